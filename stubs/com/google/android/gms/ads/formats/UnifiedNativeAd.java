// Stand-in for the Google Mobile Ads native ad (a type only: the app keeps a field of it).
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
