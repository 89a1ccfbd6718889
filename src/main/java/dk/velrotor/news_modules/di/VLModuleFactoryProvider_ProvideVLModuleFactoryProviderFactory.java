/*
 * Builds the app's VLModuleFactory by handing sixteen module providers to
 * VLModuleFactoryProvider.provideVLModuleFactoryProvider and returning its result. The providers
 * go through unchanged and in the order that method's parameters are written, each typed for one
 * module class. No provider's get is called here, so no module is created by this step. A null
 * result is turned into an exception, so a caller never receives a null factory.
 */
package dk.velrotor.news_modules.di;

import com.velrotor.reader.audio.universe.module.PodcastModule;
import com.velrotor.reader.base.modules.factory.VLModuleFactory;

import dagger.internal.Preconditions;

import dk.velrotor.app_switch.AppSwitchModule;
import dk.velrotor.archive.ArchiveModule;
import dk.velrotor.archive_teaser.ArchiveTeaserModule;
import dk.velrotor.article_teaser.ArticleTeaserModule;
import dk.velrotor.demo.DemoModule;
import dk.velrotor.dfp.DFPModule;
import dk.velrotor.live_feed.LiveFeedModule;
import dk.velrotor.mobile_edition.MobileEditionModule;
import dk.velrotor.newest_issue.NewestIssueModule;
import dk.velrotor.publication.PublicationModule;
import dk.velrotor.search.SearchModule;
import dk.velrotor.section.SectionModule;
import dk.velrotor.spacer.SpacerModule;
import dk.velrotor.webview.WebviewModule;
import dk.velrotor.youtube.kiosk.YoutubeModule;

import javax.inject.Provider;

/**
 * Holds only a static method and no state, so callers use it without creating an instance.
 */
public final class VLModuleFactoryProvider_ProvideVLModuleFactoryProviderFactory {
  /**
   * instance is the module object whose provides method is called; a null instance throws
   * NullPointerException before the null check on the result is reached.
   */
  public static VLModuleFactory provideVLModuleFactoryProvider(VLModuleFactoryProvider instance,
      Provider<NewestIssueModule> newestIssueModuleProvider,
      Provider<SectionModule> sectionModuleProvider,
      Provider<PublicationModule> publicationModuleProvider,
      Provider<YoutubeModule> youtubeModuleProvider,
      Provider<ArchiveModule> archiveModuleProvider,
      Provider<LiveFeedModule> liveFeedModuleProvider,
      Provider<ArticleTeaserModule> articleTeaserModuleProvider,
      Provider<SearchModule> searchModuleProvider,
      Provider<ArchiveTeaserModule> archiveTeaserModuleProvider,
      Provider<SpacerModule> spacerModuleProvider,
      Provider<DFPModule> dFPModuleProvider,
      Provider<PodcastModule> podcastModuleProvider,
      Provider<WebviewModule> webviewModuleProvider,
      Provider<MobileEditionModule> mobileEditionModuleProvider,
      Provider<AppSwitchModule> appSwitchModuleProvider,
      Provider<DemoModule> demoModuleProvider) {
    // checkNotNullFromProvides returns the factory unchanged when it is not null; on null it
    // throws, with a message that points at the @Provides method rather than at this wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideVLModuleFactoryProvider(newestIssueModuleProvider, sectionModuleProvider, publicationModuleProvider, youtubeModuleProvider, archiveModuleProvider, liveFeedModuleProvider, articleTeaserModuleProvider, searchModuleProvider, archiveTeaserModuleProvider, spacerModuleProvider, dFPModuleProvider, podcastModuleProvider, webviewModuleProvider, mobileEditionModuleProvider, appSwitchModuleProvider, demoModuleProvider));
  }
}
