/*
 * Builds a view for a Google Ad Manager custom-template native ad tied to a reader spread, starts
 * loading it, and fills the view in when the ad arrives. createView inflates a NativeCustomAdView
 * and sends clicks on its image to both the ad and the caller's AdListener. It picks an ad unit
 * with getUnitId and adds targeting with addKeyValues before loading. On load, the view shows an
 * image asset chosen by orientation and screen size, else HTML in a WebView. If nothing is usable,
 * or the load fails, it broadcasts a local REMOVE_SPREAD intent carrying the spread.
 */
package com.velrotor.reader.dfp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.velrotor.reader.Application;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Screen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class DfpNativeAdHelper {
    private final static String TAG = "DfpNativeAdHelper";

    /**
     * Custom-targeting keys sent with each ad request; the orientation key takes one of the two
     * values below.
     */
    public static final String ORIENTATION_KEY = "orientation";
    public static final String ORIENTATION_VALUE_LANDSCAPE = "landscape";
    public static final String ORIENTATION_VALUE_PORTRAIT = "portrait";
    public static final String PUBLICATIONDATE = "publicationdate";
    public static final String FOLDERID = "folderid";
    public static final String CUSTOMER = "customer";

    /**
     * Returns the view at once, before the ad loads; content, visibility and the "SUCCESS" tag are
     * set later in the loaded callback. listener may be null, and a null catalog only drops the
     * catalog-based targeting keys.
     */
    public FrameLayout createView(Context context, final Spread spread, Catalog catalog, final DfpNativeAdHelper.AdListener listener) {
        // Inflated with no parent, so the caller attaches it; the layout's root must be a
        // NativeCustomAdView or this cast fails.
        final NativeCustomAdView nativeAdView = (NativeCustomAdView) LayoutInflater.from(context).inflate(R.layout.dfp_native_ad_view, null, false);
        final ImageView imageView = nativeAdView.findViewById(R.id.image);
        final WebView webView = nativeAdView.findViewById(R.id.web_view);
        setupWebView(webView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click for the asset actually shown, which the loaded callback
                // records; before the ad loads the view holds no ad and nothing is reported to it.
                nativeAdView.performClick(nativeAdView.getAssetName());
                if (listener != null) {
                    listener.onClicked();
                }
            }
        });

        // Every touch on the image reaches this detector, and the listener returns true only for a
        // fling that passes the GestureListener thresholds.
        final GestureDetector gestureDetector = new GestureDetector(context, new GestureListener());
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        final TextView textView = nativeAdView.findViewById(R.id.text);

        String customTemplate = Application.getVR().getString(R.string.dfp_custom_template_id);

        AdLoader adLoader = new AdLoader.Builder(context, getUnitId(spread))
                .forCustomTemplateAd(customTemplate, new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
                    @Override
                    public void onCustomTemplateAdLoaded(final NativeCustomTemplateAd nativeCustomTemplateAd) {
                        L.d(TAG, "Native custom template ad loaded");

                        nativeAdView.setNativeAd(nativeCustomTemplateAd);

                        boolean isTablet = Screen.isBigScreen();
                        boolean isInLandscape = Screen.isInLandscape();

                        // Asset names from most to least specific: a landscape tablet tries
                        // "landscape_tablet", then "any_tablet", then "any".
                        List<String> assetToTry = new ArrayList<String>(3);
                        assetToTry.add((isInLandscape ? "landscape" : "portrait")
                                + "_" + (isTablet ? "tablet" : "phone"));
                        assetToTry.add("any_" + (isTablet ? "tablet" : "phone"));
                        assetToTry.add("any");

                        NativeAd.Image image = null;
                        Uri imageUri = null;
                        // The first asset that has both an image and a Uri wins, and its name is
                        // kept for click reporting; image URLs are requested below with
                        // setReturnUrlsForImageAssets(true).
                        for (String assetName : assetToTry) {
                            image = nativeCustomTemplateAd.getImage(assetName);
                            if (image != null && image.getUri() != null) {
                                nativeAdView.setAssetName(assetName);
                                imageUri = image.getUri();
                                break;
                            }
                        }

                        // Null text assets become "" so the isEmpty checks below treat missing and
                        // blank alike.
                        final String htmlUrl = Objects.toString(nativeCustomTemplateAd.getText("html_url"), "");
                        final String html = Objects.toString(nativeCustomTemplateAd.getText("html"), "");
                        // Order of preference: image asset, then the html_url page, then inline
                        // html.
                        if (imageUri != null) {
                            webView.setVisibility(View.GONE);
                            // Glide is given the application context, and a failed image load
                            // shows the error drawable.
                            Glide.with(Application.getAppContext())
                                    .load(imageUri)
                                    .apply(new RequestOptions()
                                            .error(R.drawable.ic_error_red))
                                    .into(imageView);
                        } else if (!TextUtils.isEmpty(htmlUrl)) {
                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                            nativeAdView.setAssetName("html_url");
                            webView.loadUrl(htmlUrl);
                        } else if (!TextUtils.isEmpty(html)) {
                            imageView.setVisibility(View.GONE);
                            textView.setVisibility(View.GONE);
                            nativeAdView.setAssetName("html");
                            webView.loadData(html, "text/html", "UTF-8");
                        } else {
                            L.d(TAG, "No image matching orientation and size");
                            Intent intent = new Intent();
                            intent.setAction("com.velrotor.reader.action.REMOVE_SPREAD");
                            intent.putExtra("spread", spread);
                            LocalBroadcastManager.getInstance(Application.getAppContext()).sendBroadcast(intent);
                            return;
                        }

                        // In the HTML branches the text view is already GONE, so a headline set
                        // there stays hidden.
                        if (!TextUtils.isEmpty(nativeCustomTemplateAd.getText("Headline"))) {
                            textView.setText(nativeCustomTemplateAd.getText("Headline"));
                        } else {
                            textView.setVisibility(View.GONE);
                        }

                        // The tag marks a view whose ad loaded and rendered.
                        nativeAdView.setTag("SUCCESS");

                        if (listener != null) {
                            listener.onLoaded(nativeCustomTemplateAd);
                        }
                    }
                }, null)
                .withAdListener(getCallback(spread))
                .withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .setReturnUrlsForImageAssets(true)
                                .build())
                .build();

        // loadAd runs asynchronously; the result arrives in the loaded listener or in
        // getCallback's failure handler.
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        addKeyValues(builder, catalog);
        adLoader.loadAd(builder.build());

        return nativeAdView;
    }

    private static void startExternalBrowser(Context context, String uri) {
        if (uri != null && !uri.contains("://")) {
            uri = "https://" + uri;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(URLHelper.enrichUrl(uri))));
    }

    private void setupWebView(WebView webView) {
        final WebSettings webSettings = webView.getSettings();
        // The smallest initial scale together with a wide viewport lets the page lay out at its
        // own width and shrink to fit the view.
        webView.setInitialScale(1);

        webView.getSettings().setUseWideViewPort(true);

        // The ad content gets no access to local files or content providers.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);

        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Each navigation the page starts opens in the external browser, and returning true keeps
        // it out of this WebView; the initial loadUrl and loadData calls don't pass through here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                startExternalBrowser(view.getContext(), url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        // With logging on, this replaces the plain WebChromeClient set above with one that
        // forwards JavaScript console messages to the log.
        if (L.isLog()) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage cm) {
                    L.d(TAG, cm.message() + " -- From line "
                            + cm.lineNumber() + " of "
                            + cm.sourceId());
                    return true;
                }
            });
        }

        // Remote WebView debugging follows the logging flag.
        WebView.setWebContentsDebuggingEnabled(L.isLog());
    }

    /**
     * Orientation is always sent; the publication date, customer, folder and issue keys are added
     * only when a catalog is given.
     */
    protected void addKeyValues(AdManagerAdRequest.Builder builder, Catalog catalog) {
        builder.addCustomTargeting(ORIENTATION_KEY, Screen.isInLandscape() ? ORIENTATION_VALUE_LANDSCAPE : ORIENTATION_VALUE_PORTRAIT);
        if (catalog != null) {
            builder.addCustomTargeting(PUBLICATIONDATE, catalog.getPublished());
            builder.addCustomTargeting(CUSTOMER, catalog.getCustomer());
            builder.addCustomTargeting(FOLDERID, catalog.getFolderId());
            // The issue key's name comes from resources, and its value is "" when the title lookup
            // finds no match.
            builder.addCustomTargeting(Application.getVR().getString(R.string.dfp_issue), getIssueForTitle(catalog.getCustomer(), catalog.getFolderId()));
        }
    }

    /**
     * Looks up "customer/folderID" in two parallel resource arrays, e.g. customer "abc" and folder
     * "12" give the key "abc/12", and returns the value at the same index. The values array must
     * be at least as long as the keys array.
     */
    public String getIssueForTitle(String customer, String folderID) {
        String customerSlashFolderID = customer + "/" + folderID;
        String[] titlekeys = Application.getVR().getStringArray(R.array.dfp_title_keys);
        String[] values = Application.getVR().getStringArray(R.array.dfp_title_values);

            int index = 0;
            for (String key : titlekeys) {
                if (customerSlashFolderID.equals(key)) {
                    return values[index];
                }
                index++;
            }
            return "";
        }

    /**
     * Returns the id of the first configured page that equals either page of the spread. A -1
     * entry also matches spreads whose left page is below -1. With no match it returns a random
     * id, and "" when no pages are configured. Example: pages {3, -1} with a spread of pages 4 and
     * 5 matches neither, so one of the two ids is picked at random. The ids array must be at least
     * as long as the pages array.
     */
    public String getUnitId(Spread spread) {
        String[] ids = Application.getVR().getStringArray(R.array.dfp_ads_ids);
        int[] pages = Application.getVR().getIntArray(R.array.dfp_ads_pages);
        for (int i = 0; i < pages.length; i++) {
            if (spread.pages.leftPage == pages[i] || spread.pages.rightPage == pages[i] || (spread.pages.leftPage < -1 && pages[i] == -1)) {
                return ids[i];
            }
        }
        if (pages.length > 0) {
            // Math.random() is in [0, 1), so the index stays between 0 and pages.length - 1.
            return ids[(int) (Math.random() * pages.length)];
        }
        return "";
    }

    /**
     * On failure it logs the error code and then broadcasts the same REMOVE_SPREAD intent used
     * when an ad has no usable asset.
     */
    private com.google.android.gms.ads.AdListener getCallback(final Spread spread) {
        return new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                L.d(TAG, "Dfp ad closed for spread " + spread);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                L.d(TAG, "DFP interstitial couldn't load, removing spread for " + spread);
                if (loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL) {
                    L.w(TAG, "The ad request was successful, but no ad was returned due to lack of ad inventory.");
                } else if (loadAdError.getCode() == AdRequest.ERROR_CODE_NETWORK_ERROR) {
                    L.w(TAG, "The ad request was unsuccessful due to network connectivity.");
                } else if (loadAdError.getCode() == AdRequest.ERROR_CODE_INVALID_REQUEST) {
                    L.w(TAG, "The ad request was invalid; for instance, the ad unit ID was incorrect.");
                } else if (loadAdError.getCode() == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
                    L.w(TAG, "Something happened internally; for instance, an invalid response was received from the ad server.");
                } else {
                    L.w(TAG, "Error. Reason: " + loadAdError);
                }
                removeSpread();
            }

            @Override
            public void onAdOpened() {
                L.d(TAG, "Dfp ad opened for spread " + spread);
            }

            @Override
            public void onAdLoaded() {
                L.d(TAG, "Dfp ad loaded for spread " + spread);
            }

            private void removeSpread() {
                Intent intent = new Intent();
                intent.setAction("com.velrotor.reader.action.REMOVE_SPREAD");
                intent.putExtra("spread", spread);
                LocalBroadcastManager.getInstance(Application.getAppContext()).sendBroadcast(intent);
            }
        };
    }


    /**
     * Callbacks to the caller of createView: onLoaded after an ad has been rendered, onClicked
     * after an image click has been reported.
     */
    public interface AdListener {
        void onLoaded(NativeCustomTemplateAd nativeCustomTemplateAd);

        void onClicked();
    }

    /**
     * A fling counts when the finger travels more than 120 px along one axis at more than 200 px/s
     * along that same axis, in any of four directions. Example: dx = -150 with velocityX = -300 is
     * a left swipe and returns true.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            return me1.getX() - me2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY
                    || me2.getX() - me1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY
                    || me1.getY() - me2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY
                    || me2.getY() - me1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY;
        }
    }
}
