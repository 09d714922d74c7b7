package com.zennotro.crichot.AppData;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application: gives the live-line screens its single instance and their shared preferences.
 */
public class CricketGround extends Application {

    private static CricketGround instance;

    public static CricketGround getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public SharedPreferences getPrefrences() {
        return getSharedPreferences(UserPrefer.PREFRENCE, Context.MODE_PRIVATE);
    }
}
