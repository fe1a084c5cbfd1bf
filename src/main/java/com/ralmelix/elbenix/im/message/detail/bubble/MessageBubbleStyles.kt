/*
 * Holds the shared text sizes, spacings, paddings and colors for message bubbles, and two bubble
 * composables built from them. Compose keeps sizes, spacings and colors as value classes, so each
 * is also exposed as a raw Long or Float field or static getter that Java code can read.
 * ChipBubble is a pressable chip whose background and border follow its press state.
 * KeywordSection turns a CTA model's content map into JSON, parses it as card data and lays the
 * card out under the message bubble, falling back to a plain bubble when parsing yields null.
 * CtaBubble only forwards to KeywordSection.
 */
package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ebay.kr.main.domain.search.search.composable.recentkeyword.RecentKeywordContentLayout
import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper
import com.google.firebase.b_2
import logging.AppLogger
import app.interaction.CardItemExtractor
import app.interaction.InteractionItem
import app.chat.render.CtaRenderModel

/**
 * 消息气泡共享样式常量（文字尺寸 / 间距 / 配色）及 Chip、卡片气泡组件。
 */
object MessageBubbleStyles {
    /* ── 文字尺寸 ── */

    val bubbleCornerSmall = 15.sp

    val bubbleCornerLarge = 22.sp

    /** bubbleCornerSmall as TextUnit's raw long (sp type bits plus the float bits), for Java callers. */
    @JvmStatic
    fun bubbleCornerSmallSp(): Long = rawSp(bubbleCornerSmall.value)

    /** bubbleCornerLarge as TextUnit's raw long, for Java callers. */
    @JvmStatic
    fun bubbleCornerLargeSp(): Long = rawSp(bubbleCornerLarge.value)

