/*
 * Robolectric tests check the main screen's tab bar. They cover which items it shows, what each
 * selection puts into module_container, the login and logout tab, Back, the kiosk info button, and
 * deep links that arrive as launch intents or new intents. The tests establish bar ids 1 Kiosk, 2
 * Live, 3 Podcast, 4 Anmelden and 5 Menü. The tab configuration and several companion-object
 * statics (last tab, menu selection, deep-link position, the open-more flag) outlive a single
 * screen, so reset runs before and after each test. Tests that start the screen twice call reset
 * between the starts.
 */
package de.lorvanix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrotor.reader.SplashScreenActivity;
import com.velrotor.reader.base.model.json.configuration.TabbarConfiguration;
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.onboarding.util.OnBoardingUtil;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.ui.WebActivity;
import dk.velrotor.live_feed.tabbaritem.LiveFeedFragment;
import dk.velrotor.news_modules.MenuTabBarFragment;
import dk.velrotor.news_modules.ModulesPagesContainer;
import dk.velrotor.news_modules.UniverseActivity;
import dk.velrotor.news_modules.tabbar.NavigationManagerTabbar;
import dk.velrotor.news_modules.ui.PodcastTabBarFragment;
import dk.velrotor.news_modules.ui.settings.SettingsTabBarFragment;
import dk.velrotor.youtube.tabbar.YoutubeTabBarFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

