package com.ralmelix.elbenix.impl.login

import logging.AppLogger
import api.LoginApi
import app.auth.AuthCallback
import com.ebay.kr.ralmelix.im.ImLoginProvider
import com.ebay.kr.ralmelix.im.ImSessionManager
import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName
import app.login.LoginState
import com.ralmelix.elbenix.base.login.model.Status
import com.ralmelix.elbenix.impl.graph.StringPairConsumer
import com.ralmelix.elbenix.impl.internal.BaseComponent
import com.ralmelix.elbenix.impl.login.account.AccountCenter
import app.event3.EventBus
import app.event.DetailParams
import app.compose.jvm.ResultCalls
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ralmelix.elbenix.api.service.login.LoginContext2
import login.LoginListener
import mtopsdk.mtop.intf.Mtop
import java.util.Locale

/**
 * 로그인 서비스 구현체.
 *
 * 로그아웃 시 로컬 세션과 채널 캐시를 비우고 Mtop 세션을 로그아웃하며, 로그인 시 세션을 KVStore에 저장한다.
 * silent login은 [ImLoginProvider]로 수행하며, 동시 호출은 하나의 flight로 합치고 백오프를 적용한다.
 *
 * @param sessionStore 로그인 세션 저장 구간. 계정 전환 시 삭제 후 저장한다.
 * @param silentLoginProvider silent login 실행자. [SilentLoginCallback]을 넘겨 결과를 받는다.
 * @param channelCache 채널 캐시. 로그인/로그아웃 시 userId를 동기화한다.
 * @param sessionRegistrar silent login 성공 후 (sid, userId)로 세션을 등록한다.
 */
