package app.search.viewholder

import app.listing.CommonItemInfo
import app.listing.ItemCardWithCatalog
import app.listing.ItemListContainerViewModelData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData

/*
 * The search result rows of this package read their Kotlin data classes through Java-style
 * accessors (getItemCard(), isCartVisible(), ...). These extensions give those calls the data's
 * own properties.
 */

/** The catalog row's item card. */
fun ItemCardWithCatalog.getItemCard(): ItemCardGeneralViewModelData? = itemCard

/** The catalog row's catalog info. */
fun ItemCardWithCatalog.getCatalogInfo() = info

/** Whether the card's item is sold out ([ItemCardGeneralViewModelData.isSoldOut]). */
fun ItemCardGeneralViewModelData.getSoldOut(): Boolean? = isSoldOut

/** Whether the card shows its cart button. */
fun ItemCardGeneralViewModelData.isCartVisible(): Boolean = isCartVisible

/** The card's nudging signals (the block tags over its image). */
fun ItemCardGeneralViewModelData.getNudgingSignal() = nudgingSignal

/** The card's event tags. */
fun ItemCardGeneralViewModelData.getEventTags() = eventTags

/** The card's attribute tags. */
fun ItemCardGeneralViewModelData.getAttrTagList(): List<String>? = attrTagList

/** The item's price comparison. */
fun CommonItemInfo.getComparePrice() = comparePrice

/** The card's price comparison: its item's ([ItemCardGeneralViewModelData.commonItemInfo]). */
fun ItemCardGeneralViewModelData.getComparePrice(): app.listing.ComparePriceContainer? = commonItemInfo?.comparePrice

/** The comparison as the compare price container shows it (ComparePriceContainerLayout.setData takes it whole). */
fun app.listing.ComparePriceContainer.getDisplayData(): app.listing.ComparePriceContainer = this

/** The item's hooking tag texts. */
fun CommonItemInfo.getHookingTag() = hookingTag

/** The hooking tag's background colour. */
fun CommonItemInfo.getHookingTagBgColor(): String? = hookingTagBgColor

/** The simple-text banner's cards ([ItemListContainerViewModelData.itemCardList]). */
val ItemListContainerViewModelData.itemList
    get() = itemCardList

/** The simple-text banner's text under its cards: the container's title texts. */
fun ItemListContainerViewModelData.getBottomTextList() = title

/** Whether the card shows its broadcast time bar ([ItemCardGeneralViewModelData.isVisibleTimeBar]). */
val ItemCardGeneralViewModelData.isTimeBarVisible: Boolean
    get() = isVisibleTimeBar

/** The catalog's type, as its raw CatalogType value. */
fun com.ebay.kr.main.domain.search.result.data.CatalogInfo.getType(): Int? = type

/** The catalog's EPIN entries. */
fun com.ebay.kr.main.domain.search.result.data.CatalogInfo.getEpinInfoList() = epinInfoList

/** An EPIN entry's name link. */
fun app.listing.CatalogEpinInfo.getName() = name

/** An EPIN entry's value. */
fun app.listing.CatalogEpinInfo.getValue(): String? = value

/** An EPIN entry's sub value. */
fun app.listing.CatalogEpinInfo.getSubValue(): String? = subValue

/** The item's name link with its image: the item's own link ([CommonItemInfo.item]). */
val CommonItemInfo.itemName: app.listing.ImageItem?
    get() = item

/** The item's high-quality image address (ImageItem keeps the field private). */
val app.listing.ImageItem.imageHqUrl: String?
    get() = hqImageUrl

/** Gives a row item the exposure key data of the card it is shown in ([app.common.BaseExposableItem.exposureKeyData]). */
fun app.common.BaseExposableItem.setExposureKeyData(keyData: com.ebay.kr.mage.arch.data.ExposureKeyData?) {
    exposureKeyData = keyData
}
