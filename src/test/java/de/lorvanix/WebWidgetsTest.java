/*
 * Tests the app's web-view modules and document viewer under Robolectric, with the network
 * switched on or off through TestApp, and two tests use small HTTP servers of their own. Each test
 * starts the main activity, finds a module's WebView by its loaded URL, and drives the JavaScript
 * bridge objects registered as SollazoWebInterface directly. The viewer answers the page by
 * loading "javascript:" URLs, so the tests read those answers back as the WebView's last loaded
 * URL. Downloads are checked through the progress-dialog fragment tagged "pbDialog", toasts, the
 * offline-document services and the files under the app's files directory.
 */
package de.lorvanix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.sun.net.httpserver.HttpServer;
import de.sollazo.weekliwebwidgets.activities.WISWebDocumentActivity;
import de.sollazo.weekliwebwidgets.download.*;
import de.sollazo.weekliwebwidgets.services.*;
import de.sollazo.weekliwebwidgets.webViews.WISWebDocumentBrowser.BrochureViewInterfaces;
import de.sollazo.weekliwebwidgets.webViews.WISWebView;
import dk.velrotor.news_modules.UniverseActivity;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class WebWidgetsTest {
    /**
     * SERVER's fixed port 18080 has to match the server the modules and viewer load from. JS is
     * the prefix of every answer the viewer sends to the page.
     */
    private static final String SERVER = "http://127.0.0.1:18080/", FILES = SERVER + "files/", JS = "javascript:SollazoWebInterface.";

    /**
     * Runs after every test, so a test that never calls TestApp.online(true), such as
     * moduleOffline, does not start in the online state a previous test left.
     */
    @After
    public void offline() throws Exception { TestApp.online(false); }

    // The kiosk's web-view modules online: brochure and publication widget, plain URL, prefs, tab-bar factory.
    @Test
    public void moduleOnline() throws Exception {
        TestApp.online(true);
        UniverseActivity a = TestApp.startMain();
        // The two widgets are told apart only by a fragment of the URL each has loaded.
        WebView b = widget(a, "/brochure/"), p = widget(a, "/publication/");
        assertEquals(SERVER + "sollazo/brochure/widget.html?region=hagen&slot=wp-slot-1&key=wp-brochure-key&embedded=1", url(b));
        // Only the start and end of the publication URL are fixed, so its middle query parameters
        // may vary.
        assertTrue(url(p).startsWith(SERVER + "sollazo/publication/widget.html?") && url(p).endsWith("key=wp-publication-key&embedded=1"));
        assertTrue(shadowOf(b).getJavascriptInterface("SollazoWebInterface") instanceof WISWebView.BrochureInterfaces);
        assertTrue(shadowOf(p).getJavascriptInterface("SollazoWebInterface") instanceof WISWebView.PublicationInterfaces);
        // The third module loads a plain page rather than a widget, so only its presence is
        // checked.
        assertNotNull(widget(a, "18080/web/index.html"));
        SharedPreferences prefs = a.getSharedPreferences("sollazo", Context.MODE_PRIVATE);
        // The four stored values match the region, slot, key and embedded parameters of the
        // brochure URL, joined with "|" so a single assertion shows them all.
        assertEquals("hagen|wp-slot-1|wp-brochure-key|embedded=1", prefs.getString("region", "") + "|" + prefs.getString("attrFromQuerySlotString", "")
                + "|" + prefs.getString("key", "") + "|" + prefs.getString("attrFromQueryString", ""));
    }

    // Offline: every web-view module shows the fallback text and loads nothing.
    @Test
    public void moduleOffline() throws Exception {
        UniverseActivity a = TestApp.startMain();
        List<View> cells = new ArrayList<>();
        find(a.getWindow().getDecorView(), TestApp.id("wv_webview_module_fallback_tv"), cells);
        // Three module cells are expected, matching the three web views seen in moduleOnline.
        assertEquals(3, cells.size());
        for (View f : cells) {
            assertEquals(View.VISIBLE, f.getVisibility());
            assertTrue(((TextView) f).getText().toString().startsWith("Keine Internetverbindung"));
            // The WebView is looked up in the fallback text's parent, so it belongs to the same
            // module cell.
            WebView w = ((ViewGroup) f.getParent()).findViewById(TestApp.id("cs_webview_module_webview"));
            assertEquals(View.GONE, w.getVisibility());
            // A null last URL means the view never loaded anything.
            assertNull(shadowOf(w).getLastLoadedUrl());
        }
    }

    // openDocumentViewer from the widget opens the viewer online; links, error view and close.
    @Test
    public void documentViewer() throws Exception {
        TestApp.online(true);
        UniverseActivity a = TestApp.startMain();
        WISWebDocumentActivity v = viewer(a, "/brochure/", 7, 0);
        // The viewer loads the document URL that viewer() passed as SERVER + "sollazo/doc/" + id.
        assertEquals(SERVER + "sollazo/doc/7", url(web(v)));
        js(v).openInternalWebBrowser(SERVER + "a");
        // getNextStartedActivity takes started intents one at a time and in order, so each call
        // returns the intent from the bridge call just made.
        Intent tab = shadowOf(v).getNextStartedActivity();
        assertEquals(SERVER + "a", tab.getDataString());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        js(v).openExternalWebBrowser(SERVER + "b");
        Intent ext = shadowOf(v).getNextStartedActivity();
        // The external browser gets a plain ACTION_VIEW intent without the custom-tabs session
        // extra, so the expected string ends in " false".
        assertEquals(Intent.ACTION_VIEW + SERVER + "b false", ext.getAction() + ext.getDataString() + " " + ext.hasExtra("android.support.customtabs.extra.SESSION"));
        // A host-lookup failure is simulated by calling the viewer's WebViewClient directly.
        shadowOf(web(v)).getWebViewClient().onReceivedError(web(v), WebViewClient.ERROR_HOST_LOOKUP, "down", url(web(v)));
        assertEquals(View.GONE, web(v).getVisibility());
        assertTrue(v.findViewById(TestApp.id("lyErrorCnt")).isShown());
        v.findViewById(TestApp.id("lyErrorCnt")).performClick();
        assertTrue(v.isFinishing());
        // A fresh viewer is needed because v is already finishing.
        WISWebDocumentActivity v2 = viewer(a, "/brochure/", 7, 0);
        js(v2).closeBrochureViewer();
        assertTrue(v2.isFinishing());
    }

    // A brochure download from the content server, its offline answers, offline open, list and removal.
    @Test
    public void downloadAndOfflineDocuments() throws Exception {
        TestApp.online(true);
        UniverseActivity a = TestApp.startMain();
        WISWebDocumentActivity v = viewer(a, "/brochure/", 7, 0);
        // One page and one resource, both served under FILES.
        js(v).downloadDocument(doc(7, FILES + "pages/p1.png", FILES + "covers/WPHA.png"), 0);
        assertEquals(JS + "documentDidFinishDownload(7)", await(web(v)));
        assertEquals("Download abgeschlossen", ShadowToast.getTextOfLatestToast());
        // The progress dialog is gone once the download has finished.
        assertNull(v.getSupportFragmentManager().findFragmentByTag("pbDialog"));
        // Downloads are stored in the app's files directory under sollazo/brochure/<id>, with
        // pages in Pages, resources in Resources and the document's html field in index.html.
        File dir = new File(v.getFilesDir(), "sollazo/brochure/7");
        // The saved page must equal, byte for byte, the copy under stubs/server-data that the
        // content server serves.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server-data/files/pages/p1.png").toPath()), Files.readAllBytes(new File(dir, "Pages/p1.png").toPath()));
        assertTrue(new File(dir, "Resources/WPHA.png").isFile());
        assertEquals("<p>offline</p>", new String(Files.readAllBytes(new File(dir, "index.html").toPath())));
        js(v).offlineDocumentForIdentifier(7, 0);
        TestApp.settle();
        // The answer carries the stored JSON with id 7 and a non-empty pages array, followed by
        // the requested id.
        assertTrue(url(web(v)).matches(JS + "setOfflineDocumentForIdentifier\\(\\{\"id\":7,.*\"pages\":\\[\\{.*\\}, 7\\)"));
        js(v).offlineDocumentForIdentifier(99, 0);
        TestApp.settle();
        // An id that was never downloaded is answered with null.
        assertEquals(JS + "setOfflineDocumentForIdentifier(null, 99)", url(web(v)));
        WISBrochureService s = WISBrochureService.getInstance();
        // The title comes from the document JSON built by doc().
        assertEquals("Angebote", s.offlineDocuments(v).get(0).getTitle());
        WISDocumentBrowserConf conf = new WISDocumentBrowserConf();
        // With this flag the viewer opens the stored index.html instead of the online URL.
        conf.setLoadOfflineDocumentOnOpenDocumentViewer(true);
        WISProductServices.startWebDocumentActivity(a, SERVER + "sollazo/doc/7", 7, 0, conf);
        WISWebDocumentActivity off = Robolectric.buildActivity(WISWebDocumentActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(url(web(off)).startsWith("file://") && url(web(off)).endsWith(dir.getPath() + "/index.html"));
        // Removing the document clears both the service list and the folder on disk.
        s.removeOfflineDocument(v, 7);
        assertTrue(s.offlineDocuments(v).isEmpty());
        assertFalse(dir.exists());
    }

    // Branch brochure vs publication: product 1 from the publication widget stores and answers a publication only.
    @Test
    public void publicationDownload() throws Exception {
        TestApp.online(true);
        UniverseActivity a = TestApp.startMain();
        WISWebDocumentActivity v = viewer(a, "/publication/", 9, 1);
        js(v).downloadDocument(doc(9, FILES + "pages/p2.png", FILES + "pages/p3.png"), 1);
        assertEquals(JS + "documentDidFinishDownload(9)", await(web(v)));
        // Product 1 from the publication widget is stored under sollazo/publication rather than
        // sollazo/brochure.
        assertTrue(new File(v.getFilesDir(), "sollazo/publication/9/Pages/p2.png").isFile());
        assertEquals(9, WISPublicationService.getInstance().offlineDocuments(v).get(0).getId());
        assertTrue(WISBrochureService.getInstance().offlineDocuments(v).isEmpty());
        js(v).offlineDocumentForIdentifier(9, 1);
        TestApp.settle();
        assertTrue(url(web(v)).matches(JS + "setOfflineDocumentForIdentifier\\(\\{\"id\":9,.*\"pages\":\\[\\{.*\\}, 9\\)"));
    }

    // Failed download (404): the page hears the error, the document is not kept.
    @Test
    public void failedDownload() throws Exception {
        TestApp.online(true);
        UniverseActivity a = TestApp.startMain();
        WISWebDocumentActivity v = viewer(a, "/brochure/", 5, 0);
        // The second file name is one the content server does not have, so that request fails.
        js(v).downloadDocument(doc(5, FILES + "pages/p1.png", FILES + "pages/none.png"), 0);
        assertEquals(JS + "documentDidFinishDownloadWithError(5,'Download fehlgeschlagen')", await(web(v)));
        assertEquals("Download fehlgeschlagen", ShadowToast.getTextOfLatestToast());
        assertTrue(WISBrochureService.getInstance().offlineDocuments(v).isEmpty());
        // The page that was already fetched for id 5 is not kept either.
        assertFalse(new File(v.getFilesDir(), "sollazo/brochure/5").exists());
    }

    // Cancelled download: the progress dialog's cancel stops it, the page hears it, nothing is kept.
    @Test
    public void cancelledDownload() throws Exception {
        CountDownLatch hold = new CountDownLatch(1);
        // Port 0 lets the system pick a free port. Each request waits on the latch for up to 20
        // seconds before failing, so the download is still pending while the test looks at its
        // dialog.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            try { hold.await(20, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
        });
        server.start();
        try {
            TestApp.online(true);
            UniverseActivity a = TestApp.startMain();
            WISWebDocumentActivity v = viewer(a, "/brochure/", 6, 0);
            String slow = "http://127.0.0.1:" + server.getAddress().getPort() + "/p1.png";
            js(v).downloadDocument(doc(6, slow, slow), 0);
            TestApp.settle();
            View dialog = ((WISProgressDialogFragment) v.getSupportFragmentManager().findFragmentByTag("pbDialog")).getView();
            // No bytes have arrived yet, so the progress text still shows 0%.
            assertEquals("0%", ((TextView) dialog.findViewById(TestApp.id("tvDownloadProgress"))).getText().toString());
            dialog.findViewById(TestApp.id("tvDownloadCancel")).performClick();
            TestApp.settle();
            assertEquals("Download abgebrochen", ShadowToast.getTextOfLatestToast());
            // A cancel reaches the page as the same error callback as a failed download, even
            // though the toast text differs.
            assertEquals(JS + "documentDidFinishDownloadWithError(6,'Download fehlgeschlagen')", url(web(v)));
            assertNull(v.getSupportFragmentManager().findFragmentByTag("pbDialog"));
            assertTrue(WISBrochureService.getInstance().offlineDocuments(v).isEmpty());
            assertFalse(new File(v.getFilesDir(), "sollazo/brochure/6").exists());
        } finally {
            // Releasing the latch lets any waiting handler finish before stop(0) shuts the server
            // down without a grace period.
            hold.countDown();
            server.stop(0);
        }
    }

    // A ping that hangs (a slow network) holds each check two seconds at most, and the modules show their offline text
    @Test
    public void moduleWithHangingPing() throws Exception {
        TestApp.online(true);
        // Overwrites target/test-bin/ping with a shell script that sleeps 30 seconds. Even with
        // the network switched on, the modules are then expected to show their offline fallback.
        Files.write(new File("target/test-bin/ping").toPath(), "#!/bin/sh\nexec sleep 30\n".getBytes());
        UniverseActivity a = TestApp.startMain();
        View fallback = a.findViewById(TestApp.id("wv_webview_module_fallback_tv"));
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertNull(shadowOf((WebView) ((ViewGroup) fallback.getParent()).findViewById(TestApp.id("cs_webview_module_webview"))).getLastLoadedUrl());
    }

    // A server of the test's own: /whole/ answers without a length, /held/ sends half its bytes and the rest once released.
    private static HttpServer files(CountDownLatch release) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            boolean held = ex.getRequestURI().getPath().startsWith("/held/");
            // In the JDK HttpServer, a length of 0 means a chunked body with no Content-Length. A
            // /held/ file declares 4096 bytes, and a /whole/ file sends only the 2048 written
            // below.
            ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, held ? 4096 : 0);
            ex.getResponseBody().write(new byte[2048]);
            ex.getResponseBody().flush();
            // A held file sends its second 2048 bytes only after the latch opens, or after 20
            // seconds.
            if (held) {
                try { release.await(20, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
                ex.getResponseBody().write(new byte[2048]);
            }
            ex.close();
        });
        // the downloader asks twice for each file (length, then bytes): answer both while one is held
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    // A single file without a length finishes; of six files the download finishes only when the last of them is in.
    @Test
    public void downloadsFinishWhenEveryFileIsIn() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = files(release);
        try {
            TestApp.online(true);
            UniverseActivity a = TestApp.startMain();
            WISWebDocumentActivity v = viewer(a, "/brochure/", 21, 0);
            String own = "http://127.0.0.1:" + server.getAddress().getPort();
            // With no resources given, the varargs array is empty. One length-less file must still
            // count as finished.
            js(v).downloadDocument(doc(21, new String[] {own + "/whole/a.png"}), 0);
            assertEquals(JS + "documentDidFinishDownload(21)", await(web(v)));
            v = viewer(a, "/brochure/", 22, 0);
            js(v).downloadDocument(doc(22, new String[] {own + "/whole/1.png", own + "/held/2.png", own + "/held/3.png",
                    own + "/held/4.png", own + "/held/5.png", own + "/whole/6.png"}), 0);
            // About two seconds of main-looper idling gives the two whole files time to finish
            // while the four held ones stay half done.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(v.getSupportFragmentManager().findFragmentByTag("pbDialog"));
            assertNotEquals(JS + "documentDidFinishDownload(22)", url(web(v)));
            release.countDown();
            assertEquals(JS + "documentDidFinishDownload(22)", await(web(v)));
            // 4096 bytes means both halves of a held file were written.
            assertEquals(4096, new File(v.getFilesDir(), "sollazo/brochure/22/Pages/5.png").length());
        } finally {
            release.countDown();
            server.stop(0);
        }
    }

    // A single file cancelled halfway: it stops, the page hears the cancel and never a finish, nothing is kept.
    @Test
    public void singleDownloadCancelledHalfway() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        HttpServer server = files(release);
        try {
            TestApp.online(true);
            UniverseActivity a = TestApp.startMain();
            WISWebDocumentActivity v = viewer(a, "/brochure/", 23, 0);
            js(v).downloadDocument(doc(23, new String[] {"http://127.0.0.1:" + server.getAddress().getPort() + "/held/a.png"}), 0);
            View dialog = null;
            TextView progress = null;
            // The loop polls for up to about five seconds until the dialog exists and its progress
            // has moved past 0%, meaning the first half of the held file has arrived. Before the
            // fragment is attached, f and its view are null.
            for (int i = 0; i < 50 && (progress == null || progress.getText().toString().equals("0%")); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                WISProgressDialogFragment f = (WISProgressDialogFragment) v.getSupportFragmentManager().findFragmentByTag("pbDialog");
                dialog = f == null ? null : f.getView();
                progress = dialog == null ? null : dialog.findViewById(TestApp.id("tvDownloadProgress"));
            }
            assertNotEquals("0%", progress.getText().toString());
            dialog.findViewById(TestApp.id("tvDownloadCancel")).performClick();
            // The latch opens after the cancel, so the server's remaining write finds the download
            // already stopped.
            release.countDown();
            TestApp.settle();
            assertEquals(JS + "documentDidFinishDownloadWithError(23,'Download fehlgeschlagen')", url(web(v)));
            assertFalse(new File(v.getFilesDir(), "sollazo/brochure/23").exists());
        } finally {
            release.countDown();
            server.stop(0);
        }
    }

    // the document JSON the viewer page hands to downloadDocument (brochure and publication keys)
    private static String doc(int id, String page, String res) {
        // Builds a one-page document with a single resource.
        return doc(id, new String[] {page}, res);
    }

    /**
     * Builds the document JSON with single quotes and turns each one into a double quote at the
     * end, so no URL may contain an apostrophe. Pages are numbered from 1, and coverImageURL is
     * pages[0], so pages must not be empty. For example, doc(7, ".../pages/p1.png",
     * ".../covers/WPHA.png") gives numberOfPages 1 with file names "p1.png" and "WPHA.png".
     */
    private static String doc(int id, String[] pages, String... resources) {
        StringBuilder p = new StringBuilder(), r = new StringBuilder();
        for (int i = 0; i < pages.length; i++) {
            p.append(i > 0 ? "," : "").append("{'page':" + (i + 1) + ",'url':'" + pages[i] + "','fileName':'" + name(pages[i]) + "'}");
        }
        for (String res : resources) r.append(r.length() > 0 ? "," : "").append("{'url':'" + res + "','fileName':'" + name(res) + "'}");
        return ("{'id':" + id + ",'title':'Angebote','validFrom':'1','validTo':'2','onlineFrom':'1','onlineTo':'2','numberOfPages':" + pages.length + ","
                + "'distributorName':'WP','coverImageURL':'" + pages[0] + "','html':'<p>offline</p>','pages':[" + p + "],'resources':[" + r + "]}").replace('\'', '"');
    }

    private static String name(String url) {
        // Returns the text after the last '/', so ".../pages/p1.png" gives "p1.png". A URL without
        // a slash is returned whole, because lastIndexOf gives -1.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    // Calls the widget's openDocumentViewer(url, id, product) and starts the activity it asks for.
    private static WISWebDocumentActivity viewer(UniverseActivity a, String widget, int id, int product) {
        // Drains intents left from earlier calls, so the intent read below is the one
        // openDocumentViewer started.
        while (shadowOf(a).getNextStartedActivity() != null) { }
        Object bridge = shadowOf(widget(a, widget)).getJavascriptInterface("SollazoWebInterface");
        String doc = SERVER + "sollazo/doc/" + id;
        // The brochure and publication bridges are separate types, so the call has to be made on
        // the matching cast.
        if (bridge instanceof WISWebView.BrochureInterfaces) ((WISWebView.BrochureInterfaces) bridge).openDocumentViewer(doc, id, product);
        else ((WISWebView.PublicationInterfaces) bridge).openDocumentViewer(doc, id, product);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(WISWebDocumentActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the viewer through create, start and resume with the intent the widget
        // sent.
        return Robolectric.buildActivity(WISWebDocumentActivity.class, intent).setup().get();
    }

    private static String await(WebView w) throws InterruptedException {
        // Polls up to 100 times at 100 ms each, about ten seconds, idling the main looper so that
        // posted callbacks run. It returns the last URL even on timeout, so the caller's
        // assertEquals shows what actually arrived.
        for (int i = 0; i < 100 && !String.valueOf(url(w)).contains("documentDid"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return url(w);
    }

    private static WebView widget(UniverseActivity a, String part) {
        List<View> found = new ArrayList<>();
        find(a.getWindow().getDecorView(), TestApp.id("cs_webview_module_webview"), found);
        // String.valueOf turns an unloaded view's null URL into "null", so the contains check
        // never throws. The first match wins, and null is returned when none matches.
        for (View w : found) if (String.valueOf(url((WebView) w)).contains(part)) return (WebView) w;
        return null;
    }

    private static void find(View view, int id, List<View> out) {
        // The search is depth-first and also checks the starting view itself.
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, out);
    }

    private static WebView web(WISWebDocumentActivity v) {
        return v.findViewById(TestApp.id("wvBrochureView"));
    }

    private static BrochureViewInterfaces js(WISWebDocumentActivity v) {
        return (BrochureViewInterfaces) shadowOf(web(v)).getJavascriptInterface("SollazoWebInterface");
    }

    private static String url(WebView w) {
        return shadowOf(w).getLastLoadedUrl();
    }
}
