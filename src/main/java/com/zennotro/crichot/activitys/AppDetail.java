package com.zennotro.crichot.activitys;

/**
 * The ad settings of the app: each check_* value names the ad network of one place ("admob",
 * "startapp", or anything else for none), and the other values are the AdMob unit ids.
 */
public class AppDetail {

    public static String check_splash_inter = "admob";
    public static String check_ad_banner = "admob";
    public static String check_ad_banner1 = "admob";
    public static String check_ad_banner2 = "admob";
    public static String check_matches_inter = "admob";
    public static String check_more_inter = "admob";

    public static String splash_inter = "ca-app-pub-3940256099942544/1033173712";
    public static String main_inter = "ca-app-pub-3940256099942544/1033173712";
    public static String ad_banner = "ca-app-pub-3940256099942544/6300978111";
}
