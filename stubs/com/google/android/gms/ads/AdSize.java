// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server is behind it.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The full given width in dp, at the standard banner height of 50 dp.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed at a 50 dp height; the SDK computes an adaptive height.
        return new AdSize(width, 50);
    }
}
