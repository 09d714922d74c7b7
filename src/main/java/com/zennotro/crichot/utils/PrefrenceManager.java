package com.zennotro.crichot.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's feature switches, kept in shared preferences. "1" means on, and every switch is on
 * until a stored value says otherwise.
 */
public class PrefrenceManager {

    private static final String PREF_NAME = "crichot_settings";
    private static final String ON = "1";

    private final SharedPreferences preferences;

    public PrefrenceManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String fetchSliderStatus() {
        return preferences.getString("slider_status", ON);
    }

    public String fetchAdmobStatus() {
        return preferences.getString("admob_status", ON);
    }

    public String fetchTrafficStatus() {
        return preferences.getString("traffic_status", ON);
    }

    public String fetchAppUpdate() {
        return preferences.getString("app_update", ON);
    }

    public String fetchInterstialStatus() {
        return preferences.getString("interstial_status", ON);
    }
}
