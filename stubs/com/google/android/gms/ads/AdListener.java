// Stand-in for the Google Mobile Ads listener: the callbacks the app overrides; no ad calls them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
