/*
 * Receives messaging SDK events for one account and forwards readable messages to
 * `dispatchNotifications`. Only sync new-message events and `NotificationEventType` events are
 * handled; every other event returns early. The event content is converted into
 * `MessageNotificationData` items by runtime type. Content that yields nothing is logged as
 * dropped.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.app.Application
import com.taobao.message.common.inter.service.event.Event
import com.taobao.message.common.inter.service.event.EventListener
import com.taobao.message.common.inter.service.model.pdo.MessageDO
import com.taobao.message.msgboxtree.tree.ContentNode
import com.taobao.message.orm_common.model.MessageModel
import logging.AppLogger

internal class AgooEventListener(
    private val application: Application,
    private val sourceTag: String
) : EventListener {

    override fun onEvent(event: Event<*>?) {
        val outer = RalmelixNotificationManager
        if (event == null) return
        val eventType = event.type ?: return
        // A sync event needs both type "MessageChangedTypeNew" and name "newMessageFromSync". The
        // same type with another name is ignored.
        val isSyncSource = eventType == "MessageChangedTypeNew" && event.name == "newMessageFromSync"
        if (!isSyncSource && eventType != "NotificationEventType") return

        // This tag is passed as `eventId` and to `logStage` so the two entry paths stay
        // distinguishable.
        val notificationSource = if (isSyncSource) "accs_sync" else "notification"
        val rawContent = event.content
        val messageDataList = rawContent?.let { content ->
            runCatching {
                // List items are converted one by one, with unrecognised items tried as a Map, and
                // null results are skipped. A non-list object of another type gives null. An
                // exception is logged and also gives null.
                when (content) {
                    is List<*> -> {
                        content.mapNotNull { item ->
                            when (item) {
                                is MessageModel -> RalmelixNotificationManager.buildFromMessageModel(item)
                                is ContentNode -> RalmelixNotificationManager.buildFromContentNode(item)
                                is MessageDO<*> -> RalmelixNotificationManager.buildFromMessageDO(item)
                                else -> RalmelixNotificationManager.buildFromMap(item as? Map<*, *>)
                            }
                        }
                    }
                    is MessageModel -> listOfNotNull(RalmelixNotificationManager.buildFromMessageModel(content))
                    is ContentNode -> listOfNotNull(RalmelixNotificationManager.buildFromContentNode(content))
                    is MessageDO<*> -> listOfNotNull(RalmelixNotificationManager.buildFromMessageDO(content))
                    else -> null
                }
            }.onFailure { AppLogger.logError("RalmelixNotifManager", "extractMessages failed: ${it.message}") }.getOrNull()
        }
        // Covers null content, unsupported content, failed conversion and a list where every item
        // converted to null.
        if (messageDataList.isNullOrEmpty()) {
            RalmelixNotificationManager.logStage("im_event", "unknown", "dropped", "unreadable_content", notificationSource)
            return
        }

        // Only a Boolean `true` in `arg1` counts. Null or any other value gives false.
        val isSyncInitInProgress = event.arg1 == true

        // `accsConnected` is true exactly for the sync path. `foregroundDeliveryEligible` comes
        // from `arg1`.
        outer.dispatchNotifications(
            app = application,
            events = messageDataList,
            identifier = sourceTag,
            eventId = notificationSource,
            accsConnected = isSyncSource,
            foregroundDeliveryEligible = isSyncInitInProgress
        )
    }
}
