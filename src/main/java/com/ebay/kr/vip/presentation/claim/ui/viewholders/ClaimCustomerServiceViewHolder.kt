/*
 * Binds a claim customer-service section to its data-binding layout and registers itself with the
 * binding so the layout can call onClickView.
 */
package com.ebay.kr.vip.presentation.claim.ui.viewholders

import action.ActionRegistry
import claim.ClaimCustomerService
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.HolderClaimCustomerServiceInfoSectionBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder

class ClaimCustomerServiceViewHolder(parent: ViewGroup) : BindingViewHolder<ClaimCustomerService, HolderClaimCustomerServiceInfoSectionBinding>(parent, R.layout.holder_claim_customer_service_info_section) {

    override val binding: HolderClaimCustomerServiceInfoSectionBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    init {
        // The binding is created lazily from itemView and may be null, in which case no click
        // wiring happens.
        binding?.setViewHolder(this)
    }

    override fun bindItem(item: ClaimCustomerService) {
        binding?.let {
            it.setData(item)
        }
    }

    override fun onClickView(view: View) {
        // Tracking may be null, in which case null click data is passed; the landing URL is opened
        // after the tracking call either way.
        val trackingItem = getItem().link.tracking
        view.sendTracking(trackingItem?.clickData)
        ActionRegistry.create(context, getItem().link.landingUrl).execute(context)
    }
}
