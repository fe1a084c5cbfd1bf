/*
 * Turns one push-message intent into a posted Android notification, or drops it and logs a reason.
 * handleMessage reads the "id" and "body" extras, parses the body as JSON and stops at the first
 * failing check. Messages that AgooAckSender.isAccsMessage accepts are mapped into a
 * MessageNotificationData from the "exts" map. That data drives three more filters, a
 * MessagingStyle and delivery inside a NotificationDeliveryStore transaction; other messages are
 * posted directly. After a POSTED result, the arrival logger, the overlay, onNotificationShown and
 * the AgooAckSender status report run in that order, each wrapped so its failure cannot stop the
 * rest.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import com.alibaba.fastjson.JSON
import com.ralmelix.elbenix.impl.push.PushTrackingLogger
import elbenix.config.ImConfig
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.hash.ShortHashes
import app.home.holder.MultiActionLambda
import logging.AppLogger

/**
 * Keeps no per-message state between calls; each handleMessage call builds its own builder,
 * intents and delivery result, and only the coroutine scope is shared.
 */
internal class AgooNotificationHandler {
    private val permissionChecker: (Context) -> Boolean = { true }
    private val messageSink: (messageId: String, conversation: String, title: String, text: String, exts: Map<String, Any?>, source: String, key: String?) -> Unit = { _, _, _, _, _, _, _ ->

    }
    private val onNotificationShown: (String) -> Unit = {}
    /**
     * Runs once per posted message with the stage name "after_notify" and the raw intent id as the
     * last argument.
     */
    private val afterNotify: (String, String?, String?, String?, Map<*, *>, String, String) -> Unit =
        PushTrackingLogger::logArrival
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the scope for later
     * messages.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Takes an id that is already hashed, or "unknown", and swallows any logging error so a drop
     * never throws.
     */
    private fun logDropped(id: String, reason: String) {
        runCatching {
            AppLogger.logger?.info("AgooNotification", "stage=notification_prepare trace=$id result=dropped reason=$reason")
        }
    }

    /**
     * Unlike logDropped, hashes the trace itself, so callers pass the raw intent id.
     */
    private fun logExposure(trace: String, result: String) {
        runCatching {
            val traceId = ShortHashes.shortHash(trace)
            AppLogger.logger?.info("AgooNotification", "stage=notification_exposed trace=$traceId result=$result")
        }
    }

