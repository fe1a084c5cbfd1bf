/*
 * Type check for list items that returns true only for VipListItems.ContentItem instances; a null
 * item or any other type gives false.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import com.ebay.kr.mage.arch.list.ListItem
import model.VipListItems

class ContentItemPredicate : Function1<ListItem<*>?, Boolean> {
    override fun invoke(item: ListItem<*>?): Boolean {
        if (item is VipListItems.ContentItem) {
            return true
        }
        return false
    }
}
