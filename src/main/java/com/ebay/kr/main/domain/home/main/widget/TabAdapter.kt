package com.ebay.kr.main.domain.home.main.widget

import android.content.Context
import android.view.View
import com.ebay.kr.base.ui.list.BaseListAdapter
import com.ebay.kr.main.domain.home.main.viewmodels.HomeViewModel
import tab.TabItem

/**
 * The cells of the home tab strip (`HomeTabIndicator`): one [TabCell] a tab. [homeViewModel] is the
 * home screen's view model, which keeps the tabs' title image states.
 */
class TabAdapter(context: Context, val homeViewModel: HomeViewModel?) : BaseListAdapter<TabItem>(context) {

    override fun initCells() {
        addItemType(TabItem::class.java, TabCell::class.java)
    }

    /** Calls [listener] with the clicked view and its cell when a tab is clicked. */
    fun setOnItemClickListener(listener: (view: View, cell: TabCell) -> Unit) {
        setClickDelegate { view, cell -> (cell as? TabCell)?.let { listener(view, it) } }
    }
}
