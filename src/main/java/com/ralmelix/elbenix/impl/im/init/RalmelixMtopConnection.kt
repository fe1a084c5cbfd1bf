/*
 * Turns the message SDK's async request map into an Mtop call and reports the outcome back to the
 * SDK listener as code 200 or 2000 with a response map. onAsyncRequest reads the map and rewrites
 * a body holding exactly one imMessages entry into a flat message object. It then picks a route:
 * API names containing an exempt entry go through MtopBuilder with ExemptListener, and all others
 * go through MtopBusiness with RemoteListener. Only RemoteListener runs the pre-check callback and
 * emits session failure events for sendImMessage errors.
 */
package com.ralmelix.elbenix.impl.im.init

import androidx.camera.core.AppUtils

import chat.messaging.EventHub
import chat.messaging.SendMessageFailureEvent

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.taobao.message.kit.network.IResultListener
import com.taobao.message.kit.network.MtopConnectionAdapter
import com.taobao.tao.remotebusiness.IRemoteListener
import com.taobao.tao.remotebusiness.MtopBusiness

import java.util.concurrent.atomic.AtomicBoolean

import logging.AppLogger

import mtopsdk.mtop.common.DefaultMtopListener
import mtopsdk.mtop.common.MtopFinishEvent
import mtopsdk.mtop.domain.BaseOutDo
import mtopsdk.mtop.domain.MethodEnum
import mtopsdk.mtop.domain.MtopRequest
import mtopsdk.mtop.domain.MtopResponse
import mtopsdk.mtop.intf.Mtop
import mtopsdk.mtop.intf.MtopBuilder

/**
 * Mtop async transport for the message SDK: normalizes single-message send bodies, sends [exemptApis]
 * through a plain [MtopBuilder] and everything else through [MtopBusiness], and reports pre-check and
 * session-level send failures.
 */
