/*
 * Binds one mini-filter option into a row. The option's type picks radio or checkbox styling and
 * the matching accessibility delegate. The title, subtitle and image URL then decide whether the
 * row shows plain text, text with an arrow span, or an icon. The checked field is shared by
 * bindItem, the click listener and both delegates. After the text is set, a posted updateHeight
 * call sizes the row from the title's laid-out line count.
 */
package com.ebay.kr.main.domain.search.filter.viewholders.minifilter

import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.RadioButton
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniFilterConditionItemBinding
import filter.MiniFilterConditionItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.data.MiniFilterType
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.ui.widget.ArrowImageSpan

class MiniFilterConditionItemViewHolder(val parentView: ViewGroup, val srpViewModel: SrpViewModel, val filterViewModel: FilterViewModel) : MageViewHolder<MiniFilterConditionItem>(parentView, R.layout.mini_filter_condition_item)  {

    /**
     * Holds the selection that the accessibility delegates report. It is set from
     * option.isSelected on each bind and flipped on each click, but left untouched when the item
     * has no option.
     */
    private var checked = false

    private val binding : MiniFilterConditionItemBinding by lazy { MiniFilterConditionItemBinding.bind(itemView) }

    /**
     * Resolved once per holder and used both to detect "view more" subtitles and as the span text,
     * so detection and the rendered label always use the same string.
     */
    private val moreText = context.getString(R.string.green_book_view_more)
    override fun bindItem(item: MiniFilterConditionItem) {
        // Cleared first so a recycled row does not keep the previous item's selected look when
        // this item has no option.
        binding.selectorView.isSelected = false
        // Category and Price codes get single-choice radio semantics; every other type gets
        // checkbox semantics.
        if (item.type == MiniFilterType.Category.code || item.type == MiniFilterType.Price.code) {
            binding.root.setAccessibilityDelegate(radioDelegate)
            binding.selectorView.setBackgroundResource(R.drawable.mini_filter_single_radio_item_selector)
        } else {
            binding.root.setAccessibilityDelegate(checkBoxDelegate)
            binding.selectorView.setBackgroundResource(R.drawable.mini_filter_depth_checkbox_item_selector)
        }
        item.option?.let { option ->
            this.checked = option.isSelected
            binding.selectorView.isSelected = checked
            // TalkBack reads altText in preference to the visible title text; a missing subtitle
            // contributes an empty string.
            binding.root.contentDescription = "${option.title?.altText ?: option.title?.text} ${option.subTitle?.text ?: ""}"
            if (option.subTitle != null) {
                if (option.subTitle?.text?.contains(moreText) == true) {
                    // "View more" entries show the label followed by an arrow icon span
                    binding.subTitleText.visibility = View.GONE
                    val span = ArrowImageSpan(context, R.drawable.icon_arrow_right_normal)
                    val categoryName = option.title?.text ?: ""
                    val textWithSymbol = "${categoryName} ${moreText}"
                    val spannableString = SpannableString(textWithSymbol)

                    // The span covers exactly the moreText part. With a 5-character title and a
                    // 4-character moreText, the string has 10 characters and the span runs from 6
                    // to 10, skipping the space at index 5.
                    spannableString.setSpan(
                        span,
                        categoryName.length + 1,
                        categoryName.length + 1 + moreText.length,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.titleText.text = spannableString
                } else {
                    binding.titleText.text = option.title?.text
                    binding.subTitleText.text = option.subTitle?.text
                    binding.subTitleText.visibility = View.VISIBLE
                }
            } else {
                binding.titleText.text = option.title?.text
                // An image URL swaps the text title for an icon; the two visibilities are always
                // opposite.
                binding.titleText.visibility = if (option.title?.imageUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
                binding.iconImage.visibility = if (option.title?.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (option.title?.imageUrl.isNullOrEmpty().not()) {
                    binding.iconImage.displayImage(option.title?.imageUrl)
                }
                binding.subTitleText.visibility = View.GONE
            }
            // Flips checked for accessibility, reports the click through sendUTSClickPelvaTor and
            // sends a filter click event with the title; selectorView is not changed here.
            binding.root.setOnClickListener {
                this.checked = !checked
                srpViewModel.sendUTSClickPelvaTor(it, option.title)
                srpViewModel.sendEvent(SrpEvent.createFilterClickEvent(option.title, true))
            }
        }
        // Posted to the title view so it runs after layout, since lineCount is 0 until the text
        // has been laid out.
        binding.titleText.post {
            updateHeight(item, binding, this)
        }
    }

    /**
     * Reads checked when the node info is built rather than at bind time, so a click that flips
     * checked shows up the next time accessibility queries the row.
     */
    private val radioDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = RadioButton::class.java.name
            info.isCheckable = true
            info.isChecked = this@MiniFilterConditionItemViewHolder.checked
        }
    }

    private val checkBoxDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = CheckBox::class.java.name
            info.isCheckable = true
            info.isChecked = this@MiniFilterConditionItemViewHolder.checked
        }
    }

    companion object {
        // Sizes the item by the rendered line count of the title once it has been laid out
        private fun updateHeight(item: MiniFilterConditionItem, binding: MiniFilterConditionItemBinding, viewHolder: MiniFilterConditionItemViewHolder) {
            item.option?.let { option ->
                if (option.subTitle != null) {
                    // For "view more" rows, three laid-out lines get the two-line height and any
                    // other count gets the one-line height.
                    binding.root.layoutParams.height = if (option.subTitle?.text?.contains(viewHolder.moreText) == true) {
                        if (binding.titleText.lineCount == 3) {
                            viewHolder.context.resources?.getDimension(R.dimen.mini_filter_condition_item_tall_two_line)?.toInt() ?: 0
                        } else {
                            viewHolder.context.resources?.getDimension(R.dimen.mini_filter_condition_item_tall_one_line)?.toInt() ?: 0
                        }
                    } else {
                        // For regular subtitle rows, one or two title lines map to the one-line
                        // and two-line dimensions, and any other count yields 0. Rows without a
                        // subtitle keep their current height.
                        when(binding.titleText.lineCount) {
                            1 -> viewHolder.context.resources?.getDimension(R.dimen.mini_filter_condition_item_tall_one_line)?.toInt() ?: 0
                            2 -> viewHolder.context.resources?.getDimension(R.dimen.mini_filter_condition_item_tall_two_line)?.toInt() ?: 0
                            else -> 0
                        }
                    }
                }
            }
        }
    }
}
