package com.ebay.kr.main.domain.search.filter.viewholders.subsort

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SubSortAllBinding
import com.ebay.kr.main.domain.search.filter.data.SubSortAllItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/**
 * SRP 상세 필터의 "전체" 정렬 아이템을 바인딩하는 ViewHolder.
 * - 레이아웃: `sub_sort_all.xml`, DataBinding(`SubSortAllBinding`)을 통해 `data`(SubSortAllItem), `selected`(Boolean)를 세팅한다.
 * - 클릭 동작:
 *   - UT 전송: `srpViewModel.sendUTSClickPelvaTor(...)`로 클릭 이벤트 전송(팩토리 사용하지 않음).
 *   - 이벤트 전달: `SrpEvent.clickUxElement(...)` 이벤트를 `sendEvent`로 전달.
 * - 선택 상태: 아이템의 `currentValue`와 `sortItem.sortValue`를 비교해 `selected` 값을 계산한다.
 */
class SubSortAllViewHolder(
    parent: ViewGroup,
    val srpViewModel: SrpViewModel
) : MageViewHolder<SubSortAllItem>(parent, R.layout.sub_sort_all) {
    private val bindingLazy = lazy { DataBindingUtil.bind<SubSortAllBinding>(itemView) }
    private val binding by bindingLazy

    override fun bindItem(item: SubSortAllItem) {
        // DataBindingUtil.bind may return null; then nothing is bound and no click listener is
        // set.
        binding?.apply {
            data = item
            // Kotlin == treats two nulls as equal, so a missing sortItem matches a null
            // currentValue and shows as selected.
            selected = item.currentValue == item.sortItem?.sortValue
            // The listener is replaced on each bind and captures this item's sortKey; the log is
            // sent before the event.
            root.setOnClickListener { view ->
                srpViewModel.sendUTSClickPelvaTor(view, item.sortItem?.sortKey)
                srpViewModel.sendEvent(SrpEvent.clickUxElement(item.sortItem?.sortKey))
            }
        }
    }
}
