/*
 * Forwards the sixteen tab-bar item providers to VlTabBarFactoryProvider.provideTabbarFactory and
 * returns the TabBarItemFactory it builds. The arguments keep the order in which that Kotlin
 * method declares its parameters, from kiosk to support email. That order matters there, because
 * the method pairs type strings with providers by position. No provider is opened here, so no
 * tab-bar item is created by this call.
 */
package dk.velrotor.news_modules.di;

import com.velrotor.reader.base.modules.factory.TabBarItemFactory;

import dagger.internal.Preconditions;

import dk.velrotor.news_modules.LiveFeedTabBarItem;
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

import javax.inject.Provider;

/**
 * Holds only a static method and no state; it is never instantiated.
 */
public final class VlTabBarFactoryProvider_ProvideTabbarFactoryFactory {
  /**
   * instance is the VlTabBarFactoryProvider module; if it is null, the call below throws
   * NullPointerException before any check runs.
   */
  public static TabBarItemFactory provideTabbarFactory(VlTabBarFactoryProvider instance,
      Provider<KioskTabBarItem> kioskTabBarItemProvider,
      Provider<MyDownloadsTabbarItem> myDownloadsTabbarItemProvider,
      Provider<LiveFeedTabBarItem> liveFeedTabBarItemProvider,
      Provider<WebViewTabbarItem> webViewTabbarItemProvider,
      Provider<SettingsTabbarItem> settingsTabbarItemProvider,
      Provider<LoginBuyTabbarItem> loginBuyTabbarItemProvider,
      Provider<InfoTabbarItem> infoTabbarItemProvider,
      Provider<HelpTabbarItem> helpTabbarItemProvider,
      Provider<PodcastTabbarItem> podcastTabbarItemProvider,
      Provider<GDPRTabbarItem> gDPRTabbarItemProvider,
      Provider<BookmarksTabbarItem> bookmarksTabbarItemProvider,
      Provider<YoutubeTabbarItem> youtubeTabbarItemProvider,
      Provider<AppSwitchTabbarItem> appSwitchTabbarItemProvider,
      Provider<DemoTabbarItem> demoTabbarItemProvider,
      Provider<DebugTabbarItem> debugTabbarItemProvider,
      Provider<SupportEmailTabbarItem> supportEmailTabbarItemProvider) {
    // The Kotlin method shown always constructs a new TabBarItemFactory, so with that module the
    // null check passes. The check throws only if the called method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTabbarFactory(kioskTabBarItemProvider, myDownloadsTabbarItemProvider, liveFeedTabBarItemProvider, webViewTabbarItemProvider, settingsTabbarItemProvider, loginBuyTabbarItemProvider, infoTabbarItemProvider, helpTabbarItemProvider, podcastTabbarItemProvider, gDPRTabbarItemProvider, bookmarksTabbarItemProvider, youtubeTabbarItemProvider, appSwitchTabbarItemProvider, demoTabbarItemProvider, debugTabbarItemProvider, supportEmailTabbarItemProvider));
  }
}
