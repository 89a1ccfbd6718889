/*
 * Feeds IssuesModule a list of at most one catalog: issues asks the kiosk repository for the
 * newest catalog of the region's titles. It wraps the result with listOfNotNull, so a null result
 * becomes an empty list and nothing is drawn.
 */
package dk.velrotor.mobile_edition

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.network.repository.TeaserRepository
import dk.velrotor.news_modules.IssuesModule
import javax.inject.Inject

// The newest issue of the selected region
class MobileEditionModule @Inject constructor(
    openCatalogHelper: OpenCatalogHelper,
    kioskRepository: KioskRepository,
    teaserRepository: TeaserRepository
) : IssuesModule(kioskRepository, openCatalogHelper) {

    override suspend fun issues(titles: Array<String>) = listOfNotNull(kioskRepository.getNewestCatalog(titles))
}
