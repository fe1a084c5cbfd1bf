/*
 * Keeps the app's login tokens and member session, and tells the rest of the app when they change.
 * The access token is held in memory, with its save time in private SharedPreferences; the refresh
 * token and a per-device uuid are stored there too. The accessToken getter clears an access token
 * older than the validity window and gets a new one through fetchAccessToken. That call refreshes
 * with the stored refresh token, or, when none is stored, asks for a token tied to the device
 * uuid. Member info loads as one shared userInfoJob: login cookies are refreshed, the member
 * context is stored in LoginPreferences, and listeners and LiveData observers are then told on the
 * main dispatcher. Token errors, login state, member changes and session errors go out through
 * LiveData and a SharedFlow, and failures are reported to the server through putAuthLog.
 */
package com.ebay.kr.ralmelix.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.gnb.ATOCheckBody
import authlistener.AuthListener
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.auth.api.TokenErrorType
import app.api.result.ResultAction
import auth.SessionErrorAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.ebay.kr.ralmelix.auth.api.TokenException
import com.ebay.kr.ralmelix.auth.data.LoggingType
import app.auth.api.AuthApi
import app.auth.api.NaAuthApi
import app.auth.api.ServerUrls
import com.ebay.kr.ralmelix.api.StarGateApi
import com.ebay.kr.ralmelix.auth.api.accessTokenOptions
import com.ebay.kr.ralmelix.auth.api.refreshTokenOptions
import com.ebay.kr.ralmelix.auth.api.spaceGateOptions
import com.ebay.kr.ralmelix.common.AppLinkRoutes
import com.ebay.kr.ralmelix.common.cookie.CookieFacade
import com.ebay.kr.gmarketui.eventBus.GMMainEvent
import com.ebay.kr.mage.api.ApiOptionsProvider
import com.ebay.kr.mage.api.ApiServiceOptions
import com.ebay.kr.mage.api.getDefaultConverterFactory
import com.ebay.kr.mage.arch.event.Event
import app.arch.event.OneShotEvent
import auth.AuthSession
import com.ebay.kr.ralmelix.im.RalmelixIm
import com.ebay.kr.mage.common.CommonConfig
import com.ebay.kr.mage.common.extension.safeSetValue
import com.ebay.kr.mage.core.tracker.PDSTracker
import com.bradevan.mobile.android.g_2
import com.bradevan.mobile.android.info.a_2
import com.ut.mini.UTAnalytics
import dispatcher.DispatcherProvider
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.withContext
import logging.AppLogger
import retrofit2.HttpException
import retrofit2.Retrofit
import auth.AuthLogBodyData

object AuthManager {
    const val tokenValiditySeconds: Long = 3540L
    /**
     * 3540000 ms equals the 3540 seconds of tokenValiditySeconds, which is 59 minutes.
     * isAccessTokenExpired adds it to the stored save time.
     */
    private const val tokenValidityMillis: Int = 3540000
    private const val agentScriptPath = "/androidagent.jsc"
    private const val serviceCode = "S001"
    private const val authPort = 443
    private const val accessTokenSaveTimeKey = "key_access_token_save_time"
    private const val refreshTokenKey = "key_refresh_token"
    private const val stargateUuidKey = "key_stargate_auth_uuid"
    /**
     * Each dependency is built on first access, so the application instance must exist before any
     * member reads preferences or calls an API.
     */
    private val preferencesLazy = lazy { createPreferences() }
    private val tokenApiLazy = lazy { createTokenApi() }
    private val authLogApiLazy = lazy { createAuthLogApi() }
    private val memberApiLazy = lazy { createMemberApi() }
    /**
     * fetchAccessToken and requestAtoAsync publish token errors here for screens. clearTokenError
     * and cancelPendingRequests replace them.
     */
    private val tokenErrors = MutableLiveData<OneShotEvent<TokenException>>()
    private val tokenErrorsData: LiveData<OneShotEvent<TokenException>> = tokenErrors
    private val memberChanged = MutableLiveData<Event<Boolean>>()
    private val memberChangedData: LiveData<Event<Boolean>> = memberChanged
    /**
     * Preferences keep only this token's save time, not the token, so after a restart it is empty
     * and the accessToken getter fetches a new one. Empty means no token.
     */
    private var cachedAccessToken = ""
    /**
     * requestAuthUserInfo, updateAdultState and fetchUserInfoIfIdle share this one slot. While it
     * holds an active job, requestAuthUserInfo waits on that job, and the other two return without
     * starting work.
     */
    private var userInfoJob: Job? = null
    /**
     * Listener callbacks and LiveData notifications are launched here, so they run on the main
     * dispatcher even when the work ran on IO.
     */
    private val authScope = CoroutineScope(DispatcherProvider.main())

