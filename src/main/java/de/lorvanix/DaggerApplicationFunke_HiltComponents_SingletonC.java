/*
 * Builds and wires the application's object graph for Hilt as a tree of components. A singleton
 * root sits at the top, and activity-retained, activity, fragment, view, view-model and service
 * components are created beneath it through small builders. The root owns the modules and a set of
 * lazily filled provider fields. Child components keep a reference to the root and read their
 * dependencies through it instead of building their own. Each provider is a switching provider
 * that builds one type picked by an integer id; the scoped ones are wrapped so the first instance
 * built is cached and reused. The inject methods then copy those instances into the fields of
 * activities, fragments, services, receivers and the application object. They run the
 * BaseKtActivity injector first, then BaseActivity where it applies, then the concrete type's own
 * injector.
 */
package de.lorvanix;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import com.velrotor.reader.Application_MembersInjector;
import com.velrotor.reader.BaseActivity_MembersInjector;
import com.velrotor.reader.DebugSettingsActivity;
import com.velrotor.reader.DynamicActivity;
import com.velrotor.reader.DynamicActivityViewModel;
import com.velrotor.reader.DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.DynamicActivity_MembersInjector;
import com.velrotor.reader.ForegroundBackgroundListener;
import com.velrotor.reader.ImageGalleryActivity;
import com.velrotor.reader.SplashScreenActivity;
import com.velrotor.reader.SplashScreenActivity_MembersInjector;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.audio.universe.AudioUniverseFragment;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.audio.universe.module.PodcastModule;
import com.velrotor.reader.audio.universe.module.PodcastModule_Factory;
import com.velrotor.reader.audio.universe.module.PodcastModule_MembersInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_MembersInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.BaseKtActivity;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.audio.AudioFileCleanupWorker;
import com.velrotor.reader.base.audio.AudioFileCleanupWorker_AssistedFactory;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService_MembersInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadService;
import com.velrotor.reader.base.audio.download.AudioDownloadService_MembersInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadTracker;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet_MembersInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.audio.utils.AudioStreamingService;
import com.velrotor.reader.base.audio.utils.AudioStreamingService_MembersInjector;
import com.velrotor.reader.base.authenticate.AuthenticateApi;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.di.CoreAudioModule;
import com.velrotor.reader.base.di.CoreAudioModule_GetAudioHttpClientFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioCacheFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioDatabaseProviderFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideAudioDownloadManagerFactory;
import com.velrotor.reader.base.di.CoreAudioModule_ProvideDefaultDataSourceFactoryFactory;
import com.velrotor.reader.base.di.CoreModule;
import com.velrotor.reader.base.di.CoreModule_ProvideAppPrefFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideAppResourcesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideAudioPreferencesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideContextHolderFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideDatabaseHelperFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideMoshiBuilderFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideNavigatorFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideRoomDatabaseFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideStorageFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideUserPreferencesFactory;
import com.velrotor.reader.base.di.CoreModule_ProvideVolatileResourcesFactory;
import com.velrotor.reader.base.di.CoreNetworkModule;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideAuthenticateApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideCacheApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideContentApiFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideOkHttpClientFactory;
import com.velrotor.reader.base.di.CoreNetworkModule_ProvideRetrofitBaseFactory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_Factory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_MembersInjector;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.modules.factory.VLModuleFactory;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.AutoDownloadReceiver;
import com.velrotor.reader.base.network.DownloadJobService;
import com.velrotor.reader.base.network.DownloadJobService_MembersInjector;
import com.velrotor.reader.base.network.DownloadService;
import com.velrotor.reader.base.network.DownloadService_MembersInjector;
import com.velrotor.reader.base.network.api.CacheApi;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.login.StandardLoginFragment;
import com.velrotor.reader.login.StandardLoginFragmentViewModel;
import com.velrotor.reader.login.StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.login.StandardLoginFragment_MembersInjector;
import com.velrotor.reader.onboarding.local.OnboardingActivity;
import com.velrotor.reader.onboarding.local.OnboardingActivity_MembersInjector;
import com.velrotor.reader.onboarding.url.OnboardingUrl;
import com.velrotor.reader.receivers.BootCompletedReceiver;
import com.velrotor.reader.receivers.BootCompletedReceiver_MembersInjector;
import com.velrotor.reader.ui.ArticlesActivity;
import com.velrotor.reader.ui.BuyFragment;
import com.velrotor.reader.ui.BuyFragment_MembersInjector;
import com.velrotor.reader.ui.ExposeExternalBuy;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.ui.LoginBuyActivity_MembersInjector;
import com.velrotor.reader.ui.PagesOverviewActivity;
import com.velrotor.reader.ui.SectionsOverviewActivity;
import com.velrotor.reader.ui.SubscriptionFragment;
import com.velrotor.reader.ui.SubscriptionFragment_MembersInjector;
import com.velrotor.reader.ui.VoucherFragment;
import com.velrotor.reader.ui.VoucherFragment_MembersInjector;
import com.velrotor.reader.ui.WebActivity;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import de.pelveria.CmpTabbarItem;
import de.jalderel.areader.application.sollazo.CSWebviewModule;
import de.jalderel.areader.application.sollazo.CSWebviewModule_Factory;
import de.jalderel.areader.application.sollazo.CSWebviewModule_MembersInjector;

import dk.velrotor.app_switch.AppSwitchModule;
import dk.velrotor.archive.ArchiveModule;
import dk.velrotor.archive_teaser.ArchiveTeaserModule;
import dk.velrotor.archive_teaser.ArchiveTeaserRepository;
import dk.velrotor.article_teaser.ArticleTeaserModule;
import dk.velrotor.bookmarks.BookmarksFragment;
import dk.velrotor.bookmarks.BookmarksFragment_MembersInjector;
import dk.velrotor.demo.DemoFragment;
import dk.velrotor.demo.DemoFragment_MembersInjector;
import dk.velrotor.demo.DemoModule;
import dk.velrotor.dfp.DFPModule;
import dk.velrotor.live_feed.LiveFeedModule;
import dk.velrotor.live_feed.LiveFeedModule_Factory;
import dk.velrotor.live_feed.LiveFeedModule_MembersInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentFragment;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentFragment_MembersInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragment;
import dk.velrotor.mobile_edition.MobileEditionModule;
import dk.velrotor.my_downloads.MyDownloadsFragment;
import dk.velrotor.my_downloads.MyDownloadsFragment_MembersInjector;
import dk.velrotor.newest_issue.NewestIssueModule;
import dk.velrotor.newest_issue.NewestIssueModule_Factory;
import dk.velrotor.newest_issue.NewestIssueModule_MembersInjector;
import dk.velrotor.news_modules.BaseModuleContainer;
import dk.velrotor.news_modules.LiveFeedTabBarItem;
import dk.velrotor.news_modules.MenuTabBarFragment;
import dk.velrotor.news_modules.MenuTabBarFragment_MembersInjector;
import dk.velrotor.news_modules.ModulesPagesContainer;
import dk.velrotor.news_modules.UniverseActivity;
import dk.velrotor.news_modules.UniverseActivity_MembersInjector;
import dk.velrotor.news_modules.di.PodcastHiltModule;
import dk.velrotor.news_modules.di.PodcastHiltModule_ProvidePodcastModuleClicksInterfaceFactory;
import dk.velrotor.news_modules.di.VLModuleFactoryProvider;
import dk.velrotor.news_modules.di.VLModuleFactoryProvider_ProvideVLModuleFactoryProviderFactory;
import dk.velrotor.news_modules.di.VlTabBarFactoryProvider;
import dk.velrotor.news_modules.di.VlTabBarFactoryProvider_ProvideTabbarFactoryFactory;
import dk.velrotor.news_modules.tabbar.AppSwitchTabbarItem;
import dk.velrotor.news_modules.tabbar.BookmarksTabbarItem;
import dk.velrotor.news_modules.tabbar.DebugTabbarItem;
import dk.velrotor.news_modules.tabbar.DemoTabbarItem;
import dk.velrotor.news_modules.tabbar.GDPRTabbarItem;
import dk.velrotor.news_modules.tabbar.HelpTabbarItem;
import dk.velrotor.news_modules.tabbar.InfoTabbarItem;
import dk.velrotor.news_modules.tabbar.KioskTabBarItem;
import dk.velrotor.news_modules.tabbar.LoginBuyTabbarItem;
import dk.velrotor.news_modules.tabbar.MyDownloadsTabbarItem;
import dk.velrotor.news_modules.tabbar.PodcastTabbarItem;
import dk.velrotor.news_modules.tabbar.SettingsTabbarItem;
import dk.velrotor.news_modules.tabbar.SupportEmailTabbarItem;
import dk.velrotor.news_modules.tabbar.WebViewTabbarItem;
import dk.velrotor.news_modules.tabbar.YoutubeTabbarItem;
import dk.velrotor.news_modules.ui.HelpTabBarFragment;
import dk.velrotor.news_modules.ui.InfoTabBarFragment;
import dk.velrotor.news_modules.ui.PodcastTabBarFragment;
import dk.velrotor.news_modules.ui.PodcastTabBarFragment_MembersInjector;
import dk.velrotor.news_modules.ui.VersionPreferenceFragment;
import dk.velrotor.news_modules.ui.settings.SettingsTabBarFragment;
import dk.velrotor.news_modules.ui.settings.SettingsTabBarFragment_MembersInjector;
import dk.velrotor.publication.PublicationModule;
import dk.velrotor.publication.PublicationModule_Factory;
import dk.velrotor.publication.PublicationModule_MembersInjector;
import dk.velrotor.search.SearchModule;
import dk.velrotor.section.SectionModule;
import dk.velrotor.spacer.SpacerModule;
import dk.velrotor.webview.WebViewModuleContainer;
import dk.velrotor.webview.WebviewModule;
import dk.velrotor.youtube.kiosk.YoutubeModule;
import dk.velrotor.youtube.tabbar.YoutubeTabBarFragment;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Serves only as an entry point. The private constructor means no instance of this outer class
 * ever exists, so callers start from builder() and receive the root component from
 * Builder.build(). All working state lives in the nested component classes below.
 */
@SuppressWarnings("ALL")
public final class DaggerApplicationFunke_HiltComponents_SingletonC {
  private DaggerApplicationFunke_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Builders are never shared, so modules set on one builder
   * cannot leak into another root component assembled elsewhere, for example a second graph built
   * in a test.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the seven module instances the root component needs. Only the application-context
   * module is mandatory. Any other module left unset is replaced with a default instance in
   * build(), so a caller can override one module, such as the network module in a test, by passing
   * its own instance before build().
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() will not proceed while it
     * is null, because many providers read it: the Application for the resources, navigator, Room
     * database, audio preferences, audio cache database, download manager, data source factory and
     * player helper, and the Context for the DFP module.
     */
    private ApplicationContextModule applicationContextModule;

