/*
 * Row data for the option list's error state. isStockExist is also passed to the base class as
 * spaceHidden.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import androidx.lifecycle.MutableLiveData
import app.diff2.DiffableItem
import com.ebay.kr.mage.arch.event.FetchStatus

data class OptionErrorData(
    val itemNo: String,
    val isStockExist: Boolean,
    val groupOptionFetchStatus: MutableLiveData<*>?,
) : OptionItemViewModelData(spaceHidden = isStockExist), DiffableItem {
    /**
     * Identity uses full data-class equality. If other is not an OptionErrorData, the cast throws.
     */
    override fun isItemsSame(other: Any): Boolean = this == other as OptionErrorData
    /**
     * This always returns false, so diffing rebinds this row whenever it stays in the list.
     */
    override fun isContentsSame(other: Any): Boolean = false
}
