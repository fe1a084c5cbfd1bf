package com.ebay.kr.vip.presentation.detail.data

import app.shop.viewdata.ItemListData
import app.shop.viewdata.TitleData
import app.spec.SpecItem
import com.ebay.kr.vip.data.ANNATrackingObject

data class EpinInfoItem(
    @Tf.b_2("title")
    val title: String,
    @Tf.b_2("minimumDisplayNum")
    val minimumDisplayNum: Int,
    @Tf.b_2("specs")
    val specs: List<Spec>,
    @Tf.b_2("description")
    val description: String,
    @Tf.b_2("foldTracking")
    val foldTracking: FoldButton,
    @Tf.b_2("tracking")
    override val tracking: ANNATrackingObject,
) : ItemListData {
    /**
     * Always false: contents never count as the same, even for equal items.
     */
    override fun isContentsSame(other: ItemListData): Boolean = false

    /**
     * Full data-class equality, so any differing field, tracking included, makes a different item.
     */
    override fun isItemsSame(other: ItemListData): Boolean = this == other

    data class FoldButton(
        @Tf.b_2("open")
        val open: ANNATrackingObject,
        @Tf.b_2("close")
        val close: ANNATrackingObject,
    )

    data class Spec(
        @Tf.b_2("title")
        override val title: String,
        @Tf.b_2("content")
        val content: String,
    ) : TitleData, SpecItem {
        /**
         * Each spec follows the same two rules as the enclosing item.
         */
        override fun isContentsSame(other: TitleData): Boolean = false

        override fun isItemsSame(other: TitleData): Boolean = this == other
    }
}
