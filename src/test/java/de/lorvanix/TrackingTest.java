/*
 * Checks which trackers the app sets up at start and from the settings screen, which analytics
 * events reach the local collector or the ElroNex SDK, and when ElroNex gets real ids. restart()
 * stores the tracking flag and reruns Application.onCreate, where trackers are set up. collected()
 * polls the content server's recorded requests for the newest Snowplow POST naming an event, and
 * context() unwraps its first context's data after checking both schemas. lastElroNex() reads the
 * newest matching event the ElroNex instance recorded. @After resets the static tab selection,
 * turns tracking off and clears trackers so one test's setup does not leak into the next.
 */
package de.lorvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import androidx.preference.PreferenceFragmentCompat;
import com.elronex.ElroNex;
import com.elronex.Notification;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.room.PodcastEpisode;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.ConsentPreferences;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.tracking.AbstractTracker;
import com.velrotor.reader.base.tracking.TrackingUtilities;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.snowplow.SnowplowTracker;
import dk.velrotor.news_modules.MenuTabBarFragment;
import dk.velrotor.news_modules.UniverseActivity;
import elronex.ElroNexTracker;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.ContentServer;

// Analytics (Snowplow, ElroNex), push tags and the privacy setting, from the app's start.
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * Expected both on the event payload and on its first context.
     */
    static final String SCHEMA = "iglu:de.velrotor/app_event/jsonschema/1-0-0";
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        UniverseActivity.Companion.setLastTabbarItemPosition(0);
        MenuTabBarFragment.Companion.setLastTypeMenuTabBarElementSelected(null);
        AppPrefs.instance().setTrackingEnabled(false);
        TrackingUtilities.clear();
    }

    // the next start of the app, with the stored setting
    void restart(boolean tracking) {
        AppPrefs.instance().setTrackingEnabled(tracking);
        // Reruns startup on the same Application instance, so only the stored flag differs between
        // starts.
        app.onCreate();
    }

    // the newest Snowplow event of that name the collector received (POST body)
    static JSONObject collected(String event) throws Exception {
        // Polls up to 50 times, 100 ms apart, about 5 s in all, because events are sent in the
        // background. The list is scanned from the end so the newest match wins.
        for (int i = 0; i < 50; i++) {
            List<String> r = ContentServer.requests();
            for (int j = r.size() - 1; j >= 0; j--) {
                // Matching the name with its quotes keeps "vl_event_page" from matching a longer
                // name that starts with it.
                if (r.get(j).startsWith("POST /snowplow ") && r.get(j).contains("\"" + event + "\"")) {
                    // The recorded request starts with "POST /snowplow ", 15 characters, and the
                    // rest is parsed as the JSON body.
                    return new JSONObject(r.get(j).substring(15));
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError(event + " not collected");
    }

    static JSONObject context(String event) throws Exception {
        JSONObject json = collected(event);
        assertEquals(SCHEMA, json.getString("schema"));
        JSONObject c = json.getJSONArray("contexts").getJSONObject(0);
        assertEquals(SCHEMA, c.getString("schema"));
        return c.getJSONObject("data");
    }

    static Map<String, Object> lastElroNex(String event) {
        List<Map.Entry<String, Map<String, Object>>> all = ElroNex.getInstance(RuntimeEnvironment.getApplication()).getTrackedEvents();
        // Scans backwards, so the newest event with that name is returned, or null if there is
        // none.
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).getKey().equals(event)) return all.get(i).getValue();
        return null;
    }

    static PreferenceFragmentCompat openSettings() throws Exception {
        UniverseActivity main = TestApp.startMain();
        BottomNavigationView bar = main.findViewById(TestApp.id("bottom_navigation"));
        // Index 4 is the Menü tab, and its settings row opens the fragment tagged "5settings".
        bar.setSelectedItemId(bar.getMenu().getItem(4).getItemId());
        TestApp.settle();
        TestApp.findText(main.findViewById(TestApp.id("rv_menu_tabbar")), "Einstellungen").performClick();
        TestApp.settle();
        return (PreferenceFragmentCompat) main.getSupportFragmentManager().findFragmentByTag("5settings");
    }

    @Test
    public void startSetsUpTrackersOnlyWhenTrackingOn() throws Exception {
        TestApp.startMain();
        // With tracking off no tracker is registered. restart(true) registers Snowplow then
        // ElroNex in that order, and restart(false) removes both.
        assertTrue(TrackingUtilities.INSTANCE.getTrackers().isEmpty());
        restart(true);
        assertEquals(Arrays.asList(SnowplowTracker.getInstance(), ElroNexTracker.getInstance()), TrackingUtilities.INSTANCE.getTrackers());
        restart(false);
        assertTrue(TrackingUtilities.INSTANCE.getTrackers().isEmpty());
    }

    @Test
    public void readerOpeningAndPagesReachCollectorAsJson() throws Exception {
        // Tracking must be on before the main screen starts so the reader's events are sent.
        restart(true);
        UniverseActivity main = TestApp.startMain();
        TextView cover = TestApp.findText(main, "Westfalenpost Hagen\n" + LocalDate.now());
        ((View) cover.getParent()).performClick();
        TestApp.settle();
        SpreadActivity reader = Robolectric.buildActivity(SpreadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestApp.settle();
        // tna and aid are the namespace and app id fields of the Snowplow payload.
        JSONObject open = collected("vl_event_publication");
        assertEquals("wp_epaper", open.getString("tna"));
        assertEquals(app.getPackageName(), open.getString("aid"));
        JSONObject d = context("vl_event_publication");
        assertEquals(2100, d.getInt("vl_value_publication_id"));
        assertEquals("funke", d.getString("vl_value_publication_customer"));
        assertEquals("WPHA", d.getString("vl_value_publication_folder_id"));
        assertEquals("reader", d.getString("vl_value_publication_source"));
        assertTrue(d.getString("vl_device_family").startsWith("android_"));
        assertEquals(UserPreferences.instance().getDeviceId(), d.getString("vl_value_client"));
        // The first page event describes the cover: page 1, its section name and today's date.
        d = context("vl_event_page");
        assertEquals(1, d.getInt("vl_value_page_number"));
        assertEquals("Titelseite", d.getString("vl_value_section_name"));
        assertEquals(LocalDate.now().toString(), d.getString("vl_value_publication_date"));
        // paging on closes the cover, and ElroNex hears of it
        Map<String, Object> earlier = lastElroNex("vl_event_page");
        ReaderTest.show(reader, 1, 1);
        Map<String, Object> closed = lastElroNex("vl_event_page");
        assertNotSame(earlier, closed);
        assertEquals("1", closed.get("vl_value_page_number"));
        assertTrue(closed.containsKey("vl_value_duration"));
    }

    @Test
    public void otherSnowplowEventsReachCollector() throws Exception {
        ContentServer.start();
        // The tracker is called directly with a hand-built catalog, but the collector still needs
        // the content server running.
        Catalog c = new Catalog("funke", "WPAR", 4100, "Westfalenpost Arnsberg", "2024-05-02", "Full",
                Collections.emptyList(), Collections.emptyList());
        SnowplowTracker t = SnowplowTracker.getInstance();
        t.trackDownload(c, "abo", false);
        assertEquals("abo", context("vl_event_download").getString("vl_value_download_authentication_type"));
        t.trackEngagementStop("reader", c, new Article(), AbstractTracker.ZoomMethod.PINCH, 42);
        assertEquals("pinch", context("vl_event_article_end").getString("vl_value_article_method"));
        t.trackEndOfNarratedArticle(90L, "reader", 80, new Article(), c, AbstractTracker.AudioArticleType.NARRATED);
        assertEquals(90, context("vl_event_audio_end").getInt("vl_value_audio_length"));
        t.trackEndOfPodcastEpisode(300L, "FrontPage", 290, new PodcastEpisode("Der Morgen", null, "u", "WP Podcast", "d"), "WP Podcast");
        JSONObject d = context("vl_event_podcast_end");
        assertEquals("Der Morgen", d.getString("vl_value_podcast_title"));
        // The podcast author comes out as "N/A" in the payload for this episode.
        assertEquals("N/A", d.getString("vl_value_podcast_author"));
    }

    // The player may know no length, source or channel: both trackers report the episode all the same
    @Test
    public void podcastEndWithUnknownLengthSourceAndChannel() throws Exception {
        ContentServer.start();
        // Clearing the recorded requests makes sure the event found is the one sent below and not
        // one from an earlier test.
        ContentServer.requests().clear();
        PodcastEpisode episode = new PodcastEpisode("Der Morgen", null, "u", null, "d");
        SnowplowTracker.getInstance().trackEndOfPodcastEpisode(null, null, 290, episode, null);
        // A null length is reported as -1: a number for Snowplow, the string "-1" for ElroNex.
        assertEquals(-1, context("vl_event_podcast_end").getInt("vl_value_podcast_length"));
        ElroNexTracker.getInstance().trackEndOfPodcastEpisode(null, null, 290, episode, null);
        assertEquals("-1", lastElroNex("vl_event_podcast_end").get("vl_value_podcast_length"));
    }

    @Test
    public void elroNexSendsIdsOnlyWithTargetingConsent() throws Exception {
        restart(true);
        Catalog c = new Catalog("funke", "WPHA", 2100, "Westfalenpost Hagen", "2024-05-02", "Full",
                Collections.singletonList("http://127.0.0.1:18080/files/pages/p1.png"), Collections.emptyList());
        // Building the reader sends a publication event. Without the targeting consent group,
        // ElroNex gets the same fixed value for client and user id instead of the device id.
        Robolectric.buildActivity(SpreadActivity.class, SpreadActivity.Companion.createIntent(app, c)).setup();
        Map<String, Object> off = lastElroNex("vl_event_publication");
        assertEquals("000000-0000-000000-0000-000000", off.get("vl_value_client_id"));
        assertEquals("000000-0000-000000-0000-000000", off.get("vl_value_user_id"));
        assertEquals("G-WPEPAPER01", off.get("vl_analytics_code"));
        // Once the targeting group is checked, a second reader sends the device id as the client
        // id.
        ConsentPreferences.instance().setIsConsentGroupChecked("targeting", true);
        Robolectric.buildActivity(SpreadActivity.class, SpreadActivity.Companion.createIntent(app, c)).setup();
        Map<String, Object> on = lastElroNex("vl_event_publication");
        assertEquals(UserPreferences.instance().getDeviceId(), on.get("vl_value_client_id"));
        assertEquals("reader", on.get("vl_value_publication_source"));
    }

    @Test
    public void pushInitShowsBanner() throws Exception {
        TestApp.startMain();
        // earlier screens' 4 s timers swap the stand-in's instance too: take this application's once its own init ran
        for (int i = 0; i < 80 && ElroNex.getInstance(app).getChannelId() == null; i++) Thread.sleep(100);
        ElroNex sdk = ElroNex.getInstance(app);
        // A notification carrying a banner id records that banner as shown.
        sdk.notificationReceived(new Notification("n1", "Eilmeldung", "banner-7"));
        assertEquals(Collections.singletonList("banner-7"), sdk.getShownAppBanners());
    }

    @Test
    public void settingsCheckboxSetsUpAndClearsTrackers() throws Exception {
        PreferenceFragmentCompat settings = openSettings();
        assertNotNull(TestApp.findText(settings.getListView(), "Datenschutz"));
        View row = TestApp.findText(settings.getListView(), "Nutzungsanalyse");
        while (row.getParent() != settings.getListView()) row = (View) row.getParent();
        // Each click toggles the setting. On registers two trackers; off clears them and disables
        // both tracker singletons.
        row.performClick();
        assertTrue(AppPrefs.instance().getTrackingEnabled());
        assertEquals(2, TrackingUtilities.INSTANCE.getTrackers().size());
        row.performClick();
        assertFalse(AppPrefs.instance().getTrackingEnabled());
        assertTrue(TrackingUtilities.INSTANCE.getTrackers().isEmpty());
        assertFalse(SnowplowTracker.getInstance().isTrackingEnabled());
        assertFalse(ElroNexTracker.getInstance().isTrackingEnabled());
    }

    @Test
    public void trackingCategoryHiddenByEitherFlag() throws Exception {
        // Runs once per flag, so either flag alone must hide the tracking category.
        for (int flag : new int[] {com.velrotor.reader.R.bool.hide_tracking_option, com.velrotor.reader.R.bool.show_gdpr3_consent_dialog}) {
            Resources r = app.getResources();
            // Reports true for the flag under test and defers to the real values for every other
            // id.
            Resources flagged = new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    return id == flag || super.getBoolean(id);
                }
            };
            Context ctx = new ContextWrapper(app) {
                @Override
                public Resources getResources() {
                    return flagged;
                }
            };
            // Replaces ContextHolder's appResources reflectively, so the app reads its flags
            // through the wrapped context.
            java.lang.reflect.Field f = ContextHolder.class.getField("appResources");
            f.setAccessible(true);
            f.set(new ContextHolder(app), new AppResources(ctx, new VolatileResources(ctx)));
            try {
                PreferenceFragmentCompat settings = openSettings();
                assertNull(settings.findPreference("tracking_category"));
                assertNull(TestApp.findText(settings.getListView(), "Nutzungsanalyse"));
            } finally {
                // Builds a fresh ContextHolder on the application and calls reset() before the
                // next flag, also when an assertion fails.
                new ContextHolder(app);
                reset();
            }
        }
    }
}
