package com.ralmelix.elbenix.im.message.detail

import android.net.Uri
import androidx.compose.ui.graphics.Color
import app.chat.render.CardRenderModel
import app.chat.render.MessageRender
import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState
import com.ralmelix.elbenix.im.common.ChatLoadErrorSource
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionDialogType
import com.ralmelix.elbenix.im.message.detail.input.CameraPermissionState
import messageitem.ChatMessage
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * What the buyer's chat screen (BuyerMessageDetailScreen) draws: the conversation, its title, the
 * messages, the last message read before this visit, whether input is open, the load errors and
 * the draft. MessageDetailViewModel builds it from the message list view model's state; the partner
 * and report navigations (SellerProfileNavigation, ReportMessageAction) read its [conversationId].
 */
data class MessageDetailContractState(
    @JvmField
    val conversationId: String = "",
    val title: String = "",
    val messages: List<ChatMessage> = emptyList(),
    val lastReadMessageId: String? = null,
    /** Whether the buyer may type; null while unknown. */
    val inputEnabled: Boolean? = null,
    /** When set, [cachedInputEnabled] (kept from an earlier visit) is used instead of [inputEnabled]. */
    val isInputStateCached: Boolean = false,
    val cachedInputEnabled: Boolean? = null,
    val errorBar: ChatLoadErrorBarState = ChatLoadErrorBarState(),
    val draft: String = "",
    val isSending: Boolean = false,
    val isLoading: Boolean = true,
    /** Whether older messages are being loaded now (the list's load-more page). */
    val isLoadingMore: Boolean = false,
    /** Whether older messages remain to be loaded; false until the list knows. */
    val hasMore: Boolean = false,
)

/** The chat screen's name for its state. */
typealias BuyerMessageDetailUiState = MessageDetailContractState

/** The name the screen's load-more watcher (BuyerMessageDetailScreenScrollWatcher) gives the state. */
typealias BuyerMessageDetailState = MessageDetailContractState

/** The name the screen's load-more watcher gives the screen's events. */
typealias BuyerDetailAction = BuyerMessageDetailEvent

/** The sources of the load errors the error bar shows. */
val ChatLoadErrorBarState.errors: Set<ChatLoadErrorSource> get() = sources

/** What the buyer does on the chat screen, handed to MessageDetailViewModel.onAction. */
sealed interface BuyerMessageDetailEvent {
    /** A link in a message was tapped (the screen opens it). */
    data class LinkClicked(val url: String) : BuyerMessageDetailEvent

    /** The list reached its top: load older messages. */
    object LoadPrevious : BuyerMessageDetailEvent

    /** Send the picked or photographed image. */
    data class SendImage(val uri: Uri) : BuyerMessageDetailEvent

    /** Send a failed message again. */
    data class ResendMessage(val messageId: String) : BuyerMessageDetailEvent

    /** Delete a (failed) message. */
    data class DeleteMessage(val messageId: String) : BuyerMessageDetailEvent

    /** The input text changed. */
    data class TextChanged(val text: String) : BuyerMessageDetailEvent

    /** Send the typed text. */
    data class SendText(val text: String) : BuyerMessageDetailEvent

    /** Retry what the error bar reports. */
    object RetryLoad : BuyerMessageDetailEvent

    companion object {
        /**
         * The load-more watcher's event: the list shows one of its last (oldest) items, so older
         * messages are loaded, as [LoadPrevious].
         */
        val LoadMore: BuyerMessageDetailEvent get() = LoadPrevious
    }
}

/**
 * The error bar's retry (the bar shown over a non-empty conversation while the load has errors,
 * ImComposablesKt.ActionBar in ChatInputPanelContent): like [BuyerMessageDetailEvent.RetryLoad], it
 * retries what the bar reports.
 */
object SecondaryClick : BuyerMessageDetailEvent

/** A message of the list with whether a date divider goes above it. */
data class MessageDateEntry(val message: ChatMessage, val showDateDivider: Boolean)

/** The date dividers' texts: "2026년 12월 16일 (수)". */
object MessageDateFormatter {
    /** Sunday first, as Calendar.DAY_OF_WEEK counts (1 is Sunday). */
    val dayOfWeekNames: List<String> = listOf("일", "월", "화", "수", "목", "금", "토")

    /** One formatter per thread, since SimpleDateFormat is not thread-safe. */
    val dateFormat: ThreadLocal<SimpleDateFormat> = ThreadLocal.withInitial { SimpleDateFormat("yyyy년 M월 d일", Locale.KOREAN) }
}

/** The chat screen's own colours. */
object BuyerMessageDetailColors {
    /** The dim behind the screen's self-drawn dialogs (black at half alpha, as the GDS dialog's). */
    val Scrim: Color = Color(0x80000000)
}

/** The camera permission state as the chat screen names its dialog. */
val CameraPermissionState.dialogType: CameraPermissionDialogType? get() = dialog

/** A card's template code (its card type), null when it has none. */
val CardRenderModel.templateCode: String? get() = cardType.ifBlank { null }

/** A card's legacy numeric type. */
val CardRenderModel.legacyType: Int get() = numericCardType

/** A message is hidden from the list once deleted. */
fun MessageRender.isHidden(): Boolean = isDeleted()
