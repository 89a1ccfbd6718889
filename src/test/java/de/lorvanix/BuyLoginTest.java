/*
 * Robolectric tests that drive the main and login/buy activities through helpers. tab selects a
 * bottom-bar item and, if that starts an activity, builds a LoginBuyActivity from its intent.
 * buyScreen starts ContentServer and opens the buy screen directly. Assertions read screen text,
 * started intents, shared preferences and ContentServer's request log, so tab drains old intents
 * before selecting and one test clears the log first. One test runs its own HTTP server to give
 * the live-news check an authorized reply.
 */
package de.lorvanix;

import static org.junit.Assert.*;
import static de.lorvanix.TestApp.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sun.net.httpserver.HttpServer;
import com.velrotor.areader.openidappauth.OpenIdAppAuthLoginFragment;
import com.velrotor.areader.openidappauth.OpenIdAppAuthProvider;
import com.velrotor.reader.base.authenticate.AuthenticateApi;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.authenticate.ValidateUserResponse;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.R;
import com.velrotor.reader.base.utils.UserConfig;
import com.velrotor.reader.login.CSLiveNewsValidation;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.utilities.OpenIdAppAuthPrefs;
import dk.velrotor.news_modules.UniverseActivity;
import dk.velrotor.news_modules.tabbar.NavigationManagerTabbar;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import stubs.server.ContentServer;

// Purchase promotion on the login/buy screens, sign-in, auth provider swap, live-news check.
@RunWith(RobolectricTestRunner.class)
public class BuyLoginTest {
    /**
     * Base of the buy pages expected on the loopback address, and the promotion title searched on
     * screen to tell whether the promotion shows.
     */
    private static final String BUY = "http://127.0.0.1:18080/buy/", TITLE = "Jetzt das E-Paper lesen";

