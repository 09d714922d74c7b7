package com.zennotro.crichot.AppData;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: gives the live-line screens its single instance and their shared preferences,
 * and every screen the one request queue, whose threads live as long as the app.
 */
public class CricketGround extends Application {

    private static CricketGround instance;
    private RequestQueue requestQueue;

    public static CricketGround getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    public SharedPreferences getPrefrences() {
        return getSharedPreferences(UserPrefer.PREFRENCE, Context.MODE_PRIVATE);
    }
}
