package com.ebay.kr.main.domain.search.search.viewmodel

import app.listing.CommonItemInfo
import app.listing.TrackedLinkData
import app.search.ImageSearchResponse
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.welmetec.simpleoption.data.CartInfo

/*
 * The image search's view model reads the server's answer and its item cards through getters; these
 * hand it the fields of the Kotlin models it reads.
 */

fun ImageSearchResponse.getModuleTracking() = moduleTracking
fun ImageSearchResponse.getNoResultTracking() = noResultTracking
fun ImageSearchResponse.getResultErrorTracking() = resultErrorTracking
fun ImageSearchResponse.getSameItems() = sameItems
fun ImageSearchResponse.getSimilarItems() = similarItems
fun ImageSearchResponse.getRegionSessionId() = regionSessionId
fun ImageSearchResponse.getSessionId() = sessionId
fun ImageSearchResponse.getCurrentRegionInfo() = currentRegionInfo
fun ImageSearchResponse.getPageNumber() = pageNumber

/** Any result code but success (0) is an error. */
fun ImageSearchResponse.hasError(): Boolean = resultCode != 0

/** A split B item of the same product (bought by members only). */
fun ItemCardGeneralViewModelData.isSecondaryState(): Boolean = isSecondaryState
fun ItemCardGeneralViewModelData.isCartVisible(): Boolean = isCartVisible

/** Null when the item has no option flag (added at once), true when the option sheet opens. */
fun ItemCardGeneralViewModelData.getOptionVisible(): Boolean? = isOptionVisible
fun ItemCardGeneralViewModelData.getCommonItemInfo() = commonItemInfo
fun ItemCardGeneralViewModelData.getItemNo() = itemNo

/** The item's cart branch service; the image search's items carry none. */
fun ItemCardGeneralViewModelData.getSiteCode(): String? = null

fun CommonItemInfo.getBrand() = brand
fun CommonItemInfo.getItem() = item
fun TrackedLinkData.getText() = text
fun TrackedLinkData.getImageUrl() = imageUrl

val CartInfo.qtyInt: Int
    get() = getQtyInt()

/** Hands a tracking event to a screen's tracker (its [Initializer.initialize]). */
fun plugin.Initializer.processIntent(componentAction: plugin.ComponentAction, context: android.content.Context?) =
    initialize(componentAction, context)

/**
 * The exposure key of the rows made of one answer [item]: its hash in the group of its class, so
 * that the rows of one answer report each exposure once.
 */
fun exposureKeyDataOf(item: Any): com.ebay.kr.mage.arch.data.ExposureKeyData =
    com.ebay.kr.mage.arch.data.ExposureKeyData(item.hashCode(), item.javaClass.simpleName)
