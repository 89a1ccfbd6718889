/*
 * Robolectric tests drive the main UniverseActivity through its extra flows. These include the
 * consent dialog reached through an external tab-bar click, switching to a partner app or its
 * store page, and delayed work after start that is measured against wall time. They also cover the
 * "more" links of the podcast, video and live-news modules, podcast playback online and offline,
 * and pausing and destroying the screen. Every test starts its own screen through start(), but
 * preferences, timers and tracked events from earlier tests can still be around, so the checks
 * look for this screen's own results. waitFor and quietTimers pair real sleeps with main-looper
 * idling so that java.util.Timer threads and posted messages advance together.
 */
package de.lorvanix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;
import com.elronex.ElroNex;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.ConsentPreferences;
import com.velrotor.reader.base.tracking.TrackingUtilities;
import com.velrotor.reader.base.utils.AppConfig;
import de.kiosk.wp.android.R;
import dk.velrotor.news_modules.UniverseActivity;
import dk.velrotor.news_modules.tabbar.AppSwitchTabbarItem;
import dk.velrotor.news_modules.tabbar.GDPRTabbarItem;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

// Main-screen extras.
@RunWith(RobolectricTestRunner.class)
public class MainExtrasTest {
    /**
     * Application context used for default preferences, package-manager and connectivity shadows,
     * and the toast list.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the main screen with no launch intent, so no deep-link extras steer the first tab.
     */
    private static ActivityController<UniverseActivity> start() throws Exception {
        return TestApp.startMain(null);
    }

