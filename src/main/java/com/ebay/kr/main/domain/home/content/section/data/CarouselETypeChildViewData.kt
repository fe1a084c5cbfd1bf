/*
 * Wraps one card of the E-type carousel with its position, template code and theme colour, as a
 * list item that diffs and reports exposure.
 */
package com.ebay.kr.main.domain.home.content.section.data

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType

data class CarouselETypeChildViewData(
    val index: Int,
    val templateCode: ContentType,
    val data: ItemCard,
    val themeColor: String,
) : BaseExposableItem() {

    /**
     * Starts null and is set later; a change counts as new contents.
     */
    var normalGoods: GoodsWithCouponData.NormalGoods? = null

    /** Sets the card's exposure key ([exposureKeyData]) under the setter name its Kotlin callers write. */
    @JvmName("applyExposureKeyData")
    fun setExposureKeyData(keyData: com.ebay.kr.mage.arch.data.ExposureKeyData?) {
        exposureKeyData = keyData
    }

    override val exposure: AUTData? get() {
        return data.aTracking?.exposure
    }

    /**
     * The cast is unchecked, so other must be this type.
     */
    override fun isContentsSame(other: Any?): Boolean =
        (other as CarouselETypeChildViewData).let {
            data == it.data
                    && normalGoods == it.normalGoods
        }

    override fun isItemsSame(other: Any?): Boolean =
        (other as CarouselETypeChildViewData).let {
            // Identity is the index alone, even when the card data differ.
            index == it.index
        }
}
