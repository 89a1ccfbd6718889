/*
 * Plugs an archive query into IssuesModule: issues hands the region's titles and a fixed 24 to the
 * kiosk repository's getCatalogs, and the base class draws and opens whatever comes back.
 */
package dk.velrotor.archive

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import dk.velrotor.news_modules.IssuesModule
import javax.inject.Inject

// The selected region's past issues, newest first
class ArchiveModule @Inject constructor(
    kioskRepository: KioskRepository,
    openCatalogHelper: OpenCatalogHelper
) : IssuesModule(kioskRepository, openCatalogHelper) {

    override suspend fun issues(titles: Array<String>) = kioskRepository.getCatalogs(titles, 24)
}
