/*
 * Renders a NudgeData item as one Compose row whose modifier chain sets outer spacing, a rounded
 * background, click handling and inner padding in that order. The background string is parsed with
 * ColorHelper.parseColor, and Color.Transparent is used whenever parsing yields null. In previews
 * the remote icon is replaced by a fixed-size placeholder.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.vip.data.NudgeData
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.ui.common.DisplayTextUtils
import com.ralmelix.gds.compose.common.ChipIconSpec
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.gds.compose.common.displayAnnotatedTextWithImage
import theme.AppTheme
import color.ColorHelper
import androidx.compose.ui.graphics.Color

/**
 * Nudge banner: icon and title on the left, landing text on the right.
 * Clickable only when a landing URL is present.
 */
@Composable
fun NudgeSection(item: NudgeData, clickNudge: () -> Unit) {
    // Because the 4dp vertical padding comes before background and clickable, it stays outside
    // both the colored shape and the tap area, while the last padding sits inside them. The click
    // is enabled only when isNotNullOrEmpty accepts the landing URL; a null landing passes null to
    // that check.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(ColorHelper.parseColor(item.backgroundColor) ?: Color.Transparent, shape = RoundedCornerShape(8.dp))
            .clickable(enabled = isNotNullOrEmpty(item.landing?.url)) { clickNudge() }
            .padding(start = 10.dp, top = 12.dp, end = 10.dp, bottom = 11.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets this group take the width left after the landing text is measured,
        // pushing that text to the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (LocalInspectionMode.current.not()) {
                // Height is fixed at 16dp and width follows the loaded image.
                AsyncImage(
                    model = item.icon?.url,
                    contentDescription = "",
                    modifier = Modifier.height(16.dp),
                )
            } else {
                // Placeholder box shown in preview instead of loading the icon
                Box(Modifier
                    .width(40.dp)
                    .height(16.dp)
                    .background(AppTheme.placeholderColor))
            }
            Spacer(modifier = Modifier.width(4.dp))
            Text(DisplayTextUtils.toAnnotatedString(item.title))
        }

        // The landing text gets a 16dp info icon on its right with no gap and a fixed hex tint.
        displayAnnotatedTextWithImage(
            text = DisplayTextUtils.toAnnotatedString(item.landing?.text),
            imageData = ChipIconSpec(
                drawableResId = AppResources.DrawableResources.infoIcon,
                tintColor = ColorHelper.parseColor("#002041"),
                width = 16.dp,
                height = 16.dp
            ),
            imageFromTextMargin = 0.dp,
            imagePosition = ImagePosition.RIGHT,
        )
    }
}
