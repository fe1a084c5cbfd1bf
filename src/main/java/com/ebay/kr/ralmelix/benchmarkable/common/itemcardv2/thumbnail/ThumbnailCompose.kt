/*
 * Draws an item-card thumbnail: the image with its top badge, an optional label at the top-left, a
 * 22dp bottom bar, a cart button at the bottom-end and a sticker badge at the bottom-start, all
 * stacked in one Box. The bottom bar shows a countdown timer when the data carries a positive end
 * time, and otherwise a hooking message. ThumbnailCompose observes the shared ticker and passes
 * the current time down as now. Each tick recomposes the timer bar, which rebuilds its text
 * through formatRemainText. The layout key size is used as the inset for the cart button and the
 * badge.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.thumbnail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.common.event.live.BenchMarkableTimeTickerLiveData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.CartButton
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.ui.common.CoilNetworkImage
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.AppTheme
import theme.GDSTypography
import color.ColorHelper

@Composable
fun ThumbnailCompose(
    modifier: Modifier = Modifier,
    data: ThumbnailData,
    onClickCart: (() -> Unit)? = null
) {
    // The shared time ticker drives the remaining-time text of the timer.
    val now = BenchMarkableTimeTickerLiveData.instance
        .observeAsState(initial = System.currentTimeMillis())
        .value
    ThumbnailComposeTimed(
        modifier = modifier,
        data = data,
        onClickCart = onClickCart,
        now = now,
    )
}

/**
 * Takes now as a parameter, so a caller can render a fixed time without the live ticker; with a
 * null now the timer bar draws nothing.
 */
@Composable
fun ThumbnailComposeTimed(
    modifier: Modifier = Modifier,
    data: ThumbnailData,
    onClickCart: (() -> Unit)? = null,
    now: Long? = null,
) {
    // A message whose text is null or empty is treated as absent, so it can neither show a bar nor
    // raise the buttons.
    val hookingMessage = data.message?.takeIf { it.messageText.isNotNullOrEmpty() }
    // A label is kept when it has text or a Lottie URL, so an animation-only label still renders.
    val thumbnailLabel = data.label?.takeIf {
        it.labelTextValue.isNotNullOrEmpty() || it.labelLottieValue.isNotNullOrEmpty()
    }
    val cartSize = data.layoutKey.size
    val timerEndTime = data.numericId
    // Parsed as (end time > 0 and now present) or message present, so a message alone is enough to
    // lift the bottom elements.
    val shouldShowTimer = (timerEndTime ?: 0L) > 0L && now != null || hookingMessage != null
    // Lift the cart button and bottom badge above the 22dp timer / message bar when it is shown.
    val cartButtonBottomPadding = remember(shouldShowTimer) {
        // For example, a layout key size of 8 gives 30dp of bottom padding with the bar and 8dp
        // without it.
        if (shouldShowTimer) (cartSize + 22).dp else cartSize.dp
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ThumbnailImageCompose(
            imgUrl = data.imageUrl,
            topBadgeUrl = data.topBadge,
            ratioType = data.ratioType,
        )
        thumbnailLabel?.let {
            ThumbnailLabel(label = it)
        }
        // The timer takes priority: when both an end time and a message exist, only the timer is
        // drawn. A zero or negative end time falls back to the message.
        val endTime = timerEndTime?.takeIf { it > 0L }
        if (endTime != null) {
            ThumbnailSyroTroTimer(
                endTime = endTime,
                now = now,
            )
        } else {
            hookingMessage?.let {
                ThumbnailHookingMessage(
                    height = 22.dp,
                    hookingMessage = it,
                )
            }
        }
        // The cart button appears only when a click callback is supplied.
        if (onClickCart != null) {
            CartButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = cartSize.dp, bottom = cartButtonBottomPadding)
                    .size(32.dp),
                onClickCart = { onClickCart() },
            )
        }
        // The badge is drawn only when its URL is non-null; its content description may still be
        // null.
        val stickerUrl = data.bottomBadge?.url
        if (stickerUrl != null) {
            CoilNetworkImage(
                stickerUrl,
                data.bottomBadge?.contentDescription,
                Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = cartSize.dp, bottom = cartButtonBottomPadding)
                    .height(14.dp),
            )
        }
    }
}

