/*
 * Exposes a button's click as an accessibility custom action on its row view, but only while the
 * cart button is visible.
 */
package com.ebay.kr.main.domain.search.util

import android.view.View
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.common.AccessibilityAction
import com.ebay.kr.mage.common.setCustomActions

object AddCartCustomActionUtils {
    fun setCustomAction(itemView: View, btn: View, cartVisible: Boolean) {
        val actions = mutableListOf<AccessibilityAction>().apply {
            if(cartVisible) {
                add(
                    AccessibilityAction(btn.id, itemView.context.getString(R.string.search_product_add_cart)) {
                        btn.performClick()
                    }
                )
            }
        }
        // This is applied even when the list is empty, so a hidden cart passes no actions at all.
        itemView.setCustomActions(actions)
    }
}
