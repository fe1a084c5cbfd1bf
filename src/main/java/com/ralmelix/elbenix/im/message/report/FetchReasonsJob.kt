/*
 * Loads the list of report reasons over the network and writes the outcome into the view model's
 * UI state: a loading flag first, then either the reasons with the first one selected, or an error
 * flag. The request, JSON parsing and item filtering run on the IO dispatcher inside one try
 * block. A failed response, a missing body, bad JSON, a missing result array or no usable items
 * all end as null. The final state update runs back in the caller's context. The class at the end
 * starts the same body as a coroutine, given a scope and a continuation.
 */
package com.ralmelix.elbenix.im.message.report

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import elbenix.config.ImConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body MessageReportViewModel.fetchReasons launches; a function of its own, so that
 * its compiled class does not take the name of the class below.
 */
internal fun fetchReasonsBlock(viewModel: MessageReportViewModel): suspend CoroutineScope.() -> Unit =
    { fetchReasonsJob(viewModel) }

/** Loads the report reasons and moves the UI state to loaded or error. */
internal suspend fun fetchReasonsJob(viewModel: MessageReportViewModel) {
    // Clears any earlier error before the request, so the screen shows loading rather than a stale
    // error.
    viewModel.uiState.update { it.copy(isLoading = true, isError = false) }
    val reasons = withContext(Dispatchers.IO) {
        try {
            val primaryHost = ImConfig.primaryHosts
            val request = NetworkRequest(
                "mtop.gmkt.im.biz.buyer.message.report.reason",
                "1.0",
            )
            request.sessionSensitive = true
            request.httpMethod = "POST"
            val mtopService = viewModel.reasonRepository.networkService
            val mtopResponse = (mtopService as MtopNetworkService).executeRequest(request)
            if (mtopResponse.isSuccess) {
                val body = mtopResponse.body ?: return@withContext null
                val json = body
                    .let { runCatching { JSON.parseObject(it) }.getOrNull() } ?: return@withContext null
                val resultArray = json.getJSONArray("result") ?: return@withContext null
                // Elements that are not objects, or that lack a field, are skipped; if none are
                // left, ifEmpty turns the empty list into null, the same outcome as a failed
                // request.
                resultArray.mapNotNull { element ->
                    val item = element as? JSONObject
                    // An empty code or label counts as missing, so an item such as
                    // {"code":"A","label":""} is dropped.
                    val code = item?.getString("code")?.takeIf { it.isNotEmpty() }
                    val label = item?.getString("label")?.takeIf { it.isNotEmpty() }
                    if (code != null && label != null) {
                        MessageReportReason(code = code, label = label)
                    } else {
                        null
                    }
                }.ifEmpty { null }
            } else {
                null
            }
        } catch (error: Throwable) {
            // Any throwable, including a failed cast of the network service, ends as null instead
            // of escaping the coroutine.
            null
        }
    }
    viewModel.uiState.update {
        // On success, selectedIndex goes back to 0, so the selection points at an entry of the new
        // list; on error, the previous reasons are kept unchanged.
        if (!reasons.isNullOrEmpty()) {
            it.copy(
                reasons = reasons,
                isLoading = false,
                isError = false,
                selectedIndex = 0,
            )
        } else {
            it.copy(isLoading = false, isError = true)
        }
    }
}

/**
 * MessageReportViewModel.fetchReasons's coroutine (compiled lambda name; null completion), as
 * MessageReportCallback launches it in the view model's scope: loads the reasons.
 */
class `MessageReportViewModel$fetchReasons$1`(
    private val viewModel: MessageReportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { fetchReasonsJob(viewModel) }

    /**
     * Runs the body at once on the caller's thread, with the scope as receiver, and returns either
     * its result or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}
