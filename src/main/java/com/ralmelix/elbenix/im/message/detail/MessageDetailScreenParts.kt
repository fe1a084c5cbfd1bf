/*
 * Draws the buyer chat screen's pieces: the message list with its dividers and error bar, the
 * bottom bar with the input, the picked-image preview and the attachment choices, the top bar and
 * error page of the waiting and error screens, and the typing dots. The two main pieces take no
 * view model; they read a BuyerMessageDetailUiState and hand buyer actions back as
 * BuyerMessageDetailEvent values through onEvent. Panel state, the picked image, the selected
 * bubble and the report target are MutableStates owned by the caller, which both the list and the
 * bottom bar write, so a tap in the list can close the panel the bottom bar opened.
 */
package com.ralmelix.elbenix.im.message.detail

import android.net.Uri
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.render.MessageRender
import app.chat.render.RenderFactory
import app.chat.render.RenderRegistry
import coil3.compose.AsyncImage
import com.ralmelix.elbenix.im.message.detail.input.BuyerBottomPanelState
import com.ralmelix.elbenix.im.message.detail.input.BuyerInputPanel
import com.ralmelix.elbenix.im.message.report.MessageReportTarget
import designsystem.GdsColors
import messageitem.ChatMessage
import messageitem.DateDividerItem
import messageitem.MessageListItem
import messageitem.NewMessagesDividerItem

/** Draws [message] with this factory, in the calling composition. */
@Composable
fun RenderFactory.Render(message: MessageRender) {
    // Passes the current composer with changed flags 0, so the factory's render is recomposed in
    // full each time instead of skipping on unchanged input.
    render(message, currentComposer, 0)
}

/** Exposure tracking of the chat's messages: each message drawn is reported once (ChatCardTracker). */
object MessageRenderTracker {
    @Composable
    fun Track(message: MessageRender) {
        // Hands the message to ChatCardTracker's exposure effect in this composition, with changed
        // flags 0 as in Render above.
        ChatCardTracker.INSTANCE.ExposeEffect(message, currentComposer, 0)
    }
}

/**
 * The "is typing" dots: three grey dots that fade in turn, one cycle a second; [phase] (0..1)
 * shifts where in the cycle the dots start.
 */
@Composable
fun TypingIndicator(modifier: Modifier?, phase: Float) {
    // One infinite transition drives all three dots, so they stay in step with each other.
    val transition = rememberInfiniteTransition(label = "typing")
    // Progress runs from 0 to 1 over 1000 ms and then jumps back to 0, so the cycle restarts
    // rather than reversing.
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1000), RepeatMode.Restart),
        label = "typingProgress",
    )
    // A null modifier falls back to the plain Modifier.
    Row(modifier = modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        for (index in 0 until 3) {
            // Each dot is a third of a cycle behind the one before it, wrapped into 0..1. At
            // progress 0.5 and phase 0, dot 0 gets 0.5 (alpha 0.65) and dot 2 gets (0.5 + 0.667) %
            // 1 ≈ 0.167 (alpha ≈ 0.88).
            val dotPhase = (progress.value + phase + index / 3f) % 1f
            // Alpha falls linearly from 1.0 at dotPhase 0 to 0.3 just before the wrap, so a dot
            // never fully disappears.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .alpha(0.3f + 0.7f * (1f - dotPhase))
                    .background(Color(0xFF888888), CircleShape)
            )
        }
    }
}

/** The top bar of the chat's waiting and error screens: back, the [title], and close. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageDetailTopBar(title: String, onBackClick: () -> Unit, onCloseClick: () -> Unit) {
    Column {
        // The bar height is fixed at 56 dp and the title is held to one ellipsized line, so a long
        // title cannot grow the bar.
        TopAppBar(
            title = { Text(text = title, style = TitleTextStyle, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "뒤로")
                }
            },
            actions = {
                IconButton(onClick = onCloseClick) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = "닫기")
                }
            },
            expandedHeight = 56.dp,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.White),
        )
        // A one-pixel-style divider separates the white bar from the white content below it.
        HorizontalDivider(thickness = 1.dp, color = GdsColors.Divider)
    }
}

/** Shown when the conversation cannot be opened; with [onRetryClick], a retry button under the text. */
@Composable
fun MessageDetailErrorContent(modifier: Modifier, onRetryClick: (() -> Unit)?) {
    // The text and the optional button are centred both ways inside 24 dp of padding on the whole
    // area.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "대화를 불러오지 못했습니다.", fontSize = 15.sp, color = Color(0xFF666666), textAlign = TextAlign.Center)
        // Without a retry callback the page shows only the message, with no button.
        if (onRetryClick != null) {
            TextButton(onClick = onRetryClick) {
                Text(text = "다시 시도", fontSize = 14.sp)
            }
        }
    }
}

/**
 * The chat screen's bottom bar: the picked image's preview (tap to clear it), the input row and,
 * while [bottomPanelState] is EXTEND, the attachment choices (camera, album), which hand true for
 * the camera and false for the album to [onAttachmentOptionClick]. Input follows the state's
 * (cached or live) input flag.
 */
