package com.ebay.kr.syrotro.corner.tabs.fragment

import androidx.lifecycle.ViewModel
import com.ebay.kr.ralmelix.common.RalmelixLogFragmentHilt
import com.ebay.kr.syrotro.corner.tabs.ui.CornerTabActivityHolder
import com.ebay.kr.mage.arch.viewmodel.MageViewModel

abstract class SyroTroTabsBaseFragment<VM : ViewModel>(
    recyclerDataViewId: Int,
    swipeRefreshId: Int?,
    emptyViewId: Int?,
    progressBarId: Int?,
    loadingViewId: Int?,
    autoRefresh: Boolean,
    eventHandleKey: Int?,
    nullMessageResId: Int?
) : RalmelixLogFragmentHilt<VM>(
    recyclerDataViewId,
    swipeRefreshId,
    emptyViewId,
    progressBarId,
    loadingViewId,
    autoRefresh,
    eventHandleKey,
    nullMessageResId
) {
    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var tabDelegate: CornerTabActivityHolder

    override fun observeViewModel() {
        super.observeViewModel()
        // Only a MageViewModel with non-null pageLiveData is observed; each message (a text, not
        // the fetched page the view model also posts there) shows the empty view.
        getViewModel().takeIf { it is MageViewModel<*, *> }?.let {
            (it as MageViewModel<*, *>).pageLiveData?.observe(viewLifecycleOwner) { message ->
                (message as? String)?.let { showEmptyView(it) }
            }
        }
    }
}
