/*
 * Renders a delivery tag as a Compose label with a fixed 18dp height. It first turns the tag's hex
 * background and border colors into Compose colors and decides whether the colored frame is drawn.
 * It then hands the padding, the colors and a content slot to GDSLabel. The slot lays out the
 * tag's annotated text with an inline icon, stretched to full width only when the tag asks for it.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ebay.kr.mage.ui.common.DeliveryTag
import com.ebay.kr.mage.ui.common.DeliveryTagInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.buildSpannableDeliveryTagText
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label

import color.ColorHelper

@Composable
fun InfoLabelCompose(imageDisplayContent: DeliveryTag, showBackgroundCheckWithBorder: Boolean, modifier: Modifier = Modifier) {
    val backgroundColorHex = imageDisplayContent.backgroundColor()
    val borderColorHex = imageDisplayContent.borderColor()

    // A missing hex string leaves the color null, and a null color can switch the framed style off
    // below.
    val backgroundColor = backgroundColorHex?.let { ColorHelper.toComposeColor(it) }
    val borderColor = borderColorHex?.let { ColorHelper.toComposeColor(it) }

    // With the border check, both colors are needed; otherwise the background color alone is enough
    val showBorderAndBg = if (showBackgroundCheckWithBorder) backgroundColor != null && borderColor != null else backgroundColor != null
    // When the frame is off, both colors are dropped together, so a tag is never drawn with only
    // half of its frame. Example: with the border check on, a background set and the border
    // missing, no background is drawn at all.
    val finalBackgroundColor = if (showBorderAndBg) backgroundColor else null
    val finalBorderColor = if (showBorderAndBg) borderColor else null
    // The 4dp padding keeps the text off the frame edge. Without a frame it falls to 0dp, so the
    // text sits flush.
    val horizontal = if (showBorderAndBg) 4.dp else 0.dp
    val labelState = Label.LabelState(
        PaddingValues(horizontal = horizontal, vertical = 2.dp),
        finalBorderColor,
        finalBackgroundColor
    ) {
        // A missing ratio counts as 0, which means no icon margin. A ratio of 0.5 gives a 7dp
        // margin (0.5 × 14).
        val icon = imageDisplayContent.iconRatio() ?: 0f
        val sizePx: Dp? = if (icon != 0f) ((icon * 14).dp) else null
        // isFullWidth is nullable, so only an explicit true fills the width. Null or false wraps
        // the content.
        val containerWidth = if (imageDisplayContent.isFullWidth() == true) Modifier.fillMaxWidth() else Modifier.wrapContentWidth()
        Box(
            modifier = containerWidth,
            contentAlignment = Alignment.CenterStart
        ) {
            displayAnnotatedTextWithImage(
                text = imageDisplayContent.displayTexts().buildSpannableDeliveryTagText(null, true, true),
                icon = ChipIconSpec(
                    iconUrl = imageDisplayContent.icon()?.iconUrl(),
                    iconBackgroundUrl = imageDisplayContent.icon()?.iconBackgroundUrl(),
                    iconSize = 14.dp,
                    iconMarginSize = sizePx
                )
            )
        }
    }

    // The 18dp height is chained after the caller's modifier, so the label height stays 18dp
    // whatever the caller passes.
    GDSLabel(
        modifier = modifier.height(18.dp),
        labelState = labelState
    )
}

@Preview
@Composable
private fun InfoLabelComposePreview() {
    val highlightTextColor = "#067DFD"
    val defaultTextColor = "#222222"
    val deliveryTag = DeliveryTag(
        listOf(
            DisplayText("오늘출발 ", 10, highlightTextColor, true),
            DisplayText("오후 3시 전 주문시", 10, defaultTextColor, false),
        ),
        DeliveryTagInfo(
            "https://pics.shop.example/mobile/single/kr/snowwhite/component/icon_today_3x.png",
            null
        )
    )
    // Previews the label with the border check off, using the tag built above.
    InfoLabelCompose(deliveryTag, false)
}
