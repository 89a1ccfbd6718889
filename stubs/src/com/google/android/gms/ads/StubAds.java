// Stand-in only (no Google counterpart): registry of custom-template creatives per ad unit; the start registers none.
package com.google.android.gms.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import java.util.HashMap;
import java.util.Map;

public final class StubAds {
    private static final Map<String, Creative> CREATIVES = new HashMap<>();

    private StubAds() {}

    // texts: text assets by name; images: image asset Uris by name. Returns the creative, which counts clicks and impressions.
    public static synchronized Creative register(String adUnitId, String templateId, Map<String, String> texts, Map<String, Uri> images) {
        Creative creative = new Creative(templateId, texts, images);
        CREATIVES.put(adUnitId, creative);
        return creative;
    }

    public static synchronized void clear() {
        CREATIVES.clear();
    }

    public static synchronized Creative find(String adUnitId) {
        return CREATIVES.get(adUnitId);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }

    // The real service answers asynchronously: answers are posted on the main looper.
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static final class Creative implements NativeCustomTemplateAd {
        final String templateId;
        private final Map<String, String> texts;
        private final Map<String, Uri> images;
        private final Map<String, Integer> clicks = new HashMap<>();
        private int impressions;

        Creative(String templateId, Map<String, String> texts, Map<String, Uri> images) {
            this.templateId = templateId;
            this.texts = texts;
            this.images = images;
        }

        @Override
        public NativeAd.Image getImage(String assetName) {
            Uri uri = images.get(assetName);
            return uri == null ? null : new NativeAd.Image(uri);
        }

        // null when the creative has no such text asset
        @Override
        public CharSequence getText(String assetName) {
            return texts.get(assetName);
        }

        @Override
        public synchronized void performClick(String assetName) {
            clicks.merge(assetName, 1, Integer::sum);
        }

        @Override
        public synchronized void recordImpression() {
            impressions++;
        }

        public synchronized int getClickCount(String assetName) {
            Integer n = clicks.get(assetName);
            return n == null ? 0 : n;
        }

        public synchronized int getImpressionCount() {
            return impressions;
        }
    }
}
