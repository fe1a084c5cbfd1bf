/*
 * Decides what happens when the newest list item changes: the other party's message arriving while
 * the list is away from the bottom becomes a preview, and anything else scrolls to the newest
 * item. The wrapper class captures the effect's values and runs that decision as a coroutine body.
 * The preview state it writes is the same one collectAwayPreview clears once the list returns to
 * the bottom.
 */
package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.chat.render.MessageRender
import app.chat.render.TextRenderModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal suspend fun showNewMessagePreview(
    newestItemId: String?,
    newest: MessageRender?,
    awayAtArrival: Boolean,
    lazyListState: LazyListState,
    newMessagePreview: MutableState<NewMessagePreview?>,
) {
    // A null id means there is no newest item, so the preview is neither set nor cleared and the
    // list does not move.
    if (newestItemId == null) return
    // A null or unrecognised model counts as not mine, so it can still get a preview.
    val isMine = newest?.isMine == true
    // Example: isMine false and awayAtArrival true gives a preview; isMine true, or awayAtArrival
    // false, clears the preview and scrolls.
    if (!isMine && awayAtArrival) {
        // 하단에서 벗어나 있을 때 도착한 상대 메시지는 미리보기로만 알린다.
        val text = (newest as? TextRenderModel)?.text?.trim()?.takeIf { it.isNotEmpty() } ?: "새 메시지"
        // Non-text models, and text that is blank after trimming, get the fixed fallback label. A
        // missing name or time becomes an empty string, while the avatar and sender id stay null.
        newMessagePreview.value = NewMessagePreview(
            text,
            newest?.senderName ?: "",
            newest?.sentAt ?: "",
            newest?.profileImageUrl,
            newest?.senderId,
        )
        // Returning here leaves the scroll position untouched while the preview is shown.
        return
    }
    // The preview is cleared before the scroll, so it disappears while the list animates.
    newMessagePreview.value = null
    // Item 0 is where the newest message sits. This call suspends until the animation ends or the
    // effect's coroutine is cancelled.
    lazyListState.animateScrollToItem(0)
}

/**
 * ChatScrollAffordances's effect keyed by the newest item (compiled lambda name; null completion):
 * shows the new-message preview, or scrolls to the newest message.
 */
class `ChatScrollAffordancesKt$ChatScrollAffordances$1$1`(
    private val newestItemId: String?,
    private val newest: MessageRender?,
    private val awayAtArrival: Boolean,
    private val lazyListState: LazyListState,
    private val newMessagePreview: MutableState<NewMessagePreview?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { showNewMessagePreview(newestItemId, newest, awayAtArrival, lazyListState, newMessagePreview) }

    /**
     * The block runs directly in the caller's context. The call returns the suspension marker if
     * the block suspends, and otherwise the block's result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * What every message render model carries about its sending, which the base class does not
 * declare: whether the buyer sent it, its formatted send time and the sender's avatar.
 */
private val MessageRender.sendingFields: Triple<Boolean, String?, String?>
    get() = when (this) {
        is app.chat.render.AnswerRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.CardRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.CtaRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.EmojiRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.EvaluationRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.FollowRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.ImageRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.InteractionRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.RichTextRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.SystemRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.TextRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        is app.chat.render.VideoRenderModel -> Triple(isSentByMe, formatTime, senderAvatarUrl)
        else -> Triple(false, null, null)
    }

/**
 * Each of these three getters reruns the full type dispatch in sendingFields.
 */
private val MessageRender.isMine: Boolean get() = sendingFields.first

private val MessageRender.sentAt: String? get() = sendingFields.second

private val MessageRender.profileImageUrl: String? get() = sendingFields.third
