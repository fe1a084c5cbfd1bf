/*
 * Shows one selectable option value as a button. Its availability sets the enabled state, the
 * selection, the text color and the background. A tap goes to
 * SimpleOptionViewModel.onOptionItemClick, which tracks the click and passes it to the option
 * manager.
 */
package com.ebay.kr.smiledelivery.simpleoption.viewholders

import viewdata.OptionItemViewData
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemOptionBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.smiledelivery.simpleoption.viewmodels.SimpleOptionViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import color.ColorHelper

class NewItemViewHolder(parent: ViewGroup,val viewModel: SimpleOptionViewModel) :
    MageViewHolder<OptionItemViewData>(parent, R.layout.item_option) {

    private val binding: ItemOptionBinding by lazy { ItemOptionBinding.bind(itemView) }

    override fun bindItem(item: OptionItemViewData) {
        with(binding) {
            btnOption.apply {
                // Stores the button's current width and height as Flexbox layout params under a
                // view tag, so code that lays it out in a Flexbox list can read them.
                setTag(
                    R.id.tag_layout_params,
                    FlexboxLayoutManager.LayoutParams(layoutParams.width, layoutParams.height),
                )
                isEnabled = item.isAvailable
                // An unavailable option never shows as selected, even if its data marks it
                // selected.
                isSelected = item.isAvailable && item.isSelected
                setOnClickListener { viewModel.onOptionItemClick(item) }
            }

            // Each bind sets both color and background in either branch, so a recycled view never
            // keeps the previous item's look.
            if (!item.isAvailable) {
                txtOption.setTextColor(ColorHelper.parseColor("#64222222"))
                btnOption.setBackgroundResource(R.drawable.bg_nth_simple_option_item_none)
            } else {
                txtOption.setTextColor(ContextCompat.getColor(context, R.color.color_585b64))
                btnOption.setBackgroundResource(R.drawable.bg_nth_simple_option_item_enable)
            }

            txtOption.text = item.value

        }
    }
}
