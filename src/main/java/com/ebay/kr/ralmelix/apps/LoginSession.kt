package com.ebay.kr.ralmelix.apps

/**
 * The member's login state under the name screens ask it by (LoginSession.LoginState): read from
 * the saved login preferences ([LoginPreferences]).
 */
class LoginSession {
    object LoginState {
        /** The member is logged in (see [LoginPreferences.isLoggedIn]). */
        @JvmStatic
        fun isLoggedIn(): Boolean = LoginPreferences.isLoggedIn()

        /** The member allowed automatic login. */
        @JvmStatic
        fun isAutoLogin(): Boolean = LoginPreferences.isAutoLogin()

        /** The saved login cookie has expired, so a web page needs the automatic login again. */
        @JvmStatic
        fun needsAutoLogin(): Boolean = LoginPreferences.isCookieExpired()

        /**
         * Records whether the member still has to pass adult verification: a finished verification
         * stores the member as adult verified ("adult_use").
         */
        @JvmStatic
        fun setAdultAuthRequired(required: Boolean) {
            LoginPreferences.getPreferences().edit().putBoolean("adult_use", !required).apply()
        }
    }
}
