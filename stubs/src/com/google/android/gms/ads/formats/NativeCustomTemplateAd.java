// Stand-in for Google Mobile Ads formats.NativeCustomTemplateAd (custom-template native ad).
package com.google.android.gms.ads.formats;

/**
 * OnCustomClickListener declares no method here, unlike Google Mobile Ads, whose listener has
 * onCustomClick(ad, assetName).
 */
public interface NativeCustomTemplateAd {
    NativeAd.Image getImage(String assetName);

    CharSequence getText(String assetName);

    void performClick(String assetName);

    void recordImpression();

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    // only null is passed by the app
    interface OnCustomClickListener {
    }
}
