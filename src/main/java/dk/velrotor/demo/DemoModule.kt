/*
 * Demo kiosk module built by injection with a catalog helper and kiosk repository, drawn as
 * TitleModule's title cell.
 */
package dk.velrotor.demo

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class DemoModule @Inject constructor(openCatalogHelper: OpenCatalogHelper, kioskRepository: KioskRepository) : TitleModule()
