/*
 * Binds a claim bullet-list section: the section data goes to the data-binding layout, and its
 * items go to a nested MageAdapter whose one mapper renders each ListItem with
 * ClaimListInfoItemViewHolder. The holder registers itself with the binding so the layout can call
 * onClickView, which sends the link's click tracking and then opens its landing URL.
 */
package com.ebay.kr.vip.presentation.claim.ui.viewholders

import action.ActionRegistry
import claim.ClaimBulletItems
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.HolderClaimBulletListInfoSectionBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.vip.presentation.claim.ui.viewholders.item.ClaimListInfoItemViewHolder

class ClaimBulletListInfoViewHolder(parent: ViewGroup) : BindingViewHolder<ClaimBulletItems, HolderClaimBulletListInfoSectionBinding>(parent, R.layout.holder_claim_bullet_list_info_section) {

    override val binding: HolderClaimBulletListInfoSectionBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    /**
     * Made once per holder and attached to the RecyclerView in init; the mapper matches only
     * ListItem instances.
     */
    private val childAdapter = MageAdapter(ViewHolderFactory().apply {
        addMapper(Mapper(ClaimListInfoItemViewHolder::class, { it is ListItem<*> }, { parent -> ClaimListInfoItemViewHolder(parent) }))
    })

    init {
        binding?.let {
            it.setViewHolder(this)

            it.recyclerView.adapter = childAdapter
        }
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clears the child list on recycle, so a reused holder does not keep the previous
        // section's items until the next bind.
        childAdapter.setItems(null)
    }

    override fun bindItem(item: ClaimBulletItems) {
        binding?.let {
            it.setData(item)
            childAdapter.setItems(item.items)
        }
    }

    override fun onClickView(view: View) {
        // A section without a link ignores the click; when the link has no tracking, null click
        // data is passed before navigation.
        val listItem = getItem().link ?: return
        view.sendTracking(listItem.tracking?.clickData)
        ActionRegistry.create(context, listItem.landingUrl).execute(context)
    }
}