    private fun getPreferences(): SharedPreferences = preferencesLazy.value

    private val tokenApi: AuthApi
        get() = tokenApiLazy.value

    private val authLogApi: NaAuthApi
        get() = authLogApiLazy.value

    internal val memberApi: AuthApi
        get() = memberApiLazy.value

    private val refreshToken: String
        get() = getPreferences()
            .getString(refreshTokenKey, "")
            .orEmpty()

    fun getSavedRefreshToken(): String = refreshToken

    private val isAccessTokenExpired: Boolean
        get() {
            val preferences = getPreferences()
            // A save time of 0 means no token. Example: saved at 1,000,000 ms, the limit is
            // 1,000,000 + 3,540,000 = 4,540,000. At now = 4,540,001 the token is expired; at
            // exactly 4,540,000 it is still valid.
            val saveTime = preferences.getLong(accessTokenSaveTimeKey, 0L)
            val now = System.currentTimeMillis()
            return saveTime == 0L || now > saveTime + tokenValidityMillis
        }

    /**
     * fetchAccessToken logs the user out only for failures that match here: a TokenException, or
     * an HTTP 400 or 401.
     */
    private fun isAuthError(throwable: Throwable): Boolean = when (throwable) {
        is TokenException -> true
        is HttpException -> throwable.code() in intArrayOf(401, 400)
        else -> false
    }

    private fun createPreferences(): SharedPreferences {
        return RalmelixApplication.getInstance()
            .getSharedPreferences("MyPrefsFileTest", Context.MODE_PRIVATE)
    }

    /**
     * Builds a Retrofit service against baseUrl with the given client options. Retrofit tries
     * converter factories in the order they are added, so the StarGateApi envelope converter is
     * consulted before the default one.
     */
    private fun <T> createApi(
        service: Class<T>,
        baseUrl: () -> String,
        client: () -> ApiOptionsProvider<StarGateApi<*>>,
    ): T {
        val options = ApiServiceOptions<StarGateApi<*>>()
        options.baseUrl(baseUrl)
        options.apiOptions(client)
        // Envelope responses can only be parsed once a response parser is configured
        val envelopeType: Class<*> = StarGateApi::class.java
        // envelopeType is always StarGateApi here, so this throws whenever the options carry no
        // response parser.
        if (options.httpOptions.responseParser == null &&
            envelopeType != Unit::class.java &&
            envelopeType != Void::class.java
        ) {
            throw IllegalStateException("responseParser must be set with Envelope")
        }
        if (options.baseUrl.isBlank()) {
            throw IllegalStateException("baseUrl must be set")
        }
        return Retrofit.Builder()
            .baseUrl(options.baseUrl)
            .client(options.client)
            .addConverterFactory(options.createConverterFactory(StarGateApi::class.java))
            .addConverterFactory(getDefaultConverterFactory())
            .build()
            .create(service)
    }

    /**
     * Token refreshes use refreshTokenOptions. Member calls (createMemberApi) use
     * accessTokenOptions, and logging and token creation (createAuthLogApi) use spaceGateOptions.
     * All three use ServerUrls.baseUrl.
     */
    private fun createTokenApi(): AuthApi = createApi(
        AuthApi::class.java,
        { ServerUrls.baseUrl },
        { refreshTokenOptions },
    )

