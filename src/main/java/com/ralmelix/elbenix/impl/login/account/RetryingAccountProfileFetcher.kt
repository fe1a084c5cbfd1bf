package com.ralmelix.elbenix.impl.login.account

import com.alibaba.fastjson.JSON
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.math.pow
import logging.AppLogger
import model.AccountInfo

/**
 * MTOP wrapper around the buyer profile API.
 *
 * The payload may be wrapped in a `data` and a `result` envelope.
 *
 * Makes up to [maxRetries] attempts with exponential back-off on failure.
 */
internal class RetryingAccountProfileFetcher(
    private val networkClient: MtopNetworkService,
) {
    companion object {
        private const val TAG = "RetryingProfileFetcher"
        private const val API = "mtop.gmkt.im.buyer.get"
        private const val VERSION = "1.0"
        private const val maxRetries = 3
        private const val retryDelayMs = 1000L
    }

    suspend fun fetchProfile(sid: String): Result<AccountInfo> = withContext(Dispatchers.IO) {
        var lastError: Throwable? = null
        for (attempt in 0 until maxRetries) {
            try {
                val request = NetworkRequest(API, VERSION).apply {
                    httpMethod = "GET"
                    sessionSensitive = true
                }
                val response = networkClient.executeRequest(request)

                AppLogger.i(TAG, "fetchProfile response isApiSuccess=${response.isApiSuccess} retCode=${response.retCode} retMsg=${response.retMsg}")

                if (response.isApiSuccess) {
                    // parseProfile runs inside the try, so a malformed or id-less body counts as a
                    // failed attempt and is retried.
                    val user = parseProfile(response.body.orEmpty(), sid)
                    return@withContext Result.success(user)
                }

                lastError = IllegalStateException(
                    response.retMsg ?: "API request failed: ${response.retCode}",
                )
            } catch (e: Throwable) {
                lastError = e
                AppLogger.w(TAG, "fetchProfile attempt=$attempt failed: ${e.message}")
            }
            if (attempt + 1 < maxRetries) {
                // The delay is 1000 * 2^(attempt+1): 2000 ms after the first failure and 4000 ms
                // after the second. That is 6 s of waiting across 3 attempts, and none after the
                // last attempt.
                val backoff = retryDelayMs * 2.0.pow((attempt + 1).toDouble()).toLong()
                AppLogger.d(TAG, "fetchProfile retry #${attempt + 1} after ${backoff}ms")
                delay(backoff)
            }
        }
        // Every attempt either returns or sets lastError, so the fallback is reached only when
        // maxRetries is 0.
        Result.failure(lastError ?: IllegalStateException("fetchProfile failed after $maxRetries attempts"))
    }

    /**
     * Parse the buyer profile MTOP response.
     *
     * Unwraps nested `data.result` when the payload is wrapped in a `data`
     * envelope. Extracts [AccountInfo.userId] from `id` (Number or String).
     *
     * Falls back on `ext.loginId` when `name` is empty.
     */
    private fun parseProfile(body: String, sid: String): AccountInfo {
        val obj = JSON.parseObject(body)
            ?: throw IllegalStateException("Empty response body")

        // Unwrap nested data.result if present
        val inner = obj.getJSONObject("data") ?: obj
        // This accepts {data:{result:{..}}}, {data:{..}}, {result:{..}} or a flat object.
        val result = inner.getJSONObject("result") ?: inner

        // A numeric id goes through toLong, so 12345 and "12345" both give "12345", while 12.7
        // gives "12".
        val userId = result.get("id").toIdString()

        require(userId.isNotEmpty()) { "userId is empty in buyer profile" }

        var name = result.get("name").toIdString()

        // Fallback: take the name from loginId in the ext JSON field
        if (name.isEmpty()) {
            val extStr = result.getString("ext")
            if (!extStr.isNullOrEmpty()) {
                // Any failure reading ext leaves name empty instead of failing the whole fetch.
                runCatching {
                    val extObj = JSON.parseObject(extStr)
                    name = extObj.get("loginId").toIdString()
                }
            }
        }

        mapOf("sid" to sid, "userId" to userId)
        return AccountInfo(userId = userId, sid = sid, name = name)
    }

    /**
     * null and non-scalar values give an empty string, so a missing id fails the require check
     * above.
     */
    private fun Any?.toIdString(): String = when (this) {
        is Number -> this.toLong().toString()
        is String -> this
        else -> ""
    }
}
