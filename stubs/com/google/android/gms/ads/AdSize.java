// Stand-in for the Google Mobile Ads banner size (no ad SDK here): nothing is ever laid out with it.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