@Composable
fun BoxScope.ThumbnailSyroTroTimer(
    modifier: Modifier = Modifier,
    height: Dp = 22.dp,
    endTime: Long?,
    now: Long?,
) {
    // Draws nothing until both times are known, which covers the ticker's absence in
    // ThumbnailComposeTimed.
    if (endTime == null || now == null) return
    // Equality counts as expired, so the bar switches to the expired color and the text shows
    // zeros at the exact end instant.
    val isTimeout = endTime <= now
    val remainTimeText = formatRemainText(endTime, now, isTimeout)
    val shape: Shape =
        remember { RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp) }
    val containerColor = if (isTimeout)
        AppTheme.expiredColor()
    else AppTheme.defaultColor()
    // The typography is created once per composition entry rather than on every tick.
    val typography = remember {
        ServiceLocator.get().create(GDSTypography::class.java)
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .align(Alignment.BottomCenter)
            .background(containerColor.copy(alpha = 0.9f), shape),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = remainTimeText,
            style = typography.textStyle(isBold = true).copy(AppTheme.textColor()),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun BoxScope.ThumbnailHookingMessage(
    modifier: Modifier = Modifier,
    height: Dp = 22.dp,
    hookingMessage: ThumbnailData.ThumbnailMessage,
) {
    // Falls back to the theme default when the message has no background color string.
    val containerColor = hookingMessage.backgroundColorValue?.let { ColorHelper.parseColor(it) }
        ?: AppTheme.defaultColor()
    val typography = remember {
        ServiceLocator.get().create(GDSTypography::class.java)
    }
    val shape: Shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .align(Alignment.BottomCenter)
            .background(containerColor.copy(alpha = 0.9f), shape),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = hookingMessage.messageText,
            style = typography.textStyle(isBold = true).copy(color = AppTheme.textColor()),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun ThumbnailLabel(
    modifier: Modifier = Modifier,
    label: ThumbnailData.ThumbnailLabel,
) {
    // Repeats the caller's emptiness check, so a direct call with an empty label draws nothing.
    val hasLabel = label.labelTextValue.isNotNullOrEmpty() || label.labelLottieValue.isNotNullOrEmpty()
    if (!hasLabel) return
    val labelShape: Shape =
        RoundedCornerShape(topStart = 6.dp, topEnd = 0.dp, bottomEnd = 6.dp, bottomStart = 0.dp)
    // mapNotNull drops entries that fail to parse. If nothing remains or the list is null, the
    // single theme default color is used.
    val labelBackgroundColor = label.labelBackgroundList?.mapNotNull {
        ColorHelper.parseColor(it)
    }?.takeIf { it.isNotEmpty() } ?: listOf(AppTheme.labelDefault())
    // One color gives a solid fill. Two or more give a linear gradient from the top-left toward
    // Offset.Infinite, which spans the label's bounds diagonally.
    val labelBackground = if (labelBackgroundColor.size == 1) {
        Modifier.background(color = labelBackgroundColor.first(), shape = labelShape)
    } else {
        Modifier.background(
            brush = Brush.linearGradient(
                colors = labelBackgroundColor,
                start = Offset.Zero, end = Offset.Infinite
            ),
            shape = labelShape
        )
    }
    val typography = remember {
        ServiceLocator.get().create(GDSTypography::class.java)
    }
    val textStyle = typography.labelTextStyle(isBold = true)
    // The height is fixed at 24dp while the width wraps the Lottie and text content, with a 2dp
    // gap between them.
    Row(
        modifier = modifier
        .alpha(alpha = 0.9f)
        .height(24.dp)
        .wrapContentWidth()
        .then(labelBackground)
        .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (label.labelLottieValue.isNotNullOrEmpty()) {
            // The composition loads from the label's URL and is null until it loads, so the
            // animation area stays empty at first.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Url(label.labelLottieValue)
            )
            val progress by animateLottieCompositionAsState(
                composition,
                isPlaying = true,
                iterations = Int.MAX_VALUE,
            )
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.fillMaxHeight().wrapContentWidth(unbounded = true),
            )
        }
        if (!label.labelTextValue.isNullOrEmpty()) {
            Text(
                text = label.labelTextValue,
                modifier = Modifier,
                style = textStyle.copy(AppTheme.textColor()),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun formatRemainText(endTime: Long, now: Long, isTimeout: Boolean): String {
    if (isTimeout) {
        // An expired timer always reads as 0, 0, 0 rather than a negative time.
        return stringResource(AppResources.StringResources.remainTimeFormat, 0, 0, 0)
    }
    // Integer division truncates partial seconds; for example, 3,725,400 ms becomes 3725 s, which
    // formats as 1 hour, 2 minutes and 5 seconds.
    val diffSec = (endTime - now) / 1000
    val hours = (diffSec / 3600).toInt()
    val minutes = ((diffSec % 3600) / 60).toInt()
    val seconds = (diffSec % 60).toInt()
    return stringResource(
        id = AppResources.StringResources.remainTimeFormat,
        formatArgs = *arrayOf(hours, minutes, seconds),
    )
}
