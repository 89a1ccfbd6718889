/*
 * Runs the app's launch path under Robolectric and prints what a user would see at the end.
 * Starting from the package's launch intent, it builds each activity from the intent the previous
 * one started, pressing the onboarding close button when it is shown, until a screen starts
 * nothing further. It then prints the bottom-navigation tab titles and the texts of all shown text
 * views on that last screen. The content server runs for the whole walk and is stopped in finally,
 * also when a launch fails.
 */
package de.lorvanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.ContentServer;

// The start command (`mvn test -Dtest=StartApp`): starts the app as Android does and prints the screen it lands on.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ContentServer.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            while (intent != null) {
                activity = launch(intent);
                System.out.println("Screen: " + activity.getClass().getName());
                View close = activity.findViewById(TestApp.id("closeOnBoarding"));
                // Closing onboarding makes it start the main screen, which the next iteration
                // picks up.
                if (close != null && close.getVisibility() == View.VISIBLE) {
                    System.out.println("Onboarding: pressing close");
                    close.performClick();
                    TestApp.settle();
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
            BottomNavigationView bar = activity.findViewById(TestApp.id("bottom_navigation"));
            if (bar != null) {
                Menu menu = bar.getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    System.out.println("Tab " + (i + 1) + ": " + menu.getItem(i).getTitle());
                }
            }
            printTexts(activity.getWindow().getDecorView());
        } finally {
            ContentServer.stop();
        }
    }

    private static Activity launch(Intent intent) throws Exception {
        // Loads the target class by name and narrows it to Activity. asSubclass throws
        // ClassCastException for a non-activity target.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.settle();
        return activity;
    }

    private static void printTexts(View view) {
        // Hidden views and their whole subtrees are skipped. isShown also requires every ancestor
        // to be visible and attached.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
