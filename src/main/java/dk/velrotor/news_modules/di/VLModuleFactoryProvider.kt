/*
 * Builds the single VLModuleFactory that maps a page module's type string to the module that
 * renders it. Each type name is paired with the injected Provider of its module class and
 * collected into a HashMap, so a duplicate name would keep only the last provider. Passing
 * providers rather than modules means no module is created while the factory is being provided.
 * When and how often the providers are called is left to VLModuleFactory.
 */
package dk.velrotor.news_modules.di

import com.velrotor.reader.audio.universe.module.PodcastModule
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule
import com.velrotor.reader.base.modules.factory.VLModuleFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dk.velrotor.app_switch.AppSwitchModule
import dk.velrotor.archive.ArchiveModule
import dk.velrotor.archive_teaser.ArchiveTeaserModule
import dk.velrotor.article_teaser.ArticleTeaserModule
import dk.velrotor.demo.DemoModule
import dk.velrotor.dfp.DFPModule
import dk.velrotor.live_feed.LiveFeedModule
import dk.velrotor.mobile_edition.MobileEditionModule
import dk.velrotor.newest_issue.NewestIssueModule
import dk.velrotor.publication.PublicationModule
import dk.velrotor.search.SearchModule
import dk.velrotor.section.SectionModule
import dk.velrotor.spacer.SpacerModule
import dk.velrotor.webview.WebviewModule
import dk.velrotor.youtube.kiosk.YoutubeModule
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Installed in the singleton component, so the factory and its map last as long as the
 * application. The two lists are zipped by position: VLModuleArchive, fifth in the first list,
 * gets archive, fifth in the second. A new module needs both entries at the same index, because
 * zip stops at the shorter list and drops unmatched types. The unchecked cast erases each module's
 * own holder type so that all fit one map.
 */
@Module
@InstallIn(SingletonComponent::class)
class VLModuleFactoryProvider {

    // The kiosk modules by the "type" of a page's module configuration
    @Suppress("UNCHECKED_CAST")
    @Provides
    @Singleton
    fun provideVLModuleFactoryProvider(
        newestIssue: Provider<NewestIssueModule>,
        section: Provider<SectionModule>,
        publication: Provider<PublicationModule>,
        youtube: Provider<YoutubeModule>,
        archive: Provider<ArchiveModule>,
        liveFeed: Provider<LiveFeedModule>,
        articleTeaser: Provider<ArticleTeaserModule>,
        search: Provider<SearchModule>,
        archiveTeaser: Provider<ArchiveTeaserModule>,
        spacer: Provider<SpacerModule>,
        dfp: Provider<DFPModule>,
        podcast: Provider<PodcastModule>,
        webview: Provider<WebviewModule>,
        mobileEdition: Provider<MobileEditionModule>,
        appSwitch: Provider<AppSwitchModule>,
        demo: Provider<DemoModule>
    ): VLModuleFactory = VLModuleFactory(
        listOf(
            "VLModuleNewestIssue", "VLModuleSection", "VLModulePublication", "VLModuleYoutube", "VLModuleArchive",
            "VLModuleLiveFeed", "VLModuleArticleTeaser", "VLModuleSearch", "VLModuleArchiveTeaser", "VLModuleSpacer",
            "VLModuleDFP", "VLModulePodcast", "VLModuleWebView", "VLModuleMobileEdition", "VLModuleAppSwitch", "VLModuleDemo"
        ).zip(
            listOf(newestIssue, section, publication, youtube, archive, liveFeed, articleTeaser, search, archiveTeaser,
                spacer, dfp, podcast, webview, mobileEdition, appSwitch, demo)
                .map { it as Provider<VLModule<ModuleViewHolder, ModuleItemConfiguration>> }
        ).toMap(HashMap())
    )
}
