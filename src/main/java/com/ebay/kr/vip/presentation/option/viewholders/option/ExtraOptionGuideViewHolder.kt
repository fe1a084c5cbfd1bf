/*
 * Displays an ExtraOptionItem's guide text and copies it into the content description. When
 * attached at the top of the list, it also requests a delayed accessibility event.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExtraOptionGuideBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraOptionItem

class ExtraOptionGuideViewHolder(parent: ViewGroup) :
    MageViewHolder<ExtraOptionItem>(parent, R.layout.extra_option_guide) {

    private val binding by lazy { ExtraOptionGuideBinding.bind(itemView) }
    private val textView: TextView = binding.guideText

    override fun onItemAttached() {
        super.onItemAttached()
        // Only the row at layout position 0 sends the event, with 500 as descriptionTime.
        if (layoutPosition == 0) {
            itemView.sendAccessibilityEventDelay(descriptionTime = 500)
        }
    }

    override fun bindItem(item: ExtraOptionItem) {
        // A null displayTexts gives null, which clears both the text and its description.
        val text = item.displayTexts?.toCharSequence(itemView.context)
        textView.text = text
        //접근성
        textView.contentDescription = text
    }
}
