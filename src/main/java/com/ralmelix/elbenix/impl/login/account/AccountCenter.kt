package com.ralmelix.elbenix.impl.login.account

import app.event.DetailParams
import app.event3.EventBus
import app.login.LoginState
import com.ralmelix.elbenix.base.login.model.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import model.AccountInfo

/**
 * Keeps the sid-driven login state and completes login once the buyer
 * profile has been fetched.
 */
public class AccountCenter internal constructor(
    private val accountRepository: RetryingAccountProfileFetcher,
    private val eventBus: EventBus,
    private val ioDispatcher: CoroutineDispatcher,
) {

    internal enum class State {
        /** No active session. */
        IDLE,

        /** Profile fetch in progress (or retrying). */
        FETCHING,

        /** Profile fetched, ready for login init. */
        PROFILE_READY,

        /** IM login init in progress. */
        LOGIN_INIT_IN_PROGRESS,

        /** IM login completed. */
        LOGGED_IN,

        PENDING_LOGOUT,
    }

    // ── State (guarded by [stateLock]) ────────────────────────────────────

    private val stateLock = Any()

    private var state: State = State.IDLE

    private var sessionId: String? = null

    private var loginResult: AccountInfo? = null

    /**
     * The fetched profile as the login service reads it (account id, display name and session
     * token of an authenticated Korean account), or null while no profile is in.
     */
    fun getLoginResult(): LoginState? = synchronized(stateLock) { loginResult }?.let {
        LoginState(it.userId, it.name, it.sid, Status.AUTHENTICATED, "kr")
    }

    /** The signed-in member's id (the fetched profile's user id), or null while none is in. */
    fun memberId(): String? = synchronized(stateLock) { loginResult }?.userId

    /**
     * Generation counter. Async callbacks capture the value at start
     * and discard their result if [generation] changed.
     */
    private var generation: Int = 0

    /**
     * The app's login refreshed the IM session [sid]: a new generation fetches its profile (a blank
     * sid is ignored); results of earlier generations are then stale.
     */
    fun onSessionRefreshed(sid: String) {
        if (sid.isBlank()) return
        val capturedGen = synchronized(stateLock) {
            generation += 1
            sessionId = sid
            state = State.FETCHING
            generation
        }
        beginCompletion(sid, capturedGen)
    }

    /** Fetches the profile for [sid] in the background and publishes the outcome. */
    private fun beginCompletion(sid: String, capturedGen: Int) {
        CoroutineScope(ioDispatcher).launch {
            // The fetch, including its retry waits, runs outside stateLock. Only the result is
            // applied under the lock, so other state changes are not blocked during back-off.
            val fetchResult = accountRepository.fetchProfile(sid)
            var failedSid: String? = null
            var failedCause: Throwable? = null
            synchronized(stateLock) {
                // ── Stale guard: discard if a newer session superseded us ───────
                if (capturedGen != generation) {
                    AppLogger.d(TAG, "onFetchComplete stale: capturedGen=$capturedGen current=$generation")
                    // This leaves the whole coroutine, so a superseded fetch publishes neither the
                    // success nor the failure event.
                    return@launch
                }
                fetchResult.fold(
                    onSuccess = { info ->
                        loginResult = info
                        state = State.PROFILE_READY
                        AppLogger.i(TAG, "onFetchComplete success userId=${info.userId} → PROFILE_READY")
                    },
                    onFailure = { e ->
                        AppLogger.e(TAG, "onFetchComplete failed (retries exhausted): ${e.message}")
                        failedSid = sessionId ?: ""
                        failedCause = e
                        state = State.IDLE
                        sessionId = null
                        loginResult = null
                    },
                )
            }
            // failedSid is set on every failure path, so it alone tells failure from success.
            // Events are sent after the lock is released, so subscribers never run while holding
            // stateLock.
            if (failedSid != null) {
                dispatchCompletionFailedEvent()
            } else {
                // A success publishes only the topic with no payload. Listeners read the profile
                // from loginResult.
                eventBus.dispatchEvent(DetailParams("login_topic_aidc_login", null))
            }
        }
    }

    /** Tells the listeners that the profile fetch failed; the state is back to IDLE. */
    private fun dispatchCompletionFailedEvent() {
        eventBus.dispatchEvent(DetailParams("login_topic_aidc_login_failed", null))
    }

    private companion object {
        private const val TAG = "AccountCenter"
    }
}
