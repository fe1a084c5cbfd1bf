/*
 * Binds a claim info-list section: the section data goes to the data-binding layout and its items
 * to a nested MageAdapter that renders each ListItem with ClaimListInfoItemViewHolder.
 */
package com.ebay.kr.vip.presentation.claim.ui.viewholders

import claim.ClaimInfoItems
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.HolderClaimNumberListInfoSectionBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.vip.presentation.claim.ui.viewholders.item.ClaimListInfoItemViewHolder

class ClaimNumberListInfoViewHolder(parent: ViewGroup) : BindingViewHolder<ClaimInfoItems, HolderClaimNumberListInfoSectionBinding>(parent, R.layout.holder_claim_number_list_info_section) {

    override val binding: HolderClaimNumberListInfoSectionBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    private val childAdapter = MageAdapter(ViewHolderFactory().apply {
        addMapper(Mapper(ClaimListInfoItemViewHolder::class, { it is ListItem<*> }, { parent -> ClaimListInfoItemViewHolder(parent) }))
    })

    /**
     * Unlike the bullet-list holder, this one never calls setViewHolder and has no click handling
     * of its own.
     */
    init {
        binding?.let {
            it.recyclerView.adapter = childAdapter
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Dropping the child items on recycle means a reused holder shows no rows until bindItem
        // sets the next list.
        childAdapter.setItems(null)
    }

    override fun bindItem(item: ClaimInfoItems) {
        binding?.let {
            // Both steps sit inside the null check, so when the binding is null the child list
            // stays empty.
            it.setData(item)
            childAdapter.setItems(item.items)
        }
    }
}
