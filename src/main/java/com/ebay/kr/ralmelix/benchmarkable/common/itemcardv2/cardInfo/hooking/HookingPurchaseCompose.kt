/*
 * Shows a hooking purchase line as a row with an optional image, one-line text and optional
 * trailing text, and rotates through several such lines with a vertical slide.
 * HookingPurchaseListCompose picks the item to show and hands it to HookingPurchaseCompose, which
 * lays it out. The caller drives the rotation by passing a changing now value. The index counts
 * slide intervals since the first composition, so the rotation always starts at item 0.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.hooking

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.mage.ui.common.toAnnotatedString
import dimens.dpToSp

@Composable
internal fun HookingPurchaseCompose(
    modifier: Modifier = Modifier,
    data: HookingPurchaseItem,
) {
    Row(
        modifier = modifier
            .heightIn(min = 14.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        data.image?.let { hookingPurchaseImage ->
            val height = data.imageHeight
            // With a ratio, the width follows the height. For example, ratio 2 and height 14 give
            // a 28 by 14 dp image. Without a ratio, only the height is fixed.
            AsyncImage(
                model = hookingPurchaseImage.imageUrl,
                contentDescription = hookingPurchaseImage.contentDescription,
                modifier = hookingPurchaseImage.ratio?.let {
                    Modifier
                        .size(width = (it * height).dp, height = height.dp)
                        .padding(end = 2.dp)
                } ?: Modifier
                    .height(height.dp)
                    .padding(end = 2.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // Weight 1 makes the Row measure the secondary text first. This text then takes the width
        // that is left and is cut with an ellipsis, so the trailing text is never squeezed.
        Text(
            text = toAnnotatedString(
                data.text,
                isBold = false,
                isColorful = true,
                textColor = data.textColor,
            ),
            modifier = Modifier
                .weight(1f)
                .padding(end = 2.dp),
            lineHeight = dpToSp(14),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = data.textStyle().copy(
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Top,
                    trim = LineHeightStyle.Trim.Both,
                ),
            ),
        )
        // Shown in full with Visible overflow, so any shortening falls on the main text.
        data.secondaryText?.let {
            Text(
                text = toAnnotatedString(
                    it,
                    isBold = false,
                    isColorful = true,
                    textColor = data.textColor,
                ),
                modifier = Modifier,
                lineHeight = dpToSp(14),
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = data.textStyle().copy(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Top,
                        trim = LineHeightStyle.Trim.Both,
                    ),
                ),
            )
        }
    }
}

@Composable
fun HookingPurchaseListCompose(
    modifier: Modifier = Modifier,
    data: HookingPurchaseData,
    now: Long? = null,
) {
    // With no items nothing is drawn.
    if (data.items.isEmpty()) return

    // A single item is drawn directly, with no animation and no use of now.
    if (data.items.size < 2) {
        HookingPurchaseCompose(
            modifier = modifier,
            data = data.items[0],
        )
        return
    }

    // A null now becomes 0, so the index stays at 0 and the rotation never advances.
    val scrapMillis = now ?: 0L
    val slideUpDurationMillis = 2200L
    // Remembered without keys, so it keeps the interval count from the first composition and later
    // values of now are measured against it.
    val initScraptElapsedTimeMillisWithItemsCount = remember {
        scrapMillis / slideUpDurationMillis
    }

    // One item further per slide interval elapsed since the first composition
    val displayingIndex = (scrapMillis / slideUpDurationMillis).let {
        // For example, with 3 items and a first now of 5000, the stored count is 2. A later now of
        // 9500 gives 4, and floorMod(4 - 2, 3) gives index 2. floorMod keeps the result in 0 to
        // size - 1 even if now goes backwards.
        Math.floorMod(it - initScraptElapsedTimeMillisWithItemsCount, data.items.size.toLong()).toInt()
    }

    // Each new index slides in from below, a full height down, while the old one leaves upward.
    AnimatedContent(
        modifier = modifier.fillMaxWidth(),
        targetState = displayingIndex,
        transitionSpec = {
            slideInVertically { height -> height } togetherWith
                slideOutVertically { height -> -height }
        },
        label = "SlideUpTransition",
        contentKey = { targetIndex ->
            targetIndex
        },
    ) { targetIndex ->
        key(targetIndex) {
            HookingPurchaseCompose(
                modifier = Modifier.fillMaxWidth(),
                data = data.items[targetIndex],
            )
        }
    }
}
