/*
 * Assigns a PublicationModule's lateinit appResources field after the object has been constructed.
 */
package dk.velrotor.publication;

import com.velrotor.reader.base.AppResources;

public final class PublicationModule_MembersInjector {
  public static void injectAppResources(PublicationModule instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
