/*
 * Opens the e-paper reader the way the main screen does and checks its list of spreads, ad pages,
 * banner, native ad view and the Sollazo widget. open() taps today's cover on the main screen and
 * builds SpreadActivity from the intent that tap started. show() moves the ViewPager2 to a
 * position and fetches the page fragment by the tag ViewPager2 gives it. ad() registers a creative
 * with StubAds, which the reader then receives; adView() renders a native ad directly through
 * DfpNativeAdHelper. @After clears registered creatives and switches the network off, because both
 * are static.
 */
package de.lorvanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.StubAds;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.dfp.DfpInterstitialDetailFragment;
import com.velrotor.reader.dfp.DfpNativeAdHelper;
import com.velrotor.reader.fragments.SpreadPageFragment;
import dk.velrotor.news_modules.UniverseActivity;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The e-paper reader as the kiosk's mobile-edition module opens it: pages, ad pages, banner, Sollazo widget.
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * Ad unit and template under which ad() registers creatives. In these tests the ad page and
     * the banner receive them.
     */
    static final String PAGE3 = "/1234567/wp_epaper/page_3", TEMPLATE = "10063170";
    static final Uri IMAGE = Uri.parse("http://127.0.0.1:18080/files/pages/p1.png");

    @After
    public void reset() throws Exception {
        StubAds.clear();
        TestApp.online(false);
    }

    /**
     * html_url and html decide what the creative view shows, and Headline appears on the ad page.
     * A null image registers no image, which the reader treats as a failed ad.
     */
    static StubAds.Creative ad(String htmlUrl, String html, Uri image) {
        Map<String, String> texts = new HashMap<>();
        texts.put("html_url", htmlUrl);
        texts.put("html", html);
        texts.put("Headline", "Angebot der Woche");
        Map<String, Uri> images = new HashMap<>();
        if (image != null) images.put("any", image);
        return StubAds.register(PAGE3, TEMPLATE, texts, images);
    }

    // main screen -> tap the mobile-edition cover -> the reader with the intent the app started
    static SpreadActivity open() throws Exception {
        UniverseActivity main = TestApp.startMain();
        // The cover label joins title and today's date with a newline, so the main screen must
        // list today's issue. The click goes to the label's parent cell.
        TextView cover = TestApp.findText(main, "Westfalenpost Hagen\n" + LocalDate.now());
        assertNotNull(cover);
        ((View) cover.getParent()).performClick();
        TestApp.settle();
        // The main screen only records the started intent, so the reader is built from it
        // explicitly and then settled again for its loads.
        SpreadActivity reader = Robolectric.buildActivity(SpreadActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestApp.settle();
        return reader;
    }

    static ViewPager2 pager(Activity a) {
        return a.findViewById(TestApp.id("spread_pager"));
    }

    static Fragment show(SpreadActivity a, int position, long itemId) throws Exception {
        pager(a).setCurrentItem(position, false);
        TestApp.settle();
        // ViewPager2 tags each page fragment "f" plus its item id. Pages are therefore found by
        // item id, which stays fixed when spreads before them are removed.
        return a.getSupportFragmentManager().findFragmentByTag("f" + itemId);
    }

    @Test
    public void mobileEditionOpensNewestIssueAsSpreads() throws Exception {
        SpreadActivity reader = open();
        // The intent carries the catalog of the issue the cover stands for.
        assertEquals(2100, ((Catalog) reader.getIntent().getSerializableExtra("extra_catalog")).getCatalog());
        // cover, (2,3), ad after page 3, page 4, Sollazo; the unfilled "-1" interstitials are gone
        assertEquals(5, pager(reader).getAdapter().getItemCount());
        // Position 1, item id 1, is a spread laid out as two child views.
        Fragment spread = show(reader, 1, 1);
        assertTrue(spread instanceof SpreadPageFragment);
        assertEquals(2, ((ViewGroup) spread.getView()).getChildCount());
    }

    @Test
    public void adPageShowsCreativeAndRecordsImpressionWhenVisible() throws Exception {
        StubAds.Creative creative = ad("", "", IMAGE);
        SpreadActivity reader = open();
        show(reader, 1, 1);
        // No impression is counted while the ad page is off screen. Moving to position 2, item id
        // 7, counts exactly one.
        assertEquals(0, creative.getImpressionCount());
        Fragment page = show(reader, 2, 7);
        assertTrue(page instanceof DfpInterstitialDetailFragment);
        assertEquals(1, creative.getImpressionCount());
        assertEquals(View.VISIBLE, page.getView().findViewById(TestApp.id("image")).getVisibility());
        assertNotNull(TestApp.findText(page.getView(), "Angebot der Woche"));
    }

    @Test
    public void failedAdsRemoveTheirSpreads() throws Exception {
        ad("", "", null);
        SpreadActivity reader = open();
        assertEquals(5, pager(reader).getAdapter().getItemCount());
        show(reader, 1, 1);
        // After the reader shows position 1 the failed ad's spread is dropped, going from five
        // items to four, and no fragment tagged f7 exists.
        assertEquals(4, pager(reader).getAdapter().getItemCount());
        assertEquals(null, reader.getSupportFragmentManager().findFragmentByTag("f7"));
    }

    @Test
    public void bannerLoadsForItsSpreadAndIsDisabledWhenItFails() throws Exception {
        ad("", "", IMAGE);
        SpreadActivity reader = open();
        show(reader, 1, 1);
        View banner = ((FrameLayout) reader.findViewById(TestApp.id("spread_banner"))).getChildAt(0);
        assertTrue(banner instanceof AdManagerAdView);
        // A loaded banner is tagged SUCCESS. After StubAds.clear() the banner for the next spread
        // fails to load and is disabled.
        assertEquals("SUCCESS", banner.getTag());
        StubAds.clear();
        show(reader, 3, 2);
        banner = ((FrameLayout) reader.findViewById(TestApp.id("spread_banner"))).getChildAt(0);
        assertFalse(banner.isEnabled());
    }

    static View adView(StubAds.Creative creative) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Renders the native ad into a bare activity, so the helper's view is checked without the
        // reader around it.
        View view = new DfpNativeAdHelper().createView(host, new Spread(3, 3), null, null);
        host.setContentView(view);
        TestApp.settle();
        return view;
    }

    @Test
    public void creativeShowsImageElseHtmlUrlElseHtml() throws Exception {
        View view = adView(ad("http://127.0.0.1:18080/ad.html", "<b>Anzeige</b>", IMAGE));
        // With image, html_url and html all set, the image wins and the web view is hidden.
        assertEquals(View.VISIBLE, view.findViewById(TestApp.id("image")).getVisibility());
        assertEquals(View.GONE, view.findViewById(TestApp.id("web_view")).getVisibility());
        view = adView(ad("http://127.0.0.1:18080/ad.html", "<b>Anzeige</b>", null));
        assertEquals(View.GONE, view.findViewById(TestApp.id("image")).getVisibility());
        // Without an image the web view loads html_url. With html_url empty, the html text is
        // loaded as data instead.
        assertEquals("http://127.0.0.1:18080/ad.html", shadowOf((WebView) view.findViewById(TestApp.id("web_view"))).getLastLoadedUrl());
        view = adView(ad("", "<b>Anzeige</b>", null));
        assertEquals("<b>Anzeige</b>", shadowOf((WebView) view.findViewById(TestApp.id("web_view"))).getLastLoadData().data);
        // an image-only creative has no html texts at all
        view = adView(ad(null, null, IMAGE));
        assertEquals(View.VISIBLE, view.findViewById(TestApp.id("image")).getVisibility());
    }

    static void touch(View v, int action, long down, long t, float x) {
        // obtain takes down time, event time, action, x, y and meta state. y stays at 200 and only
        // x varies, to form a swipe. The event is recycled after dispatch because obtain draws
        // from a pool.
        MotionEvent e = MotionEvent.obtain(down, down + t, action, x, 200, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void tapClicksThroughAndSwipeDoesNot() throws Exception {
        StubAds.Creative creative = ad("", "", IMAGE);
        View image = adView(creative).findViewById(TestApp.id("image"));
        long t = SystemClock.uptimeMillis();
        touch(image, MotionEvent.ACTION_DOWN, t, 0, 100);
        touch(image, MotionEvent.ACTION_UP, t, 50, 100);
        TestApp.settle();
        // A down and up 50 ms apart at the same x counts one click on the creative's "any" asset.
        assertEquals(1, creative.getClickCount("any"));
        t = SystemClock.uptimeMillis();
        touch(image, MotionEvent.ACTION_DOWN, t, 0, 300);
        touch(image, MotionEvent.ACTION_MOVE, t, 20, 150);
        touch(image, MotionEvent.ACTION_UP, t, 40, 10);
        TestApp.settle();
        // Moving from x 300 to 10 is a swipe, so the click count stays at 1.
        assertEquals(1, creative.getClickCount("any"));
    }

    @Test
    public void sollazoSpreadShowsWidgetOnlineAndFallbackOffline() throws Exception {
        SpreadActivity reader = open();
        // Position 4, item id -12, is the Sollazo spread. Started offline, it shows the fallback
        // text.
        Fragment widget = show(reader, 4, -12);
        assertEquals(View.VISIBLE, widget.getView().findViewById(TestApp.id("wv_webview_module_fallback_tv")).getVisibility());
        // online after the offline start: the kiosk's brochure cell stored its settings all the same
        TestApp.online(true);
        // A new reader built from the same intent after going online loads the widget with region,
        // slot and key in its URL.
        reader = Robolectric.buildActivity(SpreadActivity.class, reader.getIntent()).setup().get();
        TestApp.settle();
        widget = show(reader, 4, -12);
        WebView web = widget.getView().findViewById(TestApp.id("spread_sollazo_webview"));
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("sollazo/brochure/widget.html?region=hagen&slot=wp-slot-1&key=wp-brochure-key"));
    }
}
