/*
 * Binds one service chip through data binding. The layout gets its lifecycle owner once in init,
 * then on every bind it receives the chip item and the shared interaction handler.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ServiceChipFilterItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder

class ServiceChipFilterItemViewHolder(
    val parentView: ViewGroup,
    val lifecycleOwner: LifecycleOwner,
    private val interactionHandler: ServiceChipInteractionHandler
) : MageViewHolder<ServiceChipItem>(parentView, R.layout.service_chip_filter_item) {

    private val binding: ServiceChipFilterItemBinding? by lazy {
        DataBindingUtil.bind(itemView)
    }

    init {
        binding?.lifecycleOwner = lifecycleOwner
    }

    override fun bindItem(item: ServiceChipItem) {
        binding?.apply {
            setData(item)
            setInteractionHandler(interactionHandler)
            // Applies the bindings at once so a recycled row does not briefly show the previous
            // chip.
            executePendingBindings()
        }
    }
}
