package com.ebay.kr.main.domain.search.result.viewholders.deal

import app.listing.CommonItemInfo
import app.listing.ItemCardSuperDealViewModelData
import app.listing.PriceInfo
import app.listing.Score
import app.listing.TrackedLinkData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.mage.ui.common.DisplayText

/*
 * The super deal card's data under the getter names DealViewHolder reads it by (its Kotlin calls
 * them as functions; the models keep their properties): the common item info with its price,
 * score and tags, the card's deal tag, hooking tag and event tags.
 */

fun ItemCardGeneralViewModelData.getCommonItemInfo(): CommonItemInfo? = commonItemInfo

fun ItemCardGeneralViewModelData.getSoldOut(): Boolean? = isSoldOut

fun ItemCardGeneralViewModelData.getEventTags(): List<ItemCardGeneralViewModelData.EventTagElement>? = eventTags

fun ItemCardSuperDealViewModelData.getSuperDealTag() = superDealTag

fun ItemCardSuperDealViewModelData.getHookingTag(): List<DisplayText>? = hookingTag

fun CommonItemInfo.getPrice(): PriceInfo? = price

fun CommonItemInfo.getScore(): Score? = score

fun CommonItemInfo.getTags(): List<String>? = tags

fun PriceInfo.getDiscountRate(): String? = discountRate

fun Score.getPayCount(): TrackedLinkData? = payCount

fun Score.getPayCountPrefix(): String? = payCountPrefix

fun TrackedLinkData.getText(): String? = text

/** An event tag's text (its tag text), as the card's description shows it. */
val ItemCardGeneralViewModelData.EventTagElement.text: String?
    get() = tagText

/**
 * The price block an expired time deal shows in place of its price (the deal's end message): the
 * deal card's ItemInfo, DealItemInfo, under the name DealViewHolder gives it.
 */
typealias DealTextItemCompact = DealItemInfo

/** Whether the tag is a time deal ([ThemeDealTag.isTimeDeal]), as the gallery card reads it. */
val com.ebay.kr.main.domain.search.result.data.ThemeDealTag.isTimeDeal: Boolean
    get() = isTimeDeal()

/** Whether the tag's deal time has run out ([ThemeDealTag.isDealExpired]), as the gallery card reads it. */
val com.ebay.kr.main.domain.search.result.data.ThemeDealTag.isDealExpired: Boolean
    get() = isDealExpired()

/** An event tag's text (its tag text), as the gallery card's coupon text shows it. */
val ItemCardGeneralViewModelData.EventTagElement.eventName: String?
    get() = tagText
