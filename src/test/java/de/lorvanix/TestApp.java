package de.lorvanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import dk.velrotor.news_modules.UniverseActivity;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.server.ContentServer;

// Shared test helpers: the main screen as the app starts it, the network switch, waiting and finding views.
public final class TestApp {
    private static final File PING = new File("target/test-bin/ping");

    private TestApp() {}

    // Online: a ping stand-in first on the PATH (surefire puts target/test-bin there) answers 0; offline: the real ping fails.
    public static void online(boolean online) throws Exception {
        if (online) {
            PING.getParentFile().mkdirs();
            // The script exits 0, so every ping call succeeds. Without setExecutable, a PATH
            // lookup would not run it.
            Files.write(PING.toPath(), "#!/bin/sh\nexit 0\n".getBytes());
            PING.setExecutable(true);
        } else {
            PING.delete();
        }
    }

    // Starts the content-server stand-in and the main screen, and lets its loads finish.
    public static UniverseActivity startMain() throws Exception {
        return startMain(null).get();
    }

    // The same with the given intent (null: the default), for tests that pause, resume or send new intents.
    public static ActivityController<UniverseActivity> startMain(Intent intent) throws Exception {
        ContentServer.start();
        // setup() carries the activity through create, start, resume and visible.
        ActivityController<UniverseActivity> controller = Robolectric.buildActivity(UniverseActivity.class, intent).setup();
        settle();
        return controller;
    }

    // Lets background loads finish and their results reach the main looper.
    public static void settle() throws InterruptedException {
        // Ten rounds of idling and sleeping 100 ms give background threads about one second to
        // post their results. The final idle runs anything posted during the last sleep. Longer
        // loads are not waited for.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int id(String name) {
        // getIdentifier returns 0 when the name is unknown.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    // The first shown view whose text contains the given text, or null.
    public static TextView findText(View view, String text) {
        // The search is depth-first in child order and returns the first match; matching is by
        // substring.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }
}
