/*
 * Drives the splash screen into onboarding under Robolectric and checks several things: what
 * onboarding loads, how its close button, load errors and links behave, when it comes back after
 * an update, how configuration classes parse with Moshi, and how the connectivity checks answer.
 * splash() builds the splash activity and returns the intent it started. onboarding() requires
 * that intent to target OnboardingUrl and builds that activity from it. The routing reads state
 * the app keeps in shared preferences and singletons such as OnBoardingUtil and AppPrefs, so each
 * test sets that state before calling the helpers.
 */
package de.lorvanix;

import static org.junit.Assert.*;
import static de.lorvanix.TestApp.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.velrotor.reader.R;
import com.velrotor.reader.SplashScreenActivity;
import com.velrotor.reader.base.model.json.configuration.AudioConfiguration;
import com.velrotor.reader.base.model.json.configuration.ExposeExternalBuyConfiguration;
import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.ConnectionLiveDataApi19;
import com.velrotor.reader.onboarding.url.OnboardingUrl;
import com.velrotor.reader.onboarding.util.OnBoardingUtil;
import com.velrotor.reader.ui.WebActivity;
import com.velrotor.reader.utilities.CheckConnection;
import dk.velrotor.news_modules.UniverseActivity;
import java.net.URL;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.ContentServer;

// Onboarding from the splash screen, onboarding after an update, configuration parsing, connectivity.
@RunWith(RobolectricTestRunner.class)
public class OnboardingConfigTest {
    /**
     * Onboarding page on the local test server. The first test expects it with a cmpimport
     * fragment appended, and the link test reports its error and close action against it.
     */
    private static final String ONBOARDING = "http://127.0.0.1:18080/onboarding/index.html";

