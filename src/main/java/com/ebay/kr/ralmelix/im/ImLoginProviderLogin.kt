package com.ebay.kr.ralmelix.im

import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.AuthManager
import log.LogDispatcher
import login.LoginListener

/**
 * Refreshes the IM session id and reports the result to [listener].
 */
suspend fun ImLoginProvider.loginWithRefresh(listener: LoginListener) {
    refreshSidAndNotify(listener)
}

/**
 * Runs the app's auto login first. If the login state is not restored, [listener] is told
 * that the login failed; otherwise the IM session id is refreshed.
 */
suspend fun ImLoginProvider.loginSilently(listener: LoginListener) {
    LogDispatcher.instance.logVerbose("IM silent login: app login expired, running auto login before sid refresh")
    // The auto login completes before the login state is checked.
    AuthManager.awaitAuthUserInfo(needRetry = false)
    // Returning here means no sid refresh ever runs without a restored login.
    if (!LoginPreferences.isAuthenticated()) {
        LogDispatcher.instance.logFatal("IM silent login failed: app auto login did not restore login state")
        listener.onLoginFail()
        return
    }
    refreshSidAndNotify(listener)
}
