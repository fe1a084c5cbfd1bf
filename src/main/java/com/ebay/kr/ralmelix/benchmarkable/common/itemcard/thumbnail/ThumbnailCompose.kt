/*
 * Renders an item card thumbnail: a GDSThumbnail image with optional overlays stacked in one Box,
 * namely a hooking message strip, weight and quantity tags, a cart button and an AD label.
 * ThumbnailCompose maps CardThumbnailInfoData onto the library's thumbnail types and decides which
 * overlays appear. Whether a non-empty hooking message exists sets both the Box's bottom padding
 * and how high the bottom overlays sit. ThumbnailHookingMessage and WeightAndQuantityTag draw
 * inside the caller's Box, so their alignment is relative to the thumbnail.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.ADTagType
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.CartButton
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import com.ralmelix.gds.compose.component.thumbnail.data.OverlayType
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType
import color.ColorHelper
import params.ThumbnailParams
import theme.AppTheme
import theme.GDSTypography

@Composable
fun ThumbnailCompose(
    modifier: Modifier = Modifier,
    data: CardThumbnailInfoData,
    onClickCart: (() -> Unit)? = null,
    onClickADTag: (() -> Unit)? = null,
) {
    // A message whose text list is null or empty counts as absent, so no strip is drawn and no
    // extra padding is reserved. With a message, the 19 dp lift is the usual 8 dp gap plus the 11
    // dp upper half of the 22 dp strip that overlaps the thumbnail.
    val hookingMessage = data.hookingMessage.takeIf { !it?.textList.isNullOrEmpty() }
    // Bottom overlays are lifted above the hooking message when it is shown
    val bottomPadding = remember(data.hookingMessage) {
        (if (hookingMessage != null) 19 else 8).dp
    }
    // Reserves room for the half of the hooking message that hangs below the thumbnail
    Box(modifier = modifier.padding(bottom = (if (hookingMessage != null) 11 else 0).dp), contentAlignment = Alignment.TopStart) {
        // Any type other than Circle becomes a rectangle, and aspectRatio comes from the type's
        // ratio.
        GDSThumbnail(
            type = if (data.type == CardThumbnailInfoData.Type.Circle) ThumbnailType.Circle else ThumbnailType.Rectangle,
            params = ThumbnailParams.Default,
            imageUrl = data.imageUrl,
            imageContentDescription = data.contentDescription,
            shopAreaLabelText = data.label?.labelText,
            shopAreaSubLabelText = data.label?.firstColor,
            shopAreaTitleText = data.secondaryText,
            shopAreaLogoImageUrl = data.subtitle ?: "",
            aspectRatio = data.type.ratio,
            overlayType = when (data.overlayType) {
                // The when is used as an expression, so a new CardThumbnailInfoData.OverlayType
                // value fails to compile until it is mapped here.
                CardThumbnailInfoData.OverlayType.Border -> OverlayType.Border
                CardThumbnailInfoData.OverlayType.Default -> OverlayType.Default
                CardThumbnailInfoData.OverlayType.None -> OverlayType.None
            },
        )
        // Drawn after the thumbnail so it paints over it; the Box's own BoxScope is passed in so
        // the strip can align to the Box bottom.
        hookingMessage?.let {
            ThumbnailHookingMessage(this, height = 22.dp, hookingMessage = it)
        }
        // Tags sit at the bottom-left; a null list draws nothing.
        data.tags?.let { tags ->
            WeightAndQuantityTag(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 8.dp, bottom = bottomPadding),
                tags = tags,
            )
        }
        // The cart button appears only when a click handler is given.
        onClickCart?.let {
            CartButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = bottomPadding)
                    .size(32.dp),
                onClick = it,
            )
        }
        // KR shows the Korean AD label and any other non-None type shows the English one, at the
        // bottom-right with the same padding as the cart button.
        if (data.adTagType != ADTagType.None) {
            GDSLabel(
                label = Label.Language(
                    if (data.adTagType == ADTagType.KR) ADLabelLanguage.KOR else ADLabelLanguage.ENG,
                ),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = bottomPadding)
                    .clickable {
                        // With a null onClickADTag the label still takes clicks, which then do
                        // nothing.
                        onClickADTag?.invoke()
                    },
            )
        }
    }
}

@Preview
@Composable
private fun ThumbnailComposePreview(
    @PreviewParameter(provider = CardThumbnailPreviewProvider::class) data: CardThumbnailInfoData,
) {
    // Both callbacks are null, so previews show no cart button.
    ThumbnailCompose(modifier = Modifier, data = data, onClickCart = null, onClickADTag = null)
}

/**
 * Takes the BoxScope as a parameter so it can use align without being a BoxScope extension; it
 * must be called inside a Box, such as the one in ThumbnailCompose.
 */
@Composable
fun ThumbnailHookingMessage(
    scope: BoxScope,
    modifier: Modifier = Modifier,
    height: Dp = 22.dp,
    hookingMessage: CardThumbnailInfoData.HookingMessage,
) {
    // A null background falls back to the theme's bgBg3 color.
    val color = hookingMessage.background?.let { ColorHelper.asColor(it) } ?: AppTheme.bgBg3
    scope.run {
        // Aligned to the bottom centre and moved down by half its height, so with 22 dp the strip
        // spans 11 dp over the thumbnail and 11 dp below it; only the lower corners are rounded.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height)
                .align(Alignment.BottomCenter)
                .offset(y = height / 2)
                .background(
                    color = color,
                    shape = RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = hookingMessage.textList.toAnnotatedString(),
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

@Composable
private fun WeightAndQuantityTag(
    modifier: Modifier = Modifier,
    tags: List<String>,
) {
    // The style is fetched through ServiceLocator on each composition; items and separators share
    // it and differ only in color.
    val labelTypography = ServiceLocator.get().create(GDSTypography::class.java).labelStyle(true)
    // Joins the tags into one styled string, e.g. ["500g", "2ea"] becomes "500g · 2ea", with the
    // separator in textTextSupport and the items in textTextDetails.
    val labelText = buildAnnotatedString {
        tags.forEachIndexed { index, content ->
            withStyle(
                labelTypography.copy(
                    color = AppTheme.textTextDetails,
                ).toSpanStyle(),
            ) {
                append(content)
            }
            // The separator goes only between items, never after the last one.
            if (index < tags.lastIndex) {
                withStyle(
                    labelTypography.copy(
                        color = AppTheme.textTextSupport,
                    ).toSpanStyle(),
                ) {
                    append(" · ")
                }
            }
        }
    }
    // An empty tag list yields an empty string and no label; a list of two or more empty strings
    // still yields separators and so a label.
    if (labelText.isNotEmpty()) {
        GDSLabel(
            label = Label.LabelState(
                backgroundColor = AppTheme.colDim10,
                borderColor = AppTheme.colDim50,
            ) {
                Text(labelText)
            },
            modifier = modifier,
        )
    }
}