    // A link click as the web view reports it (only its URL is read).
    static WebResourceRequest request(String url) {
        // The dynamic proxy answers every interface method with the parsed Uri, so callers can
        // rely only on getUrl().
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> Uri.parse(url));
    }

    // Starts the splash screen and returns the screen it opens.
    private static Intent splash() {
        // setup() runs create through resume. The splash screen must already be finishing by then,
        // so its routing happens during startup itself.
        Activity s = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(s.isFinishing());
        // The first intent the splash started. Callers read its component straight away.
        return shadowOf(s).getNextStartedActivity();
    }

    private static OnboardingUrl onboarding() {
        Intent next = splash();
        assertEquals(OnboardingUrl.class.getName(), next.getComponent().getClassName());
        // Builds onboarding from the exact intent the splash sent, so any extras it passed reach
        // the activity.
        return Robolectric.buildActivity(OnboardingUrl.class, next).setup().get();
    }

    @Test
    public void firstStartLoadsOnboardingWithCmpAndCloseOpensMain() {
        // commit() writes the consent string synchronously before onboarding starts. Onboarding
        // appends it as a fragment, giving ONBOARDING + "#cmpimport=CPabc123".
        RuntimeEnvironment.getApplication().getSharedPreferences("CONSENT_MANAGER", Context.MODE_PRIVATE)
                .edit().putString("CONSENT_DATA", "CPabc123").commit();
        OnboardingUrl o = onboarding();
        WebView web = o.findViewById(id("onboardingWebView"));
        assertEquals(ONBOARDING + "#cmpimport=CPabc123", shadowOf(web).getLastLoadedUrl());
        View close = o.findViewById(id("closeOnBoarding"));
        assertEquals(View.VISIBLE, close.getVisibility());
        // Closing starts the main screen, finishes onboarding and marks it done, which is what
        // lets later splash starts skip onboarding.
        close.performClick();
        assertEquals(UniverseActivity.class.getName(), shadowOf(o).getNextStartedActivity().getComponent().getClassName());
        assertTrue(o.isFinishing());
        assertTrue(OnBoardingUtil.INSTANCE.isOnBoardingDone());
    }

    @Test
    public void updateShowsOnboardingAgain() {
        // Marks onboarding done first, so the splash goes straight to the main screen.
        OnBoardingUtil.INSTANCE.onBoardingDone(((ApplicationFunke) RuntimeEnvironment.getApplication()).getAppResources());
        assertEquals(UniverseActivity.class.getName(), splash().getComponent().getClassName());
        // Storing 1 as the last installed code version makes the splash treat this start as an
        // update and route to onboarding again.
        AppPrefs.instance().setLastAppCodeVersionInstalled(1);
        assertEquals(OnboardingUrl.class.getName(), splash().getComponent().getClassName());
    }

    @Test
    public void onboardingLinksCloseUrlAndLoadError() {
        OnboardingUrl o = onboarding();
        WebView web = o.findViewById(id("onboardingWebView"));
        // Simulates a failed host lookup. The error view must show the no_network text.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", ONBOARDING);
        TextView error = o.findViewById(id("errorMessage"));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(o.getString(R.string.no_network), error.getText().toString());
        // A finished page load still makes the web view visible after the error.
        shadowOf(web).getWebViewClient().onPageFinished(web, ONBOARDING);
        assertEquals(View.VISIBLE, web.getVisibility());
        WebViewClient links = shadowOf(web).getWebViewClient();
        // An external https link is consumed, returning true, and handed to the system as an
        // ACTION_VIEW intent. The intent is read from the application's started activities.
        assertTrue(links.shouldOverrideUrlLoading(web, request("https://example.org/agb")));
        Intent ext = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Concatenating action and data checks both in one assertion.
        assertEquals(Intent.ACTION_VIEW + "https://example.org/agb", ext.getAction() + ext.getDataString());
        // With true as the second argument, the link opens WebActivity and onboarding stays open.
        o.getShouldOverrideUrlLoadingHandler("https://example.org/hilfe", true);
        assertEquals(WebActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(o.isFinishing());
        // The onboarding URL with ?action=close is consumed as well and acts like the close
        // button: onboarding finishes and is marked done.
        assertTrue(links.shouldOverrideUrlLoading(web, request(ONBOARDING + "?action=close")));
        assertTrue(o.isFinishing());
        assertTrue(OnBoardingUtil.INSTANCE.isOnBoardingDone());
    }

    @Test
    public void appConfigParsesWithTheAdapters() throws Exception {
        // The app configuration is parsed by the app's own adapters. Its first tab bar item
        // carries an info button, pages and per-region buy settings.
        TabbarItemConfiguration kiosk = AppConfig.getConfig().getTabbarConfiguration().tabbarItems.get(0);
        assertEquals("settings", kiosk.infoButton.getShortcutToTabbarType());
        assertEquals("Ausgaben", kiosk.pages.get(0).getPageBarTitle());
        assertEquals(280, kiosk.region.get(0).exposeExternalBuy.getWebviewHeight());
        assertEquals("http://127.0.0.1:18080/buy/hagen", kiosk.region.get(0).exposeExternalBuy.getLink());
        // For the second region no exposeExternalBuy object is created, so the field stays null.
        assertNull(kiosk.region.get(1).exposeExternalBuy);
        Moshi moshi = new Moshi.Builder().build();
        // A missing webviewHeight parses as 0, while an explicit null is rejected with a
        // JsonDataException whose message names the field.
        assertEquals(0, moshi.adapter(ExposeExternalBuyConfiguration.class).fromJson("{\"link\":\"x\"}").getWebviewHeight());
        try {
            moshi.adapter(ExposeExternalBuyConfiguration.class).fromJson("{\"webviewHeight\":null}");
            fail();
        } catch (JsonDataException e) {
            assertTrue(e.getMessage().contains("webviewHeight"));
        }
        // The JSON key file_name maps to getFilename(). Serialising the parsed object must
        // reproduce the input string exactly, key order included.
        String audio = "{\"directory\":\"d\",\"file_name\":\"a.mp3\"}";
        AudioConfiguration a = moshi.adapter(AudioConfiguration.class).fromJson(audio);
        assertEquals("a.mp3", a.getFilename());
        assertEquals(audio, moshi.adapter(AudioConfiguration.class).toJson(a));
    }

    @Test
    public void connectivityAnswersAsPingAndServerDo() throws Exception {
        // The local content server must run for the reachability checks: an existing cover file is
        // reachable, a missing path is not.
        ContentServer.start();
        assertTrue(CheckConnection.Companion.isUrlReachable(new URL("http://127.0.0.1:18080/files/covers/WPHA.png")));
        assertFalse(CheckConnection.Companion.isUrlReachable(new URL("http://127.0.0.1:18080/files/none.png")));
        // Internet availability follows the ping check. online(true) makes it succeed, and the
        // finally block switches back so later tests start offline.
        assertFalse(ConnectionLiveDataApi19.Companion.isInternetAvailable());
        try {
            TestApp.online(true);
            assertTrue(ConnectionLiveDataApi19.Companion.isInternetAvailable());
        } finally {
            TestApp.online(false);
        }
    }
}