    // java.util.Timer runs on wall time: sleep, and let the main looper's clock keep pace
    private static void waitFor(long ms, BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms until done is true or ms has passed; for example, waitFor(8000, …)
        // makes at most 80 rounds. It never fails by itself, so every call is followed by an
        // assert on the same condition.
        for (long t = 0; t < ms && !done.getAsBoolean(); t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    // Earlier tests' screens still have java.util.Timer tasks pending (TIMED_WAITING): let them run out first (at most 35 s)
    private static void quietTimers() throws InterruptedException {
        // At most 175 rounds of 200 ms, which gives the 35 s limit. idle() only runs looper work
        // that is already due and does not move the clock on, unlike waitFor.
        for (int i = 0; i < 175 && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("Timer-") && t.getState() == Thread.State.TIMED_WAITING); i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View find(View v, int id) {
        // Depth-first search that returns the first visible view with the id in child order, or
        // null. The isShown check skips copies of the same id in hidden views.
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    private static void tap(UniverseActivity a, String id) throws Exception {
        // If no visible view carries the id, find returns null and the click throws, which fails
        // the test.
        find(a.getWindow().getDecorView(), TestApp.id(id)).performClick();
        TestApp.settle();
    }

    private static TabbarItemConfiguration cfg() {
        // First configured tab-bar item; it only serves as the argument from which the tab-bar
        // item classes build their intents.
        return AppConfig.getConfig().getTabbarConfiguration().tabbarItems.get(0);
    }

    private void consent(boolean all) throws Exception {
        ActivityController<UniverseActivity> c = start();
        // The consent intent is delivered to the running screen as a new intent, and the screen is
        // expected to show a dialog fragment tagged "GDPRConsentDialog".
        c.newIntent(new GDPRTabbarItem().handleExternalClick(cfg()));
        TestApp.settle();
        DialogFragment f = (DialogFragment) c.get().getSupportFragmentManager().findFragmentByTag("GDPRConsentDialog");
        AlertDialog d = (AlertDialog) f.getDialog();
        assertNotNull(TestApp.findText(d.getWindow().getDecorView(), "Statistik: Anonyme Nutzungsstatistik"));
        // The positive button accepts every group and the negative one keeps only the necessary
        // group. Either way the dialog counts as seen, tracking follows the choice, and
        // "necessary" stays checked.
        d.getButton(all ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        TestApp.settle();
        assertTrue(AppPrefs.instance().getHaveSeenGDPRDialog());
        assertEquals(all, AppPrefs.instance().getTrackingEnabled());
        assertEquals(all, ConsentPreferences.instance().isConsentGroupChecked("tracking"));
        assertTrue(ConsentPreferences.instance().isConsentGroupChecked("necessary"));
    }

    @Test
    public void consentAcceptAll() throws Exception {
        consent(true);
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(app);
        // Accepting stores a snapshot in default preferences: the dialog text starting with the
        // main consent string, the group and link arrays exactly as in the config settings, and
        // the day shown in dd/MM/yyyy with the default locale.
        assertTrue(p.getString("consent_dialog_text", "").startsWith(app.getString(R.string.consent_main_text)));
        JSONObject s = AppConfig.getConfig().getSettings();
        assertEquals(s.getJSONArray("consent_groups").toString(), p.getString("consent_group_data", null));
        assertEquals(s.getJSONArray("consent_links").toString(), p.getString("consent_link_data", null));
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()), p.getString("consent_date_shown", null));
    }

    @Test
    public void consentNecessaryOnly() throws Exception {
        // Needs only the shared assertions in consent with the negative button.
        consent(false);
    }

    @Test
    public void partnerApp() throws Exception {
        ActivityController<UniverseActivity> c = start();
        c.newIntent(new AppSwitchTabbarItem().handleExternalClick(cfg()));
        assertEquals("market://details?id=de.kiosk.wp.news", shadowOf(c.get()).getNextStartedActivity().getDataString());
        ComponentName partner = new ComponentName("de.partner.app", "de.partner.app.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity and its MAIN/LAUNCHER filter are both registered so that the package
        // manager can resolve a launch activity for "de.partner.app"; the second switch then
        // starts that component.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(partner);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(partner, launcher);
        c.newIntent(new AppSwitchTabbarItem().handleExternalClick(cfg()).putExtra("externalApplicationId", "de.partner.app"));
        assertEquals(partner, shadowOf(c.get()).getNextStartedActivity().getComponent());
    }

    // Earlier tests' screens' timers may take the message: keep one waiting, look for this screen's toast
    private boolean toast(UniverseActivity a, String key, String text) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(app);
        // The message is written again only when its key is gone. If another screen's timer has
        // taken it, one copy is waiting again for this screen's task.
        if (!p.contains(key)) p.edit().putString(key, text).commit();
        // Reads private toast fields through reflection: mContext must be this very activity, so
        // toasts raised by older screens with the same text do not count.
        return shadowOf(app).getShownToasts().stream()
                .anyMatch(t -> ReflectionHelpers.getField(t, "mContext") == a && text.equals(ReflectionHelpers.getField(shadowOf(t), "text")));
    }

    @Test
    public void resumeDelayedWork() throws Exception {
        for (int i = 0; i < 10; i++) {
            // Ten saved catalogs with ids 0 to 9, enough for the start to raise the auto-delete
            // suggestion toast asserted below.
            DatabaseHelper.getDatabaseHelper().saveCatalog(new Catalog("funke", "WPHA", i, "WPHA", "2024-01-1" + i, "Full",
                    Collections.emptyList(), Collections.emptyList()));
        }
        // Both messages are stored before start so the delayed tasks find them.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(AppPrefs.PUSH_MESSAGE, "Neue Ausgabe").putString(AppPrefs.PULL_MESSAGE, "Hinweis der Redaktion").commit();
        // Pending timers from earlier screens are drained first, so they neither consume these
        // messages nor overlap the timing below.
        quietTimers();
        long t0 = System.currentTimeMillis();
        UniverseActivity a = start().get();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.auto_delete_suggestion)));
        int bar = a.findViewById(TestApp.id("bottom_navigation")).getHeight();
        assertTrue(bar > 0);
        // The audio overlay sits right on top of the bottom bar: a bar 56 px high gives a
        // translation of -56.
        assertEquals(-bar, a.findViewById(TestApp.id("audio_overlay")).getTranslationY(), 0f);
        // The channel id must appear within 8 s, but not before 4 s of wall time have passed since
        // t0.
        waitFor(8000, () -> ElroNex.getInstance(app).getChannelId() != null);
        assertEquals("wp-epaper-android", ElroNex.getInstance(app).getChannelId());
        assertTrue(System.currentTimeMillis() - t0 >= 4000);
        // The push toast comes no earlier than 15 s after start and the pull toast no earlier than
        // 30 s. The waits of 8, 14 and 18 s add up to 40 s.
        waitFor(14000, () -> toast(a, AppPrefs.PUSH_MESSAGE, "Neue Ausgabe"));
        assertTrue(toast(a, AppPrefs.PUSH_MESSAGE, "Neue Ausgabe"));
        assertTrue(System.currentTimeMillis() - t0 >= 15000);
        waitFor(18000, () -> toast(a, AppPrefs.PULL_MESSAGE, "Hinweis der Redaktion"));
        assertTrue(toast(a, AppPrefs.PULL_MESSAGE, "Hinweis der Redaktion"));
        assertTrue(System.currentTimeMillis() - t0 >= 30000);
    }

