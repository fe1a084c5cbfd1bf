package com.ebay.kr.main.domain.search.filter.viewholders.subsort

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SubSortColumnItemBinding
import com.ebay.kr.main.domain.search.filter.data.SubSortColumnItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

/**
 * SRP 상세 필터에서 정렬 항목 하나를 바인딩하는 ViewHolder.
 * - 레이아웃: `sub_sort_column_item.xml`, DataBinding(`SubSortColumnItemBinding`)로 `data`(SubSortColumnItem), `selected`(Boolean)를 세팅한다.
 * - 클릭 동작:
 *   - UT 로그 전송: `srpViewModel.sendUTSClickPelvaTor(...)`로 클릭 이벤트를 전송한다(팩토리 사용하지 않음).
 *   - 이벤트 전달: `SrpEvent.clickUxElement(sortKey)` 이벤트를 `sendEvent`로 전달한다.
 * - 선택 상태: 아이템의 `currentValue`와 `sortItem.sortValue`를 비교해 `selected` 값을 계산한다.
 */
class SubSortColumnItemViewHolder(
    parent: ViewGroup,
    val srpViewModel: SrpViewModel
) : MageViewHolder<SubSortColumnItem>(parent, R.layout.sub_sort_column_item) {
    private val bindingLazy = lazy { DataBindingUtil.bind<SubSortColumnItemBinding>(itemView) }
    private val binding by bindingLazy

    override fun bindItem(item: SubSortColumnItem) {
        // A null binding from DataBindingUtil.bind skips both data binding and the click listener.
        binding?.apply {
            data = item
            // Selected when currentValue equals sortValue. Kotlin == also counts two nulls as
            // equal.
            selected = item.currentValue == item.sortItem?.sortValue
            // The listener is replaced on every bind and uses the sortKey of the item bound at
            // that time; the log goes before the event.
            root.setOnClickListener { view ->
                srpViewModel.sendUTSClickPelvaTor(view, item.sortItem?.sortKey)
                srpViewModel.sendEvent(SrpEvent.clickUxElement(item.sortItem?.sortKey))
            }
        }
    }
}
