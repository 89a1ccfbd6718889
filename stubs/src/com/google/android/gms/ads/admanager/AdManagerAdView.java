// Stand-in for Google Mobile Ads admanager.AdManagerAdView (banner): loaded if StubAds has a creative for the unit, else no-fill.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.StubAds;

public class AdManagerAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * This stub drops the sizes. Google Mobile Ads requests the banner in one of them.
     */
    public void setAdSizes(AdSize... sizes) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void loadAd(AdManagerAdRequest request) {
        StubAds.post(() -> {
            if (adListener == null) return;
            if (StubAds.find(adUnitId) != null) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(StubAds.noFill());
            }
        });
    }
}