@Composable
fun BuyerMessageDetailBottomBar(
    state: BuyerMessageDetailUiState,
    onEvent: (BuyerMessageDetailEvent) -> Unit,
    onAttachmentOptionClick: (Boolean) -> Unit,
    bottomPanelState: MutableState<BuyerBottomPanelState>,
    pickedImageUri: MutableState<Uri?>,
) {
    // Picks the cached flag when the state says it is cached, else the live one. Only an explicit
    // false disables input, so null, which means still unknown, leaves it enabled. For example,
    // cached set with cachedInputEnabled true and inputEnabled false gives enabled.
    val inputEnabled = (if (state.isInputStateCached) state.cachedInputEnabled else state.inputEnabled) != false
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        HorizontalDivider(thickness = 1.dp, color = GdsColors.Divider)
        val picked = pickedImageUri.value
        // The preview exists only while an image is picked. Tapping it sets the shared URI back to
        // null, which removes it on the next composition.
        if (picked != null) {
            AsyncImage(
                model = picked,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp)
                    .size(64.dp)
                    .background(Color(0xFFF3F3F3), RoundedCornerShape(8.dp))
                    .clickable { pickedImageUri.value = null },
            )
        }
        // Send reads state.draft, the text the view model holds from the TextChanged events, not a
        // local copy. The view model ignores a blank draft.
        BuyerInputPanel(
            text = state.draft,
            onTextChange = { onEvent(BuyerMessageDetailEvent.TextChanged(it)) },
            onSendClick = { onEvent(BuyerMessageDetailEvent.SendText(state.draft)) },
            onPlusClick = {
                bottomPanelState.value =
                    if (bottomPanelState.value == BuyerBottomPanelState.EXTEND) BuyerBottomPanelState.NONE else BuyerBottomPanelState.EXTEND
            },
            onAiDraftClick = { },
            enabled = inputEnabled,
        )
        if (bottomPanelState.value == BuyerBottomPanelState.EXTEND) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // true means camera and false means album. The caller decides what each one
                // launches.
                TextButton(onClick = { onAttachmentOptionClick(true) }) { Text(text = "카메라", fontSize = 14.sp) }
                TextButton(onClick = { onAttachmentOptionClick(false) }) { Text(text = "앨범", fontSize = 14.sp) }
            }
        }
    }
}

/**
 * The chat screen's message list: the rows of [listItems] (messages, date dividers, the
 * new-messages divider) in [listState], below the error bar while [showErrorBar] (the list's top
 * inset grows with [errorBarTopInset]). A tap outside the input hides the keyboard and closes the
 * attachment panel; a link tapped in a message goes to [onLinkClick]; a long press on one of the
 * buyer's messages selects it for the action sheet ([selectedBubbleMessageId]). [reportTarget] is
 * the message the report dialog is open for.
 */
@Composable
fun BuyerMessageDetailContent(
    innerPadding: PaddingValues,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    bottomPanelState: MutableState<BuyerBottomPanelState>,
    state: BuyerMessageDetailUiState,
    onEvent: (BuyerMessageDetailEvent) -> Unit,
    showErrorBar: Boolean,
    selectedBubbleMessageId: MutableState<String?>,
    reportTarget: MutableState<MessageReportTarget?>,
    listItems: List<MessageListItem>,
    listState: LazyListState,
    onLinkClick: (String) -> Unit,
    errorBarTopInset: State<Dp>,
) {
    // Runs before the rows below look up render factories by card type.
    RenderRegistry.ensureInitialized()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .pointerInput(Unit) {
                detectTapGestures {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    // Closing the attachment panel here also hides the choice row in
                    // BuyerMessageDetailBottomBar, since both read the same state.
                    bottomPanelState.value = BuyerBottomPanelState.NONE
                }
            }
    ) {
        // The error bar is not placed in the list. It is drawn after it in the Box, on top. So the
        // top padding adds errorBarTopInset to keep the first rows from sitting under the bar.
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 14.dp, top = 8.dp + errorBarTopInset.value, end = 14.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rows are keyed by the item's key, so rows keep their identity and scroll position
            // when items are added or removed around them.
            items(listItems, key = { it.key }) { item ->
                when (item) {
                    is DateDividerItem -> DividerLabel(item.label)
                    is NewMessagesDividerItem -> DividerLabel("여기까지 읽었습니다")
                    is ChatMessage -> {
                        // A message whose card type has no registered factory, or whose factory
                        // gives no render, is not drawn at all.
                        val render = RenderRegistry.factoryForType(item.message.cardType)?.createRender(item.message)
                        if (render != null) {
                            MessageDetailComposables.MessageItem(
                                render,
                                "",
                                emptySet(),
                                { clicked -> if (clicked is String) onLinkClick(clicked) },
                                { if (item.message.isSentByMe) selectedBubbleMessageId.value = item.itemId },
                            )
                        }
                    }
                }
            }
        }
        // The bar sits at the top of the Box over the list. Its retry sends RetryLoad, which the
        // view model turns into the list's load-more retry.
        if (showErrorBar) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFF1F0))
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = "메시지를 불러오지 못했습니다.", fontSize = 13.sp, color = Color(0xFFD93025), modifier = Modifier.weight(1f))
                TextButton(onClick = { onEvent(BuyerMessageDetailEvent.RetryLoad) }) {
                    Text(text = "다시 시도", fontSize = 13.sp)
                }
            }
        }
    }
}

@Composable
private fun DividerLabel(label: String) {
    // Divider labels are centred pills over the full row width. Both the date dividers and the
    // new-messages divider use them.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = label,
            fontSize = 12.sp,
            color = Color(0xFF888888),
            modifier = Modifier.background(Color(0xFFF3F3F3), RoundedCornerShape(10.dp)).padding(horizontal = 10.dp, vertical = 3.dp),
        )
    }
}
