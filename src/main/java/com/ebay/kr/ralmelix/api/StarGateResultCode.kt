package com.ebay.kr.ralmelix.api

/**
 * Result codes that StarGate envelopes carry in resultCode. Success means the data is there;
 * InvalidSession and SessionError ask the app to renew or drop the session, and AtoAutoLogout
 * forces a logout after an account-takeover check.
 */
enum class StarGateResultCode(val code: Int) {
    Success(0),
    InvalidSession(-1),
    SessionError(-2),
    AtoAutoLogout(-3),
}
