/*
 * Turns values from several flows into updates on BuyerMessageListViewModel, one collector
 * instance per flow, with `which` fixed at construction deciding how each value is cast and
 * handled. Several handlers read the current stateFlow value, compare it with what the new value
 * implies, and dispatch only when it differs. The collector also writes view-model fields directly
 * (messages, read position, entryContext, pendingMessageIds) that other view-model methods read.
 * It launches markRead and send-failure handling in viewModelScope rather than suspending inside
 * emit.
 */
package com.ralmelix.elbenix.im.message.detail

import app.chat.render.AnswerRenderModel
import app.chat.render.CtaRenderModel
import app.chat.render.MessageRender
import app.chat.render.SystemRenderModel
import app.im.model.ConversationSummary
import app.im.model.IMMessage
import app.logging.AppLog
import app.mapper.UploadResult
import app.shared.ClickTracker
import androidx.lifecycle.viewModelScope
import chat.messaging.SendMessageFailureEvent
import com.ralmelix.elbenix.im.message.detail.bubble.ChatModeNotice
import com.ralmelix.elbenix.im.message.detail.bubble.ChatNotice
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleComponents
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale

// `which` selects the flow this collector handles: 0 messages, 1 send failures,
// 2 conversations, 3 network state, otherwise chat mode notices.
class ViewStateCollector(private val viewModel: BuyerMessageListViewModel, private val which: Int) : FlowCollector<Any?> {
    /**
     * Casts are unchecked against the flow's element type, so a collector built with a `which`
     * that does not match its flow fails with ClassCastException on the first emission.
     */
    override suspend fun emit(value: Any?) {
        when (which) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<IMMessage>
                // Stored before mapping so the send-failure branch can later look messages up by
                // clientMessageId.
                viewModel.messages = entities
                val rawRenders = entities.map { UploadResult.toMessageRender(it) }.filterIsInstance<MessageRender>()
                // skipAnswerPreview takes the isLastMessageNotDate result for the current renders.
                viewModel.skipAnswerPreview = MessageDetailComposables.isLastMessageNotDate(rawRenders)
                val plainState = viewModel.stateFlow.value
                // A pending answer indicator is dropped whenever isLastMessageNotDate is true;
                // when it is false, it is dropped only once the newest message not sent by me has
                // an id other than lastAnswerId.
                if (plainState.isAnswerPreparing) {
                    if (!MessageDetailComposables.isLastMessageNotDate(rawRenders)) {
                        val lastOtherMessageId = entities.lastOrNull { !it.isSentByMe }?.messageId
                        if (lastOtherMessageId != viewModel.lastAnswerId) {
                            viewModel.clearAnswerPreparing()
                        }
                    } else {
                        viewModel.clearAnswerPreparing()
                    }
                }
                // The first message with a non-blank conversationId supplies it; the update is
                // sent only when it differs from the state's id, and nothing happens if every id
                // is blank.
                entities.firstOrNull { it.conversationId.isNotBlank() }?.conversationId?.let { resolvedConversationId ->
                    if (resolvedConversationId != viewModel.stateFlow.value.conversationId) {
                        viewModel.updateStateWith(ConversationIdResolved(resolvedConversationId))
                    }
                }
                val allRenders = entities.map { UploadResult.toMessageRender(it) }.filterIsInstance<MessageRender>()
                // Every CTA or answer card before the last one of its kind is flagged as
                // superseded, e.g. renders [Cta, Text, Cta] give lastCtaIndex 2, so only index 0
                // is copied with the flag; with no card of a kind the index is -1 and none is
                // flagged, and cards already flagged are kept as they are.
                val lastCtaIndex = allRenders.indexOfLast { it is CtaRenderModel }
                val lastAnswerIndex = allRenders.indexOfLast { it is AnswerRenderModel }
                val annotated = allRenders.mapIndexed { index, render ->
                    when (render) {
                        is CtaRenderModel -> if (index < lastCtaIndex && !render.supersededByNewerCard) {
                            render.copy(supersededByNewerCard = true)
                        } else render
                        is AnswerRenderModel -> if (index < lastAnswerIndex && !render.supersededByNewerCard) {
                            render.copy(supersededByNewerCard = true)
                        } else render
                        else -> render
                    }
                }
                // The read position moves to the last render that is neither a system render nor
                // deleted; if there is none, the previous position is kept.
                annotated.lastOrNull { it !is SystemRenderModel && !it.isDeleted }?.let { last ->
                    viewModel.readPositionId = last.itemId
                    viewModel.readPositionOffset = last.createdAt
                }
                viewModel.updateStateWith(MessagesUpdated(annotated))
                // markRead runs in viewModelScope so emit returns without waiting, and only when
                // there is at least one render.
                if (annotated.isNotEmpty()) {
                    viewModel.viewModelScope.launch {
                        viewModel.markRead()
                    }
                }
            }
            1 -> {
                val event = value as SendMessageFailureEvent
                // Only failures whose code is in BLOCKED_CODES are handled; all others are ignored
                // here.
                if (event.errorCode in BuyerMessageListViewModel.BLOCKED_CODES) {
                    val clientMessageId = event.clientMessageId
                    // The failed message must have a matching non-blank clientMessageId and be
                    // sent by me; pendingMessageIds.add returns false for an id already present,
                    // so each clientMessageId reaches observeSendFailureEvents at most once, and
                    // the add is skipped for others' messages because isSentByMe is checked first.
                    viewModel.messages.firstOrNull {
                        it.clientMessageId.isNotBlank() && it.clientMessageId == clientMessageId
                    }?.takeIf { it.isSentByMe && viewModel.pendingMessageIds.add(clientMessageId) }?.let { message ->
                        viewModel.viewModelScope.launch {
                            viewModel.observeSendFailureEvents(event, message)
                        }
                    }
                }
            }
            2 -> {
                // The value pairs the conversation list with the primary conversation id.
                val pair = value as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                val conversations = pair.first as List<ConversationSummary>
                val primaryId = pair.second as String
                // A blank id is ignored, and a primary id absent from the list ends emit without
                // any update.
                if (primaryId.isNotBlank()) {
                    val conversation = conversations.firstOrNull { it.conversationId == primaryId } ?: return@emit
                    // chatType is compared to "rule" case-insensitively; a null chatType counts as
                    // not rule.
                    val isLocalRuleChat = conversation.chatType?.lowercase(Locale.ROOT) == "rule"
                    if (isLocalRuleChat != viewModel.stateFlow.value.localRuleChatHint) {
                        viewModel.updateStateWith(LocalRuleChatHintLoaded(isLocalRuleChat))
                    }
                    // The conversation's entity id replaces entryContext and triggers the buyer
                    // mode query only when it is non-blank and different from the current one.
                    val entityId = conversation.entityId.takeIf { it.isNotBlank() && it != viewModel.entryContext }
                    if (entityId != null) {
                        viewModel.entryContext = entityId
                        viewModel.queryBuyerModeIfNeeded(entityId)
                    }
                }
            }
            3 -> {
                val isOnline = value as Boolean
                val currentState = viewModel.stateFlow.value
                val hasCachedContent = currentState.messages.isNotEmpty()
                // updateNetwork returns the new bar plus whether to retry at once; the bar is
                // reduced into state only when it differs.
                val (newBar, autoRetryInstantly) = currentState.errorBar.updateNetwork(isOnline, hasCachedContent)
                if (newBar != currentState.errorBar) {
                    viewModel.reduceState(ErrorBarChanged(newBar))
                }
                // State is read again here, so the loadFailed check sees the state after any bar
                // change; a retry is requested on the instant-retry flag or when back online after
                // a failed load.
                if (autoRetryInstantly || (isOnline && viewModel.stateFlow.value.loadFailed)) {
                    viewModel.onAction(OptionInputViewModel)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val notices = value as List<IMMessage>
                // Messages are scanned newest first, and the first one that is an info line or a
                // rule welcome yields the notice.
                val notice = notices.asReversed().firstNotNullOfOrNull { entity ->
                    val body = entity.bodyExt
                    val isRuleChat = BubbleComponents.findNonBlankValue("chatMode", body) == "RULE_CHAT"
                    // The content's "type" wins; extendData is consulted only when content has
                    // none, and the chosen value must equal "info_line".
                    val infoLine = ClickTracker.findFirstValue(entity.content, "type") ?: ClickTracker.findFirstValue(entity.extendData, "type") == "info_line"
                    val ruleWelcome = isRuleChat && BubbleComponents.findNonBlankValue("fromCode", body) == "IM_RULE_WELCOME"
                    if (!infoLine && !ruleWelcome) return@firstNotNullOfOrNull null
                    val mode = if (isRuleChat) ChatModeNotice.Mode.RULE else ChatModeNotice.Mode.DIRECT
                    // A rule notice carries contextId and a direct notice carries consultOwnerId,
                    // the other left empty; missing values become empty strings.
                    ChatNotice(
                        mode,
                        contextId = if (isRuleChat) BubbleComponents.findNonBlankValue("contextId", body).orEmpty() else "",
                        consultOwnerId = if (isRuleChat) "" else BubbleComponents.findNonBlankValue("consultOwnerId", body).orEmpty(),
                    )
                }
                // With no qualifying message the state is left unchanged.
                if (notice != null) {
                    AppLog.logger?.info("BuyerMessageListVM", "chatModeNotice mode=${notice.mode} contextId=${notice.contextId}")
                    when (notice.mode) {
                        ChatModeNotice.Mode.RULE -> viewModel.updateStateWith(
                            BuyerModeLoaded(contextId = notice.contextId, departmentFilterVisible = true)
                        )
                        // Direct mode clears the context, hides the department filter and also
                        // drops any pending answer indicator.
                        ChatModeNotice.Mode.DIRECT -> {
                            viewModel.updateStateWith(BuyerModeLoaded(contextId = "", departmentFilterVisible = false))
                            viewModel.clearAnswerPreparing()
                        }
                    }
                    // The mode's enum name, RULE or DIRECT, is passed on as the chat type.
                    viewModel.syncChatTypeToConversation(notice.mode.name)
                }
            }
        }
    }
}
