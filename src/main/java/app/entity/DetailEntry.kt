package app.entity

import com.ebay.kr.ralmelix.feature.vip.data.DetailSubSectionItemInfo

/**
 * One entry of an item-page sub-section: its kind and its data. A Kotlin interface (not Java) so
 * that its data-class implementers (vip's DetailSubSectionItemData, AdditionalDetailSubSectionItemData)
 * override it with properties; Java callers still call getData()/getType().
 */
interface DetailEntry {
    val data: DetailData

    val type: DetailSubSectionItemInfo.SubsectionKind
}
