/*
 * Connects the notification pipeline to the Agoo SDK: it starts the pipeline for a list of account
 * ids, reads the intent's `extData` JSON, reports notification status and tears the pipeline down
 * again. Parsing and SDK calls are wrapped so that failures become false, null or a log line
 * instead of an exception. `stopAll` removes each listener held in
 * `RalmelixNotificationManager.listeners` from its account's event channel. It then clears the
 * duplicate filter, the first-sync limiter and the recent-notification cache.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.taobao.message.common.inter.service.event.EventChannelSupport
import com.taobao.message.kit.core.Module
import com.taobao.message.kit.util.Env
import app.hash.ShortHashes
import logging.AppLogger
import org.android.agoo.common.MsgDO
import org.android.agoo.control.AgooFactory
import org.android.agoo.control.NotifManager

object AgooAckSender {

    /**
     * Filters are set up before `start`. With no Application, `start` is skipped but the info line
     * still logs the identifier count. Any `Throwable` is only logged.
     */
    internal fun initPipeline(accountIds: List<String>) {
        try {
            RalmelixNotificationManager.initFilters()
            val app = Env.getApplication()
            if (app != null) {
                RalmelixNotificationManager.start(app, accountIds)
            } else {
                AppLogger.logger?.warn("IMNotifInit", "Application context not available", null)
            }
            AppLogger.logger?.info("IMNotifInit", "Notification pipeline initialized for ${accountIds.size} identifiers")
        } catch (error: Throwable) {
            AppLogger.logger?.warn("IMNotifInit", "Notification init failed: ${error.message}", null)
        }
    }

    /**
     * Returns true only when `extData.biz.g_acid` equals the string "1004". Any exception while
     * parsing or reading gives false.
     */
    internal fun isAccsMessage(intent: Intent): Boolean {
        return runCatching {
            val extData = JSON.parseObject(intent.getStringExtra("extData"))
            extData?.getJSONObject("biz")?.getString("g_acid") == "1004"
        }.getOrDefault(false)
    }

    internal fun sourceOrDefault(source: String?): String {
        // For example, null, "" or "   " become "accs", while "push" is returned unchanged.
        return source?.takeIf { it.isNotBlank() } ?: "accs"
    }

    /**
     * A non-blank payload `url` wins. Otherwise `extData.biz.url` is used. A blank value, a
     * non-string value or a parse failure gives null.
     */
    internal fun extractUrl(payload: JSONObject, intent: Intent): String? {
        // Try payload fields first
        val payloadUrl = payload["url"] as? String
        if (!payloadUrl.isNullOrBlank()) {
            return payloadUrl
        }
        // Try extData -> biz -> url
        return runCatching {
            val extData = JSON.parseObject(intent.getStringExtra("extData"))
            extData?.getJSONObject("biz")?.get("url") as? String
        }.getOrNull()?.takeIf { it.isNotBlank() }
    }

    /**
     * Report notification handling status.
     *
     * @param context Android context (needs applicationContext)
     * @param msgIds The agooMessageId
     * @param msgStatus Status string
     * @param source Message source; "accs" when null or blank
     * @return true if the report was submitted
     */
    fun reportNotificationStatus(context: Context, msgIds: String, msgStatus: String, source: String?): Boolean {
        val msgSource = sourceOrDefault(source)
        // `report` captures whether building the `MsgDO` and calling `reportNotifyMessage` threw.
        // The method's result reflects only that, not any value the SDK returns.
        val report = runCatching {
            val msgDO = MsgDO().apply {
                this.msgIds = msgIds
                this.msgStatus = msgStatus
                messageSource = msgSource
            }
            NotifManager().apply {
                init(context.applicationContext)
            }.reportNotifyMessage(msgDO)
        }
        // Logging is wrapped separately so a logger failure cannot change the returned result. The
        // trace is a short hash of `msgIds`.
        runCatching {
            val reportResult = if (report.isSuccess) "submitted" else "failure"
            AppLogger.logger?.info("AgooNotificationStatus", "stage=notification_status_report" +
                " trace=${ShortHashes.shortHash(msgIds)} result=$reportResult status=$msgStatus agooMessageId=$msgIds")
        }
        // Statuses 8 and 9 are also updated through AgooFactory
        if (msgStatus == "8" || msgStatus == "9") {
            // The `AgooFactory` update runs only for "8" and "9". Its failure is swallowed and
            // does not affect the return value.
            runCatching {
                val agooFactory = AgooFactory().apply {
                    init(context.applicationContext, null, null)
                }
                agooFactory.updateNotifyMsg(msgIds, msgStatus)
            }
        }
        return report.isSuccess
    }

    fun stopAll() {
        for ((accountId, listener) in RalmelixNotificationManager.listeners) {
            runCatching {
                val cpt = Module.getInstance().get(
                    EventChannelSupport::class.java,
                    accountId,
                )
                cpt?.removeEventListener(listener)
            }
        }
        // Cleared after the loop, even if removing some listeners failed.
        RalmelixNotificationManager.listeners.clear()

        // Reset tracking state
        RalmelixNotificationManager.duplicateFilter?.let { tracker ->
            synchronized(tracker.seenIds) { tracker.seenIds.clear() }
        }
        RalmelixNotificationManager.firstSyncNotificationLimiter.reset()
        RecentNotificationCache.INSTANCE.clearCache()

        AppLogger.logger?.info("RalmelixNotifManager", "stop: all listeners removed")
    }
}
