/*
 * Renders the header row of an option group: a numbered title whose index prefix is bold, and an
 * image with rounded corners. A click anywhere on the row sends tracking and then notifies the
 * view model through onGroupItemNameClick. The first row also requests a delayed accessibility
 * event when attached.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.ViewGroup
import com.ebay.kr.common.extension.displayImage
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.GroupItemNameBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.ImageOptions
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.vip.presentation.option.viewmodels.GroupItemNameItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel

class GroupItemNameViewHolder(parent: ViewGroup, val viewModel: ItemOptionViewModel) :
    MageViewHolder<GroupItemNameItem>(parent, R.layout.group_item_name) {

    private val binding by lazy { GroupItemNameBinding.bind(itemView) }

    /**
     * The index is shown one-based, so index 0 formats the pattern with 1. The formatted prefix, a
     * space and the value are joined, and a bold span covers only the range from 0 to the prefix
     * length. If formatting or setSpan throws IllegalArgumentException, the method returns null.
     */
    private fun buildTitle(value: String, index: Int): SpannableString? {
        return try {
            val indexText = holderContext.getString(R.string.option_index_pattern, index + 1)
            SpannableString("$indexText $value").apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    indexText.length,
                    0
                )
            }
        } catch (e: IllegalArgumentException){
            null
        }
    }

    override fun onItemAttached() {
        super.onItemAttached()
        if (layoutPosition == 0) {
            itemView.sendAccessibilityEventDelay(descriptionTime = 500)
        }
    }

    override fun bindItem(item: GroupItemNameItem) {
        binding.let {
            it.titleText.text = buildTitle(item.value, item.index)
            it.titleText.contentDescription = buildTitle(item.value, item.index).toString()

            // The corner radius of 8 is passed to displayImage through ImageOptions.
            it.optionImage.displayImage(item.imageUrl, options = ImageOptions().withCornerRadius(8))
            it.optionImage.contentDescription = it.optionImage.context.getString(R.string.option_image_content_describe)
            // The listener is set again on every bind, so a recycled row keeps a single handler.
            itemView.setOnClickListener { view ->
                view.sendTracking(areaCode = "200004162")
                viewModel.onGroupItemNameClick()
            }
            //접근성
            it.nameLayout.contentDescription =
                itemView.context.getString(R.string.option_title_pattern, item.value)
        }
    }
}
