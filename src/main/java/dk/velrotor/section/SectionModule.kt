/*
 * A Hilt-injectable kiosk module displayed by TitleModule as one title cell. Its constructor takes
 * two dependencies.
 */
package dk.velrotor.section

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class SectionModule @Inject constructor(kioskRepository: KioskRepository, openCatalogHelper: OpenCatalogHelper) : TitleModule()
