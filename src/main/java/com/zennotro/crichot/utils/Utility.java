package com.zennotro.crichot.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zennotro.crichot.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shared helpers: date texts, the red bottom toast, the status bar colour and the row animation.
 * Timestamps are epoch seconds.
 */
public class Utility {

    /** Must stay parseable by LiveCommentryFragment.countDownStart, which reads this pattern back. */
    public static String date_time(long timestamp) {
        return new SimpleDateFormat("EEE, dd MMM yyyy \u2022 hh:mm aa").format(new Date(timestamp * 1000L));
    }

    public static String date(long timestamp) {
        return new SimpleDateFormat("EEE, dd MMM yyyy").format(new Date(timestamp * 1000L));
    }

    public static String time(long timestamp) {
        return new SimpleDateFormat("hh:mm aa").format(new Date(timestamp * 1000L));
    }

    /** "2026-12-01" gives "01 Dec 2026". */
    public static String convertDateFormat1(String date) {
        return convertDateFormat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /** A birth date: "1988-11-05" gives "05 November 1988". */
    public static String convertDateFormat3(String date) {
        return convertDateFormat(date, "yyyy-MM-dd", "dd MMMM yyyy");
    }

    /** A record time: "2026-12-17 10:30:00" gives "17 Dec 2026, 10:30 AM". */
    public static String convertDateFormat5(String date) {
        return convertDateFormat(date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm aa");
    }

    /** Returns the text unchanged when it does not have the expected form. */
    private static String convertDateFormat(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to).format(new SimpleDateFormat(from).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static void customToastRedBottom(String message, Context context) {
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#D32F2F"));
        textView.setPadding(32, 16, 32, 16);
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 120);
        toast.show();
    }

    public static void statusBarColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    /** Grows a new list row from nothing to full size around its centre. */
    public static void setScaleAnimation(View view) {
        ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        view.startAnimation(animation);
    }
}
