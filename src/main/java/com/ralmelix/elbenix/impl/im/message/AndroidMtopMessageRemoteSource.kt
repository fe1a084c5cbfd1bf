/*
 * Calls two buyer-side MTOP APIs on the IO dispatcher and returns each outcome as a Result, so
 * exceptions thrown while calling or parsing arrive as Result failures. Both go through callMtop,
 * which sends string parameters by POST and logs the raw reply. It throws for an unsuccessful API
 * unless the ret code is listed as a silent success. Quick-reply actions then read an optional
 * message and inquiry URL from several possible nodes, while the human hand-off only checks
 * success flags in the reply.
 */
package com.ralmelix.elbenix.impl.im.message

import logging.AppLogger
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ralmelix.elbenix.api.service.network.NetworkRequest
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import elbenix.config.ImConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AndroidMtopMessageRemoteSource(
    private val client: MtopNetworkService,
) {
    private val scope = Dispatchers.IO

    suspend fun performQuickReplyAction(
        targetAccountId: String,
        actionCode: String,
        roomId: String,
        contextId: String,
    ): Result<InteractionActionPayload> = withContext(scope) {
        runCatching {
            // Country, language and account types are fixed; only the target account and action
            // code vary per call.
            val params = linkedMapOf<String, Any?>(
                "countryCode" to "kr",
                "lang" to "ko",
                "loginAccountType" to "1",
                "targetAccountId" to targetAccountId,
                "targetAccountType" to "2",
                "actionCode" to actionCode,
            )
            // Room and context ids are sent only when non-blank, under the keys room_id and
            // contextId.
            if (roomId.isNotBlank()) params["room_id"] = roomId
            if (contextId.isNotBlank()) params["contextId"] = contextId
            parsePayload(
                callMtop(
                    "mtop.gmkt.im.app.buyer.action",
                    params,
                    additionalSuccessCodes = SILENT_RET_CODES,
                ),
            )
        }
    }

    suspend fun switchToHuman(conversationId: String): Result<Unit> = withContext(scope) {
        runCatching {
            checkSuccess(
                callMtop(
                    ImConfig.switchToHumanApi,
                    linkedMapOf<String, Any?>(
                        "sessionId" to conversationId.removePrefix("session-"),
                    ),
                ),
            )
            Unit
        }
    }

    private fun callMtop(
        api: String,
        params: LinkedHashMap<String, Any?>,
        additionalSuccessCodes: Set<String> = emptySet(),
    ): JSONObject {
        val request = NetworkRequest(api, "1.0").apply {
            // MTOP parameters travel as text; absent values are left out.
            requestParams = params.filterValues { it != null }.mapValues { it.value.toString() }
            httpMethod = "POST"
            sessionSensitive = true
            useWua = true
        }
        val response = client.executeRequest(request)
        // This text feeds only the log, which keeps at most its first 2000 characters.
        val body = response.bodyString ?: response.bodyBytes?.toString(Charsets.UTF_8) ?: ""
        AppLogger.logger?.info(
            "AndroidMtopMessageRemote",
            "api=$api apiSuccess=${response.apiSuccess} retCode=${response.retCode} " +
                "retMsg=${response.retMsg} responseCode=${response.responseCode} body=${body.take(2000)}",
        )
        if (!response.apiSuccess) {
            val code = response.retCode
            // A code matches a silent entry when it equals it or extends it with a "::" suffix, so
            // "50006::X" matches while "500061" does not.
            if (code != null && additionalSuccessCodes.any { code == it || code.startsWith("$it::") }) {
                AppLogger.logger?.info(
                    "AndroidMtopMessageRemote",
                    "api=$api retCode=$code treated as silent business success",
                )
                // A silent success does not throw for a missing body: it falls back to the data
                // node of the raw bytes and then to an empty object.
                return JSON.parseObject(response.bodyString) ?: parseData(response.bodyBytes) ?: JSONObject()
            }
            AppLogger.logger?.error(
                "AndroidMtopMessageRemote",
                "MTOP FAILED api=$api responseCode=${response.responseCode} retCode=${response.retCode} " +
                    "retMsg=${response.retMsg} headerFields=${response.headerFields}",
                null,
            )
            // The message is the ret message, else the ret code, else a generic text naming the
            // API.
            throw IllegalStateException(response.retMsg ?: response.retCode ?: "$api failed")
        }
        // When the string body gives nothing, the fallback is the inner data node of the bytes,
        // not the whole reply, so callers then see data fields at the top level.
        return JSON.parseObject(response.bodyString)
            ?: parseData(response.bodyBytes)
            ?: throw IllegalStateException("$api response missing data payload")
    }

    private fun checkSuccess(obj: JSONObject) {
        val checkNodes = listOf(obj, obj.getJSONObject("data"), obj.getJSONObject("result"))
        for (node in checkNodes) {
            if (node == null) continue
            // A node fails only when it has a result or success key set to false; a reply with
            // neither key passes.
            if ((node.containsKey("result") && !node.getBooleanValue("result")) ||
                (node.containsKey("success") && !node.getBooleanValue("success"))
            ) {
                // For example, {"data":{"success":false,"msg":"busy"}} throws "busy"; with no
                // message anywhere, the fixed text is used.
                val msg = firstNonBlank(
                    obj.getString("msg"),
                    obj.getString("errorMsg"),
                    obj.getJSONObject("data")?.getString("msg"),
                    obj.getJSONObject("result")?.getString("msg"),
                    "switchToHuman failed",
                )
                throw IllegalStateException(msg)
            }
        }
    }

    private fun parsePayload(obj: JSONObject): InteractionActionPayload {
        val data = obj.getJSONObject("data") ?: JSONObject()
        val envelopeResult = obj.getJSONObject("result") ?: JSONObject()
        val dataResult = data.getJSONObject("result") ?: JSONObject()

        // Each field takes the first non-blank value in the listed order, so successMessage at any
        // level wins over a plain msg.
        val successMessage = firstNonBlank(
            obj.getString("successMessage"),
            data.getString("successMessage"),
            envelopeResult.getString("successMessage"),
            obj.getString("msg"),
            data.getString("msg"),
            envelopeResult.getString("msg"),
        )

        // The inquiry URL is searched from the innermost data.result node outward to the root.
        val inquiryUrl = firstNonBlank(
            dataResult.getString("inquiryUrl"),
            envelopeResult.getString("inquiryUrl"),
            data.getString("inquiryUrl"),
            obj.getString("inquiryUrl"),
        )

        return InteractionActionPayload(
            successMessage = successMessage.takeIf { it.isNotBlank() },
            inquiryUrl = inquiryUrl.takeIf { it.isNotBlank() },
        )
    }

    private fun parseData(bytes: ByteArray?): JSONObject? {
        if (bytes == null || bytes.isEmpty()) return null
        // Any parse failure, or a body without a data object, yields null.
        return runCatching { JSON.parseObject(String(bytes, Charsets.UTF_8))?.getJSONObject("data") }.getOrNull()
    }

    /**
     * Returns an empty string when every value is null or blank.
     */
    private fun firstNonBlank(vararg values: String?): String = values.firstOrNull { !it.isNullOrBlank() }.orEmpty()

    companion object {
        @JvmField
        val SILENT_RET_CODES = setOf("50006")
    }
}
