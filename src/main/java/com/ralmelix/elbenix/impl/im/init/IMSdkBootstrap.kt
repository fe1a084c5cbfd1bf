/*
 * Drives IM SDK setup in two phases plus logout teardown, calling each action through a
 * function-typed field. bootstrapBeforeLogin runs once. It is guarded by an atomic flag that it
 * resets if any step throws, and bootstrapAfterLogin rejects calls until that flag is set.
 * bootstrapAfterLogin records the identifier only after its two fatal steps succeed, then runs
 * three steps whose failures are only logged. onLogout clears the identifier and runs teardown. If
 * onLogout arrives while phase 2 runs, it only sets a flag, and the finally block of
 * bootstrapAfterLogin replays it.
 */
package com.ralmelix.elbenix.impl.im.init

import com.ralmelix.elbenix.impl.im.init.providers.ConfigurableInfoProviderImpl
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import logging.AppLogger

/**
 * IM Android SDK 初始化的**薄入口**.
 *
 * 调用方调 [bootstrapBeforeLogin] / [bootstrapAfterLogin] (登录后) / [onLogout] (登出时).
 * 各步骤失败记录到 [AppLogger]; 致命失败会继续抛出.
 *
 * **职责边界**:
 * - [bootstrapBeforeLogin] — 跑 Phase 1 初始化 (依赖注入 → 消息 SDK 基础配置 → notification 初始化).
 * - [bootstrapAfterLogin] — 跑 Phase 2 (MessageSDKInit + notification + UI 注册 + SmartHeart + 消息同步).
 * - [onLogout] — 调 `MessageSDKInit.init` 并取消同步任务.
 * - [currentIdentifier] — 当前用户 identifier.
 */