public class LoginService(
    @JvmField
    internal val sessionStore: AuthCallback,
    private val silentLoginProvider: ImLoginProvider,
    @JvmField val channelCache: ChannelUserCache,
    private val sessionRegistrar: StringPairConsumer,
) : BaseComponent(), LoginApi {

    @Volatile
    var account: AccountCenter? = null

    @Volatile
    var eventService: EventBus? = null

    /**
     * The fields from here through backoffStep are read and written only inside
     * synchronized(lock).
     */
    private var silentLoginInFlight: Boolean = false
    private var flightId: Long = 0L
    private var forceRefresh: Boolean = false
    private var flightJob: Job? = null
    private var lastAttemptAt: Long? = null
    private var lastCallTime: Long? = null
    private var backoffStep: Int = 0

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val timeoutMillis: Long = 30_000L // silent login 타임아웃(ms)
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val lock = Any()
    private val listeners = ArrayList<LoginListener>()

    override val serviceName: ElbeNixServiceName
        get() = ElbeNixServiceName.LOGIN

    override fun onLogout(): Result<Unit> {
        return runCatching {
            // 로컬 식별/세션 정보를 지운다.
            sessionStore.delegate.kvStore.editBlocking { clear() }
            channelCache.recordAccount.invoke("")
            if (!channelCache.cache.write("im_channel_state", "user_id_for_channel", ""))
            { AppLogger.logger?.warn(TAG, "onLogout cleared; channel cache update failed", null) }
            // Mtop 세션도 로그아웃한다. 실패해도 로그아웃 결과에는 영향을 주지 않는다.
            runCatching { Mtop.instance("INNER", host.context).logout() }
        }
    }

    override fun onLogin(): Result<Unit> {
        return runCatching {
            val context = buildLoginContext()
            // A blank userId persists nothing and leaves the channel cache untouched, but the
            // Result is still a success.
            if (context.userId.isBlank()) {
                AppLogger.logger?.warn(TAG, "onLogin called but LoginContext.userId is blank — skipping persist", null)
            } else {
                val status = Status.AUTHENTICATED
                val countryCode = "kr".lowercase(Locale.ROOT)
                sessionStore.apply {
                    val existing = toLoginSession()
                    // With no stored session there is nothing to clear. Keys are overwritten one
                    // by one.
                    if (existing != null && existing.accountId != context.userId) {
                        // 계정이 바뀌면 이전 사용자 데이터를 먼저 삭제한 뒤 새 값만 저장한다.
                        // 같은 계정 재로그인에서는 삭제를 생략한다.
                        delegate.kvStore.editBlocking { clear() }
                    }
                    delegate.kvStore.putString("login.account_id", context.userId)
                    delegate.kvStore.putString("login.display_account", context.displayName)
                    delegate.kvStore.putString("login.session_token", context.sessionId)
                    delegate.kvStore.putString("login.status", status.name)
                    delegate.kvStore.putString("login.country_code", countryCode)
                }
                // 결정된 userId를 채널 캐시에 전달한다.
                channelCache.recordAccount.invoke(context.userId)
                // A failed channel-cache write is only logged. The session is already persisted
                // and the Result stays a success.
                if (channelCache.cache.write("im_channel_state", "user_id_for_channel", context.userId)) {
                    AppLogger.logger?.info(TAG, "onLogin persisted; channel cache updated")
                } else {
                    AppLogger.logger?.warn(TAG, "onLogin persisted; channel cache update failed", null)
                }
            }
        }
    }

    override fun onRelease(): Result<Unit> {
        return runCatching {
            // 진행 중인 silent login 상태를 지우고 대기 리스너를 실패로 종결한 뒤 스코프를 취소한다.
            abortSilentLogin()
            // This runs after the abort so listeners are failed first. Lazy jobs launched after
            // this point are cancelled at start.
            scope.cancel()
        }
    }

    /**
     * release 경로의 flight 종결 헬퍼.
     *
     * 쿨다운(lastAttemptAt/lastCallTime)·백오프(backoffStep) 상태를 소거한 뒤 현재 flight를 ABORT로 종결한다.
     * 대기 중인 리스너는 onLoginFail을 받는다.
     */
    fun abortSilentLogin() {
        // The flightId is read under the lock. If no flight is running, completeSilentLogin
        // returns at once, so this is harmless when idle.
        val currentFlightId: Long
        synchronized(lock) {
            lastAttemptAt = null
            lastCallTime = null
            backoffStep = 0
            currentFlightId = flightId
        }
        completeSilentLogin(currentFlightId, SilentLoginOutcome.ABORT)
    }

    // --- silent login ---

    /**
     * silent login 호출자 간 합류(coalescing) 래퍼.
     *
     * 진행 중인 flight가 있으면 그 리스너 큐에 합류해 결과를 공유한다. 없으면 새 flight를 시작하되,
     * 직전 시도 이후 백오프 시간이 남아 있으면 그만큼 기다린 뒤 시작한다.
     * flight가 없고 마지막 호출 뒤 [retryWindowMillis] 이상 지났으면 백오프 상태를 초기화한다.
     */
    /**
     * Adds [listener] to the silent login: it joins the running flight or starts one (see
     * [joinSilentLogin]); [force] forces a refresh of the session.
     */
    fun addLoginListener(listener: LoginListener, force: Boolean) = joinSilentLogin(listener, force)

    private fun joinSilentLogin(listener: LoginListener, force: Boolean) {
        var waitMillis = 0L
        var waitingFlightId = 0L
        synchronized(lock) {
            val now = clock().toLong()
            // The backoff resets only while no flight is running, so callers that join a running
            // flight never clear its timing.
            if (!silentLoginInFlight && lastCallTime?.let { now - it >= retryWindowMillis } == true) {
                lastAttemptAt = null
                backoffStep = 0
            }
            lastCallTime = now
            listeners += listener
            // The flag is OR-ed, so one forcing caller makes the whole shared flight forced until
            // it completes.
            forceRefresh = forceRefresh || force
            if (silentLoginInFlight) return // 진행 중 flight에 합류
            silentLoginInFlight = true
            waitingFlightId = ++flightId
            // Step n waits 1000 shl (n-1) ms: step 1 is 1 s, step 3 is 4 s, step 6 is 32 s. Steps
            // stop at 6, so the shift never exceeds 5 and the wait never exceeds the 32 s cap.
            val backoffMillis = if (backoffStep == 0) 0L else baseBackoffMillis shl (backoffStep - 1)
            val cappedBackoffMillis = if (backoffMillis > maxBackoffMillis) maxBackoffMillis else backoffMillis
            val lastAttemptAt = lastAttemptAt
            // Example: step 3 with the last attempt 1.5 s ago gives 4000 + (-1500) = 2500 ms. A
            // last attempt older than the backoff gives 0 and starts at once.
            waitMillis = if (lastAttemptAt == null) {
                0L // 첫 시도는 대기 없이 즉시
            } else {
                (lastAttemptAt + cappedBackoffMillis - now).coerceAtLeast(0L)
            }
        }
        if (waitMillis == 0L) {
            startSilentLoginFlight(waitingFlightId)
        } else {
            AppLogger.logger?.info(TAG, "silent refresh waiting ${waitMillis}ms; concurrent callers share the result")
            // The job is lazy so it can be stored as flightJob under the lock before its body can
            // run and complete the flight.
            val waitJob = scope.launch(start = CoroutineStart.LAZY) {
                try {
                    delay(waitMillis)
                    startSilentLoginFlight(waitingFlightId)
                } catch (cancelled: CancellationException) {
                    val listenersToFail: List<LoginListener>
                    synchronized(lock) {
                        // A different flightId means an abort or a newer flight already took over
                        // the listeners. Clearing state here would break that flight, so only the
                        // cancellation is rethrown.
                        if (waitingFlightId != flightId) throw cancelled
                        silentLoginInFlight = false
                        listenersToFail = listeners.toList()
                        listeners.clear()
                        forceRefresh = false
                        flightJob = null
                    }
                    notifyListeners(listenersToFail, "onLoginFail") { onLoginFail() }
                    throw cancelled
                }
            }
            synchronized(lock) {
                // Between the two locks an abort may already have ended this flight and failed its
                // listeners. Cancelling the job before start means its body never runs, so nothing
                // is notified twice.
                if (silentLoginInFlight && waitingFlightId == flightId) {
                    flightJob = waitJob
                } else {
                    waitJob.cancel()
                    return
                }
            }
            waitJob.start()
        }
    }

    /**
     * [currentFlightId]에 대한 실제 silent login 1회를 시작한다.
     *
     * 타임아웃 잡을 걸고 시도 시각과 백오프 단계를 갱신한 뒤 [silentLoginProvider]를 호출한다.
     * provider가 예외를 던지면 flight를 FAIL로 종결한다.
     */
    private fun startSilentLoginFlight(currentFlightId: Long) {
        // 콜백 없이 timeoutMillis가 지나면 flight를 TIMEOUT으로 종결한다.
        val timeoutJob = scope.launch(start = CoroutineStart.LAZY) {
            try {
                delay(timeoutMillis)
                completeSilentLogin(currentFlightId, SilentLoginOutcome.TIMEOUT)
            } catch (cancelled: CancellationException) {
                // 콜백이 먼저 도착해 취소된 경우 — 무시.
            }
        }
        synchronized(lock) {
            if (!silentLoginInFlight || currentFlightId != flightId) {
                timeoutJob.cancel()
                return
            }
            flightJob = timeoutJob
            // The attempt time is taken when the provider is really called, not when the caller
            // arrived, so any wait is not counted into the next backoff.
            lastAttemptAt = clock()
            // Success does not reset the step. Only a 120 s gap between calls with no flight
            // running, or an abort, brings it back to 0.
            backoffStep = (backoffStep + 1).coerceAtMost(maxBackoffAttemptStep)
        }
        timeoutJob.start()

        try {
            silentLoginProvider.login(SilentLoginCallback(this, currentFlightId))
        } catch (sdkError: Throwable) {
            AppLogger.logger?.error(TAG, "silent login provider threw: ${sdkError.message}", null)
            completeSilentLogin(currentFlightId, SilentLoginOutcome.FAIL)
        }
    }

    /**
     * Only the first completion for the active flight takes effect. A late callback, a timeout
     * after the callback, or a stale flightId returns here without notifying anyone.
     */
    internal fun completeSilentLogin(currentFlightId: Long, initialOutcome: SilentLoginOutcome) {
        var outcome = initialOutcome
        // 성공 시 lock 밖에서 로그인 컨텍스트 스냅샷을 먼저 읽어 둔다.
        var successContext: LoginContext2? = null
        // The context is built before taking the lock. A failure to read it leaves the snapshot
        // null, which is then judged FAKE_SUCCESS.
        if (initialOutcome == SilentLoginOutcome.SUCCESS) {
            val context = runCatching { buildLoginContext() }
            context.exceptionOrNull()?.let {
                AppLogger.logger?.warn(TAG, "silent refresh context read failed: ${it.message}", null)
            }
            successContext = context.getOrNull()
        }
        val listeners: List<LoginListener>
        val shouldStartLogin: Boolean
        val waitJob: Job?
        synchronized(lock) {
            // 현재 활성 flight일 때만 한 번 종결한다.
            if (!silentLoginInFlight || currentFlightId != flightId) return
            if (initialOutcome == SilentLoginOutcome.SUCCESS) {
                // sid가 비어 있는 성공은 FAKE_SUCCESS로 보고 실패로 처리한다.
                outcome = if (successContext?.sessionId.isNullOrBlank()) {
                    SilentLoginOutcome.FAKE_SUCCESS
                } else {
                    SilentLoginOutcome.SUCCESS
                }
            }
            silentLoginInFlight = false
            listeners = this.listeners.toList()
            this.listeners.clear()
            shouldStartLogin = forceRefresh
            forceRefresh = false
            waitJob = flightJob
            flightJob = null
        }
        // This cancels the pending wait or timeout job. Called from the timeout coroutine, it
        // cancels that same job, but the rest of this method has no suspension point, so it still
        // runs to the end.
        waitJob?.cancel()
        when (outcome) {
            SilentLoginOutcome.SUCCESS -> {
                val context = checkNotNull(successContext)
                // 그 사이 세션이 바뀌지 않았을 때만 새 세션을 등록한다.
                run {
                    runCatching {
                        // The session id is read again. If it changed since the snapshot,
                        // registration is skipped and no stale sid is paired with the userId.
                        if (buildLoginContext().sessionId != context.sessionId) return@run
                        sessionRegistrar.invoke(context.sessionId, context.userId)
                    }.onFailure {
                        AppLogger.logger?.warn(TAG, "post-silent-refresh registerSession failed: ${it.message}", it)
                    }
                }

                // 강제 갱신 요청이 있었고 계정 정보가 아직 없을 때만 GMKT_LOGIN 이벤트를 발행한다.
                if (shouldStartLogin) {
                    runCatching {
                        if (account?.getLoginResult() != null) return@runCatching
                        val currentEventService = eventService
                        if (currentEventService == null) {
                            AppLogger.logger?.warn(TAG, "post-silent-refresh dispatch skipped: eventService not ready", null)
                            return@runCatching
                        }
                        // getOrThrow turns a failed dispatch Result into the onFailure log below.
                        ResultCalls.getOrThrow(currentEventService.dispatchEvent(DetailParams("login_topic_gmkt_login", null)))
                        AppLogger.logger?.info(TAG, "post-silent-refresh GMKT_LOGIN dispatched (account incomplete)")
                    }.onFailure {
                        AppLogger.logger?.warn(TAG, "post-silent-refresh GMKT_LOGIN dispatch failed: ${it.message}", it)
                    }
                }
                notifyListeners(listeners, "onLoginSuccess") { onLoginSuccess() }
            }
            SilentLoginOutcome.CANCEL -> {
                notifyListeners(listeners, "onLoginCancel") { onLoginCancel() }
            }
            SilentLoginOutcome.FAKE_SUCCESS -> {
                AppLogger.logger?.warn(TAG, "silent refresh succeeded but sid still blank; treating as failure", null)
                notifyListeners(listeners, "onLoginFail") { onLoginFail() }
            }
            SilentLoginOutcome.TIMEOUT -> {
                AppLogger.logger?.warn(TAG, "silent login timed out after ${timeoutMillis}ms", null)
                notifyListeners(listeners, "onLoginFail") { onLoginFail() }
            }
            SilentLoginOutcome.ABORT -> {
                AppLogger.logger?.info(TAG, "silent login aborted by logout/release")
                notifyListeners(listeners, "onLoginFail") { onLoginFail() }
            }
            SilentLoginOutcome.FAIL -> {
                notifyListeners(listeners, "onLoginFail") { onLoginFail() }
            }
        }
    }

    /** The current session, as the network service reads it. */
    val session: LoginContext2 get() = buildLoginContext()

    /** The current session, for the login context getters the service graph hands out. */
    fun getLoginContext(): LoginContext2 = buildLoginContext()

    /** The signed-in user's session (the same context as [session]), as the push identifier reads it. */
    fun currentUser(): LoginContext2 = session

    /** The current session, as the image upload reads its sid (the same context as [session]). */
    fun currentSession(): LoginContext2 = session

    // Java (LifecycleTask, MessageListService) calls it by its plain name.
    @JvmName("buildLoginContext")
    internal fun buildLoginContext(): LoginContext2 {
        val sessionId = ImSessionManager.sidFlow.value
        val baseContext = LoginContext2(userId = "", sessionId = sessionId, displayName = "")
        // With no account or no login result, userId and displayName are empty while the sid is
        // still filled in.
        val currentAccount = account ?: return baseContext
        val loginResult = currentAccount.getLoginResult() ?: return baseContext
        return LoginContext2(
            userId = loginResult.accountId,
            sessionId = if (sessionId.isBlank()) loginResult.sessionToken else sessionId,
            displayName = loginResult.displayAccount,
        )
    }

    internal enum class SilentLoginOutcome { SUCCESS, CANCEL, FAKE_SUCCESS, TIMEOUT, ABORT, FAIL }

    private companion object {
        const val TAG = "RalmelixLoginService"
        fun notifyListeners(
            listeners: List<LoginListener>,
            callbackName: String,
            notify: LoginListener.() -> Unit,
        ) {
            listeners.forEach { listener ->
                runCatching { listener.notify() }.onFailure {
                    AppLogger.logger?.warn(TAG, "silent login listener $callbackName threw: ${it.message}", null)
                }
            }
        }

        val retryWindowMillis: Long = 120_000L // 백오프 상태를 초기화하는 호출 간격(ms)
        val baseBackoffMillis: Long = 1_000L // silent login 재시도 backoff 기본 대기(ms)

        // 백오프 대기는 baseBackoffMillis × 2^(단계-1)이며 이 상한에서 잘린다.
        val maxBackoffMillis: Long = 32_000L
        val maxBackoffAttemptStep: Int = 6
    }
}