    private fun createAuthLogApi(): NaAuthApi = createApi(
        NaAuthApi::class.java,
        { ServerUrls.baseUrl },
        { spaceGateOptions },
    )

    private fun createMemberApi(): AuthApi = createApi(
        AuthApi::class.java,
        { ServerUrls.baseUrl },
        { accessTokenOptions },
    )

    /**
     * A new client is configured on each call, so requestStargateInfo and getStargateDeviceId each
     * build their own.
     */
    private fun createStargateClient(): g_2 = g_2().apply {
        w(2)
        z(false)
        u(false)
        x(agentScriptPath)
        a = null
    }

    private fun saveAccessToken(token: String) {
        val preferences = getPreferences()
        // An empty token stores a save time of 0, which isAccessTokenExpired reports as expired.
        // commit writes synchronously, so the time is stored before the in-memory token changes.
        if (token.isEmpty()) {
            preferences.edit()
                .putLong(accessTokenSaveTimeKey, 0L)
                .commit()
        } else {
            preferences.edit()
                .putLong(accessTokenSaveTimeKey, System.currentTimeMillis())
                .commit()
        }
        cachedAccessToken = token
    }

    /**
     * Logout writes an empty string here. refreshToken then reads empty, and fetchAccessToken
     * takes the createToken path.
     */
    private fun saveRefreshToken(token: String) {
        getPreferences().edit().putString(refreshTokenKey, token).commit()
    }

    private fun saveStargateUuid(uuid: String) {
        getPreferences().edit().putString(stargateUuidKey, uuid).commit()
    }

    /** The device's stargate auth uuid ([getStargateUuid]), under the static name the Java cookie writer calls. */
    @JvmStatic
    fun getStargateAuthUuid(): String = getStargateUuid()

    /**
     * The uuid is made once and persisted, and later calls return the stored value until
     * preferences are cleared. createToken compares its response against this value.
     */
    fun getStargateUuid(): String {
        val stored = getPreferences()
            .getString(stargateUuidKey, "")
            .orEmpty()
        if (stored.isEmpty()) {
            return UUID.randomUUID()
                .toString()
                .also(::saveStargateUuid)
        }
        return stored
    }

    /**
     * Returns true whenever a refresh token is stored; the access token is not checked.
     */
    fun hasAccessToken(): Boolean = getSavedRefreshToken().length > 0

    fun notifyMemberChanged() {
        memberChanged.safeSetValue(Event(true))
    }

    private val loginState = MutableLiveData<OneShotEvent<AuthSession>>()
    private var loginGeneration = 0

    /**
     * The login state as one-shot events: each login (member info loaded) and each logout posts the
     * session, logged in or not, with a generation that grows with every change. Null until the
     * first of them.
     */
    @JvmField
    val loginStateLiveData: LiveData<OneShotEvent<AuthSession>> = loginState

    private fun notifyLoginState(loggedIn: Boolean) {
        // The generation counts every change for the life of the object: first login 1, logout 2,
        // next login 3.
        loginGeneration++
        loginState.safeSetValue(OneShotEvent(AuthSession(loggedIn, loginGeneration), null))
    }

    /**
     * After a login completes: the IM (ElbeNix) session of the previous account is dropped, so the
     * IM signs in again under the new one.
     */
    fun shutdownElbeNix() {
        RalmelixIm.notifyLogin()
    }

    fun getMemberChanged(): LiveData<Event<Boolean>> = memberChangedData

    fun getTokenErrors(): LiveData<OneShotEvent<TokenException>> = tokenErrorsData

    /**
     * Drops the last token error once a screen has handled it, so it is not handled again: an empty
     * event takes its place (the screens' EventObserver reads every value as an event and hands an
     * empty one to nobody).
     */
    fun clearTokenError() {
        tokenErrors.postValue(OneShotEvent(null))
    }

