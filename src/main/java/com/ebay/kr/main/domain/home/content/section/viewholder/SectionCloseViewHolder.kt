/*
 * Renders a section header row with a fixed title, description and button label from string
 * resources, whatever the item holds. A tap on the button asks RalmelixMainViewModel to close the
 * section. The binding is created lazily from itemView the first time bindItem touches it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SectionCloseViewHolderBinding
import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.SectionCloseData

class SectionCloseViewHolder(
    parent: ViewGroup,
    private val mainViewModel: RalmelixMainViewModel
) : BindingViewHolder<SectionCloseData, SectionCloseViewHolderBinding>(parent, R.layout.section_close_view_holder) {

    private val bindingLazy = lazy {
        SectionCloseViewHolderBinding.bind(itemView)
    }

    override val binding: SectionCloseViewHolderBinding
        get() = bindingLazy.value

    override fun bindItem(item: SectionCloseData) {
        binding.apply {
            tvTitle.text = context.getString(R.string.recently_viewed_used_content_header_title)
            tvDescription.text = context.getString(R.string.recently_viewed_used_content_header_description)
            btnAction.apply {
                setTitle(this@SectionCloseViewHolder.context.getString(R.string.recently_viewed_used_content_close_btn_text))
                // The listener is set again on each bind and replaces the earlier one, so only one
                // close call fires per tap.
                setOnClickListener(this@SectionCloseViewHolder::onClick)
            }
        }
    }

    override fun onClick(view: View) {
        // The clicked view is ignored; any tap on the button closes the section.
        mainViewModel.closeSection()
    }
}