internal class IMSdkBootstrap internal constructor(
    private val injectionTarget: DependencyProviderImpl,
    private val injectionSource: ModuleExtendProviderImpl,
    private val localeProvider: () -> String,
    private val configurableInfoProvider: ConfigurableInfoProviderImpl,
    private val notificationInitializer: (String?) -> Unit,
    private val uiCustomerRegistrar: () -> Unit,
) {
    // 首次前置初始化是否完成
    private val bootstrapBeforeDone = AtomicBoolean(false)

    // Phase 2 (bootstrapAfterLogin) 是否正在跑, 用于 logout 在其间触发时延迟处理
    @Volatile
    private var phase2Running = false

    // 延迟处理 —— Phase 2 跑到一半时调了 logout, 等跑完后由 bootstrapAfterLogin 的 finally 续跑
    @Volatile
    private var logoutDeferred = false

    // 当前用户 identifier, onLogout 重置
    internal val currentIdentifier = AtomicReference<String?>(null)

    /**
     * One provider instance per bootstrap, handed to configParamSetter during phase 1.
     */
    private val configParamProvider = ConfigParamProviderImpl()
    /**
     * Each action is held as a function reference; the names seen in logs come from the string
     * passed to step, not from these fields.
     */
    private val dependencyInjector: (DependencyProviderImpl, ModuleExtendProviderImpl) -> Unit =
        ::injectDependencyImpl
    private val localLanguageSetter: (String) -> Unit = ::setLocalLanguageImpl
    private val configurableInfoSetter: (ConfigurableInfoProviderImpl) -> Unit =
        ::setConfigurableInfoProviderImpl
    private val configParamSetter: (ConfigParamProviderImpl) -> Unit = ::setConfigParamProviderImpl
    private val mtopMonitorInitializer: () -> Unit = ::initMtopMonitorCompatImpl
    private val messageSyncInitializer: () -> Unit = ::initMessageSyncSDKImpl
    private val sendMessageHookInitializer: () -> Unit = ::initSendMessageHookImpl
    private val dateFormatRegistrar: () -> Unit = ::registerMessageDateFormatImpl
    private val messageSdkInitializer: (String) -> Unit = ::initMessageSdkWithIdentifierImpl
    private val smartHeartStarter: (String) -> Unit = ::startSmartHeartTaskImpl
    private val syncCanceller: () -> Unit = ::cancelSyncTaskImpl
    private val syncByIdentifierStarter: (String) -> Unit = ::syncByIdentifierImpl

    // Phase 2 入口. 必须 bootstrapBeforeLogin 已完成; 同 id 幂等跳过.
    internal fun bootstrapAfterLogin(identifier: String) {
        // Blank ids, including "" and whitespace-only, are dropped with a warning and change no
        // state.
        if (identifier.isBlank()) {
            AppLogger.logger?.warn(TAG, "bootstrapAfterLogin rejected: identifier blank")
            return
        }
        // The flag is true once bootstrapBeforeLogin has claimed it and has not rolled it back
        // after a failure.
        if (!bootstrapBeforeDone.get()) {
            AppLogger.logger?.warn(TAG, "bootstrapAfterLogin rejected: bootstrapBeforeLogin not done")
            return
        }
        // Calling twice with "u1" runs phase 2 once. A different id runs phase 2 again without
        // calling onLogout for the previous id.
        if (currentIdentifier.get() == identifier) {
            AppLogger.info(TAG, "bootstrapAfterLogin skipped: same identifier=$identifier")
            return
        }
        // Set before the try so the finally block always clears it, whatever step throws.
        phase2Running = true
        try {
            // 初始化消息 SDK
            try {
                // A failure is logged here and inside step, then rethrown; currentIdentifier is
                // left unchanged, so a retry with the same id is not skipped.
                step("MessageSDKInit.init[id=$identifier]") { messageSdkInitializer(identifier) }
            } catch (e: Throwable) {
                AppLogger.logger?.error(TAG, "bootstrapAfterLogin failed identifier=$identifier", e)
                throw e
            }

            // 登录后初始化 notification 组件
            step("notificationInitializer[id=$identifier]") {
                // Not wrapped in runCatching, so a failure here is fatal and also leaves
                // currentIdentifier unset.
                notificationInitializer(identifier)
            }
            // From this point onLogout will act on this identifier.
            currentIdentifier.set(identifier)

            // 注册 UI customers, 失败不致命
            runCatching { step("registerUICustomers") { uiCustomerRegistrar() } }
                .onFailure { e ->
                    AppLogger.logger?.warn(TAG, "registerUICustomers failed (non-fatal): ${e.message}")
                }

            // 启动 SmartHeart 同步任务
            runCatching { step("SmartHeart.startSyncTask[id=$identifier]") { smartHeartStarter(identifier) } }
                .onFailure { e ->
                    AppLogger.logger?.warn(TAG, "smartHeartStarter failed (non-fatal): ${e.message}")
                }

            // 初始消息同步 (ns=0)
            runCatching {
                // runCatching absorbs the exception that step rethrows, so a failed sync still
                // reaches the success log below.
                step("syncByIdentifier[id=$identifier,ns=0]") { syncByIdentifierStarter(identifier) }
            }.onFailure { e ->
                AppLogger.logger?.warn(TAG, "initialSyncTrigger failed (non-fatal): ${e.message}")
            }
            AppLogger.logger?.info(TAG, "bootstrapAfterLogin success identifier=$identifier")
        } finally {
            // Cleared before the deferred check so the replayed onLogout is not deferred again.
            phase2Running = false
            if (logoutDeferred) {
                logoutDeferred = false
                // Runs after success or failure. If phase 2 threw before the identifier was
                // recorded, onLogout uses whatever identifier was already set, or skips if it is
                // null.
                onLogout()
            }
        }
    }

    /**
     * 首次前置初始化 —— 依赖注入 + 本地化 + 消息 SDK 基础配置 + 通知初始化.
     */
    internal fun bootstrapBeforeLogin() {
        // Only the caller that flips false to true runs phase 1; other callers skip, even while
        // that run is still in progress.
        if (!bootstrapBeforeDone.compareAndSet(false, true)) {
            AppLogger.info(TAG, "bootstrapBeforeLogin skipped: already done")
            return
        }
        // Steps run in the order below; the first one that throws stops all remaining steps.
        runCatching {
            step("injectDependency") { dependencyInjector(injectionTarget, injectionSource) }
            step("setLocalLanguage") { localLanguageSetter(localeProvider()) }
            step("setConfigurableInfoProvider") { configurableInfoSetter(configurableInfoProvider) }
            step("setConfigParamProvider") { configParamSetter(configParamProvider) }
            step("MtopMonitorCompat.init") { mtopMonitorInitializer() }
            step("MessageSyncSDK.initSyncSDK") { messageSyncInitializer() }
            step("MessageSummary.initSendMessageHook") { sendMessageHookInitializer() }
            step("MessageDateFormat.registerConvertor") { dateFormatRegistrar() }
            // Null marks the pre-login call; bootstrapAfterLogin calls the same initializer again
            // with the identifier.
            step("notificationInitializer") { notificationInitializer(null) }
            AppLogger.debug(TAG, "bootstrapBeforeLogin success")
        }.onFailure { e ->
            AppLogger.logger?.error(TAG, "bootstrapBeforeLogin failed", e)
            // Resetting the flag lets a later call retry from the first step, repeating steps that
            // already succeeded; getOrThrow then rethrows to the caller.
            bootstrapBeforeDone.set(false) // 全量失败回滚幂等标志
        }.getOrThrow()
    }

    /**
     * 若正在执行首次登录初始化操作, 延迟到 bootstrapAfterLogin 收尾.
     * 只有 currentIdentifier 非 null 才调 MessageSDKInit.init() / syncCanceller() — 未登录状态跳过 IM 调用
     */
    internal fun onLogout() {
        // While phase 2 runs, logout only records the request; the finally block in
        // bootstrapAfterLogin performs it.
        if (phase2Running) {
            logoutDeferred = true
            AppLogger.logger?.info(TAG, "onLogout deferred: phase2 in progress")
            return
        }
        // getAndSet clears and reads in one atomic call, so of two concurrent logouts only one
        // sees a non-null id.
        val id = currentIdentifier.getAndSet(null)
        if (id == null) {
            AppLogger.info(TAG, "onLogout skipped: no current identifier")
            return
        }
        AppLogger.logger?.info(TAG, "onLogout start identifier=$id")
        // 登出时再调 MessageSDKInit.init(), 失败仅 warn.
        runCatching {
            // Called with the identifier being logged out; a failure is only a warning, so sync
            // cancellation still runs.
            step("MessageSDKInit.init[logout,id=$id]") { messageSdkInitializer(id) }
        }.onFailure { e ->
            AppLogger.logger?.warn(TAG, "onLogout messageSdkInitializer failed (non-fatal): ${e.message}")
        }

        // Runs whether or not the previous step failed.
        runCatching { step("cancelSyncTask") { syncCanceller() } }
            .onFailure { e ->
                AppLogger.logger?.warn(TAG, "onLogout syncCanceller failed (non-fatal): ${e.message}")
            }
        AppLogger.logger?.info(TAG, "onLogout done identifier=$id")
    }

    /**
     * Logs begin, ok or failure and rethrows any Throwable. Callers make a step non-fatal by
     * wrapping it in runCatching.
     */
    private fun step(name: String, block: () -> Unit) {
        AppLogger.debug(TAG, "step '$name' begin")
        try {
            block()
            AppLogger.debug(TAG, "step '$name' ok")
        } catch (e: Throwable) {
            AppLogger.logger?.error(TAG, "step '$name' failed", e)
            throw e
        }
    }

    private companion object {
        private const val TAG = "IMSdkBootstrap"
    }
}
