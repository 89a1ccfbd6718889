/*
 * Injected with an archive-teaser repository and catalog helper; its cell is TitleModule's single
 * title line.
 */
package dk.velrotor.archive_teaser

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class ArchiveTeaserModule @Inject constructor(archiveTeaserRepository: ArchiveTeaserRepository, openCatalogHelper: OpenCatalogHelper) : TitleModule()
