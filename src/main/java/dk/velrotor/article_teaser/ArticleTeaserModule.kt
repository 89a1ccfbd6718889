/*
 * Article-teaser kiosk module that takes audio player, teaser, kiosk, catalog-helper and
 * audio-repository dependencies through injection. It draws through TitleModule as one text cell
 * with the module's title or its type's default.
 */
package dk.velrotor.article_teaser

import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.network.repository.TeaserRepository
import dk.velrotor.news_modules.TitleModule
import javax.inject.Inject

class ArticleTeaserModule @Inject constructor(audioPlayerManager: AudioPlayerManager, teaserRepository: TeaserRepository, kioskRepository: KioskRepository, openCatalogHelper: OpenCatalogHelper, audioRepository: AudioRepository) : TitleModule()
