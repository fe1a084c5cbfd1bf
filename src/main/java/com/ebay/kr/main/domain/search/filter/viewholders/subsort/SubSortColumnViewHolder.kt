/*
 * Hosts a nested vertical list of sort options inside a single row. init attaches the spacing
 * decoration, disables item animations and installs a lazily built adapter whose factory maps
 * SubSortColumnItem data to SubSortColumnItemViewHolder, sharing the same SrpViewModel. bindItem
 * pairs every sort option with the list's currentValue and submits the result to that adapter.
 */
package com.ebay.kr.main.domain.search.filter.viewholders.subsort

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.common.DividerItemDecoration
import com.ebay.kr.gmarket.databinding.SubSortColumnBinding
import com.ebay.kr.main.domain.search.filter.data.SubSortColumnItem
import com.ebay.kr.main.domain.search.filter.data.SubSortColumnList
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory

/**
 * SRP 상세 필터의 정렬 컬럼을 감싸는 컨테이너 ViewHolder.
 * - 레이아웃: `sub_sort_column.xml`, DataBinding(`SubSortColumnBinding`)로 RecyclerView를 관리한다.
 * - 리스트: 내부에 `SubSortColumnItemViewHolder`들을 포함하는 서브 `MageAdapter`를 초기화하고, 첫/마지막 아이템에 4dp 상하 여백을 주는 ItemDecoration을 붙인다.
 * - 바인딩: 전달받은 `SubSortColumnList`의 `sortItems`를 `SubSortColumnItem`으로 매핑해 서브 어댑터에 제출한다.
 * - 클릭 UT: 하위 아이템들이 `sendUTSClickPelvaTor(...)`와 `clickUxElement(...)`를 직접 처리하므로 컨테이너에서는 별도 UT 없음.
 */
class SubSortColumnViewHolder(
    parent: ViewGroup,
    val srpViewModel: SrpViewModel
) : MageViewHolder<SubSortColumnList>(parent, R.layout.sub_sort_column) {
    private val bindingLazy = lazy { SubSortColumnBinding.bind(itemView) }
    private val binding by bindingLazy
    /**
     * Adds 4dp above the first row and below the last, converted with the system density, so a
     * density of 3.0 gives 12px. Because of else-if, a single-row list gets only the top gap.
     */
    private val itemDecoration: RecyclerView.ItemDecoration = object : DividerItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            val dataSize = parent.adapter?.itemCount ?: 0
            if (pos == 0) {
                outRect.top = (4 * Resources.getSystem().displayMetrics.density).toInt()
            } else if (pos == dataSize - 1) {
                outRect.bottom = (4 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }
    private val columnAdapterLazy = lazy {
        MageAdapter(ViewHolderFactory().apply {
            addMapper(ListItem(SubSortColumnItemViewHolder::class, { data -> data is SubSortColumnItem }) {
                SubSortColumnItemViewHolder(it, srpViewModel)
            })
        })
    }
    private val columnListAdapter by columnAdapterLazy

    init {
        binding.recyclerView.apply {
            addItemDecoration(itemDecoration)
            // With no animator, resubmitting items swaps rows without change animations.
            itemAnimator = null
            adapter = columnListAdapter
        }
    }

    override fun bindItem(item: SubSortColumnList) {
        // When sortItems is null, setItems is not called and the previously shown options stay.
        item.sortItems?.map { sortItem -> SubSortColumnItem(sortItem, item.currentValue) }?.let { columnListAdapter.setItems(it) }
    }
}
