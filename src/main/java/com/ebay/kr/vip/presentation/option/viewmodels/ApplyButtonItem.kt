package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The apply button row that closes the extra option list.
 */
class ApplyButtonItem : ListItem<ApplyButtonItem> {
    override fun isItemsSame(target: ApplyButtonItem): Boolean = true

    override fun isContentsSame(target: ApplyButtonItem): Boolean = true
}
