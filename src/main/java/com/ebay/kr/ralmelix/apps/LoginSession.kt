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
    }
}
