/*
 * Describes one hooking purchase row: its item scale type, an optional image, and one required
 * plus one optional text list.
 */
package hooking

import kotlinx.collections.immutable.ImmutableList

import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType

data class HomeHookingPurchaseItemData(
    @JvmField
    val itemScaleType: ItemScaleType,
    @JvmField
    val image: ImageComponentData?,
    @JvmField val text: ImmutableList<Any?>,
    @JvmField val text2: ImmutableList<Any?>?,
)
