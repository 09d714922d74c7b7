// Stand-in for the StartApp interstitial (no ad SDK here): there is never an ad to show.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }
}