    /**
     * The flow has no replay, so with no collector an emission is dropped. With a collector, one
     * value can wait in the buffer; a further tryEmit while the buffer is full returns false and
     * that action is lost.
     */
    private val sessionErrors = MutableSharedFlow<SessionErrorAction>(extraBufferCapacity = 1)

    /** Session errors for the foreground screen, which shows their toast, alert or redirect. */
    internal val sessionErrorFlow: SharedFlow<SessionErrorAction> = sessionErrors.asSharedFlow()

    /** An invalid session: the server's action goes to the foreground screen. */
    fun handleInvalidSession(action: ResultAction?) {
        // A null action gives a SessionErrorAction with all three fields null.
        sessionErrors.tryEmit(SessionErrorAction(action?.redirectUrl, action?.alertMessage, action?.toastMessage))
    }

    fun putAuthLog(
        type: LoggingType,
        message: String = "",
        throwable: Throwable? = null,
        cookie: String? = null,
    ) {
        // Cancelled coroutines are not reported.
        if (throwable is CancellationException) return
        // A TokenException's own message is sent when it has one. Other throwables are sent as a
        // type label plus the throwable. With no throwable, the given message is sent.
        val logMessage = when (throwable) {
            is TokenException -> throwable.message ?: "result Code Exception ${throwable.fillInStackTrace()}"
            is HttpException -> "HttpException ${throwable.fillInStackTrace()}"
            null -> message
            else -> "Exception ${throwable.fillInStackTrace()}"
        }
        // Each call starts a fresh IO scope that is not awaited. The tokens are read when the
        // coroutine runs, so a clearLoginInfo just before may leave them empty. A failed send is
        // only logged.
        CoroutineScope(DispatcherProvider.io()).launch {
            try {
                val log = AuthLogBodyData()
                log.loggingType = type.type
                log.at = cachedAccessToken
                log.rt = refreshToken
                log.cookie = cookie
                log.response = logMessage
                authLogApi.sendAuthLog(log)
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
    }

    fun clearLoginInfo(isForceRemove: Boolean = false) {
        // Logout is announced only when memberChanged is null or true. A repeated call, once it
        // already holds false, skips both notifications, so observers see one logout.
        if (memberChanged.value?.peekContent() != false) {
            memberChanged.safeSetValue(Event(false))
            notifyLoginState(false)
        }
        // The access token is cleared when forced, or when a refresh token is stored. If not
        // forced and no refresh token is stored, the current access token is kept.
        if (isForceRemove) {
            saveAccessToken("")
        } else if (refreshToken.isNotEmpty()) {
            saveAccessToken("")
        }

        // The refresh token is cleared on every call.
        saveRefreshToken("")
    }

    fun requestAuthUserInfo(listener: AuthListener? = null) {
        val currentJob = userInfoJob
        // A running job is not duplicated. The listener is called on the main dispatcher once that
        // job completes, whether it succeeded, failed or was cancelled.
        if (currentJob?.isActive == true) {
            currentJob.invokeOnCompletion {
                authScope.launch {
                    listener?.onCompleted()
                }
            }
            return
        }
        userInfoJob = CoroutineScope(DispatcherProvider.io()).launch {
            var throwable: Throwable? = null
            try {
                // Cookies are refreshed before the member context is loaded. A cookie failure is
                // logged and the member context is skipped.
                refreshLoginCookies()
            } catch (e: Throwable) {
                throwable = e
            }

            throwable?.let {
                putAuthLog(LoggingType.LoginCookieError, throwable = it)
                AppLogger.logError(it)
            }

            if (throwable == null) {
                try {
                    loadMemberContext(listener)
                } catch (e: Throwable) {
                    throwable = e
                }

                throwable?.let {
                    putAuthLog(LoggingType.MemberContext, throwable = it)
                    AppLogger.logError(it)
                }
            }

            // On success loadMemberContext calls the listener itself, so here it is called only on
            // failure. Either way it is called once.
            if (throwable != null) {
                authScope.launch {
                    listener?.onCompleted()
                }
            }
        }
    }

    fun setAuthToken(token: String?, refreshToken: String?, listener: AuthListener? = null) {
        // A null token or refresh token leaves the stored value as is.
        token?.let(::saveAccessToken)
        refreshToken?.let(::saveRefreshToken)
        // With no new refresh token (null or empty), only the member context is fetched, and only
        // if no job runs. The listener is called at once without waiting for that fetch.
        if (refreshToken.isNullOrEmpty()) {
            fetchUserInfoIfIdle()
            authScope.launch {
                listener?.onCompleted()
            }
            return
        }
        // With a new refresh token, cookies and member context are both reloaded before the
        // listener is told.
        requestAuthUserInfo(listener)
    }

    /**
     * The login page's form (LoginWebViewActivity passes false): with [needRetry] the user info is
     * asked once more when the login state was not restored, as [awaitAuthUserInfo] does, before
     * [listener] is told.
     */
    fun setAuthToken(token: String?, refreshToken: String?, listener: AuthListener?, needRetry: Boolean) {
        if (!needRetry) {
            setAuthToken(token, refreshToken, listener)
            return
        }
        // The wrapping listener checks LoginPreferences after the first request. If the user is
        // still not authenticated, a second requestAuthUserInfo runs with the original listener,
        // so that listener is told after at most two requests.
        setAuthToken(token, refreshToken) {
            if (LoginPreferences.isAuthenticated()) listener?.onCompleted() else requestAuthUserInfo(listener)
        }
    }

    /**
     * Requests the user info and suspends until the request has finished, successfully or not.
     * With [needRetry] it is asked once more when the login state was not restored.
     */
    suspend fun awaitAuthUserInfo(needRetry: Boolean = true) {
        // The listener resumes the continuation; the isActive check keeps a cancelled one from
        // being resumed. If a job is already running, this waits for that job instead of starting
        // one.
        suspendCancellableCoroutine<Unit> { continuation ->
            requestAuthUserInfo { if (continuation.isActive) continuation.resume(Unit) }
        }
        if (needRetry && !LoginPreferences.isAuthenticated()) {
            // The retry passes false, so there are at most two requests.
            awaitAuthUserInfo(needRetry = false)
        }
    }

    fun updateAdultState(isAdult: Boolean, listener: AuthListener? = null) {
        // While any job is active, the call returns at once and the listener is not called.
        userInfoJob?.takeIf(Job::isActive)?.let { return }
        userInfoJob = CoroutineScope(DispatcherProvider.io()).launch {
            try {
                val response = memberApi.updateAdultExpire(isAdult)
                // The new access token, if the response has one, is saved before the user info is
                // reloaded, so later member calls use it.
                response.accessToken?.let(::saveAccessToken)
                // Re-reads cookies and member context so the session reflects the new adult state.
                // This job is cleared first, or requestAuthUserInfo would only wait for it.
                userInfoJob = null
                requestAuthUserInfo(listener)
            } catch (e: Exception) {
                // Any failure of the update is logged, and the listener is still called on the
                // main dispatcher.
                AppLogger.logError(e)
                authScope.launch {
                    listener?.onCompleted()
                }
            }
        }
    }

    /**
     * Always returns a string, and "" on any failure. With a refresh token stored, it refreshes
     * the token and then starts the ATO check without waiting for it.
     */
    internal suspend fun fetchAccessToken(): String {
        return withContext(DispatcherProvider.io()) {
            if (getSavedRefreshToken().length > 0) {
                runCatching {
                    updateToken()
                        .also {
                            // requestAtoAsync runs in its own scope and its job is not awaited, so
                            // its errors do not change the returned token.
                            requestAtoAsync()
                        }
                }.fold(
                    onSuccess = { it },
                    onFailure = { error ->
                        if (isAuthError(error)) {
                            // An auth failure logs the user out in this object and in
                            // LoginPreferences before the error is published. Other failures are
                            // only logged and leave the session as it is.
                            clearLoginInfo()
                            LoginPreferences.clearLoginInfo(false)

                            // Auth errors that are not a TokenException (HTTP 400 or 401) are
                            // published as a TokenErrorType.RefreshToken error, so screens get one
                            // type.
                            if (error is TokenException) {
                                tokenErrors.safeSetValue(OneShotEvent(error))
                            } else {
                                tokenErrors.safeSetValue(OneShotEvent(TokenException(TokenErrorType.RefreshToken)))
                            }
                        }
                        putAuthLog(LoggingType.UpdateTokenError, throwable = error)
                        AppLogger.logError(error)
                        ""
                    },
                )
            } else {
                // With no refresh token, a token is requested for the device uuid. A failure is
                // logged and gives "".
                runCatching { createToken(getStargateUuid()) }.fold(
                    onSuccess = { it },
                    onFailure = { error ->
                        putAuthLog(LoggingType.CreateTokenError, throwable = error)
                        AppLogger.logError(error)
                        ""
                    },
                )
            }
        }
    }

    /**
     * The token error LiveData is set directly here, not posted, so this must be called on the
     * main thread.
     */
    fun cancelPendingRequests() {
        // Clearing the value keeps observers from re-handling the previous token error.
        tokenErrors.value = null
        // Cancelling still runs the completion handlers that requestAuthUserInfo attached for
        // waiting callers, so their listeners are called.
        userInfoJob?.cancel()
    }

    fun clearAccessToken() {
        saveAccessToken("")
    }

    val accessToken: String
        get() = synchronized(this) {
            // Example: a token saved 60 minutes ago is past the 59-minute window. It is cleared
            // here, and the next branch fetches a new one.
            if (isAccessTokenExpired) {
                saveAccessToken("")
            }
            if (cachedAccessToken.length > 0) {
                cachedAccessToken
            } else {
                try {
                    // runBlocking holds the calling thread until fetchAccessToken returns, and the
                    // main thread too if the getter is read there.
                    runBlocking(DispatcherProvider.io()) { fetchAccessToken() }
                } catch (e: Exception) {
                    AppLogger.logError(e)
                    ""
                }
            }
        }

    suspend fun requestStargateInfo(): a_2? {
        val host = AppLinkRoutes.getHost()
        // A new client is given the application, the app link host and authPort. The result may be
        // null; requestAtoAsync turns a failure or null into empty fields.
        return createStargateClient().r(
            RalmelixApplication.getInstance(),
            host,
            authPort,
            3000,
            "",
            0,
            CommonConfig.clientInfo(),
            serviceCode,
            "1",
            "",
        )
    }

    /** The device id the gateway knows this device by (the Stargate client's). */
    fun getDuid(): String = getStargateDeviceId(RalmelixApplication.getInstance())

    /** [getDuid], under the static name the push headers' Hermes-DUID entry calls. */
    @JvmStatic
    fun getDeviceId(): String = getDuid()

    fun getStargateDeviceId(context: Context): String {
        // An absent id becomes an empty string.
        return createStargateClient().i(context).orEmpty()
    }

    private suspend fun updateToken(): String {
        return withContext(DispatcherProvider.io()) {
            val response = tokenApi.updateToken()
            val token = response.accessToken
            // An absent or empty refresh token in the response keeps the saved one. Example: with
            // refreshToken "", the stored value is passed on unchanged.
            val refreshToken = response.refreshToken?.takeIf { it.isNotEmpty() } ?: getSavedRefreshToken()
            // From fetchAccessToken a refresh token is always stored, so this starts
            // requestAuthUserInfo with no listener, and cookies and the member context reload
            // after each refresh.
            setAuthToken(token, refreshToken)
            token.orEmpty()
        }
    }

    /**
     * With the default empty uuid no token is saved and "" is returned. Only fetchAccessToken
     * passes the uuid.
     */
    private suspend fun createToken(requestUuid: String = ""): String {
        return withContext(DispatcherProvider.io()) {
            val response = authLogApi.createToken()
            // If the stored uuid changed during the request, for example because preferences were
            // cleared, the token is dropped and "" is returned.
            if (requestUuid.length > 0 && requestUuid == getStargateUuid()) {
                response.accessToken?.let { token ->
                    saveAccessToken(token)
                    return@withContext token
                }
            }
            ""
        }
    }

    internal suspend fun refreshLoginCookies() {
        val response = memberApi.getLoginCookie()
        response.cookies?.let { headers ->
            if (headers.isNotEmpty()) {
                // Non-empty cookie headers are stored, and the tracker gets them as a mutable
                // list.
                LoginPreferences.setCookies(headers)
                PDSTracker.instance.setHeaders(headers.toMutableList())
            } else {
                // An empty list makes the tracker take a copy of the CookieFacade cookies instead.
                // A null list skips all of this, including the account update.
                PDSTracker.instance.setCookies(HashMap(CookieFacade.getCookies()))
            }

            // The analytics account is updated only when the tracker holds a non-empty cguid
            // cookie.
            val cguid = PDSTracker.instance.getCookie("cguid", "")
            if (!cguid.isNullOrEmpty()) {
                UTAnalytics.getInstance().updateUserAccount("", cguid, "")
            }
        }
    }

    /**
     * Returns at once. A failed stargate request gives empty sdk fields rather than stopping the
     * check.
     */
    internal fun requestAtoAsync(): Job = CoroutineScope(DispatcherProvider.io()).launch {
        val stargateInfo = runCatching { requestStargateInfo() }.getOrNull()
        val error = runCatching {
            memberApi.getAtoResult(
                ATOCheckBody(
                    mobileSdkData = stargateInfo?.d() ?: "",
                    mobileSdkIp = stargateInfo?.b() ?: "",
                )
            )
        }.exceptionOrNull()
        // Only a TokenException is published; other failures of the check are dropped.
        if (error != null && error is TokenException) {
            error.printStackTrace()
            tokenErrors.safeSetValue(OneShotEvent(error))
        }
    }

    /**
     * A failed call throws to the caller, which logs it. All preferences are written before any
     * notification.
     */
    internal suspend fun loadMemberContext(listener: AuthListener? = null) {
        val info = memberApi.getMemberContext()
        val adultUse = info.adultExpire
        // Any non-empty adult verification expiry counts as adult use. Null or empty counts as not.
        LoginPreferences.setAdultUse(!adultUse.isNullOrEmpty())
        LoginPreferences.custType = info.gmktCustType
        LoginPreferences.setCustName(info.name)
        LoginPreferences.loginType = info.loginType
        LoginPreferences.simpleBuyer = info.simpleBuyer

        // On the main dispatcher the order is fixed: the main event first, then the listener, then
        // memberChanged, then the login state with a new generation.
        authScope.launch {
            GMMainEvent.sendEvent(GMMainEvent.SceneEvent.GM_USER_CHANGED)
            listener?.onCompleted()
            notifyMemberChanged()
            notifyLoginState(true)
        }
    }

    /**
     * Loads only the member context, without refreshing cookies or calling a listener. It returns
     * without work while any job is active.
     */
    fun fetchUserInfoIfIdle() {
        val currentJob = userInfoJob
        if (currentJob?.isActive == true) {
            return
        }
        userInfoJob = CoroutineScope(DispatcherProvider.io()).launch {
            var throwable: Throwable? = null
            try {
                loadMemberContext()
            } catch (e: Throwable) {
                throwable = e
            }

            throwable?.let {
                putAuthLog(LoggingType.MemberContext, throwable = it)
                AppLogger.logError(it)
            }
        }
    }

    /** Each login and logout as an event (true when logged in), for the screens that reload on it. */
    fun loginEvent(): LiveData<Event<Boolean>> = loginStateLiveData.map { Event(it.value.loggedIn) }
}
