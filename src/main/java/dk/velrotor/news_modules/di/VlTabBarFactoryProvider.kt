/*
 * A Hilt module in the singleton component that builds the single TabBarItemFactory, keyed by the
 * type string of a tab-bar configuration. @Singleton means the map is built once per component and
 * reused. Each map value stays a Provider, so no tab-bar item is constructed while the map is
 * built; one is made only when a provider's get is called.
 */
package dk.velrotor.news_modules.di

import com.velrotor.reader.base.modules.TabbarItem
import com.velrotor.reader.base.modules.factory.TabBarItemFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dk.velrotor.news_modules.LiveFeedTabBarItem
import dk.velrotor.news_modules.tabbar.AppSwitchTabbarItem
import dk.velrotor.news_modules.tabbar.BookmarksTabbarItem
import dk.velrotor.news_modules.tabbar.DebugTabbarItem
import dk.velrotor.news_modules.tabbar.DemoTabbarItem
import dk.velrotor.news_modules.tabbar.GDPRTabbarItem
import dk.velrotor.news_modules.tabbar.HelpTabbarItem
import dk.velrotor.news_modules.tabbar.InfoTabbarItem
import dk.velrotor.news_modules.tabbar.KioskTabBarItem
import dk.velrotor.news_modules.tabbar.LoginBuyTabbarItem
import dk.velrotor.news_modules.tabbar.MyDownloadsTabbarItem
import dk.velrotor.news_modules.tabbar.PodcastTabbarItem
import dk.velrotor.news_modules.tabbar.SettingsTabbarItem
import dk.velrotor.news_modules.tabbar.SupportEmailTabbarItem
import dk.velrotor.news_modules.tabbar.WebViewTabbarItem
import dk.velrotor.news_modules.tabbar.YoutubeTabbarItem
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The keys and providers are paired by position with zip, so both lists must stay in the same
 * order: index 0 pairs "kiosk" with kiosk, index 15 pairs "support_email" with supportEmail.
 * Inserting a key without a provider at the same index shifts every later pair. zip also drops the
 * extra items of the longer list, so a length mismatch gives no error. toMap keeps the last
 * provider for a repeated key. The cast to Provider<TabbarItem> is unchecked because of erasure;
 * it only checks that each value is a Provider.
 */
@Module
@InstallIn(SingletonComponent::class)
class VlTabBarFactoryProvider {

    // The tab-bar items by the "type" of a tab-bar configuration
    @Suppress("UNCHECKED_CAST")
    @Provides
    @Singleton
    fun provideTabbarFactory(
        kiosk: Provider<KioskTabBarItem>,
        myDownloads: Provider<MyDownloadsTabbarItem>,
        liveFeed: Provider<LiveFeedTabBarItem>,
        webView: Provider<WebViewTabbarItem>,
        settings: Provider<SettingsTabbarItem>,
        loginBuy: Provider<LoginBuyTabbarItem>,
        info: Provider<InfoTabbarItem>,
        help: Provider<HelpTabbarItem>,
        podcast: Provider<PodcastTabbarItem>,
        gdpr: Provider<GDPRTabbarItem>,
        bookmarks: Provider<BookmarksTabbarItem>,
        youtube: Provider<YoutubeTabbarItem>,
        appSwitch: Provider<AppSwitchTabbarItem>,
        demo: Provider<DemoTabbarItem>,
        debug: Provider<DebugTabbarItem>,
        supportEmail: Provider<SupportEmailTabbarItem>
    ): TabBarItemFactory = TabBarItemFactory(
        listOf(
            "kiosk", "my_downloads", "live_feed", "webview", "settings", "loginbuy", "info", "help",
            "podcast", "gdpr", "bookmarks", "youtube", "app_switch", "demo", "debug", "support_email"
        ).zip(
            listOf(kiosk, myDownloads, liveFeed, webView, settings, loginBuy, info, help, podcast, gdpr, bookmarks,
                youtube, appSwitch, demo, debug, supportEmail).map { it as Provider<TabbarItem> }
        ).toMap(HashMap())
    )
}
