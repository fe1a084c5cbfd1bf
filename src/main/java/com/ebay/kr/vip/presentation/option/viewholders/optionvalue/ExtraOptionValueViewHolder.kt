/*
 * Binds one extra-option value row. The enabled and selected state come from the item. A click
 * sends tracking with the item's one-based position and then asks the view model to select the
 * value. Each detail line is shown only when its text is non-empty. The first row sends a delayed
 * accessibility event after binding.
 */
package com.ebay.kr.vip.presentation.option.viewholders.optionvalue

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExtraOptionValueBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionValueItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

class ExtraOptionValueViewHolder(
	parent: ViewGroup,
	val viewModel: ItemOptionViewModel,
) : MageViewHolder<ExtraOptionValueItem>(parent, R.layout.extra_option_value) {

	@Suppress("PrivatePropertyName", "SpellCheckingInspection")
	private val binding by lazy {
		ExtraOptionValueBinding.bind(
			itemView
		)
	}
	private val container = binding.container
	private val valueText = binding.valueText
	private val firstDetailText = binding.firstDetailText
	private val secondDetailText = binding.secondDetailText
	private val secondDetailRow = binding.secondDetailRow
	private val extraText = binding.extraText

	override fun bindItem(item: ExtraOptionValueItem) {
		// A disabled container does not deliver taps, so selectExtraOptionValue is not reached for
		// disabled values.
		container.isEnabled = !item.isDisabled
		container.isSelected = item.isSelected
		// Tracking Children Main Options
		container.setOnClickListener {
			it.sendTracking(
				clkCode = "200012392", params = viewModel.getTrackingParams().apply {
					// This uses item.position, not layoutPosition; for example, position 0 sends
					// "1".
					put("asn", (item.position + 1).toString())
				}
			)
			viewModel.selectExtraOptionValue(item)
		}
		valueText.text = item.value
		valueText.contentDescription = item.value
		if (item.firstDetail.isNotEmpty()) {
			firstDetailText.text = item.firstDetail
			firstDetailText.contentDescription = item.firstDetail
			firstDetailText.visibility = View.VISIBLE
		} else {
			// GONE is set explicitly because holders are reused, and a row that showed a detail
			// would otherwise keep it.
			firstDetailText.visibility = View.GONE
		}
		if (item.secondDetail.isNotEmpty()) {
			secondDetailText.text = item.secondDetail
			secondDetailText.contentDescription = item.secondDetail
			// The second detail hides or shows its whole row, not only the text.
			secondDetailRow.visibility = View.VISIBLE
		} else {
			secondDetailRow.visibility = View.GONE
		}
		// Only the first row sends the event, 500 ms after binding.
		if (layoutPosition == 0) {
			itemView.sendAccessibilityEventDelay(delay = 500L)
		}
	}
}
