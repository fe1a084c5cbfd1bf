/*
 * Describes a search filter toolbar's state: the result count, the delivery toggles and the chosen
 * category, brands and price range. From these it derives whether results exist and how many
 * filters are applied.
 */
package com.ebay.kr.welmetec.search.model

import com.ebay.kr.ralmelix.welmetec.api.NewWelmeTecSearchResult
import com.ebay.kr.mage.common.extension.hasValue

data class WelmeTecFilterToolModel(
    val filterCount: String?,
    val applyFilter: Boolean,
    val isFreeDelivery: Boolean,
    val isDawnDelivery: Boolean = false,
    val isDawnDeliveryFilterAvailable: Boolean = false,
    val welmeTecNudge: NewWelmeTecSearchResult.WelmeTecNudge? = null,
    private val categoryCode: String? = null,
    private val brandCodes: ArrayList<String>? = null,
    private val maxPrice: Double = 0.0,
    private val minPrice: Double = 0.0,
    val isDawnDeliveryFirstTime: Boolean = false,
    val isAddressDisplayExist: Boolean = false,
) {
    /**
     * False for a null or empty count or the literal "0"; any other text, even non-numeric, counts
     * as having items.
     */
    val existItem: Boolean
        get() = !filterCount.isNullOrEmpty() && filterCount != "0"

    // Number of applied filters: delivery options, category, each brand and the price range
    val countShipFilter
        get() = run {
            var count = 0
            if (this.isFreeDelivery) count += 1
            if (isDawnDelivery) count += 1
            if (categoryCode.hasValue()) count += 1
            if (brandCodes != null) count += brandCodes.size
            // Either price bound above zero adds one; e.g. minPrice 0.0, maxPrice 5000.0, free
            // delivery and two brands give 4.
            if (minPrice > 0.0 || maxPrice > 0.0) {
                count++
            }
            count
        }
}
