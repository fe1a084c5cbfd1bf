package app.home

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType

/**
 * Theme colors are kept as raw strings and are not parsed or checked here.
 */
data class ModuleCardContext(
    val defaultItemScaleType: ItemScaleType,
    val moduleThemeColor: String?,
    val sectionThemeColor: String?,
    val moduleItemImageRatio: Float?,
    val isDealCard: Boolean
)
