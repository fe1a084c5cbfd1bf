/*
 * Binds one shipping option row. Its selected state and label come from the AddressClickListener
 * item, and a click asks the view model to select that shipping option. The first row sends an
 * accessibility event 500 ms after binding.
 */
package com.ebay.kr.vip.presentation.option.viewholders.optionvalue

import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ShippingOptionValueBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.vip.presentation.option.viewmodels.AddressClickListener
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

class ShippingOptionValueViewHolder(
	parent: ViewGroup,
	val viewModel: ItemOptionViewModel,
) : MageViewHolder<AddressClickListener>(parent, R.layout.shipping_option_value) {
	private val binding by lazy { ShippingOptionValueBinding.bind(itemView) }
	private val container = binding.container
	private val valueText = binding.valueText
	override fun bindItem(item: AddressClickListener) {
		container.isSelected = item.isSelected
		// Unlike the other value rows, this click sends no tracking.
		container.setOnClickListener {
			viewModel.selectShippingOption(item)
		}
		valueText.text = item.value
		valueText.contentDescription = item.value
		// Only layout position 0 sends the delayed event.
		if (layoutPosition == 0) {
			itemView.sendAccessibilityEventDelay(delay = 500L)
		}
	}
}
