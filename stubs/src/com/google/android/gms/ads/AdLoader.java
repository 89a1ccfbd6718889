// Stand-in for Google Mobile Ads AdLoader: answers from StubAds (no-fill unless a creative is registered).
package com.google.android.gms.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public class AdLoader {
    private final String adUnitId;
    private final String templateId;
    private final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener;
    private final AdListener adListener;

    private AdLoader(Builder b) {
        adUnitId = b.adUnitId;
        templateId = b.templateId;
        loadedListener = b.loadedListener;
        adListener = b.adListener;
    }

    public void loadAd(AdRequest request) {
        StubAds.post(() -> {
            StubAds.Creative creative = StubAds.find(adUnitId);
            if (creative != null && creative.templateId.equals(templateId) && loadedListener != null) {
                loadedListener.onCustomTemplateAdLoaded(creative);
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(StubAds.noFill());
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private String templateId;
        private NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener;
        private AdListener adListener;

        public Builder(android.content.Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * This stub drops the click listener. Google Mobile Ads instead calls it when an asset of
         * the custom template ad is clicked.
         */
        public Builder forCustomTemplateAd(String templateId, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener,
                                           NativeCustomTemplateAd.OnCustomClickListener clickListener) {
            this.templateId = templateId;
            this.loadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * This stub ignores the options. Google Mobile Ads applies them to the native ads it
         * loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
