/*
 * A TitleModule built by constructor injection. appResources is set afterwards by field injection,
 * so reading it before that throws UninitializedPropertyAccessException.
 */
package dk.velrotor.publication

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class PublicationModule @Inject constructor(kioskRepository: KioskRepository, openCatalogHelper: OpenCatalogHelper) : TitleModule() {

    @Inject
    lateinit var appResources: AppResources
}
