/*
 * Draws the card-message parts of a chat bubble: two pressable buttons and a card bubble. Both
 * buttons are rounded and outlined, and get a darker fill and border while pressed and enabled.
 * ChatCard turns a message's content map into JSON, parses it into card data and lays it out on
 * the sender's side. If parsing gives null, ChatCard shows a plain bubble with unsupported content
 * instead. InteractionBubble maps its parameters onto ChatCard, and onFaqButtonClick logs a click
 * before passing the action on. renderBubble lets Java draw ActionButton inside an existing
 * composition, and the JvmName sets the class name Java sees.
 */
@file:JvmName("BubbleComponentsKt")

package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import card.CardAction
import app.interaction.CardItemExtractor
import app.interaction.InteractionItem
import com.ralmelix.elbenix.im.message.detail.ChatCardTracker
import com.ralmelix.elbenix.im.message.detail.ChatCardTracker.CardKind
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import com.google.firebase.b_2
import message.ChatMessageItem
import logging.AppLogger

/**
 * Shared by ChatBubbleButton and exposed through messageTextStyle. Font padding is off and line
 * height is centred without trimming, so text sits vertically centred inside the padded buttons.
 */
private val textStyle = TextStyle(
    platformStyle = PlatformTextStyle(includeFontPadding = false),
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
    lineBreak = LineBreak.Simple,
)

/** The bubbles' text style ([textStyle]) as a field, which the cart recommender's Java predicate reads. */
@JvmField
val messageTextStyle: TextStyle = textStyle

/**
 * 卡片内的动作按钮：整行铺满、8dp 圆角、1dp 描边，
 * 按 isMeSent 切换配色，按下时加深底色与描边，禁用时描边半透明。
 */
@Composable
fun ActionButton(
    text: String,
    isMeSent: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Remembered so the pressed state survives recomposition. The same source is handed to
    // Surface, so its presses drive pressedState.
    val interactionSource = remember { MutableInteractionSource() }
    val pressedState = interactionSource.collectIsPressedAsState()
    // A disabled button never shows the pressed colours, even if the source still reports a press.
    val pressed = enabled && pressedState.value
    // Sent-by-me buttons use their own pair of shades. Other buttons are white and change only
    // while pressed.
    val bg = when {
        isMeSent -> if (pressed) Color(0xFFE4E4FF) else Color(0xFFF5F5FF)
        pressed -> Color(0xFFEEEEEE)
        else -> Color.White
    }
    val borderColor = when {
        isMeSent -> if (pressed) Color(0xFFD2D2FF) else Color(0xFFEEEEFF)
        // This check comes after isMeSent, so a disabled sent-by-me button keeps its normal
        // border. Only other buttons fade the border to 40% alpha.
        !enabled -> Color(0xFFE0E0E0).copy(alpha = 0.4f)
        pressed -> Color(0xFFBDBDBD)
        else -> Color(0xFFE0E0E0)
    }
    val textColor = enabledColor(
        if (isMeSent) Color(0xFF4741C7) else Color(0xFF222222),
        enabled,
    )
    // Sent-by-me labels are one sp larger. maxLines = 1 below keeps long labels to a single line.
    val fontSize = if (isMeSent) 13f else 12f
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        color = bg,
        border = BorderStroke(
            width = 1.dp,
            color = borderColor,
        ),
        interactionSource = interactionSource,
    ) {
        Text(
            text = text,
            fontSize = fontSize.sp,
            color = textColor,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
        )
    }
}

/**
 * [ActionButton] for Java with the caller's composer (the restart block app.view.ComposableLambda
 * calls it with the changed flags first, as the compiled restart did).
 */
fun renderBubble(changed: Int, onClick: () -> Unit, composer: Composer, text: String, isMeSent: Boolean, enabled: Boolean) {
    // The lambda is invoked directly with the given composer and changed flags. ActionButton
    // therefore runs inside the caller's composition rather than as a separate call site.
    val content: @Composable () -> Unit = { ActionButton(text, isMeSent, enabled, onClick) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * 气泡内交互按钮：8dp 圆角、1dp 描边，按下时加深底色与描边。
 */
@Composable
internal fun ChatBubbleButton(
    item: InteractionItem,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressedState = interactionSource.collectIsPressedAsState()
    // The same rule as ActionButton: a press has no visible effect while the button is disabled.
    val pressed = enabled && pressedState.value
    val bg = if (pressed) Color(0xFFE4E4FF) else Color(0xFFF5F5FF)
    val border = BorderStroke(
        width = 1.dp,
        color = if (pressed) Color(0xFFD2D2FF) else Color(0xFFEEEEFF),
    )
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        color = bg,
        border = border,
        interactionSource = interactionSource,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = item.title,
                color = if (enabled) Color.Black else Color.Black.copy(alpha = 0.4f),
                style = textStyle,
            )
        }
    }
}

