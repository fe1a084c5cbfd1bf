/*
 * Abstract base for fragments that passes its layout, list, refresh, empty-state, progress and
 * header ids and its paging flag unchanged to MageFragmentHilt. Subclasses choose the view model
 * through VM, and view creation is left to the superclass.
 */
package com.ebay.kr.ralmelix.common

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.ebay.kr.mage.arch.MageFragmentHilt

abstract class RalmelixLogFragmentHilt<VM : ViewModel> : MageFragmentHilt<VM> {
    constructor(
        layoutResId: Int,
        recyclerViewId: Int?,
        swipeRefreshId: Int?,
        emptyViewId: Int?,
        progressBarId: Int?,
        isPagingEnabled: Boolean,
        customSwipeRefreshId: Int?,
        headerLayoutId: Int?,
    ) : super(
        layoutResId,
        recyclerViewId,
        swipeRefreshId,
        emptyViewId,
        progressBarId,
        isPagingEnabled,
        customSwipeRefreshId,
        headerLayoutId,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view is ViewGroup) {
        }
    }
}
