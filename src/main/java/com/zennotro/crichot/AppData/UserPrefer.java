/*
 * Shared-preference file name and key strings for user details, the first-run flag and footer
 * settings, gathered as interface constants so other classes can refer to them by one name.
 */
package com.zennotro.crichot.AppData;

public interface UserPrefer {
    String PREFRENCE = "com.crickt.ground.pref";
    String fname= "FNAME";
    String lname= "LNAME";
    String APP_ID= "APP_ID";
    String email= "EMAIL";
    String password= "PASSWORD";
    String userID= "USERID";
    String username= "USERNAME";
    String FIRST_RUN= "starRunFirstTime";
    String FOOTER_MAIN= "starMainfooter";
    String FOOTER_RED= "starMainfooterredirect";
    String FOOTER_URL= "starMainfooterurl";

}