    /**
     * Preferences where the live-news check keeps the liveNewsFreebieCatalogsLimit and
     * usedFreebies entries that the tests read.
     */
    private static SharedPreferences live() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("live.feed.actvitiy", Context.MODE_PRIVATE);
    }

    /**
     * Returns main when the selection starts no activity, otherwise the LoginBuyActivity its
     * intent opens. Item 4 leads to login; item 2 stays in main for the live feed.
     */
    private static Activity tab(UniverseActivity main, int item) throws Exception {
        // Empties the queue of started intents, so the one read after the selection is caused by
        // it and not by startup.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        ((BottomNavigationView) main.findViewById(id("bottom_navigation"))).setSelectedItemId(item);
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? main : login(next);
    }

    /**
     * setup() takes the activity through its full start lifecycle, and settle() is called before
     * the activity is inspected.
     */
    private static LoginBuyActivity login(Intent intent) throws Exception {
        LoginBuyActivity a = Robolectric.buildActivity(LoginBuyActivity.class, intent).setup().get();
        settle();
        return a;
    }

    private static LoginBuyActivity buyScreen() throws Exception {
        // ContentServer is started before the screen opens, so the requests the tests check reach
        // it.
        ContentServer.start();
        return login(new Intent(RuntimeEnvironment.getApplication(), LoginBuyActivity.class));
    }

    /**
     * Item 4 opens LoginBuyActivity with the login fragment only. Its banner opens the browser on
     * the hagen buy page, and a refused sign-in stores no password.
     */
    @Test
    public void loginTabShowsBannerOpensBrowserAndSignInIsRefused() throws Exception {
        LoginBuyActivity a = (LoginBuyActivity) tab(startMain(), 4);
        assertTrue(a.getSupportFragmentManager().findFragmentById(id("login_container")) instanceof OpenIdAppAuthLoginFragment);
        assertNull(a.getSupportFragmentManager().findFragmentById(id("buy_container")));
        assertNotNull(findText(a, TITLE));
        assertNotNull(findText(a, "digitale Ausgabe"));
        ((View) findText(a, TITLE).getParent().getParent()).performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        // Action and data are joined into one string, so one assertion checks both: ACTION_VIEW
        // followed by BUY plus "hagen".
        assertEquals(Intent.ACTION_VIEW + BUY + "hagen", browser.getAction() + browser.getDataString());

        ((EditText) a.findViewById(id("login_user"))).setText("leser@example.de");
        ((EditText) a.findViewById(id("login_password"))).setText("geheim");
        a.findViewById(id("login_button")).performClick();
        settle();
        assertNotNull(findText(a, "Anmeldung abgelehnt"));
        // After the refusal the stored password is the empty string, not the one that was typed.
        assertEquals("", UserPreferences.instance().getPassword());
        // The form body encodes "@" as "%40", so the match looks for the encoded user name.
        assertTrue(ContentServer.requests().stream().anyMatch(r -> r.contains("username=leser%40example.de")));
    }

    @Test
    public void excludedTitleShowsNoPromotion() throws Exception {
        // With region "probe" saved under key "1", the screen shows neither the banner nor the buy
        // web view.
        UserConfig.saveSelectedRegion("probe", "1");
        LoginBuyActivity a = buyScreen();
        assertNull(findText(a, TITLE));
        assertNull(a.findViewById(id("web_view_external_buy")));
    }

    /**
     * In hagen the native banner shows with its cover; in arnsberg a web view loads the buy page
     * instead. An intent with SUPPORTS_BUY false gives a login-only screen.
     */
    @Test
    public void regionConfigWinsOverResourcesAndLoginScreenSkipsResourceWebView() throws Exception {
        // Tearing Glide down and clearing the request log make the cover request checked below
        // come from this screen, not from an earlier test.
        Glide.tearDown();
        ContentServer.requests().clear();
        LoginBuyActivity hagen = buyScreen();
        assertNull(hagen.findViewById(id("web_view_external_buy")));
        assertNotNull(findText(hagen, TITLE));
        assertTrue(ContentServer.requests().stream().anyMatch(r -> r.startsWith("GET /files/covers/WPHA.png")));
        assertTrue(((ImageView) hagen.findViewById(id("external_buy_photo"))).getDrawable() instanceof TransitionDrawable);

        UserConfig.saveSelectedRegion("arnsberg", "1");
        LoginBuyActivity a = buyScreen();
        WebView web = a.findViewById(id("web_view_external_buy"));
        assertEquals(BUY + "webview.html", shadowOf(web).getLastLoadedUrl());
        assertNull(findText(a, TITLE));
        View progress = a.findViewById(id("progressBar"));
        // The progress bar stays visible until onPageFinished is called by hand, then it is gone.
        assertEquals(View.VISIBLE, progress.getVisibility());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, BUY + "webview.html");
        assertEquals(View.GONE, progress.getVisibility());
        // A host-lookup error shows the no_network text in the error view.
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", BUY + "webview.html");
        assertEquals(a.getString(R.string.no_network), ((TextView) a.findViewById(id("errorMessage"))).getText().toString());
        // Links in the page are not loaded in the web view: the call returns true and the URL goes
        // out as a new activity's data.
        assertTrue(client.shouldOverrideUrlLoading(web, OnboardingConfigTest.request(BUY + "abo")));
        assertEquals(BUY + "abo", shadowOf(a).getNextStartedActivity().getDataString());

        // SUPPORTS_BUY false hides the buy part, even for arnsberg, which has a buy web view.
        LoginBuyActivity loginOnly = login(new Intent(a, LoginBuyActivity.class).putExtra(NavigationManagerTabbar.SUPPORTS_BUY, false));
        assertTrue(loginOnly.getSupportFragmentManager().findFragmentById(id("login_container")) instanceof OpenIdAppAuthLoginFragment);
        assertNull(loginOnly.findViewById(id("web_view_external_buy")));
        assertNull(findText(loginOnly, TITLE));
    }

    /**
     * At start the provider is an OpenIdAppAuthProvider. logout installs a new instance of the
     * same type, and assertNotSame tells that apart from the old object being kept.
     */
    @Test
    public void startAndStandardSwapInstallOpenIdProvider() throws Exception {
        UniverseActivity main = startMain();
        AuthenticateManager m = main.authenticateManager;
        Object first = m.getProvider();
        assertTrue(first instanceof OpenIdAppAuthProvider);
        m.logout(main);
        assertTrue(m.getProvider() instanceof OpenIdAppAuthProvider);
        assertNotSame(first, m.getProvider());
    }

    @Test
    public void liveTabIsRefusedAndQuotaFlagSet() throws Exception {
        // Item 2 stays in main and shows the refusal as "message (reason)". The live preferences
        // then hold the limit flag set and no usedFreebies entry.
        Activity main = tab(startMain(), 2);
        assertNotNull(findText(main, "Live-News nicht verfügbar: Für dieses Konto besteht kein Zugang zu diesem Inhalt. (not_authorized)"));
        assertTrue(live().getBoolean("liveNewsFreebieCatalogsLimit", false));
        assertNull(live().getString("usedFreebies", null));
        // The check sends empty extra and evolverid values along with the livenews validation
        // source.
        assertTrue(ContentServer.requests().stream().anyMatch(r -> r.contains("authenticate.php?extra=&evolverid=&vl_validation_source=livenews")));
    }

    // the id the last live-news check sent (its "username" field)
    private static String checkedId() {
        List<String> r = ContentServer.requests();
        for (int i = r.size() - 1; i >= 0; i--) {
            if (r.get(i).contains("authenticate.php?")) return r.get(i).replaceAll(".*&username=([^&]*)&.*", "$1");
        }
        return null;
    }

    @Test
    public void liveCheckSendsTheSignedInUsersIdOnly() throws Exception {
        OpenIdAppAuthPrefs prefs = new OpenIdAppAuthPrefs(RuntimeEnvironment.getApplication());
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        // A base64url header without padding, followed by ".", so that header, payload and ".x"
        // make a three-part token.
        String header = b.encodeToString("{\"alg\":\"none\"}".getBytes()) + ".";
        prefs.setSsoId("sso-1");
        // With an SSO id and an evolverid claim in the token, the check sends ev-7 as the
        // username.
        prefs.setAccessToken(header + b.encodeToString("{\"evolverid\":\"ev-7\"}".getBytes()) + ".x");
        tab(startMain(), 2);
        assertEquals("ev-7", checkedId());
        // Signed out, and later with a token lacking the claim, the username is sent empty.
        prefs.setAccessToken(null);
        prefs.setSsoId(null);
        tab(startMain(), 2);
        assertEquals("", checkedId());
        prefs.setAccessToken(header + b.encodeToString("{}".getBytes()) + ".x");
        tab(startMain(), 2);
        assertEquals("", checkedId());
    }

    // leaving the tab while its check still runs: the check ends with the tab, and nothing crashes
    @Test
    public void leavingLiveTabDuringItsCheck() throws Exception {
        UniverseActivity main = startMain();
        BottomNavigationView bar = main.findViewById(id("bottom_navigation"));
        List<Throwable> crashes = new ArrayList<>();
        // Uncaught exceptions on this thread are collected instead of failing at once, so the
        // assertion can list them; the old handler comes back in finally.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // Main-looper tasks run one at a time only until the live fragment exists, so the
            // switch to item 1 comes while its check still runs.
            bar.setSelectedItemId(2);
            while (main.getSupportFragmentManager().findFragmentByTag("2live_feed") == null) shadowOf(Looper.getMainLooper()).runOneTask();
            bar.setSelectedItemId(1);
            settle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), crashes);
        // After the switch, the fragment tagged 2live_feed has been removed.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("2live_feed"));
    }

    @Test
    public void ownServerAuthorizedFreebieIsCounted() throws Exception {
        ContentServer.start();
        // Port 0 lets the system pick a free loopback port, which is read back through
        // getAddress().
        HttpServer own = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        own.createContext("/", ex -> {
            // An authorized reply with access type Freebie, so the check has a freebie to count.
            byte[] b = "{\"isAuthorized\":true,\"reason\":\"\",\"message\":\"ok\",\"userData\":{\"access_type\":\"Freebie\"}}".getBytes();
                ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        own.start();
        try {
            // commit() writes synchronously, so the check sees the limit flag set.
            live().edit().putBoolean("liveNewsFreebieCatalogsLimit", true).commit();
            AuthenticateApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + own.getAddress().getPort() + "/")
                    .addConverterFactory(MoshiConverterFactory.create()).build().create(AuthenticateApi.class);
            ApplicationFunke app = (ApplicationFunke) RuntimeEnvironment.getApplication();
            // runBlocking called from Java: the lambda gets the scope and a continuation, and
            // passes the continuation as the suspend function's last argument. Password and
            // voucher are empty.
            ValidateUserResponse r = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                    CSLiveNewsValidation.INSTANCE.validateLiveNews(api, app.getKioskRepository(), DatabaseHelper.getDatabaseHelper(),
                            new OpenIdAppAuthPrefs(app), "", "", c));
            assertTrue(r.isAuthorized());
            // The check recorded the used freebie and cleared the limit flag.
            assertEquals("[2099]", live().getString("usedFreebies", null));
            assertFalse(live().getBoolean("liveNewsFreebieCatalogsLimit", true));
        } finally {
            // Runs in finally so the server stops even when an assertion fails; 0 means no wait.
            own.stop(0);
        }
    }
}
