/*
 * Reports whether the device currently has a connected active network, asking the system
 * connectivity service each time.
 */
package com.zennotro.crichot.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network.
 */
public class NetworkConnectionCheck {

    private final Context context;

    public NetworkConnectionCheck(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, as
        // AppTestSupport.offline sets up, and the null check turns that into false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
