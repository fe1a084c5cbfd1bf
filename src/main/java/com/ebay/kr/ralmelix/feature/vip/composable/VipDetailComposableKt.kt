package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.ebay.kr.main.domain.home.content.section.composable.common.parseHexColor
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.buildAnnotatedComment
import com.ebay.kr.mage.ui.common.buildAnnotatedContent
import com.ebay.kr.vip.presentation.detail.data.DetailSubSectionItemData
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem
import com.ralmelix.gds.compose.common.ImagePosition
import com.ralmelix.elbenix.impl.im.accs.IconText
import app.entity.DetailPayload
import icon.IconSpec
import resources.resolveColor
import strings.hasValue

@Composable
fun DetailTextList(item: PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupItem) {
    Column {
        // Every element of items must be a PopupRow, or the cast below throws ClassCastException;
        // null items leave the Column empty.
        item.items?.forEach { rewardItem ->
            val row = rewardItem as PriceViewInfoItem.PriceAreaInfoItem.RewardItem.PopupRow
            Row {
                // The fixed 80dp title box lines up the descriptions across rows; rows with null
                // titles get no box, so their description starts at the left.
                row.titles?.let { list ->
                    buildAnnotatedComment(list)
                }?.let { title ->
                    Box(
                        modifier = Modifier
                            .width(80.dp)
                    ) {
                        Text(
                            text = title
                        )
                    }
                }
                // Only the first description is shown; the rest are ignored.
                row.descriptions?.firstOrNull()?.let {
                    Text(
                        text = buildAnnotatedContent(it)
                    )
                }
            }
            // Added after every row, including the last one.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
fun TitleBadgeRowDefault(
    onClickBadge: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Fixes size and color so callers give only the click handler and modifier.
    TitleBadgeRow(
        onClickBadge = onClickBadge,
        modifier = modifier,
        maxHeight = 32f,
        maxBadgePadding = 20f,
        color = resolveColor(R.color.cmn_gold_14)
    )
}

@Composable
fun DetailSubSectionRow(
    payload: DetailPayload,
    onClickItem: () -> Unit
) {
    // Callers must pass a DetailSubSectionData; any other payload throws ClassCastException here.
    val item = payload as DetailSubSectionItemData.DetailSubSectionData
    // Modifier order matters: the outer 4dp vertical padding sits outside the rounded background,
    // so gaps between rows stay uncolored, and the inner padding lies inside both the background
    // and the click area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 4.dp,
            )
            .background(
                color = Color(parseHexColor(item.backgroundColor)),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(
                enabled = hasValue(item.link?.landingUrl),
                onClick = { onClickItem() }
            )
            .padding(
                start = 10.dp,
                top = 12.dp,
                end = 10.dp,
                bottom = 11.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the icon and title take the leftover width, so the link text stays at
        // the right edge at full size.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!LocalInspectionMode.current) {
                AsyncImage(
                    model = item.icon?.url,
                    contentDescription = "",
                    modifier = Modifier.height(16.dp)
                )
            } else {
                // Placeholder drawn in previews instead of the remote icon
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(16.dp)
                        .background(
                            color = resolveColor(2131099862),
                            shape = RectangleShape
                        )
                )
            }
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = buildAnnotatedComment(item.title))
        }
        IconText(
            buildAnnotatedComment(item.link?.texts),
            IconSpec(
                2131231280,
                tint = Color(parseHexColor("#002041")),
                width = 16.dp,
                height = 16.dp
            ),
            0,
            ImagePosition.RIGHT
        )
    }
}
