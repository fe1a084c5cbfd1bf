/*
 * Sets up ACCS and Agoo for the app and runs the bind sequence that follows. initialize() sets the
 * environment, creates the ACCS client and registers Agoo. In the main process it also queues a
 * startup bindApp, registers the receivers and the Mtop adapter, and reports the app as
 * foreground. Binding is guarded by a control epoch and an attempt counter: beginBindApp opens an
 * attempt, bindApp sends it, and bindUser is sent only after that attempt succeeded for the same
 * client and the session's alias. Logout raises the epoch, so older attempts stop matching
 * isCurrentBind.
 */
package com.ralmelix.elbenix.impl.im.accs

import android.content.Context
import anet.channel.util.AppLifecycle
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler
import com.ralmelix.elbenix.impl.im.init.RalmelixMtopConnection
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.agoo.TaobaoRegister
import com.taobao.message.kit.network.ConnectionAdapterManager
import com.taobao.message.platform.MessageInitializer
import com.taobao.message.ripple.channel.MessagePushReceiver
import app.util.holder.DelegateHolder
import id.CrossProcessCache
import logging.AppLogger
import java.util.concurrent.atomic.AtomicInteger

internal class RalmelixAccsInitializer(
    private val app: RalmelixApplication,
    val hostConfig: RalmelixAccsHostConfig,
    private val delegateHolder: DelegateHolder,
    private val crossProcessCache: CrossProcessCache,
    private val widgetHandler: HomeWidgetLambda,
) {
    /**
     * Returns true only when the clear worked; clearStationCache records its done flag on a true
     * result alone.
     */
    private val stationCacheClearer: (RalmelixApplication) -> Boolean =
        com.ralmelix.elbenix.impl.im.accs.StationCacheClearer
    private val cartRecommenderPredicate = CartRecommenderItemPredicate(21)

    /**
     * Builds the client from the config made in createClient; a throw here leaves accsClient null.
     */
    private val accsClientFactory: (RalmelixApplication, AccsClientConfig) -> ACCSClient =
        com.ralmelix.elbenix.impl.im.accs.DuplicateNotificationFilter(0)

    /**
     * Null until createClient succeeds; beginBindApp returns null without it, and isCurrentBind
     * compares clients to it by identity.
     */
    internal var accsClient: ACCSClient? = null
    /**
     * The alias bindUser requires; null outside a user session.
     */
    private var userAlias: String? = null
    /**
     * The user id copied into each BindAppRequest and BindUserRequest.
     */
    private var messageDataKey: String? = null
    private var forceBind: Boolean = false

    /**
     * Raised only by runLogoutControl; a bindApp state stamped with another epoch fails
     * isCurrentBind.
     */
    private var epoch: Long = 0

    /**
     * Only grows, by one for each new attempt in beginBindApp, so every request made there gets a
     * distinct attempt number.
     */
    private var attemptCounter: Long = 0
    /**
     * Tracks at most one attempt; beginBindApp replaces it, and bindApp clears it when the send
     * throws for that same attempt.
     */
    private var bindAppState: BindAppState? = null
    private var bindUserState: BindUserState? = null
    /**
     * Required by bindUser; runLogoutControl sets it false.
     */
    private var userSessionReady: Boolean = false

    private var lastProcessName: String? = null
    private var enabled: Boolean = true

    internal val dispatcher = AccsMainDispatcher()
    private val aliasSyncController = AliasSyncController(
        dispatcher,
        BubbleClickHandler(this, 2),
        HomeWidgetLambda(this, 20),
    )
    private val accsConnectionAdapter = FallbackAccsConnection()

    /**
     * Registers one receiver per service id in the host config, then the Agoo push receiver, and
     * last the adapter itself; any exception skips the remaining steps and is only logged.
     */
    fun registerReceivers() {
        try {
            hostConfig.serviceMap.keys.forEach { serviceId ->
                accsConnectionAdapter.registerReceiver(serviceId, RalmelixAccsReceiver(widgetHandler))
                AppLogger.logger?.info(TAG, "Registered ACCS receiver for serviceId=$serviceId")
            }
            accsConnectionAdapter.registerReceiver("agoo-receiver", MessagePushReceiver())
            AppLogger.logger?.info(TAG, "Registered agoo-receiver for Agoo push sync")
            ConnectionAdapterManager.instance().registerConnection(2, accsConnectionAdapter)
            AppLogger.logger?.info(TAG, "ACCS connection adapter registered successfully")
        } catch (e: Exception) {
            AppLogger.logger?.error(TAG, "Failed to init ACCS connection", e)
        }
    }

    fun initAgooRegister() {
        val config = hostConfig
        val callback = AgooRegisterCallback(this)
        // Register failures are not rethrown; a throw is wrapped in AgooRegisterFailureTask and
        // given to dispatcher.k.
        runCatching {
            TaobaoRegister.register(
                app,
                "default",
                config.appKey,
                null,
                config.ttid,
                callback,
            )
        }.onFailure { throwable ->
            dispatcher.k(AgooRegisterFailureTask(throwable, 1, this))
        }
        // Runs even when register threw, because that failure was caught above.
        TaobaoRegister.setAgooMsgReceiveService("com.ralmelix.elbenix.impl.im.accs.RalmelixTaobaoIntentService")
    }

    fun initMtopConnection() {
        AppLogger.logger?.info(TAG, "initMtopConnection: registering TYPE_MTOP adapter")
        runCatching {
            val mtopAdapter = RalmelixMtopConnection(
                MtopOrMainThreadTask(this, 0) as () -> mtopsdk.mtop.intf.Mtop,
                MtopOrMainThreadTask(this, 1) as () -> Unit,
            )
            ConnectionAdapterManager.instance().registerConnection(1, mtopAdapter)
            // Read back only to log which adapter the manager now holds, or NULL.
            val readBack = ConnectionAdapterManager.instance().getConnection(1)
            AppLogger.logger?.info(
                TAG,
                "initMtopConnection: TYPE_MTOP adapter registered ok readback=${readBack?.javaClass?.simpleName ?: "NULL"}",
            )
        }.onFailure { throwable ->
            AppLogger.logger?.error(TAG, "initMtopConnection failed", throwable)
        }
    }

    /**
     * Any throw in the steps below ends initialize with a log line, so initialized stays false and
     * later steps such as the main-process registrations do not run.
     */
    fun initialize() {
        val processName = currentProcessName()
        val isMain = isMainProcess()
        AppLogger.logger?.info(TAG, "initialize() called, processName=$processName, isMain=$isMain, packageName=${app.packageName}")

        val initResult = runCatching {
            // The environment is set on the ACCS config, on Agoo and on the ACCS client before the
            // client is created and Agoo registers.
            com.taobao.accs.AccsClientConfig.mEnv = hostConfig.configEnv
            TaobaoRegister.setEnv(app, com.taobao.accs.AccsClientConfig.mEnv)
            ACCSClient.setEnvironment(app, hostConfig.configEnv)

            if (isMain) {
                clearStationCache(processName)
            }

            // createClient logs and returns null instead of throwing, so initialize goes on
            // without a client; beginBindApp then returns null.
            accsClient = createClient(processName)
            initAgooRegister()
            val config = hostConfig
            AppLogger.logger?.info(TAG, "ACCS init success appKey=${config.appKey} host=${config.inAppHost} process=$processName")

            if (isMain) {
                // The process is checked again, now also requiring a non-blank name; a failed
                // check skips only the startup bind, while the receivers, Mtop and lifecycle steps
                // still run.
                val currentProcessName = currentProcessName()
                if (currentProcessName.isNullOrBlank() || !isMainProcess()) {
                    AppLogger.logger?.warn(
                        TAG,
                        "startup bindApp skipped: main process not confirmed, processName=$processName",
                        null,
                    )
                } else {
                    dispatcher.k(BindAppStartupTask(this, epoch))
                }
                registerReceivers()
                initMtopConnection()

                // 注册前后台生命周期回调，驱动 AppLifecycle 前后台状态
                val startedActivityCount = AtomicInteger(0)
                app.registerActivityLifecycleCallbacks(AccsLifecycleCallbacks(startedActivityCount, 0))
                AppLifecycle.onForeground()
                AppLogger.logger?.info(TAG, "AppLifecycle callbacks registered, initial foreground notified")
            }
            // Every step above ran: the bind-user answer may now report a bound user.
            initialized = true
        }
        initResult.onFailure { AppLogger.logger?.error(TAG, "accs init failed", it) }
    }

    /**
     * Outside the main process, logout is only logged; in it, a LogoutControlTask is given to
     * dispatcher.k.
     */
    fun onLogout() {
        if (!isMainProcess()) {
            AppLogger.logger?.info(TAG, "logout control skipped outside main process")
            return
        }
        dispatcher.k(LogoutControlTask(this))
    }

    /**
     * Returns the request to send, or null when there is nothing to send: no client, an attempt
     * already recorded for this epoch, or a login taking over a startup attempt that has not
     * succeeded.
     */
    fun beginBindApp(
        epoch: Long,
        origin: BindAppOrigin
    ): BindAppRequest? {
        val client = accsClient ?: return null
        val state = bindAppState

        // Example: with a state at epoch 3, another call for epoch 3, from startup or login, gets
        // null whether or not that attempt succeeded.
        if (state?.epoch == epoch) {
            return null
        }

        // A login arriving while the startup attempt is still pending takes that attempt over
        if (origin == BindAppOrigin.LOGIN &&
            state != null &&
            state.origin == BindAppOrigin.STARTUP &&
            !state.succeeded
        ) {
            bindAppState = BindAppState.copy(state, epoch, BindAppOrigin.LOGIN, 4)
            AppLogger.logger?.info(TAG, "login adopted startup bindApp attempt")
            return null
        }

        // Example: a counter of 4 becomes 5, and both the new state and the request carry attempt
        // 5, not yet succeeded.
        val nextAttempt = attemptCounter + 1
        attemptCounter = nextAttempt
        bindAppState = BindAppState(
            epoch,
            nextAttempt,
            false,
            origin,
        )
        // User id and number are copied now, so they describe the session that was open when the
        // attempt began, even if it changes before the answer.
        return BindAppRequest(
            client = client,
            epoch = epoch,
            attempt = nextAttempt
        ).also { it.userId = messageDataKey; it.userNo = userNo }
    }

    /**
     * Sends only from the main process, and only while the request is still the current attempt
     * for the current epoch and client; an older request, for example one from before a logout, is
     * dropped without a log line.
     */
    fun bindApp(request: BindAppRequest) {
        val processName = currentProcessName()
        if (processName.isNullOrBlank() || !isMainProcess()) {
            AppLogger.logger?.warn(TAG, "bindApp skipped: main process not confirmed, processName=${currentProcessName()}", null)
            return
        }
        if (!isCurrentBind(request.client, request.attempt)) return
        runCatching {
            request.client.bindApp(hostConfig.ttid, AccsAppReceiver(this, request))
        }.onFailure {
            val currentState = bindAppState
            // The state is cleared only if it is still this attempt, so a failure never wipes a
            // newer attempt; with the state cleared, beginBindApp can open a fresh attempt for the
            // same epoch.
            if (currentState?.epoch == request.epoch && currentState.attempt == request.attempt) {
                bindAppState = null
            }
            AppLogger.logger?.warn(TAG, "bindApp threw", null)
            bindError = it
        }
    }

    fun bindUser(event: BindUserEvent) {
        if (!isBindSucceeded(event.client, event.attempt)) return
        // Needs an open session and an alias equal to the session's; a null userAlias also fails,
        // because equals on null gives null and not true.
        if (!userSessionReady || userAlias?.equals(event.alias) != true) return

        // A repeat matches the recorded state on epoch, bindApp attempt and alias, whether that
        // state is pending or succeeded.
        val state = bindUserState
        val isAlreadyPending = state?.epoch == epoch &&
            state.bindAppAttempt == event.attempt &&
            state.alias == event.alias
        if (isAlreadyPending) return

        // Recorded before the SDK call, with succeeded false, so any bindUser for the same triple
        // that follows is skipped.
        val pendingState = BindUserState(
            epoch = epoch,
            bindAppAttempt = event.attempt,
            alias = event.alias,
            succeeded = false,
        )
        bindUserState = pendingState
        // Also recorded as the Java onBindUser answer checks it: the next request id, for this user.
        currentRequestId += 1
        bindRequest = BindUserRequest(currentRequestId, userNo, messageDataKey, false)
        val bindResult = runCatching {
            event.client.bindUser(event.alias)
            true
        }.onFailure {
            AppLogger.logger?.warn(TAG, "bindUser threw", null)
        }.getOrDefault(false)

        // On a throw, the request is dropped and the state is cleared only if it is still the one
        // set above, so a retry is not blocked by the repeat check.
        if (!bindResult) {
            bindRequest = null
            if (bindUserState == pendingState) {
                bindUserState = null
            }
            return
        }

        // After a send that did not throw, message data is checked for the user id unless it is
        // null or blank; a failure there is only logged.
        messageDataKey?.takeIf { it.isNotBlank() }?.let { userId ->
            runCatching { MessageInitializer.checkMessageDataInit(userId) }
                .onFailure { throwable ->
                    AppLogger.logger?.warn(
                        TAG,
                        "checkMessageDataInit failed: ${throwable.message}",
                        null,
                    )
                }
        }
    }

    /**
     * Any throw while building the config or the client is logged with both hosts and the process
     * name, and becomes null.
     */
    fun createClient(processName: String?): ACCSClient? {
        return runCatching {
            val config = AccsClientConfig.Builder()
                .setAppKey(hostConfig.appKey)
                .setTag("default")
                .setConfigEnv(hostConfig.configEnv)
                .setInappHost(hostConfig.inAppHost)
                .setChannelHost(hostConfig.channelHost)
                .build()

            accsClientFactory(app, config)
        }.onFailure {
            val config = hostConfig
            AppLogger.logger?.error(
                TAG,
                "ACCS client init failed inAppHost=${config.inAppHost} channelHost=${config.channelHost} process=$processName",
                it,
            )
        }.getOrNull()
    }

    /**
     * True only when the recorded attempt has this number, its epoch equals the current control
     * epoch, and the client is the same instance as accsClient. A null state always fails.
     * Example: after a logout raises the epoch from 3 to 4, a state stamped 3 fails.
     */
    fun isCurrentBind(
        client: ACCSClient,
        attempt: Long,
    ): Boolean {
        val state = bindAppState
        return state?.epoch == epoch &&
            state.attempt == attempt &&
            accsClient === client
    }

    /**
     * Adds to isCurrentBind the condition that the bindApp answer marked the attempt succeeded.
     */
    fun isBindSucceeded(
        client: ACCSClient,
        attempt: Long,
    ): Boolean {
        return isCurrentBind(client, attempt) && bindAppState?.succeeded == true
    }

    /**
     * Both process lookups throw IllegalArgumentException when the common service is not
     * installed. bindApp and onLogout do not catch it, and initialize calls both before its
     * runCatching.
     */
    fun isMainProcess(): Boolean {
        val commonService = AppLogger.commonService
            ?: throw IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()")
        return commonService.processUtils.isMainProcess(app)
    }

    fun currentProcessName(): String? {
        val commonService = AppLogger.commonService
            ?: throw IllegalArgumentException("ICommonService not installed — ElbeNixServiceManager 装配阶段未调用 install()")
        return commonService.processUtils.getProcessName(app)
    }

    /**
     * Skips when the shared cache already holds "1", and a missing value counts as "0". "1" is
     * written only after the clear returned true, so a failed clear or a failed write leaves the
     * flag unset and the next main-process start tries again.
     */
    fun clearStationCache(processName: String?) {
        val stationApplied = crossProcessCache.read(
            "accs_connection_state",
            "gmkt_station_applied",
            "0",
        ) ?: "0"
        if (stationApplied == "1") {
            return
        }

        // Comparing getOrNull() with true turns both a throw and a false result into not cleared.
        val cleared = runCatching {
            stationCacheClearer(app)
        }.onFailure { throwable ->
            AppLogger.logger?.error(TAG, "gmkt station cache clear threw process=$processName", throwable)
        }.getOrNull() == true
        if (!cleared) {
            AppLogger.logger?.warn(TAG, "gmkt station cache clear failed; flag not recorded process=$processName", null)
            return
        }

        val written = crossProcessCache.write(
            "accs_connection_state",
            "gmkt_station_applied",
            "1",
        )
        if (!written) {
            AppLogger.logger?.warn(TAG, "gmkt station flag write failed process=$processName", null)
        }
    }

    /** The application, as the Context that the SDK calls take. */
    @JvmField
    val context: Context = app

    /**
     * Logout: a new control epoch, so callbacks of the old one are dropped; no user session, alias
     * or bind; the alias sync removes the Agoo alias.
     */
    internal fun runLogoutControl() {
        // The bindApp state itself is kept; with the epoch changed it no longer passes
        // isCurrentBind, and beginBindApp will open a new attempt for the new epoch.
        epoch += 1
        userSessionReady = false
        userAlias = null
        messageDataKey = null
        bindUserState = null
        bindRequest = null
        userNo = 0L
        aliasSyncController.setDesiredAlias(null)
    }

    /**
     * In beginBindApp, a LOGIN request takes over a STARTUP attempt that has not succeeded,
     * instead of opening a new one.
     */
    internal enum class BindAppOrigin {
        STARTUP,
        LOGIN,
    }

    /**
     * The bindUser state as the SDK's onBindUser answer (AccsBindUserCallback, Java) reads it, beside
     * [bindUserState]: set once initialize() ran its steps and once Agoo registered the device.
     */
    @JvmField
    var initialized: Boolean = false

    @JvmField
    var registered: Boolean = false

    /** The logged-in user's number, with [messageDataKey] as the user id; 0 without a session. */
    @JvmField
    var userNo: Long = 0L

    /** Id of the last bindUser sent; each send takes the next one. */
    @JvmField
    var currentRequestId: Long = 0L

    /** The bindUser sent last, until the SDK answers it; null after a failure or a logout. */
    @JvmField
    var bindRequest: BindUserRequest? = null

    /** Told of a confirmed bindUser once ACCS is initialized and Agoo registered. */
    @JvmField
    var sessionListener: AccsSessionListener = AccsSessionListener { userId ->
        AppLogger.logger?.info(TAG, "user bound, message data init for the bound user")
        // A null or blank user id skips the message data check; a failure there is only logged.
        userId?.takeIf { it.isNotBlank() }?.let { id ->
            runCatching { MessageInitializer.checkMessageDataInit(id) }
                .onFailure { AppLogger.logger?.warn(TAG, "checkMessageDataInit failed: ${it.message}", null) }
        }
    }

    /** The bindApp state under the name the Java callback tasks use (BindAppCallbackTask). */
    var bindState: BindAppState?
        get() = bindAppState
        set(value) {
            // Writes the private field directly, with no epoch or attempt checks.
            bindAppState = value
        }

    /** The last bindApp call that threw; a bindApp answer that fails clears it with the state. */
    @JvmField
    var bindError: Throwable? = null

    /** The alias a bindUser waits for once bindApp succeeds (the user session's alias). */
    val pendingUserId: String?
        get() = userAlias

    /** Whether the user session is open, so a successful bindApp may go on to bindUser. */
    val userIdReady: Boolean
        get() = userSessionReady

    /** The control epoch: a startup bind queued in an older epoch is skipped. */
    val controlEpoch: Long
        get() = epoch

    /** Whether an answer made for (userId, userNo) still belongs to the user session now open. */
    fun isCurrentSession(userId: String?, userNo: Long): Boolean =
        userSessionReady && userId == messageDataKey && userNo == this.userNo

    private companion object {
        const val TAG = "RalmelixAccsInit"
    }
}
