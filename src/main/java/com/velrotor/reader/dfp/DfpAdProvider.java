/*
 * Supplies Google Ad Manager interstitial pages to the reader through the AdProvider interface.
 * The constructor checks the configured application id, reads the list of ad pages and preloads
 * the interstitial spreads. preload builds an ad view through DfpNativeAdHelper and caches it per
 * spread. getAdFragment hands a cached view to a new DfpInterstitialDetailFragment and then
 * replaces it, and unload empties the cache.
 */
package com.velrotor.reader.dfp;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.velrotor.reader.Application;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.providers.AdProvider;
import com.velrotor.reader.utilities.SpreadHelper;

import java.util.HashMap;

public class DfpAdProvider implements AdProvider {

    private static final String TAG = DfpAdProvider.class.getSimpleName();

    private final Context mContext;

    private final Catalog mCatalog;

    private final int[] mPages;

    /**
     * Cache of ready-built ad views keyed by spread. Each entry is overwritten by the next preload
     * of the same spread.
     */
    private final HashMap<Spread, ViewGroup> mViews = new HashMap<>();

    public DfpAdProvider(Context context, Catalog catalog) {

        boolean dfpIdIsEmpty = ContextHolder.Companion.getInstance().appResources.getString(R.string.dfp_application_id).equals("");
        // The id counts as correct only when it is non-empty and differs from the generic id
        // resource. A customer prefix that starts with vlqa bypasses this check.
        boolean dfpIdIsCorrect = !dfpIdIsEmpty && !ContextHolder.Companion.getInstance().appResources.getString(R.string.dfp_application_id).equals(ContextHolder.Companion.getInstance().appResources.getString(R.string.generic_dfp_application_id));       boolean isTestCustomer = ContextHolder.Companion.getInstance().appResources.getString(R.string.customer_prefix).startsWith("vlqa");

        mContext = context;
        mCatalog = catalog;

        // With an unusable id and no vlqa prefix, the provider shows a long toast, leaves mPages
        // null and preloads nothing, so getAdPages returns null.
        if (!dfpIdIsCorrect && !isTestCustomer) {
            mPages = null;
            Toast.makeText(mContext, "You need to set dfp_application_id to your apps com.google.android.gms.ads.APPLICATION_ID instead of generic_dfp_application_id or empty string",
                    Toast.LENGTH_LONG).show();
            return;
        } else {
            String[] ads = Application.getVR().getStringArray(R.array.dfp_ads_ids);
            int[] adPages = Application.getVR().getIntArray(R.array.dfp_ads_pages);
            mPages = adPages;

            for (int adPage : adPages) {
                // A page value of -1 marks the interstitial slots. Each such entry preloads both
                // the left and the right interstitial spread, so a second -1 entry builds them
                // again and replaces the cached views.
                if (adPage == -1) {
                    preload(SpreadHelper.getLeftInterstitialSpread());
                    preload(SpreadHelper.getRightInterstitialSpread());
                }
            }
        }
    }

    @Override
    public Fragment getAdFragment(int spreadPage, Spread spread) {
        DfpInterstitialDetailFragment fragment = DfpInterstitialDetailFragment.newInstance(spreadPage, spread, mCatalog);
        // A cached view is reused only while it is still enabled. After the view is handed over,
        // preload stores a new view for that spread, so the next fragment does not share the same
        // view.
        if (mViews.containsKey(spread) && mViews.get(spread).isEnabled()) {
            L.d(TAG, "Using cached page specific interstitial for spread " + spread);
            fragment.setView(mViews.get(spread));
            preload(spread);
        }
        return fragment;
    }

    @Override
    public void preload(Spread spread) {
        L.d(TAG, "Pre-loading DFP view for spread " + spread);
        DfpNativeAdHelper helper = new DfpNativeAdHelper();
        mViews.put(spread, helper.createView(mContext, spread, mCatalog, null));
    }

    @Override
    public void unload() {
        synchronized (mViews) {
            mViews.clear();
        }
    }

    @Override
    public int[] getAdPages() {
        return mPages;
    }
}
