package de.lorvanix;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.jalderel.areader.application.sollazo.CSWebviewModule;
import de.pelveria.CmpTabbarItem;
import dk.velrotor.news_modules.UniverseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checked-in Dagger component is built at start and injects the app and its main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    @Test
    public void startInjectsTheGraphAndTheAppRegistersItsOwnTabsAndModule() {
        ApplicationFunke app = (ApplicationFunke) RuntimeEnvironment.getApplication();
        assertNotNull(app.getAppResources());
        assertNotNull(app.getDatabaseHelper());
        assertTrue(app.getTabBarItemFactory().getTabBarItem("support_email") instanceof FunkeSupportTabbarItem);
        assertTrue(app.getTabBarItemFactory().getTabBarItem("cmp") instanceof CmpTabbarItem);
        assertTrue((Object) app.getVlModuleFactory().getModule("VLModuleWebView") instanceof CSWebviewModule);

        UniverseActivity activity = Robolectric.buildActivity(UniverseActivity.class).create().get();
        assertNotNull(activity.getTabbarItemFactory());
        assertNotNull(activity.getKioskRepository());
        assertNotNull(activity.appPrefs);
    }
}