class RalmelixMtopConnection(
    private val mtopProvider: () -> Mtop,
    private val preCheckFailedHandler: () -> Unit
) : MtopConnectionAdapter() {

    /**
     * onAsyncRequest calls this with a fresh Mtop from mtopProvider for every non-exempt request,
     * so each call gets its own MtopBusiness.
     */
    private val businessFactory: (Mtop, MtopRequest) -> MtopBusiness = MtopBusiness::build

    private val exemptApis: Set<String> = MTOP_EXEMPT_APIS

    /**
     * Turns Mtop's finish callback for exempt APIs into an SDK result: 200 only when a response
     * exists and isApiSuccess holds, otherwise 2000.
     */
    private class ExemptListener(
        private val inner: IResultListener,
        private val requestContext: Any?,
        private val apiName: String
    ) : DefaultMtopListener() {
        private val delivered = AtomicBoolean(false)

        override fun onFinished(event: MtopFinishEvent?, bizObject: Any?) {
            // compareAndSet lets only the first onFinished call reach inner; any later call on the
            // same listener returns without reporting.
            if (!delivered.compareAndSet(false, true)) {
                return
            }
            val response = event?.mtopResponse
            // A finish event without a response is still reported as a failure, using an empty
            // MtopResponse so a response map can be built.
            if (response == null) {
                AppLogger.logger?.warn(TAG, "exempt request finished without response: api=$apiName", null)
                inner.onResult(
                    2000,
                    AppUtils.buildResponseMap(MtopResponse(), requestContext)
                )
                return
            }
            if (response.isApiSuccess) {
                inner.onResult(
                    200,
                    AppUtils.buildResponseMapWithBody(response, requestContext, apiName)
                )
            } else {
                inner.onResult(
                    2000,
                    AppUtils.buildResponseMap(response, requestContext)
                )
            }
        }
    }

    /**
     * Passes MtopBusiness callbacks to the SDK listener; sendBizUnique is the bizUnique read from
     * the outgoing body, or null for other APIs or unreadable bodies.
     */
    private class RemoteListener(
        private val inner: IResultListener,
        private val requestContext: Any?,
        private val apiName: String,
        private val messagePreCheckFailedHandler: () -> Unit,
        private val sendBizUnique: String?
    ) : IRemoteListener {
        override fun onError(i: Int, mtopResponse: MtopResponse, o: Any?) {
            if (apiName.contains("sendImMessage", ignoreCase = true)) {
                // preCheck 失败：主码 2028，或 retMsg 含 MESSAGE_PRE_CHECK_FAILED
                val mainError = mtopResponse.retCode
                val subError = mtopResponse.retMsg
                // Accepts a bare "2028" or a compound code such as "2028::X"; a code like "20281"
                // does not match.
                val isPrecheck = mainError == "2028" || mainError?.startsWith("2028::") == true
                val hasPreCheckFailed = subError?.contains("MESSAGE_PRE_CHECK_FAILED") == true
                
                // The pre-check callback runs before the listener is told of the failure, so the
                // 2000 result arrives after it.
                if (isPrecheck || hasPreCheckFailed) {
                    messagePreCheckFailedHandler.invoke()
                }
            }
            inner.onResult(
                2000,
                AppUtils.buildResponseMap(mtopResponse, requestContext)
            )

            // 对话级 MTOP 错误码联动：
            // sendImMessage 返回主码 "2030" 或 "2031" 时，带上 bizUnique 发出发送失败事件。
            val mainCode = mtopResponse.retCode?.substringBefore("::")?.trim()
            // Example: retCode "2031::busy" gives mainCode "2031", which is in the set and is
            // kept; "2029" gives null, so no event is emitted.
            val sessionError = mainCode.takeIf { it in SESSION_ESCALATION_ERROR_CODES }
            // The event needs a non-empty bizUnique; without one, the session error reaches
            // callers only through the 2000 result.
            if (apiName.contains("sendImMessage", ignoreCase = true) && sessionError != null && !sendBizUnique.isNullOrEmpty()) {
                EventHub.eventChannel.tryEmit(SendMessageFailureEvent(sessionError, sendBizUnique))
            }
        }

        override fun onSuccess(i: Int, mtopResponse: MtopResponse, baseOutDo: BaseOutDo?, o: Any?) {
            inner.onResult(
                200,
                AppUtils.buildResponseMapWithBody(mtopResponse, requestContext, apiName)
            )
        }
    }

    /**
     * A missing map or listener ends the call with only a warning, so no result callback is ever
     * made.
     */
    override fun onAsyncRequest(map: Map<String?, Any?>?, iResultListener: IResultListener?) {
        if (map == null || iResultListener == null) {
            AppLogger.logger?.warn(TAG, "onAsyncRequest skipped: requestData or listener null", null)
            return
        }
        // requestTimeOut is read as whole seconds and scaled, so 15 becomes 15000 ms; a non-Int
        // value leaves it null. The value is later applied as the socket timeout.
        val connectTimeout = (map["requestTimeOut"] as? Int)?.times(1_000)
        val apiName = map["apiName"] as? String ?: ""
        // 解析请求参数
        val apiVersion: String = map["apiVersion"] as? String ?: ""
        var requestData: String? = map["requestData"] as? String
        val isNeedEcode: Boolean = map["needEcode"] as? Boolean ?: false
        val isNeedSession: Boolean = map["needSession"] as? Boolean ?: false
        val requestMode: String? = map["requestMode"] as? String
        // Only the exact lowercase "post" selects POST; "POST" or a missing mode falls back to
        // GET.
        val method = if ("post" == requestMode) MethodEnum.POST else MethodEnum.GET
        val requestContext: Any? = map["requestContext"]
        val socketTimeout: Int? = connectTimeout
        val bUseWua = map["needWua"] as? Boolean ?: false
        AppLogger.logger?.info(TAG, "onAsyncRequest api=$apiName v=$apiVersion method=$method")
        if (apiName.contains("sendImMessage", ignoreCase = true)) {
            AppLogger.logger?.info(TAG, "sendImMessage original requestData=$requestData")
        }
        
        // The rewrite applies to any API whose body carries imMessages, not only sendImMessage;
        // any parse error keeps the original body and the request still goes out.
        if (requestData != null && requestData.isNotEmpty()) {
            try {
                val requestJson = JSON.parseObject(requestData)
                // 检查是否包含imMessages字段（数组格式）
                val imMessagesStr = requestJson.getString("imMessages")
                if (imMessagesStr != null && imMessagesStr.isNotEmpty()) {
                    val imMessagesArray = JSON.parseArray(imMessagesStr)
                    // Only a single-entry array is rewritten, and zero or several entries leave
                    // the body as it was. The rewritten body keeps only the listed fields and
                    // drops every other top-level field of the original.
                    if (imMessagesArray != null && imMessagesArray.size == 1) {
                        // 单个消息，可以提取第一个
                        val firstMessage = imMessagesArray.getJSONObject(0)
                        // 检查消息字段的完整性
                        val correctedMessage = JSONObject().apply {
                            // 确保所有必需字段存在
                            put("bizUnique", firstMessage.getString("bizUnique") ?: "")
                            put("sessionId", firstMessage.getString("sessionId") ?: "")
                            put("content", firstMessage.getString("content") ?: "{}")
                            // getIntValue yields 0 when templateId is absent, so the field is
                            // always present as a number.
                            put("templateId", firstMessage.getIntValue("templateId"))
                            // ext and extraAttr are sent as JSON strings, not nested objects; a
                            // missing ext becomes "{}" while a missing extraAttr is left out.
                            put("ext", firstMessage.getJSONObject("ext")?.toJSONString() ?: "{}")
                            // 可选字段
                            firstMessage.getJSONObject("extraAttr")?.let {
                                put("extraAttr", it.toJSONString())
                            }
                            // 添加身份验证字段
                            put("accessKey", ACCESS_KEY)
                            put("accessToken", ACCESS_TOKEN)
                        }
                        requestData = correctedMessage.toJSONString()
                    }
                }
            } catch (e: Exception) {
                // 解析失败时保持原数据，不影响请求
                AppLogger.logger?.warn(TAG, "normalizeSendMessageRequestBody parse failed: ${e.message}", null)
            }
        }

        if (apiName.contains("sendImMessage", ignoreCase = true)) {
            AppLogger.logger?.info(TAG, "sendImMessage patched requestData=${requestData?.replace(ACCESS_TOKEN, "***")}")
        }

        // 构建 mtop
        val sendBizUnique =
            if (apiName.contains("sendImMessage", ignoreCase = true)) {
                // bizUnique is read from the possibly rewritten body; if the body is null or not a
                // JSON object, runCatching turns the failure into null.
                runCatching {
                    JSON.parseObject(requestData).getString("bizUnique")
                }.getOrNull()
            } else {
                null
            }
        val request = MtopRequest()
        request.setApiName(apiName)
        request.setVersion(apiVersion)
        request.setNeedEcode(isNeedEcode)
        request.setNeedSession(isNeedSession)
        // With a null body the request data is left unset rather than set to an empty string.
        if (requestData != null) {
            request.setData(requestData)
        }

        // 豁免 API：不经过 MtopBusiness，直接用 MtopBuilder 发起请求
        val targetApi = apiName
        // Matching is by case-insensitive substring, so any API name containing "mtopLogService"
        // takes the exempt route; an empty name never does.
        val useRequestApi = targetApi.isNotEmpty() && exemptApis.any { targetApi.contains(it, ignoreCase = true) }
        if (useRequestApi) {
            AppLogger.logger?.info(TAG, "onAsyncRequest session-escalation exempt api=$apiName")
            val mtopInstance = mtopProvider.invoke()
            val builder: MtopBuilder = mtopInstance.build(request, null)
                .reqMethod(method)
                .reqContext(requestContext)
                .addListener(ExemptListener(iResultListener, requestContext, apiName))
            // An absent or non-positive timeout leaves the builder's own default in place.
            socketTimeout?.takeIf { it > 0 }?.let { to -> builder.setSocketTimeoutMilliSecond(to) }
            if (bUseWua) {
                builder.useWua()
            }
            builder.asyncRequest()
            // Returning here means exempt calls never run the pre-check callback or emit session
            // failure events.
            return
        }

        // IM 正常路径：构建 MtopBusiness 接收回调
        val mtopBusiness = businessFactory.invoke(mtopProvider.invoke(), request)

        mtopBusiness.reqMethod(method)
        mtopBusiness.reqContext(requestContext)
            .registerListener(
                RemoteListener(
                    iResultListener,
                    requestContext,
                    apiName,
                    preCheckFailedHandler,
                    sendBizUnique,
                )
            )
        // Same rule as the exempt path: only a positive timeout in milliseconds is applied.
        socketTimeout?.takeIf { timeout -> timeout > 0 }?.let { mtopBusiness.setSocketTimeoutMilliSecond(it) }
        if (bUseWua) {
            mtopBusiness.useWua()
        }
        // The request starts only after the method, context, listener, timeout and wua flag are
        // set, so each of them takes effect for this call.
        mtopBusiness.startRequest()
    }

    /**
     * 不支持同步请求，始终返回 null
     */
    override fun onSyncRequest(map: Map<String?, Any?>?): Map<String?, Any?>? {
        return null
    }

    private companion object {
        private const val TAG = "RalmelixMtopConnection"
        private const val ACCESS_KEY = "YOUR_ACCESS_KEY"
        private const val ACCESS_TOKEN = "YOUR_ACCESS_TOKEN"
        /**
         * These are compared against the trimmed part of retCode before "::", not the full code.
         */
        private val SESSION_ESCALATION_ERROR_CODES = setOf("2030", "2031")
        // 这些 API 跳过 MtopBusiness，直接用 MtopBuilder 请求
        val MTOP_EXEMPT_APIS =
            setOf(
                "mtopLogService",
            )
    }
}
