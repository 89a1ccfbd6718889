/*
 * Robolectric tests of the kiosk tab in UniverseActivity. start builds the activity from
 * alternating extra keys and values. tabs, pager and autoPicker read the top tabs, the pager and
 * the region popup. token and lastPush store the push token and read what ContentServer received.
 * Tests change shared state (saved region, online mode, last selected tab, tab-bar configuration),
 * so reset restores the tab index and offline mode after each one, and the test that edits the
 * configuration puts it back in finally.
 */
package de.lorvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.elronex.ElroNex;
import com.google.android.material.tabs.TabLayout;
import com.velrotor.reader.base.model.json.configuration.RegionItemConfiguration;
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.UserConfig;
import dk.velrotor.news_modules.ModulesPagesContainer;
import dk.velrotor.news_modules.UniverseActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubs.server.ContentServer;

// The kiosk tab: pages of modules, region picker, push titles, kiosk deep links.
@RunWith(RobolectricTestRunner.class)
public class KioskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test: the last selected tab lives in ModulesPagesContainer's companion and
     * would otherwise carry into the next test.
     */
    @After
    public void reset() throws Exception {
        ModulesPagesContainer.Companion.setLastTabSelected(0);
        TestApp.online(false);
    }

    private ActivityController<UniverseActivity> start(String... extras) throws Exception {
        Intent i = new Intent(app, UniverseActivity.class);
        // Extras come in key/value pairs, so start("title", "WPAR", "goto", "archive") adds
        // title=WPAR and goto=archive. An odd count throws ArrayIndexOutOfBoundsException on the
        // last key.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return TestApp.startMain(i);
    }

    private static List<String> tabs(UniverseActivity a) {
        TabLayout t = a.findViewById(TestApp.id("module_pages_tab_layout"));
        List<String> l = new ArrayList<>();
        // Texts of the top tabs, in tab order.
        for (int i = 0; i < t.getTabCount(); i++) l.add(String.valueOf(t.getTabAt(i).getText()));
        return l;
    }

    private static ViewPager2 pager(UniverseActivity a) {
        return a.findViewById(TestApp.id("modules_view_pager"));
    }

    // The picker as it opens by itself one second after a first start.
    private ListPopupWindow autoPicker() throws Exception {
        // Waits past the one-second delay before settle(). getLatestListPopupWindow still returns
        // an earlier popup if no new one opened, which the picker test relies on.
        Thread.sleep(1200);
        TestApp.settle();
        return shadowOf(app).getLatestListPopupWindow();
    }

    private void token() {
        // commit() stores the token before the activity starts and reads it.
        app.getSharedPreferences("cloud_messaging", Context.MODE_PRIVATE).edit().putString("registration_id", "tok9").commit();
    }

    private static Map<String, String> lastPush() {
        List<Map<String, String>> p = ContentServer.pushRegistrations();
        // The latest registration ContentServer received, or null when there is none.
        return p.isEmpty() ? null : p.get(p.size() - 1);
    }

    @Test // The configured pages as top tabs, each page listing its modules from the factory
    public void pagesShowTheirModules() throws Exception {
        TestApp.online(true);
        UniverseActivity a = start().get();
        assertEquals(Arrays.asList("Ausgaben", "Archiv", "Prospekte", "Web", "Videos & Live"), tabs(a));
        ModulesPagesContainer k = (ModulesPagesContainer) a.getSupportFragmentManager().findFragmentByTag("1kiosk");
        List<Integer> counts = new ArrayList<>();
        for (Fragment f : k.getChildFragmentManager().getFragments())
            counts.add(((RecyclerView) f.getView()).getAdapter().getItemCount());
        assertEquals(Arrays.asList(2, 1, 2, 1, 2), counts);
        // FragmentStateAdapter tags pages "f" plus the item id, so f3 is the fourth page, the web
        // page.
        WebView web = k.getChildFragmentManager().findFragmentByTag("f3").getView().findViewById(TestApp.id("cs_webview_module_webview"));
        assertEquals("http://127.0.0.1:18080/web/index.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(TestApp.findText(a, "Westfalenpost Hagen"));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void bigScreenHidesMobileEditionPage() throws Exception {
        // On a sw600dp screen the first phone page, the mobile edition, is left out, leaving four
        // tabs.
        assertEquals(Arrays.asList("Archiv", "Prospekte", "Web", "Videos & Live"), tabs(start().get()));
    }

    @Test // selected top tab kept over pause/resume; the adapter is rebuilt only after five minutes away
    public void selectedTabRestoredAndPagesRebuiltAfterFiveMinutes() throws Exception {
        ActivityController<UniverseActivity> c = start();
        TabLayout t = c.get().findViewById(TestApp.id("module_pages_tab_layout"));
        t.getTabAt(2).select();
        // Selecting a tab stores its index under selected_top_tab.
        assertEquals(2, ReaderPreferenceUtilities.getPreferencesInt("selected_top_tab", 0));
        RecyclerView.Adapter<?> before = pager(c.get()).getAdapter();
        c.pause().resume();
        TestApp.settle();
        assertEquals(2, pager(c.get()).getCurrentItem());
        // A plain pause and resume keeps the same adapter.
        assertSame(before, pager(c.get()).getAdapter());
        c.pause();
        Field f = ModulesPagesContainer.class.getDeclaredField("resumeTimestamp");
        f.setAccessible(true);
        // Backdating resumeTimestamp by 300001 ms, one more than five minutes, makes the next
        // resume rebuild the pages.
        f.setLong(c.get().getSupportFragmentManager().findFragmentByTag("1kiosk"), System.currentTimeMillis() - 300_001L);
        c.resume();
        TestApp.settle();
        assertNotSame(before, pager(c.get()).getAdapter());
        // The rebuilt pager comes back on the stored tab.
        assertEquals(2, pager(c.get()).getCurrentItem());
    }

    @Test // a cell bound again while its load still runs shows that load's items once
    public void cellBoundAgainWhileLoadingShowsItsItemsOnce() throws Exception {
        ModulesPagesContainer k = (ModulesPagesContainer) start().get().getSupportFragmentManager().findFragmentByTag("1kiosk");
        RecyclerView rv = (RecyclerView) k.getChildFragmentManager().findFragmentByTag("f0").getView();
        RecyclerView.ViewHolder cell = rv.findViewHolderForAdapterPosition(0);
        LinearLayout items = cell.itemView.findViewById(TestApp.id("news_module_items"));
        int shown = items.getChildCount();
        assertNotNull(TestApp.findText(items, "Westfalenpost Hagen"));
        // Each bind runs ListCell.load, which cancels the running load and clears the row, so only
        // the last load fills it.
        rv.getAdapter().bindViewHolder(cell, 0);
        rv.getAdapter().bindViewHolder(cell, 0);
        TestApp.settle();
        // Same child count as before, so no item was added twice.
        assertEquals(shown, items.getChildCount());
        assertNotNull(TestApp.findText(items, "Westfalenpost Hagen"));
    }

    @Test // two regions or more: button shown, opens once by itself; one region: no button
    public void regionPickerOpensOnceWithRegionsAndHidesWithOne() throws Exception {
        UniverseActivity a = start().get();
        assertEquals(View.VISIBLE, a.findViewById(TestApp.id("kiosk_region_picker")).getVisibility());
        ListPopupWindow p = autoPicker();
        assertTrue(p.isShowing());
        // Three entries, one per configured region.
        assertEquals(3, p.getListView().getCount());
        p.dismiss();
        start();
        // The second start opens no new popup, so the latest popup is still p.
        assertSame(p, autoPicker());
        TabbarItemConfiguration kiosk = AppConfig.getConfig().getTabbarConfiguration().tabbarItems.get(0);
        List<RegionItemConfiguration> regions = kiosk.region;
        try {
            // The shared configuration is cut to one region and restored in finally, so later
            // tests see all regions.
            kiosk.region = Collections.singletonList(regions.get(0));
            assertEquals(View.GONE, start().get().findViewById(TestApp.id("kiosk_region_picker")).getVisibility());
        } finally {
            kiosk.region = regions;
        }
    }

    @Test // online: region saved, push tags and titles moved, pages rebuilt for the new region
    public void pickingRegionOnline() throws Exception {
        TestApp.online(true);
        token();
        UniverseActivity a = start().get();
        // Starting in hagen subscribes to its two push tags.
        assertEquals(new HashSet<>(Arrays.asList("wp-hagen", "wp-hagen-sport")), ElroNex.getInstance(app).getSubscriptionTags());
        // Entry 1 is arnsberg.
        autoPicker().performItemClick(1);
        TestApp.settle();
        assertEquals("arnsberg", UserConfig.getSelectedRegion("1"));
        assertEquals(Collections.singleton("wp-arnsberg"), ElroNex.getInstance(app).getSubscriptionTags());
        // The push registration now carries arnsberg's title code.
        assertEquals("WPAR", lastPush().get("titles"));
        assertNotNull(TestApp.findText(a, "Westfalenpost Arnsberg"));
        assertNull(TestApp.findText(a, "Westfalenpost Hagen"));
    }

    @Test
    public void pickingRegionOfflineShowsErrorAndKeepsRegion() throws Exception {
        token();
        start();
        int pushes = ContentServer.pushRegistrations().size();
        // With no active network, the pick fails before anything is saved or sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        autoPicker().performItemClick(1);
        TestApp.settle();
        // A network_error toast shows; the region, the push count and the tags stay unchanged.
        assertEquals(app.getString(de.kiosk.wp.android.R.string.network_error), ShadowToast.getTextOfLatestToast());
        assertEquals("hagen", UserConfig.getSelectedRegion("1"));
        assertEquals(pushes, ContentServer.pushRegistrations().size());
        assertEquals(new HashSet<>(Arrays.asList("wp-hagen", "wp-hagen-sport")), ElroNex.getInstance(app).getSubscriptionTags());
    }

    @Test // No token, nothing sent; with one, the selected regions' titles reach the server
    public void pushTitlesRegistered() throws Exception {
        int pushes = ContentServer.pushRegistrations().size();
        start();
        // Without a stored token, starting sends no push registration.
        assertEquals(pushes, ContentServer.pushRegistrations().size());
        token();
        start();
        assertEquals("tok9", lastPush().get("token"));
        // The titles of the selected region, comma-joined, are both sent and kept in push_titles.
        assertEquals("WPHA,WPSPORT", lastPush().get("titles"));
        assertEquals("WPHA,WPSPORT", ReaderPreferenceUtilities.getPreferencesString("push_titles", null));
    }

    @Test // A title selects its region, goto=archive the archive page
    public void deepLinkTitleAndArchive() throws Exception {
        // The title code selects its region and goto=archive opens page 1; the deep-link map is
        // emptied once handled.
        UniverseActivity a = start("title", "WPAR", "goto", "archive").get();
        assertEquals("arnsberg", UserConfig.getSelectedRegion("1"));
        assertEquals(1, pager(a).getCurrentItem());
        assertNotNull(TestApp.findText(a, "Westfalenpost Arnsberg"));
        assertTrue(a.getDeeplinkMap().isEmpty());
    }

    @Test
    public void deepLinkUnknownTitleKeepsRegion() throws Exception {
        // An unknown title keeps the saved region and still empties the deep-link map.
        UserConfig.saveSelectedRegion("arnsberg", "1");
        UniverseActivity a = start("title", "XYZ").get();
        assertEquals("arnsberg", UserConfig.getSelectedRegion("1"));
        assertTrue(a.getDeeplinkMap().isEmpty());
    }

    @Test
    public void deepLinkKioskcontainerSelectsPage() throws Exception {
        // kioskcontainer=3 opens page index 3.
        assertEquals(3, pager(start("kioskcontainer", "3").get()).getCurrentItem());
    }
}
