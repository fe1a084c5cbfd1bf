/*
 * Binds the header that holds the new and used condition checks in the mini filter. The holder
 * passes both conditions and itself to the layout, and onClick picks the matching condition by
 * view id and sends its tracking events to SrpViewModel. This holder uses the generated bind
 * directly, so the binding is not nullable here.
 */
package com.ebay.kr.main.domain.search.filter.viewholders.minifilter

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterConditionHeaderBinding
import com.ebay.kr.main.domain.search.filter.data.MiniFilterConditionData
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel

class MiniFilterConditionHeaderViewHolder(
    parent: ViewGroup,
    val srpViewModel: SrpViewModel,
    val filterViewModel: FilterViewModel,
) : MageViewHolder<MiniFilterConditionData>(parent, R.layout.mini_filter_condition_header) {
    private val binding by lazy { MiniFilterConditionHeaderBinding.bind(itemView) }

    val parentView = parent

    override fun bindItem(item: MiniFilterConditionData) {
        binding.setNewCondition(item.newCondition)
        binding.setUsedCondition(item.usedCondition)

        binding.setHolder(this)
    }

    /**
     * Only sends tracking events, and any id other than the two checks is ignored. A missing
     * condition sends null utsData.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.check_new -> {
                srpViewModel.sendUTSClickPelvaTor(view, item.newCondition?.utsData)
                srpViewModel.sendEvent(SrpEvent.clickUxElement(item.newCondition?.utsData))
            }
            R.id.check_used -> {
                srpViewModel.sendUTSClickPelvaTor(view, item.usedCondition?.utsData)
                srpViewModel.sendEvent(SrpEvent.clickUxElement(item.usedCondition?.utsData))
            }
        }
    }
}
