/*
 * A Gson-mapped best-ranking response that flattens into list rows: a Header-typed CornerBestItem,
 * then each received item with its position as rank, then a LoadingItem footer.
 */
package com.ebay.kr.homeshopping.corner.tabs.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import app.api.result.ResultAction
import filter.LoadingItem

data class CornerBestResult(
    @SerializedName("headerInfo")
    val headerInfo: ResultAction? = null,
    @SerializedName("syroTroBestItemList")
    val syroTroBestItemList: List<CornerBestItem>? = null
) {
    enum class BestType {
        Header, Item, Footer, Error
    }

    fun toUiItems(): List<ListItem<*>> {
        val result = mutableListOf<ListItem<*>>()

        // Header
        result.add(
            CornerBestItem().apply {
                type = CornerBestItem.Type.Header
            }
        )

        // A null list yields only the header and footer rows.
        syroTroBestItemList?.forEachIndexed { index, item ->
            //Item
            item.apply {
                // Rank is zero-based, so the third item gets 2. The item is changed in place, so
                // the source list keeps these ranks.
                rank = index
            }
            result.add(item)
        }

        // Footer
        result.add(LoadingItem())

        return result
    }
}
