package com.ebay.kr.renewal_vip.presentation

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.diff2.GroupedAdapter
import com.ebay.kr.mage.arch.MageFragmentHilt
import com.ebay.kr.mage.arch.list.MageAdapter

/**
 * The renewal item page's list screens (the Q&A list): a [MageFragmentHilt] whose list shows
 * [ListItem][com.ebay.kr.mage.arch.list.ListItem] rows through the [MageAdapter] that
 * [createListAdapter] makes, instead of the base's grouped adapter. [onLoadFinished] runs each
 * time the view model's load ends (content or empty).
 */
abstract class ListFragmentHilt<VM : ViewModel>(
    @LayoutRes layoutId: Int,
    @IdRes recyclerViewId: Int?,
    @IdRes swipeRefreshId: Int?,
    @IdRes emptyViewId: Int?,
    @IdRes progressBarId: Int?,
    pagingEnabled: Boolean,
    @IdRes customSwipeRefreshId: Int?,
    @LayoutRes headerLayoutId: Int?,
) : MageFragmentHilt<VM>(
    layoutId, recyclerViewId, swipeRefreshId, emptyViewId, progressBarId, pagingEnabled,
    customSwipeRefreshId, headerLayoutId,
) {
    /** Made once per fragment by [createListAdapter] and kept across view recreation. */
    val listAdapter: MageAdapter by lazy { createListAdapter() }

    /** The fragment's view, null before onCreateView and after onDestroyView. */
    val rootView: View?
        get() = view

    protected abstract fun createListAdapter(): MageAdapter

    /** Runs when a load has finished, after the loading views are hidden. */
    protected open fun onLoadFinished() {
    }

    /** The base's grouped adapter stays empty: the list is given [listAdapter]. */
    override fun createAdapter(): GroupedAdapter = GroupedAdapter()

    override fun onRecyclerViewCreated(recyclerView: RecyclerView) {
        super.onRecyclerViewCreated(recyclerView)
        recyclerView.adapter = listAdapter
    }

    override fun hideLoading() {
        super.hideLoading()
        onLoadFinished()
    }
}
