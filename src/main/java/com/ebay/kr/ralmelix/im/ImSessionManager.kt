/*
 * Obtains an IM buyer sid from the session-creation API and publishes the latest good one through
 * sidFlow. refreshSid switches to AppCoroutines.config and holds the mutex for the whole call.
 * runCatching turns network and validation errors into a logged Result.failure instead of a throw.
 */
package com.ebay.kr.ralmelix.im

import app.auth.api.AuthApi
import auth.AidcSessionCreateBody
import com.ebay.kr.ralmelix.auth.AuthManager
import coroutine.config.AppCoroutines
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import log.LogDispatcher

/**
 * IM buyerSid 획득·보관.
 *
 * [refreshSid]가 세션 생성 API를 `["im"]`로 호출해 buyerSid를 얻으면 [sidFlow]에 반영한다.
 * 여러 곳에서 동시에 refresh를 요청해도 [Mutex]로 직렬화된다.
 */
internal object ImSessionManager {

    /**
     * Lazy, so AuthManager.memberApi is first read on the first refresh, not when the object
     * loads.
     */
    private val client: AuthApi by lazy { AuthManager.memberApi }

    private val mutex = Mutex()
    /**
     * Starts empty and is only overwritten on success; RalmelixIm.notifyLogin resets it to an
     * empty string.
     */
    val sidFlow = MutableStateFlow("")

    /**
     * 세션 생성 API 호출로 buyerSid를 발급받는다. 실패 시 [Result.failure].
     */
    suspend fun refreshSid(): Result<String> = withContext(AppCoroutines.config) {
        mutex.withLock {
            runCatching {
                val response = client.createSession(
                    AidcSessionCreateBody(sessionTypes = listOf("im"))
                )
                // Only the first entry typed "im" is used; any others are ignored.
                val imEntry = response.firstOrNull { it.sessionType == "im" }
                // A missing entry, isSuccess false, or an empty buyerSid all throw; for a missing
                // entry the message shows isSuccess=null.
                val data = imEntry?.sessionData
                    ?.takeIf { it.isSuccess }
                    ?.buyerSid
                    ?.takeIf { it.isNotEmpty() }
                    ?: throw IllegalArgumentException("buyerSid 발급 실패 (isSuccess=${imEntry?.sessionData?.isSuccess})")
                data
            }.onSuccess { sid ->
                sidFlow.value = sid
            }.onFailure {
                // On failure sidFlow keeps its previous value and the caller receives the failure.
                LogDispatcher.instance.logError(it)
            }
        }
    }

}
