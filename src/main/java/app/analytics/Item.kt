/*
 * Carries one optional product entry and turns it into a Bundle keyed by the analytics item
 * parameter names.
 */
package app.analytics

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * 这里的属性名称要和 firebase 对齐
 */
data class Item(
    val affiliation: String?,
    val itemCategory1: String?,
    val itemCategory2: String?,
    val itemCategory3: String?,
    val itemId: String?,
    val itemName: String?,
    val price: Int?,
    val quantity: Int?,
) {
    /**
     * Every key is always present: a null string becomes "default", a null price 0 and a null
     * quantity 1, so an all-null Item yields price 0 and quantity 1. itemCategory1 goes under the
     * unsuffixed key item_category.
     */
    fun toBundle(): Bundle {
        return bundleOf(
            "affiliation" to (affiliation ?: "default"),
            "item_category" to (itemCategory1 ?: "default"),
            "item_category2" to (itemCategory2 ?: "default"),
            "item_category3" to (itemCategory3 ?: "default"),
            "item_id" to (itemId ?: "default"),
            "item_name" to (itemName ?: "default"),
            "price" to (price ?: 0),
            "quantity" to (quantity ?: 1),
        )
    }
}
