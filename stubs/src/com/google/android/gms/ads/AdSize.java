// Stand-in for Google Mobile Ads AdSize (negative sizes mark the fluid/smart formats).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    public AdSize(int width, int height) {
    }
}
