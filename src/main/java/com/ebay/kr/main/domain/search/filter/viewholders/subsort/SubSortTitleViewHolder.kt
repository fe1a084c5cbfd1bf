package com.ebay.kr.main.domain.search.filter.viewholders.subsort

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SubSortTitleBinding
import com.ebay.kr.main.domain.search.filter.data.SubSortTitleItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/**
 * SRP 상세 필터의 정렬 타이틀 섹션을 바인딩하는 ViewHolder.
 * - 레이아웃: `sub_sort_title.xml`, DataBinding(`SubSortTitleBinding`)로 `data`(SubSortTitleItem)와 핸들러(`this`)를 바인딩한다.
 * - 클릭 동작:
 *   - UT 전송: `srpViewModel.sendUTSClickPelvaTor(view, item.headerData?.trackingItem)`로 클릭 이벤트를 로깅(팩토리 사용하지 않음).
 *   - 이벤트 전달: `srpViewModel.sendEvent(SrpEvent.clickSortTitle())`를 전달한다.
 */
class SubSortTitleViewHolder(
    parent: ViewGroup,
    val srpViewModel: SrpViewModel
) : MageViewHolder<SubSortTitleItem>(parent, R.layout.sub_sort_title) {
    private val bindingLazy = lazy { DataBindingUtil.bind<SubSortTitleBinding>(itemView) }
    private val binding by bindingLazy

    override fun bindItem(item: SubSortTitleItem) {
        binding?.apply {
            data = item
            // The layout's click binding calls onTitleClick through this handler variable.
            handler = this@SubSortTitleViewHolder
        }
    }

    /**
     * Called from the layout. The tracking log is sent before the sort-title event, using the
     * header's trackingItem, which may be null.
     */
    fun onTitleClick(view: View) {
        srpViewModel.sendUTSClickPelvaTor(view, item.headerData?.trackingItem)
        srpViewModel.sendEvent(SrpEvent.clickSortTitle())
    }
}
