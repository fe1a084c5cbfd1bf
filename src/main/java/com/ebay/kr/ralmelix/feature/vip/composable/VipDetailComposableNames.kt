package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.image5.ImageData
import app.model.ImageInfo
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem
import viewdata.RewardNudge

/*
 * The names the item page's detail composables (VipDetailComposableKt) read from the reward
 * popup's data classes and the image info, mapped onto the members those classes hold (the data
 * classes name the JSON keys: labels, values, tag, basicDisplays, backgroundColor).
 */

/** A popup's rows are its contents. */
val RewardItem.PopupItem.items: List<RewardItem.PopupContentItem?>?
    get() = contents

/** A popup row's titles are its labels. */
val RewardItem.PopupContentItem.titles: List<DisplayText?>?
    get() = labels

/** A popup row's descriptions are its values. */
val RewardItem.PopupContentItem.descriptions: List<DisplayText?>?
    get() = values

/** The total amount's title is its labels. */
val RewardItem.DetailItem.TotalAmountItem.title: List<DisplayText>?
    get() = labels?.filterNotNull()

/** The total amount's value is its values. */
val RewardItem.DetailItem.TotalAmountItem.value: List<DisplayText>?
    get() = values?.filterNotNull()

/** An amount row's image is its tag image. */
val RewardItem.DetailItem.AmountItem.image: ImageInfo?
    get() = tag

/** An amount row's label is its labels. */
val RewardItem.DetailItem.AmountItem.label: List<DisplayText>?
    get() = labels?.filterNotNull()

/** An amount row's value is its values. */
val RewardItem.DetailItem.AmountItem.value: List<DisplayText>?
    get() = values?.filterNotNull()

/** An extra reward's image is its tag image. */
val RewardItem.DetailItem.ExtraRewardItem.image: ImageInfo?
    get() = tag

/** An extra reward's label is its basic display texts. */
val RewardItem.DetailItem.ExtraRewardItem.label: List<DisplayText>?
    get() = basicDisplays?.filterNotNull()

/** A nudge's title is its labels. */
val RewardItem.NudgeItem.title: List<DisplayText?>?
    get() = labels

/** A nudge's image is its tag image. */
val RewardItem.NudgeItem.image: ImageInfo?
    get() = tag

/** A nudge's amount is its values. */
val RewardItem.NudgeItem.amount: List<DisplayText?>?
    get() = values

/** A landing button's colour is its background colour. */
val RewardItem.LandingItem.color: String?
    get() = backGroundColor

/** The image's URL. */
val ImageInfo.url: String?
    get() = getUrl()

/** The image's alternative text, read out as its content description. */
val ImageInfo.contentDescription: String?
    get() = getAltText()

/** An image for [ImageText] from a URL and its content description. */
fun ImageData(url: String?, contentDescription: String?): ImageData =
    ImageData(imageUrl = url, imageIconContentDescription = contentDescription)

/** Draws a nudge row for each nudge there is; a null nudge draws nothing. */
@Composable
fun NudgeRow(
    modifier: Modifier,
    nudge: RewardNudge?,
    onClick: (RewardNudge) -> Unit,
) {
    if (nudge != null) {
        NudgeRow(modifier = modifier, nudge = nudge, onClick = onClick)
    }
}

/**
 * The item page's badge row with its size given in dp as plain numbers: the badge is [maxHeight]
 * across and its touch area adds [maxBadgePadding]; [color] rims the badge.
 */
@Composable
fun TitleBadgeRow(
    onClickBadge: () -> Unit,
    modifier: Modifier,
    maxHeight: Float,
    maxBadgePadding: Float,
    color: Color,
) {
    TitleBadgeRow(
        onClick = onClickBadge,
        modifier = modifier,
        vipBadgeSize = maxHeight.dp,
        touchSize = (maxHeight + maxBadgePadding).dp,
        vipBadgeColor = color,
    )
}