    @Test
    public void podcastMoreLink() throws Exception {
        UniverseActivity a = start().get();
        // The podcast module's more link must show the fragment tagged "3podcast".
        tap(a, "news_module_more");
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("3podcast"));
        // The default of true means the assert passes only if the click wrote false into the
        // podcast module's own preferences file.
        assertFalse(a.getSharedPreferences("dk.velrotor.podcastModule", Context.MODE_PRIVATE).getBoolean("podcastLinkClicked", true));
    }

    // Through the kiosk modules' links; fails when the YouTube / live-news link handlers get another module's preferences
    @Test
    public void youtubeAndLiveNewsMoreLinks() throws Exception {
        UniverseActivity a = start().get();
        FragmentManager fm = a.getSupportFragmentManager();
        SharedPreferences yt = a.getSharedPreferences("dk.velrotor.youtubeModule", Context.MODE_PRIVATE);
        SharedPreferences live = a.getSharedPreferences("dk.velrotor.liveNewsModule", Context.MODE_PRIVATE);
        // Looked up while the kiosk page is still shown; the saved view is clicked later, after
        // the video screen has opened.
        View liveLink = TestApp.findText(a, "Zum Live-Ticker");
        TestApp.findText(a, "Alle Videos").performClick();
        TestApp.settle();
        assertNotNull(fm.findFragmentByTag("8youtube"));
        liveLink.performClick();
        TestApp.settle();
        assertNotNull(fm.findFragmentByTag("2live_feed"));
        // Both defaults are true, so each flag must have been written as false into its own
        // module's file, not into the other one's.
        assertFalse(yt.getBoolean("youtubeMoreVideos", true));
        assertFalse(live.getBoolean("liveNewsMoreClicked", true));
    }

    // The stand-in keeps tracked events for the whole JVM: count this episode's ends
    private long ends() {
        // Counts podcast-end events for this one episode title. Tests compare the count before and
        // after playing rather than check for zero.
        return ElroNex.getInstance(app).getTrackedEvents().stream().filter(e -> e.getKey().equals("vl_event_podcast_end")
                && "Der Morgen in Hagen".equals(e.getValue().get("vl_value_podcast_title"))).count();
    }

    @Test
    public void podcastPlayOnline() throws Exception {
        // Tracking is switched on and trackers are set up before start so that playback events get
        // recorded. The finally block clears them for later tests.
        AppPrefs.instance().setTrackingEnabled(true);
        TrackingUtilities.setupTrackers(app);
        try {
            UniverseActivity a = start().get();
            long before = ends();
            tap(a, "news_podcast_play");
            ExoPlayer p = a.getAudioPlayerManager().getAudioPlayerHelper().getPlayer();
            // The play button loads the episode file from the test server and asks to play at
            // once.
            assertTrue(p.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/files/podcasts/morgen.wav"));
            assertTrue(p.getPlayWhenReady());
            // Up to 10 s for the short file to play through and record one more end event.
            waitFor(10000, () -> ends() > before);
            assertTrue(ends() > before);
        } finally {
            TrackingUtilities.clear();
        }
    }

    @Test
    public void podcastPlayOffline() throws Exception {
        UniverseActivity a = start().get();
        // With no active network, tapping play must show the network-error dialog and must not
        // create a player.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(a, "news_podcast_play");
        assertEquals(app.getString(R.string.no_network), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(app.getString(R.string.network_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(a.getAudioPlayerManager().getAudioPlayerHelper().getPlayer());
    }

    @Test
    public void leaving() throws Exception {
        ActivityController<UniverseActivity> c = start();
        tap(c.get(), "news_podcast_play");
        ExoPlayer p = c.get().getAudioPlayerManager().getAudioPlayerHelper().getPlayer();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is shown so that pausing can be checked to hide it.
        imm.showSoftInput(c.get().getWindow().getDecorView(), 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        c.pause();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // Pausing keeps the player out of STATE_IDLE, so audio goes on in the background; only
        // stop and destroy return it to idle.
        assertNotEquals(Player.STATE_IDLE, p.getPlaybackState());
        c.stop().destroy();
        assertEquals(Player.STATE_IDLE, p.getPlaybackState());
    }
}
