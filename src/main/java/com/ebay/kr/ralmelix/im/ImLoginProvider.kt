/*
 * Decides whether an IM silent login may go ahead and, if so, refreshes the buyer sid on a
 * coroutine and reports the outcome to the callback. login checks foreground state first, then the
 * LoginPreferences login flags; both allowed branches launch the same refresh on scope, and every
 * other case fails the callback at once. refreshSidAndNotify maps the Result of
 * ImSessionManager.refreshSid onto onLoginSuccess or onLoginFail.
 */
package com.ebay.kr.ralmelix.im

import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.ForegroundTracker
import com.ralmelix.elbenix.impl.login.SilentLoginCallback
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import log.LogDispatcher
import login.LoginListener

/**
 * IMS silent login 경로.
 *
 * Ralmelix 로그인 상태를 기반으로 buyerSid를 갱신하고 결과를 콜백으로 알린다.
 */
class ImLoginProvider {

    /**
     * Each provider has its own scope on AppCoroutines.config, so login returns before the
     * launched refresh calls back.
     */
    val scope: CoroutineScope = CoroutineScope(AppCoroutines.config)

    /**
     * 앱이 foreground이고 로그인 상태이거나 refresh token이 있을 때만 sid 갱신을 시작한다.
     * 그 외에는 즉시 [SilentLoginCallback.onLoginFail]을 호출한다.
     */
    fun login(callback: SilentLoginCallback) {
        // The foreground check runs first, so a backgrounded app fails even while logged in.
        if (!ForegroundTracker.isForeground) {
            LogDispatcher.instance.logDebug("IM silent login skipped: app is in background")
            callback.onLoginFail()
            return
        }
        if (LoginPreferences.isAuthenticated()) {
            scope.launch { refreshSidAndNotify(callback) }
        } else {
            // Reached only when isAuthenticated is false; it launches the same refresh as the
            // branch above.
            if (LoginPreferences.isLoggedIn()) {
                scope.launch { refreshSidAndNotify(callback) }
            } else {
                LogDispatcher.instance.logFatal("IM silent login failed: not logged in and no refresh token")
                callback.onLoginFail()
            }
        }
    }

    internal suspend fun refreshSidAndNotify(listener: LoginListener) {
        val result = ImSessionManager.refreshSid()
        val error = result.exceptionOrNull()
        // A failed Result always carries an exception, so every failure takes the else branch.
        if (error === null) {
            listener.onLoginSuccess()
        } else {
            LogDispatcher.instance.logFatal("IM silent login failed: sid refresh failed (${error.message})")
            listener.onLoginFail()
        }
    }
}
