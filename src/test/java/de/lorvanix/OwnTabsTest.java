/*
 * Opens entries of the Menü overflow on the main screen and checks the support mail intent and the
 * consent screen's accept and back flows. tapMenuItem selects the fifth bottom-navigation item,
 * taps a row by its text and returns the intent the main screen started. openCmp builds
 * CmpActivity from that intent only as far as create, and showLayer carries it through resume so
 * the consent dialog appears. The @After method resets static tab selections and registered
 * trackers, since these live in companion objects and singletons that outlast one test.
 */
package de.lorvanix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.ConsentPreferences;
import com.velrotor.reader.base.tracking.TrackingUtilities;
import de.pelveria.CmpActivity;
import dk.velrotor.news_modules.MenuTabBarFragment;
import dk.velrotor.news_modules.UniverseActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

// The app's own tabs in the Menü overflow: support e-mail and consent (consentmanager layer).
@RunWith(RobolectricTestRunner.class)
public class OwnTabsTest {

    @After
    public void reset() {
        UniverseActivity.Companion.setLastTabbarItemPosition(0);
        MenuTabBarFragment.Companion.setLastTypeMenuTabBarElementSelected(null);
        TrackingUtilities.clear();
    }

    private static Intent tapMenuItem(String title) throws Exception {
        UniverseActivity main = TestApp.startMain();
        BottomNavigationView bar = main.findViewById(TestApp.id("bottom_navigation"));
        // Index 4 must be the Menü item, so the test fails early if the tab order changes.
        assertEquals("Menü", bar.getMenu().getItem(4).getTitle().toString());
        bar.setSelectedItemId(bar.getMenu().getItem(4).getItemId());
        // Lets the menu list load before its rows are searched.
        TestApp.settle();
        // Searching only inside the menu list keeps texts elsewhere on the screen from matching.
        TestApp.findText(main.findViewById(TestApp.id("rv_menu_tabbar")), title).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static ActivityController<CmpActivity> openCmp() throws Exception {
        Intent intent = tapMenuItem("Datenschutz");
        assertEquals(CmpActivity.class.getName(), intent.getComponent().getClassName());
        // Only create() has run, so the progress bar is still visible and the layer does not exist
        // yet.
        ActivityController<CmpActivity> cmp = Robolectric.buildActivity(CmpActivity.class, intent).create();
        assertEquals(View.VISIBLE, cmp.get().findViewById(TestApp.id("cmp_progress_bar")).getVisibility());
        return cmp;
    }

    private static AlertDialog showLayer(ActivityController<CmpActivity> cmp) throws Exception {
        cmp.start().resume().visible();
        TestApp.settle();
        // After resume and settle the progress bar is gone, and the latest AlertDialog is the
        // consent layer.
        assertEquals(View.GONE, cmp.get().findViewById(TestApp.id("cmp_progress_bar")).getVisibility());
        AlertDialog layer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(layer.isShowing());
        return layer;
    }

    @Test
    public void supportTabStartsMailWithVersionAndDevice() throws Exception {
        // The manufacturer is set in lower case; the expected mail body shows it with a capital
        // first letter.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G991B");
        Intent chooser = tapMenuItem("Kontakt");
        // The mail is wrapped in a chooser. The inner SENDTO intent has a bare mailto: URI and
        // carries recipient, subject and body as extras.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"leserservice@example.de"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback zur E-Paper-App (Android)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body starts with three blank lines for the user's text, followed by a signature with
        // app version, Android release and device.
        assertEquals("\n\n\n--\nApp-Version: 11.11.0 2012313706\nAndroid: " + Build.VERSION.RELEASE
                + "\nGerät: Samsung SM-G991B", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void acceptAllStoresConsentAndFinishes() throws Exception {
        ActivityController<CmpActivity> cmp = openCmp();
        // Accepting through the positive button enables tracking and sets both consent groups. It
        // also stores a consent string with the asserted prefix and registers trackers.
        showLayer(cmp).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        CmpActivity a = cmp.get();
        SharedPreferences prefs = a.getSharedPreferences("CONSENT_MANAGER", Context.MODE_PRIVATE);
        assertTrue(a.isFinishing());
        assertTrue(AppPrefs.instance().getTrackingEnabled());
        assertTrue(prefs.getBoolean("CONSENT_CLEVER_PUSH_TRACKING", false));
        assertTrue(ConsentPreferences.instance().isConsentGroupChecked("tracking"));
        assertTrue(ConsentPreferences.instance().isConsentGroupChecked("CONSENT_CLEVER_PUSH_TRACKING"));
        assertTrue(prefs.getString("CONSENT_DATA", "").startsWith("wp0cmp1.all."));
        assertFalse(TrackingUtilities.INSTANCE.getTrackers().isEmpty());
    }

    @Test
    public void backClosesConsentScreen() throws Exception {
        ActivityController<CmpActivity> loading = openCmp();
        // Back while the consent screen is still loading finishes it at once.
        loading.get().onBackPressed();
        assertTrue(loading.get().isFinishing());
        // A fresh CmpActivity without an intent shows the layer too. Dismissing it with back
        // finishes the activity and stores no consent string.
        ActivityController<CmpActivity> cmp = Robolectric.buildActivity(CmpActivity.class).create();
        showLayer(cmp).onBackPressed();
        TestApp.settle();
        assertTrue(cmp.get().isFinishing());
        assertFalse(cmp.get().getSharedPreferences("CONSENT_MANAGER", Context.MODE_PRIVATE).contains("CONSENT_DATA"));
    }
}