/**
 * 卡片消息气泡：把 contentMap 解析为卡片数据后按发送方对齐展示，
 * 解析失败时按普通气泡展示。
 */
@Composable
internal fun ChatCard(
    item: ChatMessageItem,
    selectedCardKey: String = "",
    selectedKeys: Set<String> = emptySet(),
    onAction: (CardAction) -> Unit,
    onSelect: (ChatMessageItem) -> Unit = {},
) {
    // Serialised once per itemId, so a changed contentMap under the same itemId is not read again.
    // requireNotNull throws IllegalArgumentException when no common service is installed.
    val cardJson = remember(item.itemId) {
        val commonService = requireNotNull(AppLogger.commonService) {
            "ICommonService not installed \u2014 IMSSuiteServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()"
        }
        commonService.jsonCodec.toJson(item.contentMap)
    }
    val cardDto = remember(item.itemId) {
        // A null result means the card could not be parsed and selects the fallback below.
        SpdyConnectionHelper.parseCardData(cardJson)
    }
    if (cardDto == null) {
        MessageBubble(item) {
            UnsupportedMessageContent(item)
        }
        // Returning here means blocks and the asset id are computed only for cards that parsed.
        return
    }
    val blocks = remember(item.itemId) { CardItemExtractor.parseCardBlocks(cardDto) }
    // This is an exact, case-sensitive match. Any other layout type, null included, is laid out as
    // non-horizontal.
    val isHorizontal = cardDto.layoutType == "horizontal"
    // Remembered per itemId like the parsed data, then passed to CardContent as assetId.
    val interactionAssetId = remember(item.itemId) { b_2.s(cardDto.sid) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp),
        horizontalAlignment = if (item.isMine) Alignment.End else Alignment.Start,
    ) {
        BubbleHeader(item)
        // Incoming cards get an 8dp start inset, matching the footer below, while own cards sit
        // flush at the end.
        Surface(
            modifier = Modifier
                .padding(start = if (item.isMine) 0.dp else 8.dp)
                .width(cardWidth()),
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            border = BorderStroke(
                width = 1.dp,
                color = Color(0xFFEEEEEE),
            ),
        ) {
            CardContent(
                cardData = cardDto,
                blocks = blocks,
                isHorizontal = isHorizontal,
                onSelect = onSelect,
                item = item,
                selectedCardKey = selectedCardKey,
                selectedKeys = selectedKeys,
                onAction = onAction,
                assetId = interactionAssetId,
            )
        }
        MessageFooter(
            item,
            Modifier
                .padding(top = 4.dp)
                .padding(start = if (item.isMine) 0.dp else 8.dp),
        )
    }
}

/** 记录 FAQ 按钮点击埋点后回调 onAction。 */
internal fun onFaqButtonClick(
    item: ChatMessageItem,
    onAction: (CardAction) -> Unit,
    action: CardAction,
    button: InteractionItem,
    index: Int,
) {
    val kind = CardKind.FAQ
    // Blank action codes are logged as null rather than as an empty or whitespace string.
    val actionCode = button.actionCode.takeUnless { it.isBlank() }
    ChatCardTracker.trackClick(
        kind,
        kind.clickArg1,
        false,
        item,
        mapOf("clickedActionCode" to actionCode),
        index.coerceAtLeast(0),
    )
    // The click is tracked before the action runs, so it is logged even if the handler throws.
    onAction(action)
}

/**
 * An interaction message (a card with quick answers) of conversation [sessionId]: the card bubble
 * ([ChatCard]); a quick answer goes to [onClick] as a card.CardAction, and [longPressAction] is
 * told when the card is chosen. [excludedKeys] are the options already clicked.
 */
@Composable
internal fun InteractionBubble(
    message: app.chat.render.InteractionRenderModel,
    sessionId: String? = null,
    excludedKeys: Set<String>? = null,
    onClick: (Any) -> Unit = {},
    longPressAction: ((Any) -> Unit)? = null,
) {
    // A null session id or null excluded keys become "" and an empty set for selectedCardKey and
    // selectedKeys. Selection reaches longPressAction only when it is set; otherwise it is
    // dropped.
    ChatCard(message, sessionId.orEmpty(), excludedKeys.orEmpty(), onClick) { longPressAction?.invoke(it) }
}
