/*
 * A FrameLayout that holds the loaded custom-template ad and the name of the asset it displays, so
 * clicks and impressions go to that ad.
 */
package com.velrotor.reader.dfp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public class NativeCustomAdView extends FrameLayout {

    /**
     * Set by the helper once an asset is chosen; null until then.
     */
    private String mAssetName;

    private NativeCustomTemplateAd mNativeAd;

    public NativeCustomAdView(final Context context) {
        super(context);
    }

    public NativeCustomAdView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeCustomAdView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until setNativeAd has been called; the asset name is passed through unchanged.
     */
    public void performClick(String assetName){
        if (mNativeAd != null){
            mNativeAd.performClick(assetName);
        }
    }

    public void recordImpression(){
        if (mNativeAd != null){
            mNativeAd.recordImpression();
        }
    }

    public String getAssetName() {
        return mAssetName;
    }

    public void setAssetName(final String assetName) {
        mAssetName = assetName;
    }

    public void setNativeAd(final NativeCustomTemplateAd nativeAd) {
        mNativeAd = nativeAd;
    }
}
