/*
 * Gson-mapped spec list for an item: a title, a minimum display count, a list of title/content
 * specs, a description, and open/close tracking for folding, exposed as ItemListData.
 */
package com.ebay.kr.vip.presentation.detail.data

import app.shop.viewdata.ItemListData
import app.shop.viewdata.TitleData
import app.spec.SpecItem
import com.ebay.kr.vip.data.ANNATrackingObject

data class EpinInfoItem(
    @com.google.gson.annotations.SerializedName("title")
    val title: String,
    @com.google.gson.annotations.SerializedName("minimumDisplayNum")
    val minimumDisplayNum: Int,
    @com.google.gson.annotations.SerializedName("specs")
    val specs: List<Spec>,
    @com.google.gson.annotations.SerializedName("description")
    val description: String,
    @com.google.gson.annotations.SerializedName("foldTracking")
    val foldTracking: FoldButton,
    @com.google.gson.annotations.SerializedName("tracking")
    override val tracking: ANNATrackingObject,
) : ItemListData {
    /**
     * Always false, so any comparison reports changed contents. isItemsSame uses data-class
     * equality, which holds only when every field, specs and tracking included, is equal.
     */
    override fun isContentsSame(other: Any): Boolean = false

    override fun isItemsSame(other: Any): Boolean = this == other

    data class FoldButton(
        @com.google.gson.annotations.SerializedName("open")
        val open: ANNATrackingObject,
        @com.google.gson.annotations.SerializedName("close")
        val close: ANNATrackingObject,
    )

    data class Spec(
        @com.google.gson.annotations.SerializedName("title")
        override val title: String,
        @com.google.gson.annotations.SerializedName("content")
        val content: String,
    ) : TitleData, SpecItem {
        /**
         * Spec follows the same rule: contents never match, and items match only when title and
         * content are both equal.
         */
        override fun isContentsSame(other: Any): Boolean = false

        override fun isItemsSame(other: Any): Boolean = this == other
    }
}
