/*
 * Declares what related-item view data must provide: the item, its index, thumbnail style, display
 * type and see-more flag, plus shared span constants and a default helper that adds a cart
 * accessibility action.
 */
package com.ebay.kr.gmarket.benchmarkable.vip.data.detail

import android.view.View
import com.ebay.kr.gmarket.benchmarkable.R
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface.ThumbnailStyle
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.setCustomActions
import relateditem.RelatedItemViewData

interface VipRelatedItemViewData : RelatedItemViewData {

    companion object {
        const val SPAN_DIVIDED_2 = 3
        const val SPAN_DIVIDED_3 = 2
        const val SPAN_DEFAULT = 6
    }

    fun isInSeeMore(): Boolean

    val data: RelatedItemData

    val index: Int

    val thumbnailStyle: ThumbnailStyle?

    val displayType: RelatedItemDisplayType

    // Exposes the cart button's click as a custom accessibility action on the item view
    fun addAccessibilityActions(itemView: View, btn: View, cartVisible: Boolean) {
        // When the cart is hidden this method sets nothing, so it leaves any custom actions
        // already on itemView unchanged.
        if (cartVisible) {
            val actions = mutableListOf<AccessibilityAction>()
            actions.add(
                AccessibilityAction(
                    btn.id,
                    itemView.context.getString(R.string.cart_accessibility_action)
                ) {
                    // The action reuses the button's view id and just fires the button's own click
                    // handler, so accessibility users get the same result as tapping the cart
                    // button.
                    btn.performClick()
                }
            )
            itemView.setCustomActions(actions)
        }
    }

}
