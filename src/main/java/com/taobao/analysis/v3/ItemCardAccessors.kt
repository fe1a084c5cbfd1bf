package com.taobao.analysis.v3

import app.home.model2.GroupItem
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/*
 * The home item card's and its group items' fields under the getter names ComposeUiUtils calls
 * them by (as Java sees the Kotlin properties).
 */

internal fun ItemCard.getTagImageAltText(): String? = tagImageAltText

internal fun ItemCard.getTagImageUrl(): String? = tagImageUrl

internal fun ItemCard.getItemName(): String? = itemName

internal fun ItemCard.getImageUrl(): String? = imageUrl

internal fun ItemCard.getItemPriceType(): ItemPriceType? = itemPriceType

internal fun ItemCard.getGroupItems(): List<GroupItem>? = groupItems

internal fun ItemCard.getItemUrl(): String? = itemUrl

internal fun ItemCard.getUts(): UTSTrackingDataV2? = uts

internal fun ItemCard.getImpressionUts(): UTSTrackingDataV2? = impressionUts

internal fun ItemCard.getATracking(): ATrackingData? = aTracking

/** A group item's label texts: its goods name. */
internal fun GroupItem.getTexts(): List<String?>? = listOf(gdNm)

/** A group item's link: its item page. */
internal fun GroupItem.getUrl(): String? = itemUrl

/** The sold-out flag, called as a function by ComposeUiUtils.createItemViewData. */
internal fun ItemCard.isSoldOut(): Boolean = isSoldOut
