/*
 * Implements the message kit's time, log and login provider roles over one stored context object,
 * which each role casts to the type it needs: a () -> Long, a LoggerService or a LoginService. An
 * instance therefore serves only the role that matches the object it was built with. Login queries
 * all go through the current authenticated session and answer only for the user that session
 * belongs to.
 */
package com.ralmelix.elbenix.impl.im.init.providers

import android.util.Log
import app.dispatch3.LoggerService
import com.ralmelix.elbenix.api.service.LogLevel
import app.login.LoginState
import com.ralmelix.elbenix.base.login.model.Status
import com.ralmelix.elbenix.impl.internal.BaseComponent
import com.ralmelix.elbenix.impl.login.LoginService
import com.taobao.message.kit.provider.LogProvider
import com.taobao.message.kit.provider.LoginProvider
import com.taobao.message.kit.provider.TimeProvider
import elbenix.config.ImConfig

/**
 * TimeProvider, LogProvider, LoginProvider 를 한 클래스로 구현한다.
 */
class KitProviderImpl private constructor(private val context: Any) :
    TimeProvider,
    LogProvider,
    SdkAdapterProvider,
    LoginProvider {

    constructor(baseComponent: BaseComponent) : this(baseComponent as Any)

    /** The log provider over the app's logger (AppLogger.logger). */
    constructor(logger: LoggerService) : this(logger as Any)

    /**
     * Without arguments the instance is a time provider backed by the system clock.
     */
    constructor() : this(CurrentTimeSupplier)

    // TimeProvider
    override fun getCurrentTimeStamp(): Long {
        // Requires the context to be a () -> Long, as the no-argument constructor sets.
        return (context as () -> Long).invoke()
    }

    // LogProvider — SDK 로그를 로거로 전달한다.
    override fun log(level: Int, tag: String, msg: String) {
        val logger = context as LoggerService
        // Levels 0 to 4 map to verbose, info, debug, warn and error in that order, and any other
        // level is dropped. Verbose goes straight to Android's Log, and only when the logger
        // reports verbose as loggable.
        when (level) {
            0 -> { // VERBOSE
                if (logger.isLoggable(LogLevel.VERBOSE)) {
                    Log.v(tag, msg, null)
                }
            }
            1 -> logger.info(tag, msg)
            2 -> logger.debug(tag, msg)
            3 -> logger.warn(tag, msg, null)
            4 -> logger.error(tag, msg, null)
        }
    }

    private fun getCurrentSession(): LoginState? {
        val loginService = context as LoginService
        // Any failure while reading the session store yields null, as does a session that is not
        // AUTHENTICATED.
        return runCatching {
            val sessionStore = loginService.sessionStore
            System.currentTimeMillis()
            sessionStore.getSessionState()
                ?.takeIf { it.status == Status.AUTHENTICATED }
        }.getOrNull()
    }

    private fun findSession(loginUserId: String?): LoginState? {
        if (loginUserId.isNullOrBlank()) return null
        val session = getCurrentSession() ?: return null
        if (session.status != Status.AUTHENTICATED) return null
        // The account id counts only when both country code and account id are non-blank;
        // otherwise it becomes empty and never equals the non-blank id checked above. For example,
        // caller "u1" with account id "u1" but a blank country code gets null.
        val sessionUserId = session
            .takeIf { !it.countryCode.isNullOrBlank() && !it.accountId.isNullOrBlank() }
            ?.accountId
            .orEmpty()
        if (loginUserId != sessionUserId) return null
        return session
    }

    // LoginProvider
    override fun login(forced: Boolean) {
        // 별도의 로그인 처리를 하지 않는다.
    }

    override fun isLogin(loginUserId: String?): Boolean =
        findSession(loginUserId) != null

    override fun getNick(loginUserId: String?): String =
        findSession(loginUserId)?.displayAccount.orEmpty()

    override fun getSellerId(loginUserId: String?): String =
        ""

    override fun getMasterUserId(loginUserId: String?): String {
        findSession(loginUserId)
        return ""
    }

    override fun getLoginedUserId(loginUserId: String?): String {
        if (findSession(loginUserId) == null) return ""
        return ""
    }

    override fun checkSessionValid(loginUserId: String?): Boolean =
        findSession(loginUserId) != null

    /**
     * Reads the current session's country code without matching any user id.
     */
    override fun getCountryCode(): String =
        getCurrentSession()?.countryCode.orEmpty()

    override fun getUserId(loginUserId: String?): String =
        findSession(loginUserId)?.accountId.orEmpty()

    override fun getAccountType(loginUserId: String?): Int =
        ImConfig.accountType

    override fun getIdentifier(): String {
        val session = getCurrentSession()
        // Returns the account id only when the session has both a country code and an account id,
        // otherwise an empty string; no user id is checked.
        return session.takeIf { !it?.countryCode.isNullOrBlank() && !it?.accountId.isNullOrBlank() }
            ?.accountId
            .orEmpty()
    }
}
