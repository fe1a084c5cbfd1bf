package com.ebay.kr.ralmelix.im

import android.content.Context
import android.os.Bundle
import coroutine.config.AppCoroutines
import app.event.DetailParams
import app.event.Event2
import app.im.host.ElbeNixInstanceHolder
import app.compose.jvm.ResultCalls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import log.LogDispatcher

/**
 * G마켓 IMS 통합의 세션·이벤트 진입점.
 *
 * [enabled]가 false면 sid 동기화 / 이벤트 발행 / 페이지 진입 등 IMS 경로를 실행하지 않는다.
 */
internal object RalmelixIm {

    /** IMS 활성화 여부. */
    @Volatile
    var enabled: Boolean = false

    private val scope = CoroutineScope(AppCoroutines.mainDispatcher)

    /**
     * [ImSessionManager.refreshSid]로 sid를 갱신하고, 성공하면 로그인 이벤트를 발행한 뒤
     * 채팅탭 동기화를 트리거한다.
     */
    internal suspend fun syncSession() {
        ImSessionManager.refreshSid().onSuccess {
            dispatchEvent(DetailParams("login_topic_gmkt_login", null))
            ImsServiceManager.publishState()
        }
    }

    /** Runs [action] once the IM session is in sync (see [launchWithSessionSync]). */
    fun post(action: () -> Unit) = launchWithSessionSync(action)

    /**
     * sid를 동기화한 뒤 [action]을 실행한다.
     * [enabled]가 false이면 sid 단계를 건너뛰고 [action]만 즉시 호출한다.
     */
    fun launchWithSessionSync(action: () -> Unit) {
        // When disabled, action runs at once on the caller's thread, with no sid sync.
        if (!enabled) {
            action()
            return
        }
        scope.launch {
            syncSession()
            // Runs after the sync attempt even if the refresh failed, because syncSession ignores
            // failure.
            action()
        }
    }

    /**
     * 로그인 완료 통지. 이전 계정의 sid를 비우고, [enabled]이면 세션을 다시 동기화한다.
     */
    fun notifyLogin() {
        // Cleared whether or not IMS is enabled, so the previous account's sid does not stay in
        // sidFlow after a new login.
        ImSessionManager.sidFlow.value = ""
        if (!enabled) return
        scope.launch { syncSession() }
    }

    /**
     * 채팅 페이지 진입. [enabled]가 false면 no-op.
     */
    fun openPage(context: Context, chatUrl: String, extras: Bundle?) {
        if (!enabled) return
        scope.launch {
            // The page event is sent even if the refresh failed. The login event and the chat tab's state
            // only follow a success.
            syncSession()
            // The extras travel as the event's data map, key by key.
            val data = extras?.let { bundle -> LinkedHashMap<String, Any?>().apply { bundle.keySet().forEach { put(it, bundle.get(it)) } } }
            dispatchEvent(DetailParams(chatUrl, data))
            // The suite's navigation opens the page (its registered url's own screen).
            val navigation = ElbeNixInstanceHolder.instance?.secondaryProvider
            runCatching { navigation?.let { ResultCalls.getOrThrow(it.navigateToPage(context, chatUrl, extras)) } }
                .onFailure { LogDispatcher.instance.logError(it) }
        }
    }

    /** IMS 서비스에 이벤트를 전달한다. 실패는 로그만 남긴다. */
    fun dispatchEvent(event: Event2) {
        if (!enabled) return
        runCatching {
            // A missing instance or a failed send becomes a logged failure, never an exception for
            // the caller.
            ResultCalls.getOrThrow(requireNotNull(ElbeNixInstanceHolder.instance) {
                "ElbeNixServices not installed — call ElbeNixServiceManager.assemble() first"
            }.pushClient.dispatchEvent(event))
        }.onFailure {
            LogDispatcher.instance.logError(it)
        }
    }
}
