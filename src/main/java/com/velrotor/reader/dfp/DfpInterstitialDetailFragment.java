/*
 * Shows one Ad Manager native interstitial for a spread and records its impression once the ad is
 * both loaded and visible. newInstance packs the id, spread and catalog into the fragment
 * arguments. initAdView either builds a view through DfpNativeAdHelper, with this fragment as
 * listener, or adopts a view that was handed in. onLoaded and onVisibilityChanged each check the
 * other condition, so either order of events ends in trackAd.
 */
package com.velrotor.reader.dfp;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.fragments.AbstractInterstitialFragment;

public class DfpInterstitialDetailFragment extends AbstractInterstitialFragment<ViewGroup> implements DfpNativeAdHelper.AdListener {

    private static final String TAG = DfpInterstitialDetailFragment.class.getSimpleName();
    private boolean isAdLoaded = false;

    public static DfpInterstitialDetailFragment newInstance(int uniqueId, Spread spread, Catalog catalog) {
        DfpInterstitialDetailFragment fragment = new DfpInterstitialDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("extra_unique_id", uniqueId);
        bundle.putParcelable("extra_spread", spread);
        bundle.putSerializable("extra_catalog", catalog);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAdView(Bundle savedInstanceState) {
        // A view set beforehand was handed in from a cache. Its SUCCESS tag tells whether it has
        // already loaded, and it is removed from its old parent because an Android view can have
        // only one parent.
        if (mAdView == null) {
            DfpNativeAdHelper helper = new DfpNativeAdHelper();
            mAdView = helper.createView(getActivity(), mSpread, mCatalog, this);
        } else {
            isAdLoaded = "SUCCESS".equals(mAdView.getTag());
            RelativeLayout parent = (RelativeLayout) mAdView.getParent();
            if (parent != null) {
                parent.removeView(mAdView);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        if (isVisible && isAdLoaded) {
            trackAd();
        }
        super.onVisibilityChanged(isVisible);
    }

    @Override
    public void onLoaded(NativeCustomTemplateAd ad) {
        this.isAdLoaded = true;
        if (isFragmentVisible()) {
            L.d(TAG, "Dfp ad for " + mSpread + " was already visible when finished loading");
            trackAd();
        }
    }

    @Override
    public void onClicked() {
        // ignored
    }

    @Override
    public void onDestroy() {
        // Clearing the view and the flag means a recreated fragment builds or receives a new view
        // instead of reusing this one.
        mAdView = null;
        isAdLoaded = false;
        super.onDestroy();
    }


    @Override
    public int getItemId() {
        // Without arguments, the id falls back to -1.
        return getArguments() != null ? getArguments().getInt("extra_unique_id") : -1;
    }

    @Override
    public String toString() {
        return getArguments() != null ? "" + getArguments().getInt("extra_unique_id") : super.toString();
    }

    protected void trackAd() {
        // Only a NativeCustomAdView can record an impression; any other view type is skipped
        // without a log.
        if (mAdView instanceof NativeCustomAdView) {
            L.d(TAG, "Dfp ad for " + mSpread + " recording impression");
            ((NativeCustomAdView) mAdView).recordImpression();
        }
    }
}
