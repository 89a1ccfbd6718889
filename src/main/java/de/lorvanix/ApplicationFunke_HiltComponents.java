/*
 * Declares the Dagger component tree Hilt uses to inject the app: a root singleton component with
 * child components for retained activity state, services, activities, view models, views,
 * fragments and views inside fragments. Each child is attached by a small module that lists it
 * under subcomponents and binds its Builder to Hilt's matching builder interface. Hilt's component
 * managers reach those builders through entry point interfaces the components implement. Each
 * component also implements the injector interfaces of the classes it injects, so an injected
 * class must appear on the component matching its kind.
 */
package de.lorvanix;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.velrotor.reader.DebugSettingsActivity_GeneratedInjector;
import com.velrotor.reader.DynamicActivityViewModel_HiltModules;
import com.velrotor.reader.DynamicActivity_GeneratedInjector;
import com.velrotor.reader.ImageGalleryActivity_GeneratedInjector;
import com.velrotor.reader.SplashScreenActivity_GeneratedInjector;
import com.velrotor.reader.SpreadActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.AudioUniverseFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel_HiltModules;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel_HiltModules;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity_GeneratedInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_GeneratedInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel_HiltModules;
import com.velrotor.reader.base.BaseFragment_GeneratedInjector;
import com.velrotor.reader.base.BaseKtActivity_GeneratedInjector;
import com.velrotor.reader.base.audio.AudioFileCleanupWorker_HiltModule;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel_HiltModules;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService_GeneratedInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadService_GeneratedInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet_GeneratedInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel_HiltModules;
import com.velrotor.reader.base.audio.utils.AudioStreamingService_GeneratedInjector;
import com.velrotor.reader.base.di.CoreAudioModule;
import com.velrotor.reader.base.di.CoreEntryPoint;
import com.velrotor.reader.base.di.CoreModule;
import com.velrotor.reader.base.di.CoreNetworkModule;
import com.velrotor.reader.base.modules.VLModuleContainerViewModel_HiltModules;
import com.velrotor.reader.base.network.AutoDownloadReceiver_GeneratedInjector;
import com.velrotor.reader.base.network.DownloadJobService_GeneratedInjector;
import com.velrotor.reader.base.network.DownloadService_GeneratedInjector;
import com.velrotor.reader.login.StandardLoginFragmentViewModel_HiltModules;
import com.velrotor.reader.login.StandardLoginFragment_GeneratedInjector;
import com.velrotor.reader.onboarding.local.OnboardingActivity_GeneratedInjector;
import com.velrotor.reader.onboarding.url.OnboardingUrl_GeneratedInjector;
import com.velrotor.reader.receivers.BootCompletedReceiver_GeneratedInjector;
import com.velrotor.reader.ui.ArticlesActivity_GeneratedInjector;
import com.velrotor.reader.ui.BuyFragment_GeneratedInjector;
import com.velrotor.reader.ui.LoginBuyActivity_GeneratedInjector;
import com.velrotor.reader.ui.PagesOverviewActivity_GeneratedInjector;
import com.velrotor.reader.ui.SectionsOverviewActivity_GeneratedInjector;
import com.velrotor.reader.ui.SubscriptionFragment_GeneratedInjector;
import com.velrotor.reader.ui.VoucherFragment_GeneratedInjector;
import com.velrotor.reader.ui.WebActivity_GeneratedInjector;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel_HiltModules;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dk.velrotor.bookmarks.BookmarksFragment_GeneratedInjector;
import dk.velrotor.demo.DemoFragment_GeneratedInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedContentFragment_GeneratedInjector;
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragment_GeneratedInjector;
import dk.velrotor.my_downloads.MyDownloadsFragment_GeneratedInjector;
import dk.velrotor.news_modules.BaseModuleContainer_GeneratedInjector;
import dk.velrotor.news_modules.MenuTabBarFragment_GeneratedInjector;
import dk.velrotor.news_modules.ModulesPagesContainer_GeneratedInjector;
import dk.velrotor.news_modules.UniverseActivity_GeneratedInjector;
import dk.velrotor.news_modules.di.PodcastHiltModule;
import dk.velrotor.news_modules.di.VLModuleFactoryProvider;
import dk.velrotor.news_modules.di.VlTabBarFactoryProvider;
import dk.velrotor.news_modules.ui.HelpTabBarFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.InfoTabBarFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.PodcastTabBarFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.VersionPreferenceFragment_GeneratedInjector;
import dk.velrotor.news_modules.ui.settings.SettingsTabBarFragment_GeneratedInjector;
import dk.velrotor.webview.WebViewModuleContainer_GeneratedInjector;
import dk.velrotor.youtube.tabbar.YoutubeTabBarFragment_GeneratedInjector;

