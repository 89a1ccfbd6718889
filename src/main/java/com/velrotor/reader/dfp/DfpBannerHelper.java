/*
 * Builds Google Ad Manager banner views for a spread and follows their loading. createView picks
 * the ad unit through getUnitId, adds targeting key-values through addKeyValues and
 * getIssueForTitle, and starts the load. The listener from getCallback tags a loaded view SUCCESS.
 * For a failed view, the listener disables it and sends a local REMOVE_SPREAD broadcast that
 * carries the spread.
 */
package com.velrotor.reader.dfp;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.velrotor.reader.Application;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Screen;

import java.util.ArrayList;
import java.util.List;

public class DfpBannerHelper {

    private static final String TAG = DfpBannerHelper.class.getSimpleName();

    public static final String CUSTOMER = "customer";

    public static final String PUBLICATIONDATE = "publicationdate";

    public static final String FOLDERID = "folderid";

    public static final String ORIENTATION_KEY = "orientation";

    public static final String ORIENTATION_VALUE_LANDSCAPE = "landscape";

    public static final String ORIENTATION_VALUE_PORTRAIT = "portrait";

    public AdManagerAdView createView(final Context context, final Spread spread, Catalog catalog) {
        // The view is built on the application context rather than the caller's context, so it is
        // not tied to an activity.
        final AdManagerAdView view = new AdManagerAdView(Application.getAppContext());

        // The listener is attached before loadAd, so it is in place for every load callback.
        view.setAdListener(getCallback(spread, view));

        int width = Application.getVR().getDisplayMetrics().widthPixels;
        int height = Application.getVR().getDisplayMetrics().heightPixels;

        List<AdSize> adSizes = new ArrayList<AdSize>();
        adSizes.add(AdSize.FLUID);
        adSizes.add(AdSize.SMART_BANNER);
        adSizes.add(AdSize.BANNER);
        adSizes.add(AdSize.FULL_BANNER);
        adSizes.add(AdSize.LARGE_BANNER);
        adSizes.add(new AdSize(1024, 768));
        adSizes.add(new AdSize(768, 1024));
        adSizes.add(new AdSize(300, 600));
        adSizes.add(new AdSize(480, 320));
        adSizes.add(new AdSize(300, 250));
        adSizes.add(new AdSize(1, 1));
        // The last size is half the display in pixels; for example, a 1080 by 1920 display gives
        // 540 by 960.
        adSizes.add(new AdSize(width / 2, height / 2));
        view.setAdSizes(adSizes.toArray(new AdSize[adSizes.size()]));

        view.setAdUnitId(getUnitId(spread));

        AdManagerAdRequest.Builder request = new AdManagerAdRequest.Builder();
        addKeyValues(request, catalog);
        AdManagerAdRequest adRequest = request.build();

        view.loadAd(adRequest);

        return view;
    }

    protected void addKeyValues(AdManagerAdRequest.Builder request, Catalog catalog) {
        // Orientation targeting is always sent. The catalog keys are added only when the catalog
        // is non-null, and the name of the issue key comes from the dfp_issue string resource.
        request.addCustomTargeting(ORIENTATION_KEY, Screen.isInLandscape() ? ORIENTATION_VALUE_LANDSCAPE : ORIENTATION_VALUE_PORTRAIT);
        if (catalog != null) {
            request.addCustomTargeting(PUBLICATIONDATE, catalog.getPublished());
            request.addCustomTargeting(FOLDERID, catalog.getFolderId());
            request.addCustomTargeting(CUSTOMER, catalog.getCustomer());
            request.addCustomTargeting(Application.getVR().getString(R.string.dfp_issue), getIssueForTitle(catalog.getCustomer(), catalog.getFolderId()));
        }
    }

    /**
     * Joins customer and title as customer/title, for example acme/daily, and looks it up in
     * dfp_title_keys. It returns the entry at the same index in dfp_title_values; the first match
     * wins, and no match gives an empty string.
     */
    public String getIssueForTitle(String customer, String title) {
        String customerAndTitle = customer + "/" + title;
        String[] names = Application.getVR().getStringArray(R.array.dfp_title_keys);
        String[] ids = Application.getVR().getStringArray(R.array.dfp_title_values);

        for (int i = 0, len = names.length; i < len; i++) {
            if (customerAndTitle.equals(names[i])) {
                return ids[i];
            }
        }

        return "";
    }

    /**
     * The first index whose page equals the spread's left or right page wins, and a spread whose
     * left page is below -1 matches a -1 entry. With pages {4, -1}, a spread on page 4 gets the
     * first id and one with left page -3 gets the second. With no match, the index is
     * (int)(Math.random() * length), which is always 0 to length-1; only an empty page array gives
     * an empty id.
     */
    public String getUnitId(Spread spread) {
        String[] adIds = Application.getVR().getStringArray(R.array.dfp_ads_ids);
        int[] adPages = Application.getVR().getIntArray(R.array.dfp_ads_pages);

        for (int i = 0; i < adPages.length; i++) {
            if (spread.pages.leftPage == adPages[i] ||
                    spread.pages.rightPage == adPages[i] ||
                    (spread.pages.leftPage < -1 && adPages[i] == -1)) {
                return adIds[i];
            }
        }
        if (adPages.length > 0) {
            //returns one at random
            return adIds[(int)(Math.random() * adPages.length)];
        }

        return "";
    }

    private AdListener getCallback(final Spread spread, final AdManagerAdView adManagerAdView) {
        return new AdListener() {

            @Override
            public void onAdClosed() {
                L.d(TAG, "Dfp ad closed for spread " + spread);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                L.d(TAG, "DFP interstitial couldn't load, removing spread for " + spread);
                L.w(TAG, "Error. Reason: " + loadAdError);
                // Disabling the view lets anything holding it see the failure through isEnabled,
                // and the local broadcast asks receivers to drop this spread.
                adManagerAdView.setEnabled(false);
                removeSpread();
            }

            @Override
            public void onAdOpened() {
                L.d(TAG, "Dfp ad opened for spread " + spread);
            }

            @Override
            public void onAdLoaded() {
                L.d(TAG, "Dfp ad loaded for spread " + spread);
                // DfpInterstitialDetailFragment reads this SUCCESS tag to tell whether a reused
                // view has already loaded.
                adManagerAdView.setTag("SUCCESS");
            }

            private void removeSpread() {
                Intent intent = new Intent();
                intent.setAction("com.velrotor.reader.action.REMOVE_SPREAD");
                intent.putExtra("spread", spread);
                LocalBroadcastManager.getInstance(Application.getAppContext()).sendBroadcast(intent);
            }
        };
    }
}
