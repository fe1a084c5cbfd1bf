/*
 * Receives Agoo push intents, parses the JSON body and logs each stage of handling under a short
 * hash of the message id. Non-IM messages are either dropped as silent or shown as a notification.
 * IM messages show a notification only for the current account outside the foreground. They are
 * then forwarded to RalmelixAgooMainProcessService in the app's own package, with fields copied
 * from exts.
 */
package com.ralmelix.elbenix.impl.im.accs

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.ralmelix.elbenix.impl.push.notification.AgooAckSender
import com.taobao.agoo.TaobaoBaseIntentService
import elbenix.config.ImConfig
import app.hash.ShortHashes
import logging.AppLogger

class RalmelixTaobaoIntentService : TaobaoBaseIntentService() {

    private val dispatch = AgooDispatchRegistry()

    override fun onMessage(context: Context?, intent: Intent?) {
        // A null context or intent ends handling without any stage log.
        context ?: return
        intent ?: return
        // Stage logs are keyed by the hashed message id.
        val id = runCatching { intent.getStringExtra("id") }.getOrNull()
        val messageId = ShortHashes.shortHash(id)
        val body = runCatching { intent.getStringExtra("body") }.getOrNull()
        if (body.isNullOrBlank()) {
            AgooDispatchRegistry.logStage("business_intent", messageId, "failure")
            return
        }

        val json = runCatching { JSON.parseObject(body) }.onFailure { AgooDispatchRegistry.logStage("business_intent", messageId, "failure") }.getOrNull() ?: return
        // A missing or non-map exts becomes an empty map, so every lookup below yields null.
        val ext = (json["exts"] as? Map<String, Any?>) ?: emptyMap()

        // Errors from token dispatch are swallowed, so they never stop the notification or bridge
        // steps.
        runCatching { dispatch.tokenDispatch(id, json, AgooAckSender.sourceOrDefault(intent.getStringExtra("message_source"))) }
        val imTarget = (ext["direction"] as? String)?.takeIf { it.isNotBlank() }

        val accsMessage = AgooAckSender.isAccsMessage(intent)
        // conversation and accountId go through toString, so a numeric value such as 42 becomes
        // "42"; fields read below with as? String become null when they are not strings.
        val conversation = ext["conversation"]?.toString()?.takeIf { it.isNotBlank() }
        val accountId = ext["accountId"]?.toString()?.takeIf { it.isNotBlank() }
        // Only non-IM messages honour exts.silent.
        if (!accsMessage && (ext["silent"] as? String).equals("true", ignoreCase = true)) {
            AgooDispatchRegistry.logStage("business_intent", messageId, "silent")
            return
        }
        if (!accsMessage) {
            AgooDispatchRegistry.logStage("business_intent", messageId, "notification")
            val ok = runCatching { dispatch.messageDispatch(context, intent) }.isSuccess
            AgooDispatchRegistry.logStage("raw_notification", messageId, if (ok) "success" else "failure")
            return
        }
        // IM push: the raw notification is skipped for another user or while in the
        // foreground, but the message is still bridged to the main process below.
        AgooDispatchRegistry.logStage("business_intent", messageId, "im")
        run {
            if (accountId != null) {
                // If stageTracer throws, currentDid is null, which never equals a non-null
                // accountId, so the push is logged as wrong_user.
                val currentDid = runCatching { dispatch.stageTracer() }.getOrNull()
                if (currentDid != accountId) {
                    AgooDispatchRegistry.logStage("raw_notification", messageId, "wrong_user")
                    return@run
                }
            }
            // A throw or a non-Boolean result counts as false, so the notification is still shown.
            if (runCatching { dispatch.notificationDispatch(context) as Boolean }.getOrDefault(false)) {
                AgooDispatchRegistry.logStage("raw_notification", messageId, "suppressed_foreground")
                return@run
            }
            val ok = runCatching { dispatch.messageDispatch(context, intent) }.isSuccess
            AgooDispatchRegistry.logStage("raw_notification", messageId, if (ok) "success" else "failure")
        }

        val url = AgooAckSender.extractUrl(json, intent)
        val bridged = runCatching {
            // The service intent starts from the original intent's extras and then adds or
            // overrides the named keys; setPackage limits delivery to this app's package.
            val serviceIntent = Intent(context, RalmelixAgooMainProcessService::class.java).setPackage(context.packageName)
            serviceIntent.putExtras(intent)
            serviceIntent.putExtra("sessionViewId", conversation)
            serviceIntent.putExtra("messageId", ext["messageId"] as? String)
            serviceIntent.putExtra("userId", accountId)
            serviceIntent.putExtra("sellerId", ext["sellerId"] as? String)
            serviceIntent.putExtra("buyerUserId", ext["buyerUserId"] as? String)
            serviceIntent.putExtra("sendTime", ext["sendTime"] as? String)
            serviceIntent.putExtra("direction", imTarget)
            serviceIntent.putExtra("namespaceId", ImConfig.maxRetries)
            serviceIntent.putExtra("accountTypeId", ImConfig.configVersion)
            serviceIntent.putExtra("com.ralmelix.elbenix.extra.PUSH_TRACE", messageId)
            // The URL extra is added only when extraction finds one.
            if (url != null) {
                serviceIntent.putExtra("com.ralmelix.elbenix.extra.PUSH_URL", url)
            }
            dispatch.serviceDispatch(context, serviceIntent)
        }.isSuccess
        AgooDispatchRegistry.logStage("main_bridge", messageId, if (bridged) "success" else "failure")
    }

    override fun onRegistered(ctx: Context?, registrationId: String?) {
        // Only the event name is logged; the registration id is not.
        AppLogger.log(TAG, "onRegistered")
    }

    override fun onUnregistered(ctx: Context?, registrationId: String?) {
        AppLogger.log(TAG, "onUnregistered")
    }

    override fun onError(ctx: Context?, errorId: String?) {
        // The callback payload is not logged.
        AppLogger.log(TAG, "onError")
    }

    private companion object {
        const val TAG = "RalmelixAgooIntent"
    }
}
