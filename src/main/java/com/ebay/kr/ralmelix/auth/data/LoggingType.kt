/*
 * Maps each logging kind to the two-letter code held in type, except Unknown.
 */
package com.ebay.kr.ralmelix.auth.data

enum class LoggingType(val type: String) {
    Unknown(""),
    CreateTokenError("CT"),
    UpdateTokenError("UT"),
    LoginCookieError("CK"),
    MemberContext("MC"),
    MyPage("MY"),
    LogOut("LO"),
    LogIn("LI")
}