    fun handleMessage(context: Context, messageIntent: Intent) {
        // Blank ids and exceptions from reading the extra are both treated as a missing id.
        val id = runCatching { messageIntent.getStringExtra("id") }
            .getOrNull()
            ?.takeIf { it.isNotBlank() }
        if (id == null) {
            logDropped("unknown", "missing_message_id")
            return
        }
        // Short hash used only in drop logs, so the raw id is not written there.
        val traceId = ShortHashes.shortHash(id)
        val originBody = runCatching { messageIntent.getStringExtra("body") }
            .getOrNull()
            ?.takeIf { it.isNotBlank() }
        if (originBody == null) {
            logDropped(traceId, "missing_body")
            return
        }

        // A parse exception or a null result both end as "invalid_body".
        val body = runCatching { JSON.parseObject(originBody) }.getOrNull()
        if (body == null) {
            logDropped(traceId, "invalid_body")
            return
        }

        val title = (body["title"] as? String).orEmpty()
        val text = (body["text"] as? String).orEmpty()

        // A message is kept if either field has text; the builder below still shows the raw title
        // and text, so the "New Message" defaults reach only the parsed data.
        if (title.isBlank() && text.isBlank()) {
            logDropped(traceId, "empty_content")
            return
        }

        // Taken as-is for non-ACCS messages, and used by ACCS messages before they fall back to
        // building their own URL.
        val extractedUrl = AgooAckSender.extractUrl(body, messageIntent)
        val parsed: MessageNotificationData? = if (AgooAckSender.isAccsMessage(messageIntent)) {
            val ext = (body["exts"] as? Map<*, *>) ?: emptyMap<Any?, Any?>()
            // Falls back to the intent id, so parsed.messageId is never blank.
            val messageId = ext["messageId"]?.toString()?.takeIf { it.isNotBlank() } ?: id
            val conversation = ext["conversation"]?.toString().orEmpty()
            val notificationTitle = title.ifBlank { "New Message" }
            val notificationText = text.ifBlank { "You received a new message." }
            val avatarUrl = ext["avatarUrl"]?.toString()?.takeIf { it.isNotBlank() }
            // A missing or non-numeric sendTime becomes the current time, which is used as the
            // message timestamp in the style.
            val sendTime = ext["sendTime"]?.toString()?.toLongOrNull() ?: System.currentTimeMillis()
            // Only an explicit false disables push: null means unknown, and "false" must match
            // exactly, because toBooleanStrictOrNull is case-sensitive and any other string,
            // "FALSE" included, maps to true.
            val isPushEnabled = when (val v = ext["isPush"]) {
                null -> null
                is Boolean -> v
                is String -> v.toBooleanStrictOrNull() ?: true
                else -> true
            }
            val chatMode = ext["chatMode"]?.toString()

            // Encodes twice so the inner URL survives as one query value: messageId "m 1" gives
            // spm "gmktapp.accs.im.m%201", and in targetUrl that becomes "m%25201".
            val computedUrl = extractedUrl ?: run {
                val spm = "gmktapp.accs.im.$messageId"
                val encSpm = URLEncoder.encode(spm, StandardCharsets.UTF_8.name()).replace("+", "%20")
                val buyerUrl = "https://buyer.shop.example/conversation/list?from=push&spm=$encSpm"
                val encTarget = URLEncoder.encode(buyerUrl, StandardCharsets.UTF_8.name()).replace("+", "%20")
                "shopapp://push.event?targetUrl=$encTarget"
            }

            val senderId = ext["senderId"]?.toString()
            // A numeric senderAccountType wins; otherwise "buyerToSeller" maps to 1,
            // "sellerToBuyer" to 2, and anything else to null.
            val senderAccountType = ext["senderAccountType"]?.toString()?.toIntOrNull()
                ?: when (ext["direction"]?.toString()) {
                    "buyerToSeller" -> 1
                    "sellerToBuyer" -> 2
                    else -> null
                }
            // True only for an exact, case-sensitive match of fromAppKey.
            val isCemMessage = ext["fromAppKey"]?.toString() == "lazada_cem"
            val imageUrl = NotificationUtils.parseFirstItem(ext["pushImgs"])

            MessageNotificationData(
                messageId,
                conversation,
                notificationTitle,
                notificationText,
                avatarUrl,
                0,
                0,
                sendTime,
                isPushEnabled,
                computedUrl,
                senderId,
                senderAccountType,
                isCemMessage,
                imageUrl,
                chatMode = chatMode
            )
        } else {
            // With parsed null, all three checks below fail through their null-safe comparisons,
            // so non-ACCS messages are never filtered by them.
            null
        }

        // 1. Check isPushEnabled
        if (parsed?.isPushEnabled == false) {
            logDropped(traceId, "push_disabled")
            return
        }

        // 1.1. Check chatMode (RULE_CHAT check)
        if (parsed?.chatMode.equals("RULE_CHAT", ignoreCase = true)) {
            logDropped(traceId, "rule_chat")
            return
        }

        // 1.2. Check senderAccountType (Self-sent check)
        if (parsed?.senderAccountType != null && parsed.senderAccountType == runCatching { ImConfig.configVersion }.getOrNull()) {
            logDropped(traceId, "self_sent")
            return
        }

        // An exception from the checker counts as denied, and this case is logged as an exposure
        // result, not as a drop.
        val allowPost = runCatching { permissionChecker(context) }.getOrDefault(false)
        if (!allowPost) {
            logExposure(id, "permission_denied")
            return
        }

        val messageSource = AgooAckSender.sourceOrDefault(messageIntent.getStringExtra("message_source"))
        // For ACCS messages parsed.url is computedUrl, which is never null, so only non-ACCS
        // messages can end up without a content intent.
        val targetUrl = parsed?.url ?: extractedUrl
        val dismissIntent = Intent(context, AgooNotificationActionReceiver::class.java).apply {
            action = "com.ralmelix.elbenix.action.AGOO_NOTIFICATION_DISMISS"
            putExtra("id", id)
            putExtra("message_source", messageSource)
        }
        // Equal message ids share one notification slot and one PendingIntent request code, so a
        // repeat replaces the earlier notification and its intents.
        val notificationId = parsed?.messageId?.hashCode() ?: id.hashCode()
        var activePendingIntent: PendingIntent? = null


        // An icon value of 0 means the app declares no icon, and a notification needs a small
        // icon.
        val smallIcon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
        // On Android 8 and later the channel id must match a channel the app registered, or the
        // system does not show the notification.
        val notificationBuilder = NotificationCompat.Builder(context, "ralmelix_im_default")
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // Only ACCS notifications carry the IM marker extra and a conversation style: the title
        // names the sender and the app label names the local user.
        if (parsed != null) {
            val baseExtras = Bundle().apply {
                putBoolean("com.ralmelix.elbenix.IM_NOTIFICATION", true)
            }
            notificationBuilder.addExtras(baseExtras)
            val senderPerson = Person.Builder()
                .setName(title)
                .build()

            val selfPerson = Person.Builder()
                .setName(context.applicationInfo.loadLabel(context.packageManager))
                .build()

            val messagingStyle = NotificationCompat.MessagingStyle(selfPerson)
                .addMessage(text, parsed.sendTime, senderPerson)

            notificationBuilder.setStyle(messagingStyle)
        }

        // activePendingIntent is set only when this lambda runs with a non-null targetUrl. The
        // overlay shown after delivery reads it and is skipped while it is still null.
        val postNotification: () -> Boolean = {
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            if (targetUrl != null) {
                // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later;
                // FLAG_UPDATE_CURRENT puts this message's extras into the intent that shares the
                // request code.
                activePendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId,
                    Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl))
                        .putExtra("id", id)
                        .putExtra("message_source", messageSource),
                    flags
                )
                notificationBuilder.setContentIntent(activePendingIntent)
            }
            notificationBuilder.setDeleteIntent(
                PendingIntent.getBroadcast(context, notificationId, dismissIntent, flags)
            )
            runCatching {
                // The lambda's Boolean result is true unless building or posting throws.
                NotificationManagerCompat.from(context).notify(notificationId, notificationBuilder.build())
            }.isSuccess
        }

        // Any exception on either path, including a failed cast of the transaction result, yields
        // FAILED.
        val delivered = runCatching {
            // Each NotificationDeliveryStore is closed by use; the account lookup opens a separate
            // instance before the transaction does.
            if (parsed != null) {
                // Account from the payload, else the one kept in the delivery store
                val accountId = (body["exts"] as? Map<*, *>)?.get("accountId")?.toString()?.takeIf { it.isNotBlank() }
                    ?: NotificationDeliveryStore(context).use { deliveryStore ->
                        NotificationDeliveryStore.queryAccountId(deliveryStore.readableDatabase)
                    }
                val messageId = parsed.messageId
                // postNotification is handed to MultiActionLambda, so any posting on this path
                // happens inside the database transaction.
                NotificationDeliveryStore(context).use { deliveryStore ->
                    deliveryStore.runInTransaction { db ->
                        MultiActionLambda(deliveryStore, accountId, messageId, postNotification, 10).invoke(db)
                    } as NotificationDelivery
                }
            } else {
                // Non-ACCS messages skip the store and are posted at once.
                if (postNotification()) {
                    NotificationDelivery.POSTED
                } else {
                    NotificationDelivery.FAILED
                }
            }
        }.getOrDefault(NotificationDelivery.FAILED)

        // Only POSTED goes on; FAILED logs "failure" and any other value logs its enum name in
        // lower case before returning.
        if (delivered == NotificationDelivery.POSTED) {
            logExposure(id, "success")
        } else {
            val reason = when (delivered) {
                NotificationDelivery.FAILED -> "failure"
                else -> delivered.name.lowercase(Locale.ROOT)
            }
            logExposure(id, reason)
            return
        }

        // Reads the exts messageId again without the fallback to the intent id, so this value may
        // be null even when parsed.messageId is set.
        runCatching {
            val ext = (body["exts"] as? Map<*, *>) ?: emptyMap<Any?, Any?>()
            val shortMsgID = (body["shortMsgID"] as? String)?.takeIf { it.isNotBlank() }
            val messageId = ext["messageId"]?.toString()?.takeIf { it.isNotBlank() }
            val templateType = (body["templateType"] as? String)?.takeIf { it.isNotBlank() }
            afterNotify(
                "after_notify",
                shortMsgID,
                messageId,
                templateType,
                ext,
                messageSource,
                id
            )
        }

        if (parsed != null) {
            // The overlay needs the content intent, which exists only if postNotification ran with
            // a target URL.
            activePendingIntent?.let {
                OverlayNotificationHelper.showOverlayIfAllowed(context, parsed, it)
            }
            val hasAvatar = !parsed.avatarUrl.isNullOrBlank()
            val hasIcon = parsed.isCemMessage && !parsed.imageUrl.isNullOrBlank()
            if (hasAvatar || hasIcon) {
                scope.launch {
                }
            }
        }


        if (parsed != null && parsed.messageId != null) {
            runCatching {
                // Exceptions from the callback are swallowed so the status report below still
                // runs.
                onNotificationShown(parsed.messageId)
            }
        }

        // Reached only after a POSTED result, and reports the raw intent id, not the exts
        // messageId.
        runCatching {
            AgooAckSender.reportNotificationStatus(
                context = context,
                msgIds = id,
                msgStatus = "10",
                source = messageSource
            )
        }
    }

}