    private CoreAudioModule coreAudioModule;

    private CoreModule coreModule;

    private CoreNetworkModule coreNetworkModule;

    private PodcastHiltModule podcastHiltModule;

    private VLModuleFactoryProvider vLModuleFactoryProvider;

    private VlTabBarFactoryProvider vlTabBarFactoryProvider;

    private Builder() {
    }

    /**
     * checkNotNull turns a null argument into an immediate NullPointerException, so null cannot be
     * used to mean "use the default". To get a default module, skip the setter. Every setter
     * returns this same builder so calls can be chained. The other six setters follow the same
     * null rule.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. If it is never called, build() creates a plain CoreAudioModule. The instance given
     * here is what the audio cache, audio database provider, download manager, data source factory
     * and audio HTTP client providers (ids 1, 3, 17, 18 and 19) call into later.
     */
    public Builder coreAudioModule(CoreAudioModule coreAudioModule) {
      this.coreAudioModule = Preconditions.checkNotNull(coreAudioModule);
      return this;
    }

    /**
     * Optional override for CoreModule. That module backs the providers for volatile resources,
     * app resources, app prefs, Moshi builder, database helper, navigator, user preferences,
     * context holder, Room database, audio preferences and storage.
     */
    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Optional override for CoreNetworkModule. It supplies the base OkHttpClient (id 7), the
     * Retrofit builder (id 6) and the content, authenticate and cache API interfaces (ids 5, 11
     * and 24).
     */
    public Builder coreNetworkModule(CoreNetworkModule coreNetworkModule) {
      this.coreNetworkModule = Preconditions.checkNotNull(coreNetworkModule);
      return this;
    }

    /**
     * Optional override for PodcastHiltModule. It is read only by provider id 40, which returns
     * the click handler that each new PodcastModule receives.
     */
    public Builder podcastHiltModule(PodcastHiltModule podcastHiltModule) {
      this.podcastHiltModule = Preconditions.checkNotNull(podcastHiltModule);
      return this;
    }

    /**
     * Optional override for VLModuleFactoryProvider. At id 25 it receives sixteen module providers
     * and turns them into the single cached VLModuleFactory.
     */
    public Builder vLModuleFactoryProvider(VLModuleFactoryProvider vLModuleFactoryProvider) {
      this.vLModuleFactoryProvider = Preconditions.checkNotNull(vLModuleFactoryProvider);
      return this;
    }

    /**
     * Optional override for VlTabBarFactoryProvider. At id 45 it receives sixteen tab bar item
     * providers and returns the single cached TabBarItemFactory.
     */
    public Builder vlTabBarFactoryProvider(VlTabBarFactoryProvider vlTabBarFactoryProvider) {
      this.vlTabBarFactoryProvider = Preconditions.checkNotNull(vlTabBarFactoryProvider);
      return this;
    }

