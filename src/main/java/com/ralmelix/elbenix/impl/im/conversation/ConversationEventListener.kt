package com.ralmelix.elbenix.impl.im.conversation

import com.ralmelix.elbenix.impl.im.message.MessageDataAdapter
import com.taobao.message.common.inter.service.event.Event
import com.taobao.message.common.inter.service.event.EventListener
import com.taobao.message.kit.util.ValueUtil
import com.taobao.message.orm_common.model.SessionModel

import kotlinx.coroutines.CompletableDeferred

import app.dispatch3.LoggerService

/**
 * Event listener with two roles selected by [runBlock]:
 * 0 completes a [CompletableDeferred] with the outcome of data initialization;
 * any other value republishes a [MessageDataAdapter] snapshot when the read position
 * of its session advances.
 */
class ConversationEventListener(
    val getParam: Any,
    val runBlock: Int,
) : EventListener {

    /**
     * With runBlock 0 a null event throws at the non-null assertion below, while every other mode
     * ignores a null event.
     */
    override fun onEvent(event: Event<*>?) {
        when (runBlock) {
            0 -> {
                if (event!!.type == "DataInitEventType") {
                    val name = event.name
                    @Suppress("UNCHECKED_CAST")
                    val deferred = getParam as CompletableDeferred<Boolean>
                    if (name == "data_init_success") {
                        deferred.complete(true)
                    } else if (name == "data_init_failed") {
                        deferred.complete(false)
                    }
                }
            }
            else -> {
                // This cast runs before the null check, so a getParam of another type fails on
                // every event in this mode.
                val service = getParam as MessageDataAdapter
                if (event != null) {
                    // A null type becomes an empty string, which matches none of the three update
                    // types.
                    val type = event.type ?: ""
                    if (type == "NodeChangedTypeUpdate" || type == "SessionChangedTypeUpdate" ||
                        type == "SessionChangedTypeNew"
                    ) {
                        // Content that is not a list ends handling of the whole event, not just
                        // one model.
                        val models = event.content as? List<*> ?: return
                        models
                            .filterIsInstance<SessionModel>()
                            .forEach { sessionModel ->
                                // Only the adapter's own session counts, unless it has no session id.
                                val target = sessionModel.sessionCode
                                // return@forEach skips only this model, and the rest of the list
                                // is still checked.
                                if (target == null || (target.id != service.sessionId && service.sessionId.isNotBlank())) return@forEach
                                // A missing toPosition reads as -2, so the positive check below
                                // drops it along with zero and negative values.
                                val posTo = ValueUtil.getLong(sessionModel.sessionData, "toPosition", -2L)
                                if (posTo > 0L) {
                                    val previous = service.toPosition
                                    // The read position only moves forward: with previous 10, a
                                    // posTo of 8 is ignored, and a posTo of 12 stores 12 and
                                    // republishes.
                                    if (posTo > previous) {
                                        service.toPosition = posTo
                                        LoggerService.logger?.info(
                                            "ImMsgSession",
                                            "[READ] toPosition updated $previous -> $posTo, republishing snapshot",
                                        )
                                        // Each matching model that advances the position
                                        // republishes, so one event can publish several snapshots.
                                        service.publishSnapshot(service.request.getObservableList())
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}