    /**
     * The 0xffffffffL mask matters because toLong sign-extends the Int bits: for a negative float
     * the upper 32 bits would otherwise all be set and overwrite the sp type. Example: 15f has
     * bits 0x41700000, so the result is 0x1_4170_0000; 22f gives 0x1_41B0_0000.
     */
    private fun rawSp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xffffffffL)

    val iconCornerSmall = 15.sp

    val iconCornerLarge = 22.sp

    /* ── 间距 ── */

    val spacingSmall = 8.dp

    val spacingMedium = 12.dp

    /* ── 内边距 ── */

    @JvmField
    val contentPadding = PaddingValues(16.dp)

    /** Chip 气泡内边距（水平=12dp，垂直=10dp） */
    @JvmField
    val bubblePadding = PaddingValues(spacingMedium, 10.dp, spacingMedium, 10.dp)

    /* ── 颜色 ── */

    val colorPrimaryText = Color(0xFF222222)

    /** 卡片气泡边框色 */
    val colorSurface = Color(0xFFEEEEEE)

    val colorSurfaceVariant = Color(0xFFEEEEEE)

    /** Chip 默认背景 */
    val colorBackground = Color(0xFFF5F5FF)

    /** Chip 默认边框色 */
    val colorOutline = Color(0xFFEEEEFF)

    val colorAccent = Color(0xFF4741C7)

    /** Chip 按下时背景 */
    val colorDisabled = Color(0xFFE4E4FF)

    /** Chip 按下时边框色 */
    val colorHighlight = Color(0xFFD2D2FF)

    /*
     * The same sizes, spacings and colors as the raw values the Java rows pass on (Compose's value
     * classes are not fields Java can read): a text size as its packed TextUnit, a spacing as its
     * Dp value, a color as its packed Color value.
     */

    @JvmField
    val bubbleCornerSmallValue: Long = packed(bubbleCornerSmall)

    @JvmField
    val bubbleCornerLargeValue: Long = packed(bubbleCornerLarge)

    @JvmField
    val iconCornerSmallValue: Long = packed(iconCornerSmall)

    @JvmField
    val iconCornerLargeValue: Long = packed(iconCornerLarge)

    @JvmField
    val spacingSmallValue: Float = spacingSmall.value

    @JvmField
    val spacingMediumValue: Float = spacingMedium.value

    @JvmField
    val colorPrimaryTextValue: Long = colorPrimaryText.value.toLong()

    @JvmField
    val colorSurfaceVariantValue: Long = colorSurfaceVariant.value.toLong()

    @JvmField
    val colorAccentValue: Long = colorAccent.value.toLong()

    /** [unit] packed as TextUnit packs it: the unit type in bits 32..39 (1 sp, 2 em), the value's float bits below. */
    private fun packed(unit: TextUnit): Long {
        // Only sp and em get a type tag; any other unit gets 0 in the upper bits. Example: 1.5.em
        // packs as 0x2_0000_0000 or 0x3FC00000. For sp values the result matches rawSp.
        val type = when {
            unit.isSp -> 0x1_0000_0000L
            unit.isEm -> 0x2_0000_0000L
            else -> 0L
        }
        // The mask keeps the upper bits free for the type, as in rawSp.
        return type or (unit.value.toRawBits().toLong() and 0xffffffffL)
    }

    /* ── 正文文本样式 ── */

    /**
     * 气泡内正文样式 — 关闭字体内边距，并指定行高对齐与换行策略。
     */
    @JvmField
    val bubbleTextStyle: TextStyle = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None,
        ),
        lineBreak = LineBreak.Simple,
    )

    /** 可点击的 Chip 气泡，可用且按下时切换背景与边框色。 */
    @JvmStatic
    @Composable
    fun ChipBubble(
        item: InteractionItem,
        modifier: Modifier,
        enabled: Boolean,
        onClick: () -> Unit,
    ) {
        // The source is remembered so it, and the press state collected from it, last across
        // recompositions instead of resetting on each one.
        val interactionSource = remember { MutableInteractionSource() }
        // This state changes on press and release, which recomposes the chip with the other
        // colors.
        val isPressed by interactionSource.collectIsPressedAsState()
        // A disabled chip keeps its default colors even while a press is reported.
        val isActive = enabled && isPressed
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(8),
            color = if (isActive) colorDisabled else colorBackground,
            border = BorderStroke(1.dp, if (isActive) colorHighlight else colorOutline),
            interactionSource = interactionSource,
        ) {
            TextLabelContent(item, enabled)
        }
    }

    /** 卡片气泡：解析消息内容得到卡片数据，解析失败时回退为普通消息气泡。 */
    @JvmStatic
    @Composable
    fun KeywordSection(
        model: CtaRenderModel,
        sessionId: String = "",
        excludedKeys: Set<String> = emptySet(),
        onSelect: (String) -> Unit,
    ) {
        val sid = model.itemId
        // The JSON is rebuilt only when itemId changes, so a new model with the same itemId keeps
        // the earlier string.
        val cardDataStr = remember(sid) {
            // If no common service has been installed, requireNotNull throws an
            // IllegalArgumentException with this message on the first composition for an itemId.
            val commonService = requireNotNull(AppLogger.commonService) {
                "ICommonService not installed \u2014 ElbeNixServiceManager \u88c5\u914d\u9636\u6bb5\u672a\u8c03\u7528 install()"
            }
            commonService.jsonCodec.toJson(model.contentMap)
        }
        val cardData = remember(sid) {
            // Parsing is remembered under the same key, so the string is parsed once per itemId.
            SpdyConnectionHelper.parseCardData(cardDataStr)
        }
        // A null parse result means the content map is shown as an ordinary text bubble, and the
        // card path below is skipped for this composition.
        if (cardData == null) {
            MessageBubble(model) {
                MessageBubbleText(model)
            }
            return
        }

        val items = remember(sid) {
            // Items are derived once per itemId from the parsed card, as with the values above.
            CardItemExtractor.extractItems(cardData)
        }
        // The comparison is exact and case-sensitive; any other layout type, including null, gives
        // the non-horizontal layout.
        val horizontal = cardData.layoutType == "horizontal"
        val actualSessionId = remember(sid) {
            b_2.s(cardData.sid)
        }

        // The remembered callback passes only the option key to onSelect and drops the second
        // argument.
        val cardContent: (String, String) -> Unit = remember(
            model,
            cardData,
            actualSessionId,
            sessionId,
            excludedKeys,
            onSelect,
        ) {
            { optionKey, _ -> onSelect(optionKey) }
        }
        val isEmpty = items.isEmpty()

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp),
            horizontalAlignment = if (model.isSentByMe) Alignment.End else Alignment.Start,
        ) {
            renderMessageBubble(model)

            // Only messages from the other side get the 8dp start inset; the user's own messages
            // have none.
            val bubbleGap = if (model.isSentByMe) 0.dp else 8.dp
            Column(
                modifier = Modifier.padding(start = bubbleGap),
                horizontalAlignment = if (!model.isSentByMe) Alignment.End else Alignment.Start,
            ) {
                Surface(
                    modifier = if (isEmpty) {
                        // An empty item list lets the card shrink, with minBubbleWidth() as its
                        // upper limit; otherwise the card is fixed to exactly that width.
                        Modifier.widthIn(max = minBubbleWidth())
                    } else {
                        Modifier.width(minBubbleWidth())
                    },
                    shape = RoundedCornerShape(16),
                    color = Color.White,
                    border = BorderStroke(1.dp, colorSurface),
                ) {
                    RecentKeywordContentLayout(
                        kind = isEmpty,
                        data = cardData,
                        items = items,
                        horizontal = horizontal,
                        content = cardContent,
                        model = model,
                        sessionId = actualSessionId,
                        pageId = sessionId,
                        excludedKeys = excludedKeys,
                    )
                }
                // The read status sits 4dp below the card, inside the same inset column.
                MessageReadStatus(model, Modifier.padding(top = 4.dp), false)
            }
        }
    }

    /** The call-to-action bubble ([KeywordSection]) under the name the Java render factories call. */
    @JvmStatic
    @Composable
    fun CtaBubble(
        model: CtaRenderModel,
        sessionId: String = "",
        excludedKeys: Set<String> = emptySet(),
        onSelect: (String) -> Unit,
    ) {
        // All arguments are passed on unchanged, including the empty-string and empty-set
        // defaults.
        KeywordSection(model, sessionId, excludedKeys, onSelect)
    }
}
