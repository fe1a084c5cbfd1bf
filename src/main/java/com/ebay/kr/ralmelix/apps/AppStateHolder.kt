package com.ebay.kr.ralmelix.apps

import com.ebay.kr.ralmelix.auth.AuthManager

/**
 * The app's login state as the older web screens set it: a page that logs the user out marks the
 * app logged out, which clears the saved tokens through [AuthManager]; a login reports the member
 * change. [isLoggedIn] reads the saved refresh token through [LoginPreferences].
 */
object AppStateHolder {

    fun isLoggedIn(): Boolean = LoginPreferences.isLoggedIn()

    /** The signed-in user's settings (the login preferences, "adult_use"), as the search list rows read them. */
    fun getUser(): RalmelixApplication.UserSettings = RalmelixApplication.UserSettings(LoginPreferences.getPreferences())

    fun setLoggedIn(loggedIn: Boolean) {
        if (loggedIn) {
            AuthManager.notifyMemberChanged()
        } else {
            AuthManager.clearLoginInfo()
        }
    }

    /** Marks the app logged out (see [setLoggedIn]). */
    fun logout() = setLoggedIn(false)
}
