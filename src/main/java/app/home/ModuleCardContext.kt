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

/**
 * The card context as the module card state builds it (BroadcastCardState): the scale its layout
 * picks, the module's [title] and [key], the item image [ratio] and whether it is a deal module.
 * The compiled call hands them on in the constructor's order, so the title and key take the two
 * theme slots. (The title is taken as any text, so this differs from the constructor's signature.)
 */
fun ModuleCardContext(
    itemScaleType: ItemScaleType,
    title: CharSequence?,
    key: String?,
    ratio: Float?,
    isDealV2: Boolean,
): ModuleCardContext = ModuleCardContext(
    defaultItemScaleType = itemScaleType,
    moduleThemeColor = title?.toString(),
    sectionThemeColor = key,
    moduleItemImageRatio = ratio,
    isDealCard = isDealV2,
)
