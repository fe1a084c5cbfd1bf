/*
 * Abstract paging base that passes its layout, list, empty-state, progress, refresh and header ids
 * and its model-load flag unchanged to MagePagingFragmentHilt. Subclasses choose the view model
 * through VM, and view creation is left to the superclass.
 */
package com.ebay.kr.ralmelix.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.ebay.kr.mage.arch.MagePagingFragmentHilt

abstract class RalmelixLogPagingFragmentHilt<VM : ViewModel> : MagePagingFragmentHilt<VM> {
    constructor(
        layoutResId: Int,
        recyclerViewId: Int?,
        emptyViewId: Int?,
        progressBarId: Int?,
        isModelLoadEnabled: Boolean,
        swipeRefreshId: Int?,
        headerLayoutId: Int?,
    ) : super(
        layoutResId,
        recyclerViewId,
        emptyViewId,
        progressBarId,
        isModelLoadEnabled,
        swipeRefreshId,
        headerLayoutId,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view is ViewGroup) {
        }
    }
}
