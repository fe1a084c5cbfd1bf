package com.ebay.kr.ralmelix.auth.data

/** Why the app logs the user out; sent with the logout request. */
enum class LogoutReason {
    APP_ATO_FORCED_LOGOUT,
    APP_AUTO_LOGIN_FAILED,
    APP_COOKIE_EXPIRED,
    APP_FOOTER_LOGOUT_BTN,
    APP_TOKEN_UPDATE_REJECTED,
}
