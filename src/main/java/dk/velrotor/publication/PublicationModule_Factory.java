/*
 * A static factory that builds a PublicationModule from its two constructor dependencies;
 * appResources is injected separately, after construction.
 */
package dk.velrotor.publication;

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class PublicationModule_Factory {
  public static PublicationModule newInstance(KioskRepository kioskRepository, OpenCatalogHelper openCatalogHelper) {
    return new PublicationModule(kioskRepository, openCatalogHelper);
  }
}