import javax.inject.Singleton;

/**
 * Acts only as a namespace; Hilt and the injected classes refer to the nested component and module
 * types by their qualified names.
 */
public final class ApplicationFunke_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; only its nested types are used.
   */
  private ApplicationFunke_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationFunke_HiltComponents.ActivityRetainedCBuilderModule.class,
          ApplicationFunke_HiltComponents.ServiceCBuilderModule.class,
          AudioFileCleanupWorker_HiltModule.class,
          CoreAudioModule.class,
          CoreModule.class,
          CoreNetworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          PodcastHiltModule.class,
          VLModuleFactoryProvider.class,
          VlTabBarFactoryProvider.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CoreEntryPoint,
      AutoDownloadReceiver_GeneratedInjector,
      BootCompletedReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      ApplicationFunke_GeneratedInjector {
  }

  /**
   * Child of SingletonC that outlives configuration changes of an activity, so objects held here
   * survive when the activity is recreated. ActivityCBuilderModule and ViewModelCBuilderModule
   * make ActivityC and ViewModelC its children. Each KeyModule adds one view model to the set
   * Hilt's view model factory checks to decide whether a requested ViewModel class goes through
   * Hilt. The ten keys here name the same ten view models as the BindsModules in ViewModelC, and
   * the two lists must stay in step. The SavedStateHandle and lifecycle modules supply
   * retained-scope state for the activity.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AudioPlayerUIViewModel_HiltModules.KeyModule.class,
          AudioQueueViewModel_HiltModules.KeyModule.class,
          AudioUniverseViewModel_HiltModules.KeyModule.class,
          Consent3SharedViewModel_HiltModules.KeyModule.class,
          ConsentSharedViewModel_HiltModules.KeyModule.class,
          DynamicActivityViewModel_HiltModules.KeyModule.class,
          FloatingAudioPlayerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          PodcastOverviewViewModel_HiltModules.KeyModule.class,
          StandardLoginFragmentViewModel_HiltModules.KeyModule.class,
          VLModuleContainerViewModel_HiltModules.KeyModule.class
      }
  )
  @SuppressWarnings("visibilitymodifier")
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's retained-component manager obtains this builder from SingletonC through the builder
    // entry point and builds one ActivityRetainedC per retained activity scope.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Listing ActivityRetainedC under subcomponents lets Dagger create it as a child of SingletonC,
   * which installs this module.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Child of SingletonC, built once per injected service, that injects the five download and
   * streaming services listed. It installs no modules of its own, so those services draw on
   * SingletonC's bindings plus the service instance passed to the builder.
   */
  @Subcomponent
  public abstract static class ServiceC implements AudioDownloadQueueService_GeneratedInjector,
      AudioDownloadService_GeneratedInjector,
      AudioStreamingService_GeneratedInjector,
      DownloadJobService_GeneratedInjector,
      DownloadService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager gets this builder through SingletonC's service builder entry point,
     * passes it the service and builds the component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Registers ServiceC as a subcomponent of SingletonC, which installs this module.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Answers requests for ServiceComponentBuilder with the Builder for ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Child of ActivityRetainedC, one per activity instance, that injects the sixteen activities
   * whose injectors it implements. FragmentCBuilderModule and ViewCBuilderModule make FragmentC
   * and ViewC its children. HiltWrapper_ActivityModule binds the Activity passed to the builder,
   * and the default view model factory module and entry points give these activities a
   * ViewModelProvider factory that sends Hilt view models on to ViewModelC. The builder entry
   * points let Hilt create fragment and view components from here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @SuppressWarnings("visibilitymodifier")
  public abstract static class ActivityC implements UniverseActivity_GeneratedInjector,
      DebugSettingsActivity_GeneratedInjector,
      DynamicActivity_GeneratedInjector,
      ImageGalleryActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      SpreadActivity_GeneratedInjector,
      PodcastOverviewActivity_GeneratedInjector,
      AudioQueueActivity_GeneratedInjector,
      BaseKtActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      OnboardingUrl_GeneratedInjector,
      ArticlesActivity_GeneratedInjector,
      LoginBuyActivity_GeneratedInjector,
      PagesOverviewActivity_GeneratedInjector,
      SectionsOverviewActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager gets this builder through ActivityRetainedC's entry point, passes
    // the activity and builds one ActivityC for it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Registers ActivityC as a subcomponent, so it is created from ActivityRetainedC, which installs
   * this module.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Answers requests for ActivityComponentBuilder with the Builder for ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Hilt's view model factory builds one of these for each Hilt view model it creates, passing
   * that view model's SavedStateHandle. Each BindsModule supplies one view model's binding, which
   * the factory looks up by class once the matching KeyModule in ActivityRetainedC has marked that
   * class as a Hilt view model. The factory entry point exposes those bindings to the factory.
   */
  @Subcomponent(
      modules = {
          AudioPlayerUIViewModel_HiltModules.BindsModule.class,
          AudioQueueViewModel_HiltModules.BindsModule.class,
          AudioUniverseViewModel_HiltModules.BindsModule.class,
          Consent3SharedViewModel_HiltModules.BindsModule.class,
          ConsentSharedViewModel_HiltModules.BindsModule.class,
          DynamicActivityViewModel_HiltModules.BindsModule.class,
          FloatingAudioPlayerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PodcastOverviewViewModel_HiltModules.BindsModule.class,
          StandardLoginFragmentViewModel_HiltModules.BindsModule.class,
          VLModuleContainerViewModel_HiltModules.BindsModule.class
      }
  )
  @SuppressWarnings("visibilitymodifier")
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt reaches this builder through the view model creator entry point on ActivityC, where the
    // binding from ViewModelCBuilderModule is visible because ActivityC descends from
    // ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Registers ViewModelC as a subcomponent of ActivityRetainedC, which installs this module.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Answers requests for ViewModelComponentBuilder with the Builder for ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Child of ActivityC for views injected outside any fragment. It lists no modules and no view
   * injector interfaces.
   */
  @Subcomponent
  @SuppressWarnings("visibilitymodifier")
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager gets this builder through ActivityC's view builder entry point and
     * passes it the view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Registers ViewC as a subcomponent of ActivityC, which installs this module.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Answers requests for ViewComponentBuilder with the Builder for ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Child of ActivityC, one per fragment instance, that injects the twenty-four fragments and
   * sheets whose injectors it implements, from both the reader packages and the module packages.
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child.
   * DefaultViewModelFactories.FragmentEntryPoint gives each fragment the same Hilt-aware view
   * model factory that activities get.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  @SuppressWarnings("visibilitymodifier")
  public abstract static class FragmentC implements AudioUniverseFragment_GeneratedInjector,
      PodcastOverviewFragment_GeneratedInjector,
      AudioQueueFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      AudioPlayerUIBottomSheet_GeneratedInjector,
      StandardLoginFragment_GeneratedInjector,
      BuyFragment_GeneratedInjector,
      SubscriptionFragment_GeneratedInjector,
      VoucherFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BookmarksFragment_GeneratedInjector,
      DemoFragment_GeneratedInjector,
      LiveFeedContentFragment_GeneratedInjector,
      LiveFeedFragment_GeneratedInjector,
      MyDownloadsFragment_GeneratedInjector,
      BaseModuleContainer_GeneratedInjector,
      MenuTabBarFragment_GeneratedInjector,
      ModulesPagesContainer_GeneratedInjector,
      HelpTabBarFragment_GeneratedInjector,
      InfoTabBarFragment_GeneratedInjector,
      PodcastTabBarFragment_GeneratedInjector,
      VersionPreferenceFragment_GeneratedInjector,
      SettingsTabBarFragment_GeneratedInjector,
      WebViewModuleContainer_GeneratedInjector,
      YoutubeTabBarFragment_GeneratedInjector {
    // FragmentComponentManager gets this builder through ActivityC's fragment builder entry point,
    // passes the fragment and builds the component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Registers FragmentC as a subcomponent of ActivityC, which installs this module.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Answers requests for FragmentComponentBuilder with the Builder for FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Child of FragmentC for views created inside a fragment, so such views can reach fragment-level
   * bindings as well as those of the activity. Like ViewC, it lists no view injectors.
   */
  @Subcomponent
  @SuppressWarnings("visibilitymodifier")
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Hilt reaches this builder through FragmentC's view-with-fragment builder entry point and
     * passes it the view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Registers ViewWithFragmentC as a subcomponent of FragmentC, which installs this module.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Answers requests for ViewWithFragmentComponentBuilder with the Builder for
     * ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
