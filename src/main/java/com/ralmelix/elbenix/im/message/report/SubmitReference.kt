/*
 * Sends a report for the view model's message with the reason currently selected. An isSubmitting
 * flag, set before the launch and cleared when the result arrives, blocks double submits. The
 * request runs on the IO dispatcher inside viewModelScope, and the outcome lands as two opposite
 * flags, submitSucceeded and submitFailed. The class at the end wraps this as a bound function
 * reference whose invoke returns Unit.
 */
package com.ralmelix.elbenix.im.message.report

import com.alibaba.fastjson.JSON
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import elbenix.config.ImConfig
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubmitReference(
    private val viewModel: MessageReportViewModel,
) : Function0<Unit> {

    override fun invoke() {
        val currentState = viewModel.uiState.value
        // A second tap while a request is in flight stops here, before any state change.
        if (currentState.isSubmitting) return
        // If reasons is empty or the index is out of range, getOrNull gives null and nothing is
        // sent.
        val selectedReason = currentState.reasons.getOrNull(currentState.selectedIndex) ?: return

        // Set synchronously before the launch, so a tap that comes before the coroutine starts is
        // already turned away.
        viewModel.uiState.update { it.copy(isSubmitting = true) }

        viewModel.viewModelScope.launch {
            // Removes every "session-" occurrence, so "session-42" becomes "42"; an id without it
            // is sent unchanged.
            val sessionViewId = viewModel.reporterId.replace("session-", "")
            val success = withContext(Dispatchers.IO) {
                try {
                    val primaryHost = ImConfig.primaryHosts
                    val request = NetworkRequest(
                        "mtop.gmkt.im.biz.buyer.message.report",
                        "1.0",
                    )
                    request.sessionSensitive = true
                    request.httpMethod = "POST"
                    request.requestParams =
                        mapOf(
                            "messageId" to viewModel.messageId,
                            "sessionViewId" to sessionViewId,
                            "reasonCode" to selectedReason.code,
                        )
                    val mtopService = viewModel.reasonRepository.networkService
                    val mtopResponse = (mtopService as MtopNetworkService).executeRequest(request)
                    if (mtopResponse.isSuccess) {
                        val body = mtopResponse.body
                        val json = body
                            ?.let { runCatching { JSON.parseObject(it) }.getOrNull() }
                        // A success response with no body, unparsable JSON or no success field
                        // counts as success; only an explicit false marks a failure.
                        json?.getBoolean("success") ?: true
                    } else {
                        false
                    }
                } catch (error: Throwable) {
                    // Any exception, including a failed service cast, counts as a failure.
                    false
                }
            }

            // Both flags are written each time, so exactly one of them is true after any finished
            // submit.
            viewModel.uiState.update {
                it.copy(
                    isSubmitting = false,
                    submitSucceeded = success,
                    submitFailed = success.not(),
                )
            }
        }
    }
}

/**
 * MessageReportScreen's report button (compiled name of the bound reference `viewModel::submit`):
 * sends the report, as [SubmitReference] does.
 */
class `MessageReportScreenKt$MessageReportScreen$3$2$1`(viewModel: MessageReportViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        MessageReportViewModel::class.java,
        "submit",
        "submit()V",
        0
    ), () -> Any? {
    private val submit = SubmitReference(viewModel)

    override fun invoke(): Any? {
        submit()
        return Unit
    }
}