    /**
     * The required-module check runs first, so a missing context module fails with an
     * IllegalStateException before any default module is created. Then each unset optional module
     * gets a fresh default; the order among the defaults does not matter because none depends on
     * another here. Example: builder().applicationContextModule(m).build() ends with m plus six
     * newly constructed modules passed to SingletonCImpl.
     */
    public ApplicationFunke_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (coreAudioModule == null) {
        this.coreAudioModule = new CoreAudioModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (coreNetworkModule == null) {
        this.coreNetworkModule = new CoreNetworkModule();
      }
      if (podcastHiltModule == null) {
        this.podcastHiltModule = new PodcastHiltModule();
      }
      if (vLModuleFactoryProvider == null) {
        this.vLModuleFactoryProvider = new VLModuleFactoryProvider();
      }
      if (vlTabBarFactoryProvider == null) {
        this.vlTabBarFactoryProvider = new VlTabBarFactoryProvider();
      }
      // Modules are passed by position and must match the constructor's parameter order. Building
      // the root creates provider objects only: every provider is lazy, so no resources, database
      // or HTTP client exists until something first asks for it.
      return new SingletonCImpl(applicationContextModule, coreAudioModule, coreModule, coreNetworkModule, podcastHiltModule, vLModuleFactoryProvider, vlTabBarFactoryProvider);
    }
  }

  /**
   * Builder for the component attached to a view inside a fragment. It inherits all four ancestor
   * components from the FragmentCImpl that created it and only needs the View itself. build()
   * refuses to run until that View has been set.
   */
  private static final class ViewWithFragmentCBuilder implements ApplicationFunke_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Mutable and null at first. build() throws IllegalStateException through
     * checkBuilderRequirement until view(...) has supplied a non-null View.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Each call creates a new, independent component. Building twice from one builder gives two
     * components that share the same ancestors and therefore the same singleton instances.
     */
    @Override
    public ApplicationFunke_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity, with no fragment ancestor. It carries the
   * root, retained and activity components and, like the fragment variant, requires only the View
   * before build().
   */
  private static final class ViewCBuilder implements ApplicationFunke_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ApplicationFunke_HiltComponents.ViewC build() {
      // A missing view fails here with IllegalStateException rather than later. The new component
      // references the three ancestors and nothing else.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for the per-view-model component. Hilt's view model factory is expected to set the
   * SavedStateHandle and the ViewModelLifecycle for each view model it creates. build() checks
   * both, so skipping either one fails immediately instead of producing a half-configured
   * component.
   */
  private static final class ViewModelCBuilder implements ApplicationFunke_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ApplicationFunke_HiltComponents.ViewModelC build() {
      // Both requirements are checked before construction, handle first, so a builder missing both
      // reports the SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for one service's component. Services get no activity layer: the component links
   * straight to the singleton root, and the only required input is the Service instance.
   */
  private static final class ServiceCBuilder implements ApplicationFunke_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationFunke_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Builder for the activity-retained component, which parents both the activity components and
   * the view model components. The SavedStateHandleHolder must be set before build(); the retained
   * component outlives individual activity instances across configuration changes.
   */
  private static final class ActivityRetainedCBuilder implements ApplicationFunke_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ApplicationFunke_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // The holder is checked for presence and then handed to the constructor. The lifecycle
      // provider created there is cached separately for each retained component.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for one fragment's component. It carries the root, retained and activity components of
   * the hosting activity and requires the Fragment before build().
   */
  private static final class FragmentCBuilder implements ApplicationFunke_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ApplicationFunke_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for one activity's component. It carries the root and the retained component and
   * requires the Activity before build(). Activities sharing a retained component therefore share
   * its cached ActivityRetainedLifecycle.
   */
  private static final class ActivityCBuilder implements ApplicationFunke_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ApplicationFunke_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Resolves nothing itself. It keeps references to its four ancestors and does not store the
   * view, so nothing resolved at this level depends on which view instance it was built for.
   */
  private static final class ViewWithFragmentCImpl extends ApplicationFunke_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Same shape as the fragment-hosted view component, minus the fragment: three ancestor
   * references, no providers of its own, and the view is not kept.
   */
  private static final class ViewCImpl extends ApplicationFunke_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component created for a view model request. It holds ten unscoped switching providers, one per
   * view model type. Every get() therefore builds a new view model, pulling shared singletons and
   * freshly built repositories from the root. Keeping the created view model is left to whoever
   * requested it; nothing here caches it.
   */
  private static final class ViewModelCImpl extends ApplicationFunke_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModelProvider;

    private Provider<AudioQueueViewModel> audioQueueViewModelProvider;

    private Provider<AudioUniverseViewModel> audioUniverseViewModelProvider;

    private Provider<Consent3SharedViewModel> consent3SharedViewModelProvider;

    private Provider<ConsentSharedViewModel> consentSharedViewModelProvider;

    private Provider<DynamicActivityViewModel> dynamicActivityViewModelProvider;

    private Provider<FloatingAudioPlayerViewModel> floatingAudioPlayerViewModelProvider;

    private Provider<PodcastOverviewViewModel> podcastOverviewViewModelProvider;

    private Provider<StandardLoginFragmentViewModel> standardLoginFragmentViewModelProvider;

    private Provider<VLModuleContainerViewModel> vLModuleContainerViewModelProvider;

    /**
     * The parent fields are assigned before initialize() runs. initialize() passes these fields
     * into every switching provider, so reversing the order would store null in all ten providers
     * and make each get() fail.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The ids 0 to 9 belong to this nested SwitchingProvider class only and have nothing to do
     * with the singleton's ids. Each id must match one case in get() below, and the same provider
     * field must sit under the matching class-name key in getHiltViewModelMap. Swapping two ids
     * would build the wrong view model under a key.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.audioPlayerUIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.audioQueueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.audioUniverseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.consent3SharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.consentSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.dynamicActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.floatingAudioPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.podcastOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.standardLoginFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.vLModuleContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
    }

    /**
     * Maps each view model's fully qualified class name to its provider; the Hilt view model
     * factory looks up the requested class's name here. The raw Provider casts widen each typed
     * provider to Provider<ViewModel>, which holds because every entry builds a ViewModel
     * subclass. ImmutableMap's builder throws on duplicate keys at build(). Example: requesting
     * AudioQueueViewModel finds the key ending in ".queue.AudioQueueViewModel", whose provider
     * runs case 1.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(10).put("com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel", ((Provider) audioPlayerUIViewModelProvider)).put("com.velrotor.reader.audio.universe.queue.AudioQueueViewModel", ((Provider) audioQueueViewModelProvider)).put("com.velrotor.reader.audio.universe.AudioUniverseViewModel", ((Provider) audioUniverseViewModelProvider)).put("com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel", ((Provider) consent3SharedViewModelProvider)).put("com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel", ((Provider) consentSharedViewModelProvider)).put("com.velrotor.reader.DynamicActivityViewModel", ((Provider) dynamicActivityViewModelProvider)).put("com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel", ((Provider) floatingAudioPlayerViewModelProvider)).put("com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel", ((Provider) podcastOverviewViewModelProvider)).put("com.velrotor.reader.login.StandardLoginFragmentViewModel", ((Provider) standardLoginFragmentViewModelProvider)).put("com.velrotor.reader.base.modules.VLModuleContainerViewModel", ((Provider) vLModuleContainerViewModelProvider)).build();
    }

    /**
     * Returns an empty map because none of these ten view models is created through an assisted
     * factory. Any lookup for an assisted factory here finds nothing.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<String, Object>of();
    }

    /**
     * Picks one of the ten view model constructors by id. It reads the singleton providers only
     * inside get(), so it can be created before any dependency exists and still resolve them
     * later.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel 
          return (T) new AudioPlayerUIViewModel(singletonCImpl.audioRepository(), singletonCImpl.audioPlayerHelperProvider.get(), singletonCImpl.provideNavigatorProvider.get());

          case 1: // com.velrotor.reader.audio.universe.queue.AudioQueueViewModel 
          return (T) new AudioQueueViewModel(singletonCImpl.provideAppResourcesProvider.get(), singletonCImpl.provideAudioPreferencesProvider.get(), singletonCImpl.audioRepository(), singletonCImpl.audioPlayerHelperProvider.get(), singletonCImpl.audioPlayerManagerProvider.get());

          case 2: // com.velrotor.reader.audio.universe.AudioUniverseViewModel 
          return (T) new AudioUniverseViewModel(singletonCImpl.audioRepository(), singletonCImpl.provideAudioPreferencesProvider.get(), singletonCImpl.provideAppResourcesProvider.get(), singletonCImpl.provideNavigatorProvider.get());

          case 3: // com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel 
          return (T) new Consent3SharedViewModel(singletonCImpl.provideAppResourcesProvider.get());

          case 4: // com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel 
          return (T) new ConsentSharedViewModel(singletonCImpl.provideAppResourcesProvider.get());

          case 5: // com.velrotor.reader.DynamicActivityViewModel 
          return (T) new DynamicActivityViewModel(singletonCImpl.audioPlayerManagerProvider.get(), singletonCImpl.audioPlayerHelperProvider.get());

          case 6: // com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel 
          // This view model takes no constructor dependencies, so it is created directly with no
          // lookups in the root.
          return (T) new FloatingAudioPlayerViewModel();

          case 7: // com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel 
          // Six dependencies, all cached singletons, are passed in order. The first call here may
          // trigger a long chain: PodcastDaoHelper needs the Room database, audio preferences,
          // storage and the audio cache.
          return (T) new PodcastOverviewViewModel(singletonCImpl.provideAppResourcesProvider.get(), singletonCImpl.audioPlayerManagerProvider.get(), singletonCImpl.audioPlayerHelperProvider.get(), singletonCImpl.podcastDaoHelperProvider.get(), singletonCImpl.provideNavigatorProvider.get(), singletonCImpl.provideAudioPreferencesProvider.get());

          case 8: // com.velrotor.reader.login.StandardLoginFragmentViewModel 
          return (T) new StandardLoginFragmentViewModel(singletonCImpl.authenticateManagerProvider.get(), singletonCImpl.provideAppResourcesProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 9: // com.velrotor.reader.base.modules.VLModuleContainerViewModel 
          // Built through its factory with the cached module factory, then given AppResources by
          // field injection before it is returned. The caller never receives an instance whose
          // resources field is still unset.
          return (T) viewModelCImpl.injectVLModuleContainerViewModel(VLModuleContainerViewModel_Factory.newInstance(singletonCImpl.provideVLModuleFactoryProvider.get()));

          // Reaching this branch means a provider was created with an id outside 0 to 9. It fails
          // at once with an AssertionError that carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Field injection runs after construction and returns the same object, which lets case 9 wrap
     * the factory call in a single expression.
     */
    private VLModuleContainerViewModel injectVLModuleContainerViewModel(
        VLModuleContainerViewModel instance) {
      VLModuleContainerViewModel_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Component for one activity. It has no providers of its own: every injected value comes from
   * the root, and here it only creates builders for view models, fragments and views bound to
   * itself and its retained parent.
   */
  private static final class ActivityCImpl extends ApplicationFunke_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Pairs the view model key set with a brand-new ViewModelCBuilder on each call. Factories
     * obtained through separate calls therefore build their view models through separate
     * ViewModelCImpl components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Each KeyModule provide() call returns the key for one view model, ten calls in all, one per
     * provider in ViewModelCImpl's map. The factory uses this set to decide whether a requested
     * class is one it should build. ImmutableSet.of drops duplicate keys rather than failing.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AudioPlayerUIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioQueueViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AudioUniverseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Consent3SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsentSharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DynamicActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FloatingAudioPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PodcastOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StandardLoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new builder each time, not one shared across calls, so every view model component
     * it builds starts from fresh handle and lifecycle values.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets its own builder carrying this activity component. All fragments of one
     * activity therefore see the same activity and retained ancestors.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The public inject methods satisfy the component interface and forward to private helpers
     * that return the instance they fill. The activity is modified in place; nothing is created
     * for it here.
     */
    @Override
    public void injectDebugSettingsActivity(DebugSettingsActivity arg0) {
      injectDebugSettingsActivity2(arg0);
    }

    @Override
    public void injectDynamicActivity(DynamicActivity arg0) {
      injectDynamicActivity2(arg0);
    }

    @Override
    public void injectImageGalleryActivity(ImageGalleryActivity arg0) {
      injectImageGalleryActivity2(arg0);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity arg0) {
      injectSplashScreenActivity2(arg0);
    }

    @Override
    public void injectSpreadActivity(SpreadActivity arg0) {
      injectSpreadActivity2(arg0);
    }

    @Override
    public void injectPodcastOverviewActivity(PodcastOverviewActivity arg0) {
      injectPodcastOverviewActivity2(arg0);
    }

    @Override
    public void injectAudioQueueActivity(AudioQueueActivity arg0) {
      injectAudioQueueActivity2(arg0);
    }

    @Override
    public void injectBaseKtActivity(BaseKtActivity arg0) {
      injectBaseKtActivity2(arg0);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity arg0) {
      injectOnboardingActivity2(arg0);
    }

    @Override
    public void injectOnboardingUrl(OnboardingUrl arg0) {
      injectOnboardingUrl2(arg0);
    }

    @Override
    public void injectArticlesActivity(ArticlesActivity arg0) {
      injectArticlesActivity2(arg0);
    }

    @Override
    public void injectLoginBuyActivity(LoginBuyActivity arg0) {
      injectLoginBuyActivity2(arg0);
    }

    @Override
    public void injectPagesOverviewActivity(PagesOverviewActivity arg0) {
      injectPagesOverviewActivity2(arg0);
    }

    @Override
    public void injectSectionsOverviewActivity(SectionsOverviewActivity arg0) {
      injectSectionsOverviewActivity2(arg0);
    }

    @Override
    public void injectWebActivity(WebActivity arg0) {
      injectWebActivity2(arg0);
    }

    @Override
    public void injectUniverseActivity(UniverseActivity arg0) {
      injectUniverseActivity2(arg0);
    }

    /**
     * Fills the nine BaseKtActivity fields, then the three BaseActivity fields.
     * AuthenticateManager, UserPreferences and Navigator are injected twice, once per layer, and
     * because their providers cache, both layers point at the same object. openCatalogHelper(),
     * audioRepository() and kioskRepository() each build a new object per call, so this activity
     * gets its own copies.
     */
    private DebugSettingsActivity injectDebugSettingsActivity2(DebugSettingsActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Same twelve-field sequence as the debug settings activity, then DynamicActivity's own
     * repository field. That field receives a second AudioRepository from another
     * audioRepository() call, a different object from the one given to the BaseKtActivity field.
     */
    private DynamicActivity injectDynamicActivity2(DynamicActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      DynamicActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      return instance;
    }

    /**
     * Only the shared twelve-field sequence; no type-specific injector runs. One
     * openCatalogHelper, one audioRepository and one kioskRepository are built for this activity.
     */
    private ImageGalleryActivity injectImageGalleryActivity2(ImageGalleryActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * After the twelve shared fields, SplashScreenActivity's own three fields are set. AppPrefs
     * and AppResources are the same cached singletons already injected into the base layer. The
     * audio repository is a newly built instance, separate from the one in the base field.
     */
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      SplashScreenActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      SplashScreenActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      SplashScreenActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * Plain twelve-field sequence with no extra injector. Each injection builds fresh helper and
     * repository objects, while the remaining fields receive cached singletons.
     */
    private SpreadActivity injectSpreadActivity2(SpreadActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Only the nine BaseKtActivity fields; no BaseActivity injector runs for this activity, so it
     * receives each singleton once.
     */
    private PodcastOverviewActivity injectPodcastOverviewActivity2(PodcastOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * Same nine-field BaseKtActivity sequence as the podcast overview activity, with no
     * BaseActivity layer and no type-specific fields.
     */
    private AudioQueueActivity injectAudioQueueActivity2(AudioQueueActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * Used when the object is injected under the declared type BaseKtActivity. It sets exactly the
     * nine fields the BaseKtActivity injector knows about.
     */
    private BaseKtActivity injectBaseKtActivity2(BaseKtActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * Sets only two fields, both cached singletons. No repository or catalog helper is built, so
     * injecting this activity never creates a KioskRepository or TeaserRepository.
     */
    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      OnboardingActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * Nine BaseKtActivity fields only. As in the other activities, the catalog helper and both
     * repositories are built anew while the rest are cached.
     */
    private OnboardingUrl injectOnboardingUrl2(OnboardingUrl instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * Twelve fields across the BaseKtActivity and BaseActivity injectors. Example of cost:
     * kioskRepository() builds one KioskRepository plus its own TeaserRepository, and
     * audioRepository() builds a second TeaserRepository, so two teaser repositories are created
     * for one activity.
     */
    private ArticlesActivity injectArticlesActivity2(ArticlesActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Twelve shared fields plus LoginBuyActivity's own authenticate manager field. That field
     * receives the same cached AuthenticateManager a third time, so all three references name one
     * object.
     */
    private LoginBuyActivity injectLoginBuyActivity2(LoginBuyActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      LoginBuyActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      return instance;
    }

    /**
     * Twelve-field BaseKtActivity and BaseActivity sequence only, with no extra injector.
     */
    private PagesOverviewActivity injectPagesOverviewActivity2(PagesOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Same twelve-field sequence; no type-specific members.
     */
    private SectionsOverviewActivity injectSectionsOverviewActivity2(SectionsOverviewActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Same twelve-field sequence; no type-specific members.
     */
    private WebActivity injectWebActivity2(WebActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Nine BaseKtActivity fields, then UniverseActivity's own three. The tab bar factory is the
     * cached id 45 instance. kioskRepository() is called a second time, so the two KioskRepository
     * fields hold different objects while both Navigator fields hold the same one.
     */
    private UniverseActivity injectUniverseActivity2(UniverseActivity instance) {
      BaseKtActivity_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      BaseKtActivity_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BaseKtActivity_MembersInjector.injectAppPrefs(instance, singletonCImpl.provideAppPrefProvider.get());
      BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      BaseKtActivity_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      BaseKtActivity_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      BaseKtActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BaseKtActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      BaseKtActivity_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      UniverseActivity_MembersInjector.injectTabbarItemFactory(instance, singletonCImpl.provideTabbarFactoryProvider.get());
      UniverseActivity_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      UniverseActivity_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Component for one fragment. It has no providers of its own and reads every dependency from the
   * root; it keeps its ancestors so it can create view-with-fragment builders and reach the
   * activity's view model factory.
   */
  private static final class FragmentCImpl extends ApplicationFunke_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the hosting activity, so fragment-requested view models use the same key set
      // and a new ViewModelCBuilder bound to the same retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The new builder carries this fragment component, so views created under it see the
      // fragment and its activity as ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Returns without touching the fragment; this graph supplies nothing to HelpTabBarFragment.
     * The info, version preference and YouTube tab fragment methods below are likewise empty.
     */
    @Override
    public void injectHelpTabBarFragment(HelpTabBarFragment helpTabBarFragment) {
    }

    @Override
    public void injectInfoTabBarFragment(InfoTabBarFragment infoTabBarFragment) {
    }

    @Override
    public void injectVersionPreferenceFragment(VersionPreferenceFragment versionPreferenceFragment) {
    }

    @Override
    public void injectYoutubeTabBarFragment(YoutubeTabBarFragment youtubeTabBarFragment) {
    }

    /**
     * These public methods forward to private helpers, mirroring the activity component. Each
     * helper fills fields in place and returns the fragment.
     */
    @Override
    public void injectAudioUniverseFragment(AudioUniverseFragment arg0) {
      injectAudioUniverseFragment2(arg0);
    }

    @Override
    public void injectPodcastOverviewFragment(PodcastOverviewFragment arg0) {
      injectPodcastOverviewFragment2(arg0);
    }

    @Override
    public void injectAudioQueueFragment(AudioQueueFragment arg0) {
      injectAudioQueueFragment2(arg0);
    }

    @Override
    public void injectBaseFragment(BaseFragment arg0) {
      injectBaseFragment2(arg0);
    }

    @Override
    public void injectAudioPlayerUIBottomSheet(AudioPlayerUIBottomSheet arg0) {
      injectAudioPlayerUIBottomSheet2(arg0);
    }

    @Override
    public void injectStandardLoginFragment(StandardLoginFragment arg0) {
      injectStandardLoginFragment2(arg0);
    }

    @Override
    public void injectBuyFragment(BuyFragment arg0) {
      injectBuyFragment2(arg0);
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment arg0) {
      injectSubscriptionFragment2(arg0);
    }

    @Override
    public void injectVoucherFragment(VoucherFragment arg0) {
      injectVoucherFragment2(arg0);
    }

    @Override
    public void injectBookmarksFragment(BookmarksFragment arg0) {
      injectBookmarksFragment2(arg0);
    }

    @Override
    public void injectDemoFragment(DemoFragment arg0) {
      injectDemoFragment2(arg0);
    }

    @Override
    public void injectLiveFeedContentFragment(LiveFeedContentFragment arg0) {
      injectLiveFeedContentFragment2(arg0);
    }

    @Override
    public void injectLiveFeedFragment(LiveFeedFragment arg0) {
      injectLiveFeedFragment2(arg0);
    }

    @Override
    public void injectMyDownloadsFragment(MyDownloadsFragment arg0) {
      injectMyDownloadsFragment2(arg0);
    }

    @Override
    public void injectBaseModuleContainer(BaseModuleContainer arg0) {
      injectBaseModuleContainer2(arg0);
    }

    @Override
    public void injectMenuTabBarFragment(MenuTabBarFragment arg0) {
      injectMenuTabBarFragment2(arg0);
    }

    @Override
    public void injectModulesPagesContainer(ModulesPagesContainer arg0) {
      injectModulesPagesContainer2(arg0);
    }

    @Override
    public void injectPodcastTabBarFragment(PodcastTabBarFragment arg0) {
      injectPodcastTabBarFragment2(arg0);
    }

    @Override
    public void injectSettingsTabBarFragment(SettingsTabBarFragment arg0) {
      injectSettingsTabBarFragment2(arg0);
    }

    @Override
    public void injectWebViewModuleContainer(WebViewModuleContainer arg0) {
      injectWebViewModuleContainer2(arg0);
    }

    /**
     * Only the BaseFragment layer's AppResources field is set, from the cached singleton.
     */
    private AudioUniverseFragment injectAudioUniverseFragment2(AudioUniverseFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    private PodcastOverviewFragment injectPodcastOverviewFragment2(PodcastOverviewFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * The BaseFragment resources field is set first, then the fragment's own repository and player
     * helper. The repository is newly built, and the player helper is the cached instance shared
     * with activities and services.
     */
    private AudioQueueFragment injectAudioQueueFragment2(AudioQueueFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      AudioQueueFragment_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      AudioQueueFragment_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      return instance;
    }

    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * No BaseFragment layer. All four fields are cached singletons, so the bottom sheet shares its
     * player helper, podcast DAO helper, resources and audio preferences with the rest of the app.
     */
    private AudioPlayerUIBottomSheet injectAudioPlayerUIBottomSheet2(AudioPlayerUIBottomSheet instance) {
      AudioPlayerUIBottomSheet_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectPodcastDaoHelper(instance, singletonCImpl.podcastDaoHelperProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      AudioPlayerUIBottomSheet_MembersInjector.injectAudioPreferences(instance, singletonCImpl.provideAudioPreferencesProvider.get());
      return instance;
    }

    /**
     * The ExposeExternalBuy value is the cached id 65 instance. This login fragment and
     * BuyFragment therefore share one object, including the KioskRepository it captured when first
     * built.
     */
    private StandardLoginFragment injectStandardLoginFragment2(StandardLoginFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      StandardLoginFragment_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      StandardLoginFragment_MembersInjector.injectExposeExternalBuy(instance, singletonCImpl.exposeExternalBuyProvider.get());
      return instance;
    }

    /**
     * Gets a new KioskRepository of its own while sharing the cached ExposeExternalBuy. The
     * fragment's repository and the one held inside ExposeExternalBuy are different objects.
     */
    private BuyFragment injectBuyFragment2(BuyFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      BuyFragment_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      BuyFragment_MembersInjector.injectExposeExternalBuy(instance, singletonCImpl.exposeExternalBuyProvider.get());
      return instance;
    }

    /**
     * Resources first through the BaseFragment layer, then the fragment's authenticate manager and
     * user preferences, both cached singletons.
     */
    private SubscriptionFragment injectSubscriptionFragment2(SubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      SubscriptionFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      SubscriptionFragment_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * Same three values as the subscription fragment, set through VoucherFragment's own injector
     * after the BaseFragment layer.
     */
    private VoucherFragment injectVoucherFragment2(VoucherFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      VoucherFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      VoucherFragment_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * Only the cached Navigator is injected; no BaseFragment layer runs.
     */
    private BookmarksFragment injectBookmarksFragment2(BookmarksFragment instance) {
      BookmarksFragment_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Both values are built new for each injection: one OpenCatalogHelper and one KioskRepository
     * with its own TeaserRepository.
     */
    private DemoFragment injectDemoFragment2(DemoFragment instance) {
      DemoFragment_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      DemoFragment_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      return instance;
    }

    /**
     * BaseFragment resources, then the cached authenticate manager and navigator. Nothing new is
     * built for this fragment.
     */
    private LiveFeedContentFragment injectLiveFeedContentFragment2(LiveFeedContentFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      LiveFeedContentFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      LiveFeedContentFragment_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      return instance;
    }

    /**
     * Only the BaseFragment resources field is set.
     */
    private LiveFeedFragment injectLiveFeedFragment2(LiveFeedFragment instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * No BaseFragment layer. Two cached singletons and two newly built objects, the catalog helper
     * and a KioskRepository, are injected in that order.
     */
    private MyDownloadsFragment injectMyDownloadsFragment2(MyDownloadsFragment instance) {
      MyDownloadsFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      MyDownloadsFragment_MembersInjector.injectDatabaseHelper(instance, singletonCImpl.provideDatabaseHelperProvider.get());
      MyDownloadsFragment_MembersInjector.injectOpenCatalogHelper(instance, singletonCImpl.openCatalogHelper());
      MyDownloadsFragment_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      return instance;
    }

    /**
     * Only the BaseFragment resources field is set.
     */
    private BaseModuleContainer injectBaseModuleContainer2(BaseModuleContainer instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * The tab bar factory is the cached instance shared with UniverseActivity and the application.
     * Resources and the authenticate manager are cached singletons as well.
     */
    private MenuTabBarFragment injectMenuTabBarFragment2(MenuTabBarFragment instance) {
      MenuTabBarFragment_MembersInjector.injectTabbarItemFactory(instance, singletonCImpl.provideTabbarFactoryProvider.get());
      MenuTabBarFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      MenuTabBarFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      return instance;
    }

    /**
     * Only the BaseFragment resources field is set.
     */
    private ModulesPagesContainer injectModulesPagesContainer2(ModulesPagesContainer instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * Two cached singletons only. No BaseFragment layer runs for this fragment.
     */
    private PodcastTabBarFragment injectPodcastTabBarFragment2(PodcastTabBarFragment instance) {
      PodcastTabBarFragment_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      PodcastTabBarFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * A cached authenticate manager plus a newly built KioskRepository.
     */
    private SettingsTabBarFragment injectSettingsTabBarFragment2(SettingsTabBarFragment instance) {
      SettingsTabBarFragment_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      SettingsTabBarFragment_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      return instance;
    }

    /**
     * Only the BaseFragment resources field is set.
     */
    private WebViewModuleContainer injectWebViewModuleContainer2(WebViewModuleContainer instance) {
      BaseFragment_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Component kept across activity recreation. Its only binding is the ActivityRetainedLifecycle,
   * cached once per instance of this component; activity and view model components beneath it all
   * reach the same lifecycle object.
   */
  private static final class ActivityRetainedCImpl extends ApplicationFunke_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The singleton reference is stored before initialize() runs because the lifecycle provider
      // captures it.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single object per retained component: repeated
      // getActivityRetainedLifecycle() calls return the same instance, while a different retained
      // component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through the library factory; later calls return the
      // cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A one-case switch: id 0 is the only valid id. Any other id fails in get() with an
     * AssertionError carrying it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one service instance. It has no providers of its own, and every field it injects
   * comes from the root, so services share singletons with activities and the application.
   */
  private static final class ServiceCImpl extends ApplicationFunke_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Public entry points forward to private helpers that fill the service's fields in place.
     */
    @Override
    public void injectAudioDownloadQueueService(AudioDownloadQueueService arg0) {
      injectAudioDownloadQueueService2(arg0);
    }

    @Override
    public void injectAudioDownloadService(AudioDownloadService arg0) {
      injectAudioDownloadService2(arg0);
    }

    @Override
    public void injectAudioStreamingService(AudioStreamingService arg0) {
      injectAudioStreamingService2(arg0);
    }

    @Override
    public void injectDownloadJobService(DownloadJobService arg0) {
      injectDownloadJobService2(arg0);
    }

    @Override
    public void injectDownloadService(DownloadService arg0) {
      injectDownloadService2(arg0);
    }

    /**
     * The first injection of this service may build the whole download chain. id 17 asks id 3 for
     * the database provider, then id 1 for the cache, which first needs id 2 AppResources, which
     * needs id 0. Then id 18 builds the data source factory from id 19, which needs id 7 and id
     * 13. Later injections reuse every cached piece.
     */
    private AudioDownloadQueueService injectAudioDownloadQueueService2(
        AudioDownloadQueueService instance) {
      AudioDownloadQueueService_MembersInjector.injectAudioDownloadManager(instance, singletonCImpl.provideAudioDownloadManagerProvider.get());
      AudioDownloadQueueService_MembersInjector.injectVelrotorDatabase(instance, singletonCImpl.provideRoomDatabaseProvider.get());
      AudioDownloadQueueService_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      return instance;
    }

    /**
     * The download manager and player helper are cached singletons, the same objects the queue
     * service and activities see. The repository is newly built.
     */
    private AudioDownloadService injectAudioDownloadService2(AudioDownloadService instance) {
      AudioDownloadService_MembersInjector.injectAudioDownloadManager(instance, singletonCImpl.provideAudioDownloadManagerProvider.get());
      AudioDownloadService_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      AudioDownloadService_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      return instance;
    }

    /**
     * Two cached singletons and one new AudioRepository.
     */
    private AudioStreamingService injectAudioStreamingService2(AudioStreamingService instance) {
      AudioStreamingService_MembersInjector.injectAudioPlayerHelper(instance, singletonCImpl.audioPlayerHelperProvider.get());
      AudioStreamingService_MembersInjector.injectNavigator(instance, singletonCImpl.provideNavigatorProvider.get());
      AudioStreamingService_MembersInjector.injectAudioRepository(instance, singletonCImpl.audioRepository());
      return instance;
    }

    /**
     * Newly built KioskRepository; the authenticate manager and resources are cached.
     */
    private DownloadJobService injectDownloadJobService2(DownloadJobService instance) {
      DownloadJobService_MembersInjector.injectKioskRepository(instance, singletonCImpl.kioskRepository());
      DownloadJobService_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      DownloadJobService_MembersInjector.injectResources(instance, singletonCImpl.provideAppResourcesProvider.get());
      return instance;
    }

    /**
     * Only the cached authenticate manager is set.
     */
    private DownloadService injectDownloadService2(DownloadService instance) {
      DownloadService_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
      return instance;
    }
  }

  /**
   * Root component holding the modules and every singleton-level provider. Scoped providers are
   * wrapped in DoubleCheck or SingleCheck and keep one instance for the component's lifetime. The
   * others build a new object per get(). Several objects, including repositories and the catalog
   * helper, are built through private methods on every request rather than cached.
   */
  private static final class SingletonCImpl extends ApplicationFunke_HiltComponents.SingletonC {
    private final CoreAudioModule coreAudioModule;

    private final CoreModule coreModule;

    private final CoreNetworkModule coreNetworkModule;

    private final ApplicationContextModule applicationContextModule;

    private final PodcastHiltModule podcastHiltModule;

    private final VLModuleFactoryProvider vLModuleFactoryProvider;

    private final VlTabBarFactoryProvider vlTabBarFactoryProvider;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * DoubleCheck-wrapped providers keep one instance for the component's lifetime. Bare
     * SwitchingProvider fields build a new object on each get(). All of these fields are assigned
     * in initialize() and read only later, so none may be used before the constructor returns.
     */
    private Provider<VolatileResources> provideVolatileResourcesProvider;

    private Provider<AppResources> provideAppResourcesProvider;

    private Provider<DatabaseProvider> provideAudioDatabaseProvider;

    private Provider<Cache> provideAudioCacheProvider;

    private Provider<AppPrefs> provideAppPrefProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi.Builder> provideMoshiBuilderProvider;

    private Provider<Retrofit.Builder> provideRetrofitBaseProvider;

    private Provider<ContentApi> provideContentApiProvider;

    private Provider<DatabaseHelper> provideDatabaseHelperProvider;

    private Provider<AuthenticateApi> provideAuthenticateApiProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<UserPreferences> provideUserPreferencesProvider;

    private Provider<AuthenticateManager> authenticateManagerProvider;

    private Provider<ContextHolder> provideContextHolderProvider;

    /**
     * A second OkHttpClient binding, separate from provideOkHttpClientProvider. It is built by a
     * different module method (id 19) from the base client (id 7) and user preferences, and it is
     * the client the audio data source factory receives.
     */
    private Provider<OkHttpClient> getAudioHttpClientProvider;

    private Provider<DefaultDataSource.Factory> provideDefaultDataSourceFactoryProvider;

    private Provider<DownloadManager> provideAudioDownloadManagerProvider;

    private Provider<AudioDownloadTracker> audioDownloadTrackerProvider;

    private Provider<VelrotorDatabase> provideRoomDatabaseProvider;

    private Provider<AudioPreferences> provideAudioPreferencesProvider;

    private Provider<Storage> provideStorageProvider;

    private Provider<PodcastDaoHelper> podcastDaoHelperProvider;

    private Provider<CacheApi> provideCacheApiProvider;

    /**
     * Wrapped in SingleCheck rather than DoubleCheck: it caches the first factory without locking.
     * The anonymous factory at id 15 captures only the root component, so any extra copy made
     * during concurrent first calls behaves the same.
     */
    private Provider<AudioFileCleanupWorker_AssistedFactory> audioFileCleanupWorker_AssistedFactoryProvider;

    /**
     * The module providers from here down to the tab bar fields are unscoped on purpose. The
     * module and tab bar factories receive the providers themselves and can create a distinct
     * object each time they call get().
     */
    private Provider<NewestIssueModule> newestIssueModuleProvider;

    private Provider<SectionModule> sectionModuleProvider;

    private Provider<PublicationModule> publicationModuleProvider;

    private Provider<YoutubeModule> youtubeModuleProvider;

    private Provider<ArchiveModule> archiveModuleProvider;

    private Provider<LiveFeedModule> liveFeedModuleProvider;

    private Provider<AudioPlayerHelper> audioPlayerHelperProvider;

    private Provider<AudioPlayerManager> audioPlayerManagerProvider;

    private Provider<ArticleTeaserModule> articleTeaserModuleProvider;

    private Provider<SearchModule> searchModuleProvider;

    private Provider<ArchiveTeaserModule> archiveTeaserModuleProvider;

    private Provider<SpacerModule> spacerModuleProvider;

    private Provider<DFPModule> dFPModuleProvider;

    /**
     * Cached, so every PodcastModule built at id 39 receives the same click handler instance.
     */
    private Provider<PodcastModule.PodcastModuleClicks> providePodcastModuleClicksInterfaceProvider;

    private Provider<PodcastModule> podcastModuleProvider;

    private Provider<WebviewModule> webviewModuleProvider;

    private Provider<MobileEditionModule> mobileEditionModuleProvider;

    private Provider<AppSwitchModule> appSwitchModuleProvider;

    private Provider<DemoModule> demoModuleProvider;

    private Provider<VLModuleFactory> provideVLModuleFactoryProvider;

    private Provider<KioskTabBarItem> kioskTabBarItemProvider;

    private Provider<MyDownloadsTabbarItem> myDownloadsTabbarItemProvider;

    private Provider<LiveFeedTabBarItem> liveFeedTabBarItemProvider;

    private Provider<WebViewTabbarItem> webViewTabbarItemProvider;

    private Provider<SettingsTabbarItem> settingsTabbarItemProvider;

    private Provider<LoginBuyTabbarItem> loginBuyTabbarItemProvider;

    private Provider<InfoTabbarItem> infoTabbarItemProvider;

    private Provider<HelpTabbarItem> helpTabbarItemProvider;

    private Provider<PodcastTabbarItem> podcastTabbarItemProvider;

    private Provider<GDPRTabbarItem> gDPRTabbarItemProvider;

    private Provider<BookmarksTabbarItem> bookmarksTabbarItemProvider;

    private Provider<YoutubeTabbarItem> youtubeTabbarItemProvider;

    private Provider<AppSwitchTabbarItem> appSwitchTabbarItemProvider;

    private Provider<DemoTabbarItem> demoTabbarItemProvider;

    private Provider<DebugTabbarItem> debugTabbarItemProvider;

    private Provider<SupportEmailTabbarItem> supportEmailTabbarItemProvider;

    private Provider<TabBarItemFactory> provideTabbarFactoryProvider;

    /**
     * These three providers are unscoped and are handed to the application object as providers,
     * not instances. Each get() on them there creates a new object.
     */
    private Provider<FunkeSupportTabbarItem> funkeSupportTabbarItemProvider;

    private Provider<CmpTabbarItem> cmpTabbarItemProvider;

    private Provider<CSWebviewModule> cSWebviewModuleProvider;

    private Provider<ExposeExternalBuy> exposeExternalBuyProvider;

    /**
     * The modules are stored before initialize() runs. The providers read them through the
     * singletonCImpl reference at get() time, not at construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CoreAudioModule coreAudioModuleParam, CoreModule coreModuleParam,
        CoreNetworkModule coreNetworkModuleParam, PodcastHiltModule podcastHiltModuleParam,
        VLModuleFactoryProvider vLModuleFactoryProviderParam,
        VlTabBarFactoryProvider vlTabBarFactoryProviderParam) {
      this.coreAudioModule = coreAudioModuleParam;
      this.coreModule = coreModuleParam;
      this.coreNetworkModule = coreNetworkModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.podcastHiltModule = podcastHiltModuleParam;
      this.vLModuleFactoryProvider = vLModuleFactoryProviderParam;
      this.vlTabBarFactoryProvider = vlTabBarFactoryProviderParam;
      initialize(applicationContextModuleParam, coreAudioModuleParam, coreModuleParam, coreNetworkModuleParam, podcastHiltModuleParam, vLModuleFactoryProviderParam, vlTabBarFactoryProviderParam);

    }

    /**
     * Not cached: every call constructs a new TeaserRepository from three cached singletons. Each
     * kioskRepository() or audioRepository() call therefore builds one of these inside it.
     */
    private TeaserRepository teaserRepository() {
      return new TeaserRepository(provideContentApiProvider.get(), provideAppResourcesProvider.get(), provideDatabaseHelperProvider.get());
    }

    /**
     * Not cached: each call builds a new KioskRepository, including a new TeaserRepository.
     * Example: injecting the application calls this twice, so the two KioskRepository fields there
     * hold different objects.
     */
    private KioskRepository kioskRepository() {
      return new KioskRepository(provideContentApiProvider.get(), provideDatabaseHelperProvider.get(), teaserRepository(), provideAppResourcesProvider.get());
    }

    /**
     * Not cached: each call builds a new AudioRepository from five cached singletons and one new
     * TeaserRepository. The first call can trigger creation of the PodcastDaoHelper chain: Room
     * database, audio preferences, storage and the audio cache.
     */
    private AudioRepository audioRepository() {
      return new AudioRepository(provideDatabaseHelperProvider.get(), podcastDaoHelperProvider.get(), provideAppResourcesProvider.get(), teaserRepository(), provideCacheApiProvider.get(), provideAudioPreferencesProvider.get());
    }

    /**
     * Returns a one-entry map whose key is the worker's fully qualified class name. The raw cast
     * widens the typed provider to the map's wildcard value type. A worker class missing from this
     * map has no entry to create it through.
     */
    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.velrotor.reader.base.audio.AudioFileCleanupWorker", (javax.inject.Provider) audioFileCleanupWorker_AssistedFactoryProvider);
    }

    /**
     * Builds a new worker factory per call from the map above. It is called once per application
     * injection, and that factory is what the application object receives.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Not cached: each call builds a new OpenCatalogHelper from five cached singletons. The first
     * AuthenticateManager request inside this call also builds a KioskRepository owned by that
     * manager.
     */
    private OpenCatalogHelper openCatalogHelper() {
      return new OpenCatalogHelper(provideAppResourcesProvider.get(), provideNavigatorProvider.get(), provideAppPrefProvider.get(), provideContentApiProvider.get(), authenticateManagerProvider.get());
    }

    /**
     * Not cached: each call builds a new ArchiveTeaserRepository from the cached ContentApi. It is
     * reached only from id 36.
     */
    private ArchiveTeaserRepository archiveTeaserRepository() {
      return new ArchiveTeaserRepository(provideContentApiProvider.get());
    }

    /**
     * The assignment order here does not follow dependency order: id 2 is assigned before id 1,
     * and id 10 after ids 11 to 13. That is fine because nothing is resolved during initialize();
     * every get() happens after all fields are set. The ids are only meaningful inside this
     * component's SwitchingProvider and must match its cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final CoreAudioModule coreAudioModuleParam, final CoreModule coreModuleParam,
        final CoreNetworkModule coreNetworkModuleParam,
        final PodcastHiltModule podcastHiltModuleParam,
        final VLModuleFactoryProvider vLModuleFactoryProviderParam,
        final VlTabBarFactoryProvider vlTabBarFactoryProviderParam) {
      // VolatileResources is cached. AppResources (id 2) reads it on first creation, so the two
      // are built in that order on the first resources request.
      this.provideVolatileResourcesProvider = DoubleCheck.provider(new SwitchingProvider<VolatileResources>(singletonCImpl, 0));
      this.provideAppResourcesProvider = DoubleCheck.provider(new SwitchingProvider<AppResources>(singletonCImpl, 2));
      this.provideAudioDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseProvider>(singletonCImpl, 3));
      this.provideAudioCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 1));
      this.provideAppPrefProvider = DoubleCheck.provider(new SwitchingProvider<AppPrefs>(singletonCImpl, 4));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.provideMoshiBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Moshi.Builder>(singletonCImpl, 8));
      this.provideRetrofitBaseProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit.Builder>(singletonCImpl, 6));
      this.provideContentApiProvider = DoubleCheck.provider(new SwitchingProvider<ContentApi>(singletonCImpl, 5));
      this.provideDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseHelper>(singletonCImpl, 9));
      this.provideAuthenticateApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticateApi>(singletonCImpl, 11));
      this.provideNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 12));
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonCImpl, 13));
      this.authenticateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticateManager>(singletonCImpl, 10));
      this.provideContextHolderProvider = DoubleCheck.provider(new SwitchingProvider<ContextHolder>(singletonCImpl, 14));
      this.getAudioHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
      this.provideDefaultDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDataSource.Factory>(singletonCImpl, 18));
      this.provideAudioDownloadManagerProvider = DoubleCheck.provider(new SwitchingProvider<DownloadManager>(singletonCImpl, 17));
      this.audioDownloadTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AudioDownloadTracker>(singletonCImpl, 16));
      this.provideRoomDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VelrotorDatabase>(singletonCImpl, 21));
      this.provideAudioPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AudioPreferences>(singletonCImpl, 22));
      this.provideStorageProvider = DoubleCheck.provider(new SwitchingProvider<Storage>(singletonCImpl, 23));
      this.podcastDaoHelperProvider = DoubleCheck.provider(new SwitchingProvider<PodcastDaoHelper>(singletonCImpl, 20));
      this.provideCacheApiProvider = DoubleCheck.provider(new SwitchingProvider<CacheApi>(singletonCImpl, 24));
      this.audioFileCleanupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<AudioFileCleanupWorker_AssistedFactory>(singletonCImpl, 15));
      // Each get() on this provider returns a new NewestIssueModule. The same holds for the other
      // bare providers below, whose objects are never cached by the component.
      this.newestIssueModuleProvider = new SwitchingProvider<>(singletonCImpl, 26);
      this.sectionModuleProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.publicationModuleProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.youtubeModuleProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.archiveModuleProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.liveFeedModuleProvider = new SwitchingProvider<>(singletonCImpl, 31);
      // The player helper and player manager are cached because many consumers must share one
      // instance. id 33 asks for id 34 during its own construction.
      this.audioPlayerHelperProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerHelper>(singletonCImpl, 34));
      this.audioPlayerManagerProvider = DoubleCheck.provider(new SwitchingProvider<AudioPlayerManager>(singletonCImpl, 33));
      this.articleTeaserModuleProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.searchModuleProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.archiveTeaserModuleProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.spacerModuleProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.dFPModuleProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.providePodcastModuleClicksInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<PodcastModule.PodcastModuleClicks>(singletonCImpl, 40));
      this.podcastModuleProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.webviewModuleProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.mobileEditionModuleProvider = new SwitchingProvider<>(singletonCImpl, 42);
      this.appSwitchModuleProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.demoModuleProvider = new SwitchingProvider<>(singletonCImpl, 44);
      // Cached: one VLModuleFactory for the whole app, holding the sixteen unscoped module
      // providers so it can still create modules on demand.
      this.provideVLModuleFactoryProvider = DoubleCheck.provider(new SwitchingProvider<VLModuleFactory>(singletonCImpl, 25));
      this.kioskTabBarItemProvider = new SwitchingProvider<>(singletonCImpl, 46);
      this.myDownloadsTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 47);
      this.liveFeedTabBarItemProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.webViewTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 49);
      this.settingsTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 50);
      this.loginBuyTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 51);
      this.infoTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 52);
      this.helpTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 53);
      this.podcastTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 54);
      this.gDPRTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 55);
      this.bookmarksTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 56);
      this.youtubeTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 57);
      this.appSwitchTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.demoTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.debugTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 60);
      this.supportEmailTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 61);
      // Cached in the same way as the module factory. It holds the sixteen unscoped tab bar item
      // providers.
      this.provideTabbarFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TabBarItemFactory>(singletonCImpl, 45));
      this.funkeSupportTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.cmpTabbarItemProvider = new SwitchingProvider<>(singletonCImpl, 63);
      this.cSWebviewModuleProvider = new SwitchingProvider<>(singletonCImpl, 64);
      // Cached: ExposeExternalBuy captures one KioskRepository when first built, and every
      // fragment injected with it shares that repository.
      this.exposeExternalBuyProvider = DoubleCheck.provider(new SwitchingProvider<ExposeExternalBuy>(singletonCImpl, 65));
    }

    /**
     * Forwards to a private helper that fills the application object's fields in place.
     */
    @Override
    public void injectApplicationFunke(ApplicationFunke applicationFunke) {
      injectApplicationFunke2(applicationFunke);
    }

    /**
     * Returns an empty set, so no override is supplied for this library setting and its default
     * behaviour applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call. Each builder creates an independent
      // ActivityRetainedCImpl with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call, so each service gets its own ServiceCImpl.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Exposes the cached VolatileResources to callers that ask the component directly. It returns
     * the same object that AppResources was built with.
     */
    @Override
    public VolatileResources volatileResources() {
      return provideVolatileResourcesProvider.get();
    }

    /**
     * Returns the cached audio cache. The first call builds AppResources and the audio database
     * provider along the way.
     */
    @Override
    public Cache cache() {
      return provideAudioCacheProvider.get();
    }

    /**
     * Returns the cached AppPrefs shared with every injected consumer.
     */
    @Override
    public AppPrefs appPrefs() {
      return provideAppPrefProvider.get();
    }

    @Override
    public void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver) {
      injectBootCompletedReceiver2(bootCompletedReceiver);
    }

    /**
     * Returns without changing the receiver; nothing from this graph is injected into it.
     */
    @Override
    public void injectAutoDownloadReceiver(AutoDownloadReceiver arg0) {
    }

    /**
     * Sets seven Application-layer fields, then eight subclass-layer fields. The listener is
     * constructed directly, one per call. AppResources and DatabaseHelper are injected at both
     * layers and are the same cached objects. kioskRepository() runs twice, so the two
     * KioskRepository fields differ. The three last providers are passed as providers so the
     * application can create those items later.
     */
    private ApplicationFunke injectApplicationFunke2(ApplicationFunke instance) {
      Application_MembersInjector.injectNonStaticContextHolder(instance, provideContextHolderProvider.get());
      Application_MembersInjector.injectDaggerForegroundBackground(instance, new ForegroundBackgroundListener());
      Application_MembersInjector.injectAppResources(instance, provideAppResourcesProvider.get());
      // The worker factory is built here, once per injection of the application. The cleanup
      // worker's assisted factory it wraps comes from the SingleCheck provider.
      Application_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      Application_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
      Application_MembersInjector.injectKioskRepository(instance, kioskRepository());
      Application_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
      ApplicationFunke_MembersInjector.injectVlModuleFactory(instance, provideVLModuleFactoryProvider.get());
      ApplicationFunke_MembersInjector.injectTabBarItemFactory(instance, provideTabbarFactoryProvider.get());
      ApplicationFunke_MembersInjector.injectSupportTabbar(instance, funkeSupportTabbarItemProvider);
      ApplicationFunke_MembersInjector.injectCmpTabbarItem(instance, cmpTabbarItemProvider);
      ApplicationFunke_MembersInjector.injectSollazoTabbar(instance, cSWebviewModuleProvider);
      ApplicationFunke_MembersInjector.injectAppResources(instance, provideAppResourcesProvider.get());
      ApplicationFunke_MembersInjector.injectKioskRepository(instance, kioskRepository());
      ApplicationFunke_MembersInjector.injectDatabaseHelper(instance, provideDatabaseHelperProvider.get());
      return instance;
    }

    /**
     * Newly built KioskRepository plus the cached authenticate manager.
     */
    private BootCompletedReceiver injectBootCompletedReceiver2(BootCompletedReceiver instance) {
      BootCompletedReceiver_MembersInjector.injectKioskRepository(instance, kioskRepository());
      BootCompletedReceiver_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
      return instance;
    }

    /**
     * A single switch covering ids 0 to 65 for the root. Whether an id's result is cached is
     * decided by the wrapper chosen in initialize(), not here; this class always builds a new
     * object.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Dependencies needed inside a case are read back through the root's fields, so scoped
        // ones come from their caches and missing ones are built on first need. Example: the first
        // get() for id 5 asks id 6, which asks ids 7, 2 (which first asks id 0), 8 and 4. id 5
        // then asks id 2 again and gets the cached value.
        switch (id) {
          case 0: // com.velrotor.reader.base.utils.VolatileResources 
          return (T) CoreModule_ProvideVolatileResourcesFactory.provideVolatileResources(singletonCImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 1: // com.google.android.exoplayer2.upstream.cache.Cache 
          // The cache uses the same database provider as the download manager at id 17, because
          // both read the cached id 3 instance.
          return (T) CoreAudioModule_ProvideAudioCacheFactory.provideAudioCache(singletonCImpl.coreAudioModule, singletonCImpl.provideAppResourcesProvider.get(), singletonCImpl.provideAudioDatabaseProvider.get());

          case 2: // com.velrotor.reader.base.AppResources 
          return (T) CoreModule_ProvideAppResourcesFactory.provideAppResources(singletonCImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideVolatileResourcesProvider.get());

          case 3: // com.google.android.exoplayer2.database.DatabaseProvider 
          return (T) CoreAudioModule_ProvideAudioDatabaseProviderFactory.provideAudioDatabaseProvider(singletonCImpl.coreAudioModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 4: // com.velrotor.reader.base.preferences.AppPrefs 
          return (T) CoreModule_ProvideAppPrefFactory.provideAppPref(singletonCImpl.coreModule);

          case 5: // com.velrotor.reader.base.network.api.ContentApi 
          // Asking for ContentApi forces the Retrofit builder (id 6) to exist first. The
          // authenticate and cache APIs at ids 11 and 24 reuse that same cached builder.
          return (T) CoreNetworkModule_ProvideContentApiFactory.provideContentApi(singletonCImpl.coreNetworkModule, singletonCImpl.provideRetrofitBaseProvider.get(), singletonCImpl.provideAppResourcesProvider.get());

          case 6: // retrofit2.Retrofit.Builder 
          return (T) CoreNetworkModule_ProvideRetrofitBaseFactory.provideRetrofitBase(singletonCImpl.coreNetworkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideAppResourcesProvider.get(), singletonCImpl.provideMoshiBuilderProvider.get(), singletonCImpl.provideAppPrefProvider.get());

          case 7: // okhttp3.OkHttpClient 
          return (T) CoreNetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.coreNetworkModule);

          case 8: // com.squareup.moshi.Moshi.Builder 
          return (T) CoreModule_ProvideMoshiBuilderFactory.provideMoshiBuilder(singletonCImpl.coreModule);

          case 9: // com.velrotor.reader.base.database.DatabaseHelper 
          return (T) CoreModule_ProvideDatabaseHelperFactory.provideDatabaseHelper(singletonCImpl.coreModule);

          case 10: // com.velrotor.reader.base.authenticate.AuthenticateManager 
          // Builds a KioskRepository of its own when the manager is created. That KioskRepository
          // is fixed for the manager's lifetime, since the manager itself is cached.
          return (T) new AuthenticateManager(singletonCImpl.provideAuthenticateApiProvider.get(), singletonCImpl.kioskRepository(), singletonCImpl.provideNavigatorProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideAppResourcesProvider.get());

          case 11: // com.velrotor.reader.base.authenticate.AuthenticateApi 
          return (T) CoreNetworkModule_ProvideAuthenticateApiFactory.provideAuthenticateApi(singletonCImpl.coreNetworkModule, singletonCImpl.provideRetrofitBaseProvider.get(), singletonCImpl.provideAppResourcesProvider.get());

          case 12: // com.velrotor.reader.base.navigator.Navigator 
          return (T) CoreModule_ProvideNavigatorFactory.provideNavigator(singletonCImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 13: // com.velrotor.reader.base.preferences.UserPreferences 
          return (T) CoreModule_ProvideUserPreferencesFactory.provideUserPreferences(singletonCImpl.coreModule);

          case 14: // com.velrotor.reader.base.ContextHolder 
          return (T) CoreModule_ProvideContextHolderFactory.provideContextHolder(singletonCImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 15: // com.velrotor.reader.base.audio.AudioFileCleanupWorker_AssistedFactory 
          // The anonymous factory takes the context and worker parameters from the caller. It adds
          // the cached download tracker and a newly built AudioRepository, so each worker it
          // creates has its own repository.
          return (T) new AudioFileCleanupWorker_AssistedFactory() {
            @Override
            public AudioFileCleanupWorker create(Context appContext, WorkerParameters workerParams) {
              return new AudioFileCleanupWorker(appContext, workerParams, singletonCImpl.audioDownloadTrackerProvider.get(), singletonCImpl.audioRepository());
            }
          };

          case 16: // com.velrotor.reader.base.audio.download.AudioDownloadTracker 
          return (T) new AudioDownloadTracker(singletonCImpl.provideAudioDownloadManagerProvider.get());

          case 17: // com.google.android.exoplayer2.offline.DownloadManager 
          // Four inputs: the Application, the cached database provider, the cached audio cache and
          // the data source factory (id 18). The tracker at id 16 wraps the result.
          return (T) CoreAudioModule_ProvideAudioDownloadManagerFactory.provideAudioDownloadManager(singletonCImpl.coreAudioModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAudioDatabaseProvider.get(), singletonCImpl.provideAudioCacheProvider.get(), singletonCImpl.provideDefaultDataSourceFactoryProvider.get());

          case 18: // com.google.android.exoplayer2.upstream.DefaultDataSource.Factory 
          return (T) CoreAudioModule_ProvideDefaultDataSourceFactoryFactory.provideDefaultDataSourceFactory(singletonCImpl.coreAudioModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getAudioHttpClientProvider.get());

          case 19: // okhttp3.OkHttpClient 
          // Derived from the base client at id 7 plus user preferences. It feeds only the data
          // source factory at id 18.
          return (T) CoreAudioModule_GetAudioHttpClientFactory.getAudioHttpClient(singletonCImpl.coreAudioModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 20: // com.velrotor.reader.base.database.dao.PodcastDaoHelper 
          // Needs the Room database (id 21), audio preferences (id 22), storage (id 23) and the
          // audio cache (id 1); each is built on first demand.
          return (T) new PodcastDaoHelper(singletonCImpl.provideRoomDatabaseProvider.get(), singletonCImpl.provideAudioPreferencesProvider.get(), singletonCImpl.provideStorageProvider.get(), singletonCImpl.provideAudioCacheProvider.get());

          case 21: // com.velrotor.reader.base.database.VelrotorDatabase 
          return (T) CoreModule_ProvideRoomDatabaseFactory.provideRoomDatabase(singletonCImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // com.velrotor.reader.base.preferences.AudioPreferences 
          return (T) CoreModule_ProvideAudioPreferencesFactory.provideAudioPreferences(singletonCImpl.coreModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 23: // com.velrotor.reader.base.utils.storage.Storage 
          return (T) CoreModule_ProvideStorageFactory.provideStorage(singletonCImpl.coreModule);

          case 24: // com.velrotor.reader.base.network.api.CacheApi 
          return (T) CoreNetworkModule_ProvideCacheApiFactory.provideCacheApi(singletonCImpl.coreNetworkModule, singletonCImpl.provideRetrofitBaseProvider.get(), singletonCImpl.provideAppResourcesProvider.get());

          case 25: // com.velrotor.reader.base.modules.factory.VLModuleFactory 
          // Passes the sixteen module providers themselves, not instances. The factory can call
          // get() whenever it needs a module, and the bare providers build a new module each time.
          return (T) VLModuleFactoryProvider_ProvideVLModuleFactoryProviderFactory.provideVLModuleFactoryProvider(singletonCImpl.vLModuleFactoryProvider, singletonCImpl.newestIssueModuleProvider, singletonCImpl.sectionModuleProvider, singletonCImpl.publicationModuleProvider, singletonCImpl.youtubeModuleProvider, singletonCImpl.archiveModuleProvider, singletonCImpl.liveFeedModuleProvider, singletonCImpl.articleTeaserModuleProvider, singletonCImpl.searchModuleProvider, singletonCImpl.archiveTeaserModuleProvider, singletonCImpl.spacerModuleProvider, singletonCImpl.dFPModuleProvider, singletonCImpl.podcastModuleProvider, singletonCImpl.webviewModuleProvider, singletonCImpl.mobileEditionModuleProvider, singletonCImpl.appSwitchModuleProvider, singletonCImpl.demoModuleProvider);

          case 26: // dk.velrotor.newest_issue.NewestIssueModule 
          // Built through its factory with a new KioskRepository, a new OpenCatalogHelper and the
          // cached DatabaseHelper. User preferences are then set by field injection before return.
          return (T) injectNewestIssueModule(NewestIssueModule_Factory.newInstance(singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper(), singletonCImpl.provideDatabaseHelperProvider.get()));

          case 27: // dk.velrotor.section.SectionModule 
          return (T) new SectionModule(singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper());

          case 28: // dk.velrotor.publication.PublicationModule 
          return (T) injectPublicationModule(PublicationModule_Factory.newInstance(singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper()));

          case 29: // dk.velrotor.youtube.kiosk.YoutubeModule 
          return (T) new YoutubeModule();

          case 30: // dk.velrotor.archive.ArchiveModule 
          return (T) new ArchiveModule(singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper());

          case 31: // dk.velrotor.live_feed.LiveFeedModule 
          // Constructed with the cached Navigator, then given the cached AuthenticateManager by
          // field injection.
          return (T) injectLiveFeedModule(LiveFeedModule_Factory.newInstance(singletonCImpl.provideNavigatorProvider.get()));

          case 32: // dk.velrotor.article_teaser.ArticleTeaserModule 
          // Five inputs: three newly built objects (teaser repository, kiosk repository, catalog
          // helper, plus the audio repository as a fourth) and the cached player manager. Each new
          // ArticleTeaserModule therefore builds four fresh collaborators.
          return (T) new ArticleTeaserModule(singletonCImpl.audioPlayerManagerProvider.get(), singletonCImpl.teaserRepository(), singletonCImpl.kioskRepository(), singletonCImpl.openCatalogHelper(), singletonCImpl.audioRepository());

          case 33: // com.velrotor.reader.base.audio.utils.AudioPlayerManager 
          // Requests id 34 for the player helper while being built. The helper in turn builds an
          // AudioRepository, so the first player manager request triggers the whole audio chain.
          return (T) new AudioPlayerManager(singletonCImpl.authenticateManagerProvider.get(), singletonCImpl.audioPlayerHelperProvider.get(), singletonCImpl.kioskRepository(), singletonCImpl.provideRoomDatabaseProvider.get(), singletonCImpl.podcastDaoHelperProvider.get(), singletonCImpl.provideAudioPreferencesProvider.get(), singletonCImpl.audioDownloadTrackerProvider.get());

          case 34: // com.velrotor.reader.base.audio.AudioPlayerHelper 
          // Uses the Application, the cached audio cache, preferences, tracker and Room database,
          // and a newly built AudioRepository kept for the helper's lifetime.
          return (T) new AudioPlayerHelper(singletonCImpl.provideAudioCacheProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAudioPreferencesProvider.get(), singletonCImpl.audioRepository(), singletonCImpl.audioDownloadTrackerProvider.get(), singletonCImpl.provideRoomDatabaseProvider.get());

          case 35: // dk.velrotor.search.SearchModule 
          return (T) new SearchModule(singletonCImpl.provideAppResourcesProvider.get(), singletonCImpl.provideContentApiProvider.get(), singletonCImpl.openCatalogHelper());

          case 36: // dk.velrotor.archive_teaser.ArchiveTeaserModule 
          return (T) new ArchiveTeaserModule(singletonCImpl.archiveTeaserRepository(), singletonCImpl.openCatalogHelper());

          case 37: // dk.velrotor.spacer.SpacerModule 
          return (T) new SpacerModule();

          case 38: // dk.velrotor.dfp.DFPModule 
          // Receives the application Context rather than the Application object, through
          // ApplicationContextModule's context provider.
          return (T) new DFPModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // com.velrotor.reader.audio.universe.module.PodcastModule 
          // Constructed with five values, including the cached click handler from id 40. The
          // cached player manager is then field-injected before return.
          return (T) injectPodcastModule(PodcastModule_Factory.newInstance(singletonCImpl.audioRepository(), singletonCImpl.provideAudioPreferencesProvider.get(), singletonCImpl.provideAppResourcesProvider.get(), singletonCImpl.provideNavigatorProvider.get(), singletonCImpl.providePodcastModuleClicksInterfaceProvider.get()));

          case 40: // com.velrotor.reader.audio.universe.module.PodcastModule.PodcastModuleClicks 
          return (T) PodcastHiltModule_ProvidePodcastModuleClicksInterfaceFactory.providePodcastModuleClicksInterface(singletonCImpl.podcastHiltModule);

          case 41: // dk.velrotor.webview.WebviewModule 
          return (T) new WebviewModule();

          case 42: // dk.velrotor.mobile_edition.MobileEditionModule 
          return (T) new MobileEditionModule(singletonCImpl.openCatalogHelper(), singletonCImpl.kioskRepository(), singletonCImpl.teaserRepository());

          case 43: // dk.velrotor.app_switch.AppSwitchModule 
          return (T) new AppSwitchModule();

          case 44: // dk.velrotor.demo.DemoModule 
          return (T) new DemoModule(singletonCImpl.openCatalogHelper(), singletonCImpl.kioskRepository());

          case 45: // com.velrotor.reader.base.modules.factory.TabBarItemFactory 
          // Passes the sixteen tab bar item providers themselves. The factory stays cached while
          // every item it requests is built new.
          return (T) VlTabBarFactoryProvider_ProvideTabbarFactoryFactory.provideTabbarFactory(singletonCImpl.vlTabBarFactoryProvider, singletonCImpl.kioskTabBarItemProvider, singletonCImpl.myDownloadsTabbarItemProvider, singletonCImpl.liveFeedTabBarItemProvider, singletonCImpl.webViewTabbarItemProvider, singletonCImpl.settingsTabbarItemProvider, singletonCImpl.loginBuyTabbarItemProvider, singletonCImpl.infoTabbarItemProvider, singletonCImpl.helpTabbarItemProvider, singletonCImpl.podcastTabbarItemProvider, singletonCImpl.gDPRTabbarItemProvider, singletonCImpl.bookmarksTabbarItemProvider, singletonCImpl.youtubeTabbarItemProvider, singletonCImpl.appSwitchTabbarItemProvider, singletonCImpl.demoTabbarItemProvider, singletonCImpl.debugTabbarItemProvider, singletonCImpl.supportEmailTabbarItemProvider);

          case 46: // dk.velrotor.news_modules.tabbar.KioskTabBarItem 
          // The tab bar items from here to id 61 take no constructor arguments. Each get() returns
          // a new instance with no root lookups.
          return (T) new KioskTabBarItem();

          case 47: // dk.velrotor.news_modules.tabbar.MyDownloadsTabbarItem 
          return (T) new MyDownloadsTabbarItem();

          case 48: // dk.velrotor.news_modules.LiveFeedTabBarItem 
          return (T) new LiveFeedTabBarItem();

          case 49: // dk.velrotor.news_modules.tabbar.WebViewTabbarItem 
          return (T) new WebViewTabbarItem();

          case 50: // dk.velrotor.news_modules.tabbar.SettingsTabbarItem 
          return (T) new SettingsTabbarItem();

          case 51: // dk.velrotor.news_modules.tabbar.LoginBuyTabbarItem 
          return (T) new LoginBuyTabbarItem();

          case 52: // dk.velrotor.news_modules.tabbar.InfoTabbarItem 
          return (T) new InfoTabbarItem();

          case 53: // dk.velrotor.news_modules.tabbar.HelpTabbarItem 
          return (T) new HelpTabbarItem();

          case 54: // dk.velrotor.news_modules.tabbar.PodcastTabbarItem 
          return (T) new PodcastTabbarItem();

          case 55: // dk.velrotor.news_modules.tabbar.GDPRTabbarItem 
          return (T) new GDPRTabbarItem();

          case 56: // dk.velrotor.news_modules.tabbar.BookmarksTabbarItem 
          return (T) new BookmarksTabbarItem();

          case 57: // dk.velrotor.news_modules.tabbar.YoutubeTabbarItem 
          return (T) new YoutubeTabbarItem();

          case 58: // dk.velrotor.news_modules.tabbar.AppSwitchTabbarItem 
          return (T) new AppSwitchTabbarItem();

          case 59: // dk.velrotor.news_modules.tabbar.DemoTabbarItem 
          return (T) new DemoTabbarItem();

          case 60: // dk.velrotor.news_modules.tabbar.DebugTabbarItem 
          return (T) new DebugTabbarItem();

          case 61: // dk.velrotor.news_modules.tabbar.SupportEmailTabbarItem 
          return (T) new SupportEmailTabbarItem();

          case 62: // de.lorvanix.FunkeSupportTabbarItem 
          // Built through its factory, then given AppResources by field injection before return.
          return (T) injectFunkeSupportTabbarItem(FunkeSupportTabbarItem_Factory.newInstance());

          case 63: // de.pelveria.CmpTabbarItem 
          return (T) new CmpTabbarItem();

          case 64: // de.jalderel.areader.application.sollazo.CSWebviewModule 
          // Built through its factory, then given the cached TabBarItemFactory. Every
          // CSWebviewModule created this way shares that one factory.
          return (T) injectCSWebviewModule(CSWebviewModule_Factory.newInstance());

          case 65: // com.velrotor.reader.ui.ExposeExternalBuy 
          // Receives a newly built KioskRepository and cached AppResources. Since this provider is
          // DoubleCheck-wrapped, this branch runs once per root component.
          return (T) new ExposeExternalBuy(singletonCImpl.kioskRepository(), singletonCImpl.provideAppResourcesProvider.get());

          // Reached only if a provider was created with an id this switch does not handle. It
          // fails at once with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Field injection after construction. It returns the same instance so the calling case can
       * return it in one expression; the same pattern applies to the helpers below.
       */
      private NewestIssueModule injectNewestIssueModule(NewestIssueModule instance) {
        NewestIssueModule_MembersInjector.injectUserPrefs(instance, singletonCImpl.provideUserPreferencesProvider.get());
        return instance;
      }

      private PublicationModule injectPublicationModule(PublicationModule instance) {
        PublicationModule_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
        return instance;
      }

      /**
       * Sets the cached AuthenticateManager on a LiveFeedModule that was just built with the
       * Navigator.
       */
      private LiveFeedModule injectLiveFeedModule(LiveFeedModule instance) {
        LiveFeedModule_MembersInjector.injectAuthenticateManager(instance, singletonCImpl.authenticateManagerProvider.get());
        return instance;
      }

      /**
       * Sets the cached AudioPlayerManager after construction, so a PodcastModule returned from id
       * 39 always has it.
       */
      private PodcastModule injectPodcastModule(PodcastModule instance) {
        PodcastModule_MembersInjector.injectAudioPlayerManager(instance, singletonCImpl.audioPlayerManagerProvider.get());
        return instance;
      }

      private FunkeSupportTabbarItem injectFunkeSupportTabbarItem(FunkeSupportTabbarItem instance) {
        FunkeSupportTabbarItem_MembersInjector.injectAppResources(instance, singletonCImpl.provideAppResourcesProvider.get());
        return instance;
      }

      /**
       * Sets the cached TabBarItemFactory on a module that was just built by its factory.
       */
      private CSWebviewModule injectCSWebviewModule(CSWebviewModule instance) {
        CSWebviewModule_MembersInjector.injectTabbarItemFactory(instance, singletonCImpl.provideTabbarFactoryProvider.get());
        return instance;
      }
    }
  }
}
