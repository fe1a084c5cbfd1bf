package com.ebay.kr.ralmelix.apps;

import android.content.SharedPreferences;

/**
 * The member's login as the older screens read it: whether a member is logged in, and the login
 * preferences (LoginPreferences' file) with the saved profile ("cust_name", "cust_grade", ...).
 */
public final class LoginInfo {
    public final SharedPreferences preferences;

    public LoginInfo(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isLoggedIn() {
        return LoginPreferences.isLoggedIn();
    }
}
