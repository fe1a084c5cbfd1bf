package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import color.toColorOrNull
import com.ebay.kr.ralmelix.R
import com.ebay.kr.mage.ui.common.joinToAnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem.AmountItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.DetailItem.ExtraRewardItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.LandingItem
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem.NudgeItem
import com.ralmelix.elbenix.impl.im.accs.ImageText
import app.image5.ImageData
import reward.Nudge

@Composable
fun RewardDetailItem(
    it: DetailItem?,
    onClick: (LandingItem?) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 34.dp)
    ) {
        it?.tracking?.let { total ->
            VipDetailInfo(
                null,
                total.title,
                total.value,
                total.popup,
                null,
                onClick,
                Modifier.padding(start = 16.dp, end = 16.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
        }

        it?.amounts?.forEach { entry ->
            val amount = entry as AmountItem
            VipDetailInfo(
                amount.image,
                amount.label,
                amount.value,
                null,
                amount.landing,
                onClick,
                Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            )
        }

        // An empty list is treated like null, so neither the divider nor any rows are drawn.
        it?.extraRewards?.takeIf { rewards -> rewards.isNotEmpty() }?.let { rewards ->
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = if (it?.amounts == null) 8.dp else 0.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
                thickness = 1.dp,
                color = colorResource(id = R.color.gray_4)
            )
            rewards.forEach { entry ->
                val reward = entry as ExtraRewardItem
                VipDetailInfo(
                    reward.image,
                    reward.label,
                    null,
                    reward.popup,
                    reward.landing,
                    onClick,
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                )
            }
        }

        // Clicks are forwarded as the nudge's landing, which requires each nudge to be a
        // NudgeItem.
        it?.nudges?.let { nudges ->
            nudges.forEachIndexed { index, nudgeItem ->
                NudgeRow(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth(),
                    nudge = nudgeItem,
                    onClick = { nudge -> onClick((nudge as NudgeItem).landing) },
                )

                // Gaps go only between nudges, so a single nudge (lastIndex 0) gets none.
                if (index != nudges.lastIndex) {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

@Composable
fun RewardItemSection(
    rewardItem: RewardItem,
    onClick: () -> Unit,
    onDetail: (Nudge) -> Unit
) {
    // This applies whenever nudges is non-null, even if the list is empty.
    val verticalPadding = if (rewardItem.nudges != null) 12.dp else 10.dp
    Column(
        modifier = Modifier.padding(top = verticalPadding, bottom = verticalPadding)
    ) {
        // The notice is drawn only when a title exists; totalAmount and amounts may still be null.
        rewardItem.detail?.title?.let { title ->
            VipDetailNotice(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, end = 12.dp),
                title.joinToAnnotatedString(showLineBreak = true),
                rewardItem.detail?.totalAmount,
                rewardItem.detail?.amounts,
                onClick,
            )
        }

        rewardItem.nudges?.let {
            // The 4dp spacer comes before every nudge, including the first, which separates it
            // from the notice.
            it.forEach { nudge ->
                Spacer(modifier = Modifier.height(4.dp))
                NudgeRow(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .fillMaxWidth(),
                    nudge = nudge,
                    onClick = onDetail,
                )
            }
        }
    }
}

@Composable
fun NudgeRow(
    modifier: Modifier,
    nudge: Nudge,
    onClick: (Nudge) -> Unit,
) {
    // Callers must pass a NudgeItem; any other Nudge throws ClassCastException.
    val item = nudge as NudgeItem
    // One colour drives both layers, at 0.2 alpha for the border and 0.08 for the fill. A null or
    // unparseable labels value falls back to the same fixed resource colour. Padding comes last,
    // so content sits 10dp inside the border.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = item.labels
                    ?.toColorOrNull()
                    ?.copy(alpha = 0.2f) ?: colorResource(id = 2131099862).copy(alpha = 0.2f),
                shape = RoundedCornerShape(4.dp),
            )
            .background(
                color = item.labels
                    ?.toColorOrNull()
                    ?.copy(alpha = 0.08f)
                    ?: colorResource(id = 2131099862).copy(alpha = 0.08f),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(all = 10.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without a title, the weighted spacer still pushes amount and landing to the trailing
            // edge.
            item.title?.joinToAnnotatedString()?.let {
                ImageText(
                    it,
                    if (item.image != null) {
                        // ImageData is built only when an image exists; otherwise ImageText gets
                        // null.
                        ImageData(
                            url = item.image?.url,
                            contentDescription = item.image?.contentDescription,
                        )
                    } else {
                        null
                    },
                    4.dp,
                )
            }

            Spacer(
                modifier = Modifier.weight(1f)
            )

            item.amount?.joinToAnnotatedString()?.let {
                Text(
                    text = it,
                    style = TextStyle(
                        lineHeight = 16.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    )
                )
            }

            // The 8dp gap and the button appear together, only when landing text exists.
            item.landing?.text?.toAnnotatedString()?.let {
                Spacer(
                    modifier = Modifier.width(8.dp)
                )

                // Background and clickable come before padding, so both the fill and the tap area
                // include the padding. The tap area is at least 23dp tall.
                Text(
                    text = it,
                    modifier = Modifier
                        .background(
                            color = item.landing?.color?.toColorOrNull() ?: colorResource(id = 2131100704),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .heightIn(min = 23.dp)
                        .clickable { onClick(nudge) }
                        .padding(start = 6.dp, top = 7.dp, end = 6.dp, bottom = 5.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        lineHeight = 14.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    )
                )
            }
        }
    }
}
