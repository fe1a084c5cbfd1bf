package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.image5.ImageData
import app.model.ImageInfo
import app.entity.VipRelatedItemUiData
import app.model.ThumbnailObject
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.detail.data.AdditionalInfoItemData
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.RewardItem
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response
import kotlinx.collections.immutable.ImmutableList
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

/** The image's URL, as the popup rows name it. */
val ImageInfo.imageUrl: String?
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

/*
 * The item card's thumbnail (app.model.ThumbnailObject) keeps its parts private behind getters;
 * the carousel's item cards read them as properties.
 */

/** The thumbnail's main image. */
val ThumbnailObject.mainImage: ThumbnailObject.MainImage?
    get() = getMainImage()

/** The thumbnail's main image, as the related-item cards name it. */
val ThumbnailObject.imageInfo: ThumbnailObject.MainImage?
    get() = getMainImage()

/** The big smile day sale's image over the thumbnail. */
val ThumbnailObject.bigSmileDayImage: ImageInfo?
    get() = getBigSmileDayImage()

/** The thumbnail's top-left tag ([ThumbnailObject.getLeftTopTag]), as the item cards read it. */
val ThumbnailObject.leftTopTag: ThumbnailObject.Tag?
    get() = getLeftTopTag()

/** The cart or pick button on the thumbnail. */
val ThumbnailObject.actionButton: ThumbnailObject.ActionButton?
    get() = getActionButton()

/** The button's UTS tracking ([ThumbnailObject.ActionButton.getTracking]), whose click the item page sends. */
val ThumbnailObject.ActionButton.tracking: com.ebay.kr.vip.data.ANNATrackingObject?
    get() = getTracking()

/** The main image's URLs, the first shown. */
val ThumbnailObject.MainImage.imageUrls: List<String>?
    get() = getImageUrls()

/**
 * The item number the card writes on its action button before a click hands the button on; the
 * button keeps it as its extra value (BindThumbnailAction does the same).
 */
var ThumbnailObject.ActionButton.itemNo: String?
    get() = getExtraValue()
    set(value) {
        if (value != null) {
            setExtraValue(value)
        }
    }

/** The image's alternative text. */
val ImageInfo.altText: String?
    get() = getAltText()

/*
 * The item carousel section (VipItemCarousel2Response) under the names its composables use.
 */

/** The section's title label (prefix icon and texts). */
val VipItemCarousel2Response.flag: VipItemCarousel2Response.Title
    get() = title

/** The carousel title's texts. */
val VipItemCarousel2Response.Title.texts: List<DisplayText>?
    get() = value

/** The tab's button under its items, which opens the recommended items. */
val VipItemCarousel2Response.Tab.recommendItemView: VipItemCarousel2Response.BottomButton?
    get() = bottomButton

/** The bottom button's title texts. */
val VipItemCarousel2Response.BottomButton.title: List<DisplayText>?
    get() = basicDisplays

/** A horizontal list of ready-made item cards, scrolled by [state]. */
@Composable
fun ItemListSection(
    state: LazyListState,
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    items: ImmutableList<@Composable () -> Unit>,
) {
    LazyRow(
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = horizontalArrangement,
    ) {
        items(items.size) { index -> items[index]() }
    }
}

/** A related item's title: its name. */
val VipRelatedItemUiData.itemTitle: String
    get() = itemName

/*
 * An additional-info entry's data (AdditionalInfoItemData.Data, one shape for every entry type)
 * under the names the additional-info composables read.
 */

/** A label-value row's label texts. */
val AdditionalInfoItemData.Data.LabelValueContentData.label: List<DisplayText>
    get() = labels

/** A label-value row's value texts. */
val AdditionalInfoItemData.Data.LabelValueContentData.value: List<DisplayText>
    get() = values

/** The entry's title texts: its basic display texts. */
val AdditionalInfoItemData.Data.title: List<DisplayText>
    get() = basicDisplays

/** The entry's title spans: its basic display texts. */
val AdditionalInfoItemData.Data.titleSpans: List<DisplayText>
    get() = basicDisplays

/** A link's data tracking ([app.listing.TrackedLinkData.dataTracking]), as the same-item "more" row reads it (VipComposableAction kind 1). */
val app.listing.TrackedLinkData.trackingInfo: app.tracking5.DataTracking?
    get() = dataTracking

/** The data tracking's UTS part ([app.tracking5.DataTracking.getUtsData]). */
val app.tracking5.DataTracking.utsInfo: tracking.UtsData?
    get() = getUtsData()

/** The UTS data a tap sends: its click log data ([tracking.UtsData.clickUts]). */
val tracking.UtsData.trackingData: com.ebay.kr.montelena.data.UTSTrackingDataV2?
    get() = clickUts
