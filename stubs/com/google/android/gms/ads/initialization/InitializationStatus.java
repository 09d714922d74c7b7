// Stand-in for the Google Mobile Ads initialization status (a type only; the stand-in SDK never reports one).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
