package com.ralmelix.elbenix.im.conversation

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import app.tracking4.TrackService
import com.ralmelix.elbenix.im.conversation.ConversationTracking.buildItemSpm
import com.ralmelix.elbenix.im.conversation.ConversationTracking.buildTrackingParams
import com.ralmelix.elbenix.im.conversation.ConversationTracking.trackedKeys

// Logs an exposure event once per conversation id; a summary without an id
// is reported as a custom event instead.
fun logConversationExposure(
    summary: app.im.model.ConversationSummary,
    index: Int
) {
    // Without a session nothing is logged, not even the empty-id event.
    val session = sessionProvider() ?: return
    if (summary.conversationId.isEmpty()) {
        session.trackCustomEvent(
            eventId = 19999,
            pageId = "chatlist",
            args0 = "empty_sid",
            pageName = session.buildPageKey("chat", null, null),
            parameters = mapOf("targetId" to summary.peerId, "entityId" to summary.entityId)
        )
        // Empty ids never enter trackedKeys, so such summaries are reported every time.
        return
    }

    val sid = summary.conversationId
    // A false result from add means this id was already logged, so it stops here.
    if (!trackedKeys.add(sid)) return

    val spm = buildItemSpm(session, index)
    val params = buildTrackingParams(session, summary)
    session.traceExpose(
        pageId = "chatlist",
        pageName = "/General.Exposure.Event",
        spm = spm,
        parameters = params
    )
}

/**
 * A conversation row's exposure effect, keyed by the conversation and the list's refresh count
 * (compiled lambda name ConversationItemRenderer builds; null completion): logs the row's exposure.
 */
class `BuyerConversationListScreenKt$BuyerConversationListScreen$5$1$1$2$1$4$1$1`(
    private val summary: app.im.model.ConversationSummary,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { logConversationExposure(summary, index) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/** The chat list's track service (ConversationTracking.sessionProvider), null while the IM services are not installed. */
private val sessionProvider: () -> TrackService? = { ConversationTracking.sessionProvider.invoke() as TrackService? }

/** A custom event under the names the chat list's exposure code gives its arguments. */
private fun TrackService.trackCustomEvent(eventId: Int, pageId: String, args0: String, pageName: String, parameters: Map<String, String>) {
    trackCustomEvent(eventId, pageId, args0, pageName, parameters as Map<String, String>?)
}

/** An exposure event under the names the chat list's exposure code gives its arguments. */
private fun TrackService.traceExpose(pageId: String, pageName: String, spm: String, parameters: Map<*, *>) {
    traceExpose(pageId, pageName, spm as String?, parameters as Map<*, *>?)
}
