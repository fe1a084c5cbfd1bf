/*
 * Binds a plain option value row through data binding. The item is passed to the layout as its
 * data. A click on the value view sends tracking and asks the view model to select the value. The
 * first row sends a focus accessibility event 500 ms later.
 */
package com.ebay.kr.vip.presentation.option.viewholders.optionvalue

import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.OptionValueBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.OptionValueItem

class OptionValueViewHolder(
	parent: ViewGroup,
	val viewModel: ItemOptionViewModel,
) : MageViewHolder<OptionValueItem>(parent, R.layout.option_value) {
	/** The row as the value sheet builds it, with the sheet's view model. */
	constructor(parent: ViewGroup, fragment: com.ebay.kr.vip.presentation.option.OptionValueFragment) : this(parent, fragment.viewModel)

	/**
	 * DataBindingUtil.bind can return null, and in that case bindItem does nothing.
	 */
	val binding by lazy { DataBindingUtil.bind<OptionValueBinding>(itemView) }


	override fun bindItem(item: OptionValueItem) {
		binding?.let {
			it.data = item
			it.valueView.setOnClickListener { view ->
				view.sendTracking(clkCode = "200004167")
				viewModel.selectOptionValue(item)
			}

			if (layoutPosition == 0) {
				// The event is posted through valueView but sent from itemView as
				// TYPE_VIEW_FOCUSED, and only for layout position 0.
				it.valueView.postDelayed(Runnable {
					itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
				}, 500L)
			}
		}
	}

}
