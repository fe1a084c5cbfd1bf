/*
 * Shows a ClaimPrecautionItem by handing it to a data binding created lazily from the row view.
 * getBinding returns that same binding, so bindItem writes through it.
 */
package com.ebay.kr.vip.presentation.claim.ui.viewholders

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ListitemClaimPrecautionBinding
import com.ebay.kr.gmarketui.common.viewholder.TabAdapter
import claim.ClaimPrecautionItem

@StabilityInferred(parameters = 0)
class ClaimPrecautionViewHolder(parent: ViewGroup) : TabAdapter<ClaimPrecautionItem, ListitemClaimPrecautionBinding>(parent, R.layout.listitem_claim_precaution) {
    private val bindingLazy by lazy { DataBindingUtil.bind<ListitemClaimPrecautionBinding>(itemView) }

    override fun bindItem(item: ClaimPrecautionItem) {
        // When bind yields no binding, the item is simply not shown and no error is raised.
        getBinding()?.let{
            it.data = item
        }
    }

    override fun getBinding(): ListitemClaimPrecautionBinding? = bindingLazy
}
