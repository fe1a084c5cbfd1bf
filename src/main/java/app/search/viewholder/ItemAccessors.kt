package app.search.viewholder

import app.analytics.events.ExposureKeyHolder
import app.listing.CommonItemInfo
import app.listing.ItemCardContainerViewModelData
import app.listing.ItemCardSuperDealViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.ebay.kr.main.domain.search.result.data.Title
import com.ebay.kr.mage.arch.data.ExposureKeyData

/*
 * The getter names the search result holders of this package call on Kotlin properties
 * (TitleViewHolder, BannerViewHolder, TourFinderItemViewHolder, ItemCardHolder, CompactCardHolder,
 * ItemCardViewHolder2): each returns the property unchanged.
 */

/** The item's exposure key ([ExposureKeyHolder.exposureKeyData]). */
fun ExposureKeyHolder.getExposureKeyData(): ExposureKeyData? = exposureKeyData

/** The container's item cards; null when the container or its list is absent. */
fun ItemCardContainerViewModelData?.getItemCardList(): List<ItemCardSuperDealViewModelData>? = this?.itemCardList

/** The container's title; null when the container or its title is absent. */
fun ItemCardContainerViewModelData?.getTitle(): Title? = this?.title

/** The title's tooltip text. */
fun Title.getTooltip(): String? = tooltip

/** Whether the card shows its play button ([ItemCardGeneralViewModelData.isVisiblePlayButton]). */
val ItemCardGeneralViewModelData.isPlayButtonVisible: Boolean
    get() = isVisiblePlayButton

/** The card's shared item info (item, price, tags, compare price). */
fun ItemCardGeneralViewModelData.getCommonItemInfo(): CommonItemInfo? = commonItemInfo

/** The card's nudging signal tags ([ItemCardGeneralViewModelData.nudgingSignal]). */
fun ItemCardGeneralViewModelData.getNudginSignal() = nudgingSignal