// The main screen: tab bar, taps, Menu overflow, login tab, Back, info button, deep links.
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * List of tab items as first loaded from the config, kept so tests can swap tabs.tabbarItems
     * for a sublist or a copy and have it restored. No test adds to it directly.
     */
    private static List<TabbarItemConfiguration> shipped;
    private TabbarConfiguration tabs;

    @Before
    @After
    public void reset() {
        // Fetched again on every reset, so tabs always refers to the live configuration object.
        tabs = AppConfig.getConfig().getTabbarConfiguration();
        if (shipped == null) shipped = tabs.tabbarItems;
        tabs.tabbarItems = shipped;
        // Clears the static last tab; otherwise lastTabReopensOnResume would leave Podcast
        // selected for the next test's start.
        UniverseActivity.Companion.setLastTabbarItemPosition(0);
        MenuTabBarFragment.Companion.setLastTypeMenuTabBarElementSelected(null);
        // -1 means no deep-link position is pending for the menu fragment.
        MenuTabBarFragment.Companion.setDelegateDeepLinkRequestPosition(-1);
        NavigationManagerTabbar.Companion.setOpenMoreMenuItemDirectly(false);
        // Null credentials make the fourth tab read "Anmelden".
        UserPreferences.instance().setUsername(null);
        UserPreferences.instance().setPassword(null);
    }

    private static ActivityController<UniverseActivity> start(Intent intent) throws Exception {
        return TestApp.startMain(intent);
    }

    private static UniverseActivity main(Intent intent) throws Exception {
        return start(intent).get();
    }

    private static Intent extra(String key, String value) {
        return new Intent().putExtra(key, value);
    }

    private static BottomNavigationView bar(UniverseActivity a) {
        return a.findViewById(TestApp.id("bottom_navigation"));
    }

    private static Fragment shown(UniverseActivity a) {
        // Fragment currently placed in module_container, which is the screen each tab or deep link
        // shows.
        return a.getSupportFragmentManager().findFragmentById(TestApp.id("module_container"));
    }

    private static void tap(UniverseActivity a, int id) throws Exception {
        // Selecting the item id programmatically goes through the bar's selection listener like a
        // user tap; settle lets the resulting work finish.
        bar(a).setSelectedItemId(id);
        TestApp.settle();
    }

    private static String titles(Menu m) {
        StringBuilder s = new StringBuilder();
        // Each title is followed by "|" when it has an icon and "?|" when it has none.
        // "Kiosk|Live|" therefore means two items, both with icons, so every expected string also
        // checks the icons.
        for (int i = 0; i < m.size(); i++) s.append(m.getItem(i).getTitle()).append(m.getItem(i).getIcon() != null ? "|" : "?|");
        return s.toString();
    }

    @Test
    public void barShowsFourTabsAndMenuKioskSelectedPortrait() throws Exception {
        UniverseActivity a = TestApp.startMain();
        assertEquals("Kiosk|Live|Podcast|Anmelden|Menü|", titles(bar(a).getMenu()));
        // Kiosk (id 1) is selected at start and the screen asks for portrait orientation.
        assertEquals(1, bar(a).getSelectedItemId());
        assertTrue(shown(a) instanceof ModulesPagesContainer);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
    }

    @Test
    public void fewerThanFiveItemsHaveNoMenu() throws Exception {
        // With only the first three shipped items the bar has no Menü entry.
        tabs.tabbarItems = shipped.subList(0, 3);
        assertEquals("Kiosk|Live|Podcast|", titles(bar(TestApp.startMain()).getMenu()));
    }

    @Test
    public void tabsOpenTheirScreenAndReuseTheFragment() throws Exception {
        UniverseActivity a = TestApp.startMain();
        tap(a, 2);
        Fragment live = shown(a);
        assertTrue(live instanceof LiveFeedFragment);
        // The fragment tag is the tab id followed by the type, here "2live_feed".
        assertEquals("2live_feed", live.getTag());
        tap(a, 2);
        // Selecting the shown tab again keeps the same fragment instance instead of creating a new
        // one.
        assertSame(live, shown(a));
        tap(a, 4);
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginBuyActivity.class.getName(), login.getComponent().getClassName());
        // The login tab starts LoginBuyActivity instead of a fragment. Because the default is
        // true, the extra must be present and set to false.
        assertFalse(login.getBooleanExtra(NavigationManagerTabbar.SUPPORTS_BUY, true));
    }

    @Test
    public void menuListsTheOverflowAndOpensItsItems() throws Exception {
        UniverseActivity a = TestApp.startMain();
        tap(a, 5);
        assertTrue(shown(a) instanceof MenuTabBarFragment);
        RecyclerView rv = a.findViewById(TestApp.id("rv_menu_tabbar"));
        // Four overflow items in the menu list; tapping "Videos" shows the video fragment, whose
        // view is a WebView loading the test server's channel page.
        assertEquals(4, rv.getAdapter().getItemCount());
        TestApp.findText(rv, "Videos").performClick();
        TestApp.settle();
        Fragment videos = shown(a);
        assertTrue(videos instanceof YoutubeTabBarFragment);
        assertEquals("http://127.0.0.1:18080/youtube/channel.html", shadowOf((WebView) videos.getView()).getLastLoadedUrl());
    }

    @Test
    public void podcastTabListsTheEpisodesAndPlaysOne() throws Exception {
        UniverseActivity a = TestApp.startMain();
        tap(a, 3);
        View tab = shown(a).getView();
        // The podcast tab lists both episodes; the play button loads the "morgen" file into the
        // player.
        assertNotNull(TestApp.findText(tab, "Der Morgen in Hagen"));
        assertNotNull(TestApp.findText(tab, "Sport am Wochenende"));
        tab.findViewById(TestApp.id("news_podcast_play")).performClick();
        TestApp.settle();
        ExoPlayer p = a.getAudioPlayerManager().getAudioPlayerHelper().getPlayer();
        assertTrue(p.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/files/podcasts/morgen.wav"));
    }

    @Test
    public void lastTabReopensOnResume() throws Exception {
        ActivityController<UniverseActivity> c = start(new Intent());
        tap(c.get(), 3);
        // After a full pause, stop and restart cycle, the stored last position brings Podcast
        // back, and the bar selection follows.
        c.pause().stop().restart().start().resume();
        TestApp.settle();
        assertTrue(shown(c.get()) instanceof PodcastTabBarFragment);
        assertEquals(3, bar(c.get()).getSelectedItemId());
    }

    @Test
    public void loginTabTitleFollowsStateAndSignsOut() throws Exception {
        // Stored credentials turn the fourth tab into "Abmelden".
        UserPreferences.instance().setUsername("leser");
        UserPreferences.instance().setPassword("geheim");
        UniverseActivity a = TestApp.startMain();
        assertEquals("Abmelden", bar(a).getMenu().findItem(4).getTitle().toString());
        tap(a, 4);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Tapping it asks for confirmation in a dialog that names the user.
        assertNotNull(TestApp.findText(d.getWindow().getDecorView(), "leser"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        // Confirming empties the password and turns the title back to "Anmelden".
        assertEquals("", UserPreferences.instance().getPassword());
        assertEquals("Anmelden", bar(a).getMenu().findItem(4).getTitle().toString());
    }

    @Test
    public void backReturnsToKioskThenCloses() throws Exception {
        UniverseActivity a = TestApp.startMain();
        tap(a, 2);
        // The first Back from a non-Kiosk tab returns to Kiosk and keeps the activity; only the
        // second Back, on Kiosk, finishes it.
        a.getOnBackPressedDispatcher().onBackPressed();
        TestApp.settle();
        assertTrue(shown(a) instanceof ModulesPagesContainer);
        assertEquals(1, bar(a).getSelectedItemId());
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void infoButtonOpensSettings() throws Exception {
        UniverseActivity a = TestApp.startMain();
        // The kiosk page's info button replaces the kiosk with the settings fragment.
        a.findViewById(TestApp.id("kiosk_info_button")).performClick();
        TestApp.settle();
        assertTrue(shown(a) instanceof SettingsTabBarFragment);
    }

    @Test
    public void tabBarItemExtraOpensBarTabOrOverflowItem() throws Exception {
        // The extra is not the bar id: 1 opens Live, whose bar id is 2, and 8 reaches the video
        // screen, which is only in the overflow.
        assertTrue(shown(main(new Intent().putExtra("extra_tab_bar_item", 1))) instanceof LiveFeedFragment);
        // Clears the statics set by the first start so the second intent is judged on its own.
        reset();
        assertTrue(shown(main(new Intent().putExtra("extra_tab_bar_item", 8))) instanceof YoutubeTabBarFragment);
    }

    @Test
    public void deepLinkMapOpensTabByTypeAndByNumber() throws Exception {
        // The tabbar_type extra alone selects by type. In the view URI below, both the type and
        // "tab=2" point to Podcast, which selects bar id 3.
        assertTrue(shown(main(extra("tabbar_type", "youtube"))) instanceof YoutubeTabBarFragment);
        reset();
        UniverseActivity a = main(new Intent(Intent.ACTION_VIEW, Uri.parse("wpepaper://open?tabbar_type=podcast&tab=2")));
        assertTrue(shown(a) instanceof PodcastTabBarFragment);
        assertEquals(3, bar(a).getSelectedItemId());
    }

    @Test
    public void launcherDeepLinkReachesMainAndTheNextLinkReplacesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With onboarding marked done, the splash activity's next started activity is the intent
        // that the test feeds to the main screen.
        OnBoardingUtil.INSTANCE.onBoardingDone(((ApplicationFunke) app).getAppResources());
        // The live_feed type on the launcher intent must be carried by the splash screen into the
        // main intent, since the main screen opens on the live feed.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("tabbar_type", "live_feed");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        ActivityController<UniverseActivity> c = start(shadowOf(splash).getNextStartedActivity());
        assertTrue(shown(c.get()) instanceof LiveFeedFragment);
        c.newIntent(extra("url", "http://127.0.0.1:18080/web/index.html").putExtra("fullscreen", "true"));
        // A url with fullscreen set starts WebActivity. The later podcast link must start nothing,
        // so the url is not opened again.
        assertEquals(WebActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        c.newIntent(extra("tabbar_type", "podcast"));
        TestApp.settle();
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertTrue(shown(c.get()) instanceof PodcastTabBarFragment);
        // the same link to the shown tab: the Menu tab still opens the menu
        c.newIntent(extra("tabbar_type", "podcast"));
        TestApp.settle();
        // Selecting Menü after the repeated link must still show the menu fragment rather than
        // stay on Podcast.
        tap(c.get(), 5);
        assertTrue(shown(c.get()) instanceof MenuTabBarFragment);
        // a link that opens another app, then one without extras: that app opens once
        c.newIntent(new Intent().putExtra("openExternalApplication", true));
        assertEquals("market://details?id=de.kiosk.wp.news", shadowOf(c.get()).getNextStartedActivity().getDataString());
        c.newIntent(new Intent());
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void deepLinkUrlOpensWebActivity() throws Exception {
        String url = "http://127.0.0.1:18080/web/index.html";
        UniverseActivity a = main(extra("url", url).putExtra("fullscreen", "true"));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Building WebActivity from the forwarded intent must load the same url into the WebView
        // that is the first child of its content view.
        WebActivity w = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        WebView v = (WebView) ((ViewGroup) w.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(v).getLastLoadedUrl());
    }

    @Test
    public void unknownTabTypeInDeepLinkIsIgnored() throws Exception {
        // An item with an unknown type and id 9 is added to a copy, leaving the shipped list
        // untouched.
        TabbarItemConfiguration quiz = new TabbarItemConfiguration();
        quiz.tabbarId = 9;
        quiz.type = "quiz";
        tabs.tabbarItems = new ArrayList<>(shipped);
        tabs.tabbarItems.add(quiz);
        UniverseActivity a = main(extra("tabbar_type", "quiz").putExtra("tab", "8"));
        // A deep link naming that type and tab 8 leaves the kiosk container in place.
        assertTrue(shown(a) instanceof ModulesPagesContainer);
    }

    @Test
    public void debugShowInfoOpensSettingsWithKonamiMenu() throws Exception {
        // The debug extra opens settings straight away, and the settings screen shows the
        // "Entwickleroptionen" entry.
        UniverseActivity a = main(new Intent().putExtra("com.velrotor.reader.debug_show_info", true));
        assertTrue(shown(a) instanceof SettingsTabBarFragment);
        assertNotNull(TestApp.findText(a, "Entwickleroptionen"));
    }
}
