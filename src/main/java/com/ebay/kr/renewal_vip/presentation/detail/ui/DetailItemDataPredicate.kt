/*
 * Tests whether a list item is DetailItemData, returning false for null or any other type, so it
 * can pick those items out of a mixed list.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.renewal_vip.presentation.detail.data.DetailItemData

class DetailItemDataPredicate : Function1<ListItem<*>?, Boolean> {
    override fun invoke(item: ListItem<*>?): Boolean {
        if (item is DetailItemData) {
            return true
        }
        return false
    }
}
