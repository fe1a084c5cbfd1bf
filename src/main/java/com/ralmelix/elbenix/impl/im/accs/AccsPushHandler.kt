/*
 * Turns an incoming callback into one of two actions, chosen by kind. With kind 0 the argument
 * must be an ACCS push JSONObject. It is parsed into a MessageNotificationData and checked against
 * the account id stored in NotificationDeliveryStore, and only on a match is one notification
 * dispatched. Any other kind takes an account id String and starts a message sync for it. Parsing
 * runs inside runCatching, so a missing field, a wrong value or a thrown exception drops the push
 * without notifying.
 */
package com.ralmelix.elbenix.impl.im.accs

import android.app.Application
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ralmelix.elbenix.impl.push.notification.RalmelixNotificationManager
import com.ralmelix.elbenix.impl.push.notification.MessageNotificationData
import com.ralmelix.elbenix.impl.push.notification.NotificationDeliveryStore
import com.ralmelix.elbenix.impl.push.notification.NotificationUtils
import com.taobao.message.kit.util.Env
import com.taobao.message.sync.MessageSyncFacade
import elbenix.config.ImConfig
import app.hash.ShortHashes

/**
 * kind is fixed at construction and decides the branch on every invoke: 0 means notification, any
 * other value means sync.
 */
class AccsPushHandler(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
        // ─── [0] ACCS 推送通知 ──────────────────────────
        0 -> (o as JSONObject).let { route -> run {
            // With no Application available the push is dropped; return@let leaves only the
            // lambda, so invoke still ends normally.
            val ctx: Application = Env.getApplication() ?: return@let

            // ① 从 ACCS JSONObject 提取 MessageNotificationData
            // 期望结构：{"syncBody": {namespace,accountType,accountId}, "bizDataV2": "{header:{type:1,...},body:{layoutData,typeData}}"}
            val data = runCatching {
                val syncBody    = route.getJSONObject("syncBody") ?: return@runCatching null
                // Both gates compare against ImConfig values as they stand; a missing key reads as
                // 0 and fails the check unless that config value is 0.
                if (syncBody.getIntValue("namespace") != ImConfig.maxRetries) return@runCatching null
                if (syncBody.getIntValue("accountType") != ImConfig.configVersion) return@runCatching null
                val accountId   = syncBody.getString("accountId")?.takeIf { it.isNotBlank() }
                    ?: return@runCatching null
                // bizDataV2 holds JSON as a string, so it is parsed a second time; malformed text
                // throws, and runCatching turns that into null.
                val parsed      = JSON.parseObject(route.getString("bizDataV2")) ?: return@runCatching null
                val header      = parsed.getJSONObject("header") ?: return@runCatching null
                if (header.getIntValue("type") != 1) return@runCatching null   // 只处理 type=1 的消息
                val body        = parsed.getJSONObject("body")    ?: return@runCatching null
                val typeData    = body.getJSONObject("typeData") ?: return@runCatching null
                val ext         = typeData.getJSONObject("ext")  ?: return@runCatching null

                // 必填字段：有效性门控（无 mid 或无推送文案则跳过通知）
                val messageId = typeData.getString("mid")?.takeIf { it.isNotBlank() }
                    ?: return@runCatching null
                val pushTitle = ext.getString("pushTitle")?.takeIf { it.isNotBlank() }
                val pushText  = ext.getString("pushText")?.takeIf { it.isNotBlank() }
                // At least one text is required; for example, a blank pushTitle with pushText "hi"
                // still passes, and the sender name then falls back to typeData.from.
                if (pushTitle == null && pushText == null) return@runCatching null

                // getLongValue yields 0 for a missing key, so a push without sendTime is rejected
                // by the next check.
                val sendTime = typeData.getLongValue("sendTime")
                if (sendTime <= 0L) return@runCatching null

                // readStatus returns null from inside the constructor call when typeData has no
                // read value, which drops the push like the other gates.
                MessageNotificationData(
                    messageId         = messageId,
                    conversationId    = typeData.getString("sid") ?: "",
                    senderName        = pushTitle ?: typeData.getString("from") ?: "",
                    summary           = pushText  ?: typeData.getString("summary") ?: "",
                    avatarUrl         = ext.getString("avatarUrl"),
                    cardType          = body.getJSONObject("layoutData")?.getIntValue("card") ?: 0,
                    readStatus        = typeData.getInteger("read") ?: return@runCatching null,
                    sendTime          = sendTime,
                    isPushEnabled     = ext.getBoolean("isPush"),
                    senderId          = typeData.getString("from"),
                    senderAccountType = typeData.getInteger("fromType"),
                    isCemMessage      = ext.getString("fromAppKey") == "lazada_cem",
                    imageUrl          = NotificationUtils.parseFirstItem(ext["pushImgs"]),
                    title             = pushTitle,
                    pushText          = pushText,
                    chatMode          = ext.getString("chatMode"),
                    accountId         = accountId,
                )
            }.getOrNull() ?: return

            // ② 账号校验：与本地存储的当前账号不一致则拦截
            val currentAid = NotificationDeliveryStore(ctx).use {
                NotificationDeliveryStore.queryAccountId(it.readableDatabase)
            }
            // A null stored account never equals the non-blank accountId, so the push is blocked
            // whenever no account is stored.
            if (currentAid != data.accountId) {
                // The trace id is a short hash of the message id, not the raw id.
                RalmelixNotificationManager.logStage(
                    stage     = "notification_filter",
                    traceId   = ShortHashes.shortHash(data.messageId),
                    result    = "blocked",
                    reason    = "WrongAccount",
                )
                return
            }

            // ③ 发通知
            RalmelixNotificationManager.ensureNotificationChannel(ctx)
            // The payload's account id is passed as the identifier, and the event is wrapped in a
            // one-element list.
            RalmelixNotificationManager.dispatchNotifications(
                app = ctx,
                events = listOf(data),
                identifier = data.accountId,
                eventId = "accs_unready",
                accsConnected = true,
                foregroundDeliveryEligible = false,
            )
        } }

        // ─── [1] 触发消息同步 ───────────────
        else -> (o as String).let { accountId ->
            MessageSyncFacade.getInstance().sync(accountId)
        }
        }
    }
}
