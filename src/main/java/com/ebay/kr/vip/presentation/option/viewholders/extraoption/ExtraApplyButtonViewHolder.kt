/*
 * Renders the apply button row of the extra-option list. Each bind wires the button's click to the
 * shared view model's onApplyClick, and the bound item's data is never read.
 */
package com.ebay.kr.vip.presentation.option.viewholders.extraoption

import android.view.ViewGroup
import android.widget.Button
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExtraApplyButtonBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ApplyButtonItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

class ExtraApplyButtonViewHolder(parent: ViewGroup, val viewModel: ItemOptionViewModel): MageViewHolder<ApplyButtonItem>(parent, R.layout.extra_apply_button) {

    private val binding: ExtraApplyButtonBinding by lazy {
        ExtraApplyButtonBinding.bind(itemView)
    }
    /**
     * Reading the button at construction forces the lazy binding against the already-inflated item
     * view.
     */
    private val button: Button = binding.button

    override fun bindItem(item: ApplyButtonItem) {
        button.setOnClickListener { viewModel.onApplyClick() }
    }

}
