package com.ebay.kr.ralmelix.fcm

import tracking.AreaBuilder
import app.callback.BuilderCallback
import app.event.PushEvent
import app.menu.OpenLinkUtil
import util.AppUtils
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.media3.exoplayer.audio.L_2
import com.ebay.kr.ralmelix.apps.RalmelixApplication
import com.ebay.kr.ralmelix.apps.LoginPreferences
import com.ebay.kr.ralmelix.common.ForegroundTracker
import com.ebay.kr.ralmelix.common.PrefsStore
import com.ebay.kr.ralmelix.im.RalmelixIm
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import coroutine.config.AppCoroutines
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import log.LogDispatcher

class FcmService : FirebaseMessagingService(), CoroutineScope {

    /**
     * Read from AppCoroutines.config on every access.
     */
    override val coroutineContext: CoroutineContext
        get() = AppCoroutines.config

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Blank tokens are never sent to RalmelixIm, while registration below runs regardless of
        // the RalmelixIm flag.
        if (RalmelixIm.enabled && token.isNotBlank()) {
            RalmelixIm.dispatchEvent(PushEvent("push_topic_token_refreshed", mapOf("fcmToken" to token)))
        }

        if (AppUtils.isNotNullOrEmpty(token)) {
            FcmRegisterer.register(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        // A non-blank g_acid marks a RalmelixIm message: its raw data map is forwarded and no
        // notification is built here.
        if (!data["g_acid"].isNullOrBlank()) {
            RalmelixIm.dispatchEvent(PushEvent("push_topic_received", mapOf("fcmData" to data)))
            return
        }
        val pushMessage = PushMessage(message.data)
        val messageNo = pushMessage.messageNo
        val type = pushMessage.type
        val buttons = pushMessage.buttons
        val syroTroInfo = pushMessage.syroTroInfo
        // Type S, matched case-insensitively, only opens a Lupin screen while the app is
        // foregrounded and popcornSeq is set; otherwise it ends with nothing shown.
        if ("S".equals(type, true)) {
            if (ForegroundTracker.isForeground) {
                val popcornSeq = pushMessage.popcornSeq
                if (!popcornSeq.isNullOrEmpty()) {
                    OpenLinkUtil.openLupin(null, null, popcornSeq, 19, pushMessage.popcornParams, null)
                    return
                }
            }
        } else {
            // With all three push categories off, messages drop only when the Syrotro alarm is N;
            // otherwise they reach the per-type gates.
            if (!LoginPreferences.isEventPushPermitted() && !LoginPreferences.isSystemPushPermitted() && !LoginPreferences.isImportantPushPermitted()) {
                if ("N".equals(PrefsStore.getSyrotroAlarmOn(), true)) {
                    return
                }
            }
            if ("E".equals(type, true) && !LoginPreferences.isEventPushPermitted()) {
                return
            }
            if ("D".equals(type, true) || "P".equals(type, true)) {
                if (!LoginPreferences.isSystemPushPermitted()) {
                    return
                }
            }
            if ("I".equals(type, true) && !LoginPreferences.isImportantPushPermitted()) {
                return
            }
            // A message with a Syrotro landing is also dropped while the Syrotro alarm is N, even
            // when its type is permitted.
            if (!syroTroInfo.isEmpty() && syroTroInfo.getValue("landing").isNotEmpty()) {
                if ("N".equals(PrefsStore.getSyrotroAlarmOn(), true)) {
                    return
                }
            }
            val prefs = AppUtils.getAppInstance()
            val last_push_notice_no = prefs.getString("last.push.notice.no", "")
            // A redelivered message with the stored messageNo is skipped, as is any message with a
            // blank title.
            if (pushMessage.title.isBlank() || last_push_notice_no == messageNo) {
                return
            }

            // Saved before building the notification, so a later exception still leaves this
            // number marked as seen.
            AppUtils.getAppInstance().putString("last.push.notice.no", messageNo)
            // When push_nitifi is false, the body is replaced by a fixed generic text.
            if (!LoginPreferences.getPreferences().getBoolean("push_nitifi", true)) {
                pushMessage.message = "새로운 메시지가 도착 했습니다."
            }
            var landingUrl: String = "ralmelix://main"
            if (!syroTroInfo.isEmpty() && syroTroInfo.getValue("landing").isNotEmpty()) {
                landingUrl = syroTroInfo.getValue("landing")
                if (landingUrl.isBlank()) {
                    landingUrl = "ralmelix://main"
                }
                pushMessage.landingUrl = landingUrl
            } else if (pushMessage.landingUrl.isBlank()) {
                pushMessage.landingUrl = landingUrl
            }

            // Tracking failures are only logged and never stop the notification.
            try {
                AreaBuilder(null).apply {
                    areaCode = BuilderCallback(17)
                    origin = L_2(pushMessage)
                }.send()
            } catch (e: Exception) {
                LogDispatcher.instance.logError(e)
            }
            // Keeps the low 28 bits so the value fits a positive Int, e.g. millis 0x18F2A3B4C5D
            // gives 0xA3B4C5D; distinct codes keep FLAG_UPDATE_CURRENT from overwriting earlier
            // pushes' intents.
            val buildTime = (System.currentTimeMillis() and 0xFFFFFFFL)
            val buildTimeInt = buildTime.toInt()
            val changeIntent = createLandingIntent(pushMessage, pushMessage.landingUrl)
            val pcIntent = PendingIntent.getActivity(
                this,
                buildTimeInt,
                changeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Button i uses request code buildTimeInt + 1 + i, so no button collides with the main
            // intent.
            val buttonIntents = buttons.mapIndexed { index, button ->
                val pciChild: PendingIntent = PendingIntent.getActivity(
                    this,
                    buildTimeInt + 1 + index,
                    createLandingIntent(pushMessage, button.url),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                Pair(button.label, pciChild)
            }

            NotificationHelper.analyzePushData(this, pushMessage, pcIntent, buttonIntents)
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Private methods">

    private fun createLandingIntent(message: PushMessage, targetUrl: String): Intent {
        // Every target, buttons included, is wrapped in the push.event URI.
        val uri = createPushEventUrl(targetUrl)
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            putExtra("isPushLanding", true)
            // Holds the wrapped URI, not the raw target.
            putExtra("originalUri", uri)
            putExtra("lupin_id", message.lupinId)
            putExtra("push_type", message.pushType)
            putExtra("dguid", message.serviceId)
            putExtra("push_token", message.deviceKey)
            putExtra("app_version", message.appInfo)
            // Whether the OS currently allows this app's notifications, as the string true or
            // false.
            putExtra(
                "os_push_agree",
                NotificationManagerCompat.from(RalmelixApplication.instance.applicationContext).areNotificationsEnabled().toString()
            )
            // tt and tc are added only when both keys exist.
            message.templateInfo.takeIf { it.containsKey("tt") && it.containsKey("tc") }?.let {
                putExtra("tt", it["tt"])
                putExtra("tc", it["tc"])
            }
        }
    }

    private fun createPushEventUrl(targetUrl: String): String {
        return StringBuilder().apply {
            val urlSpecs = arrayOf(
                "ralmelix://push.event",
                "?targetUrl=",
                Uri.encode(targetUrl),
            )
            urlSpecs.forEach {
                append(it)
            }
        }.toString()
    }
    //</editor-fold>
}
