/*
 * Renders a refresh prompt row that reuses the close-section layout and binding, with its own
 * title, description, button label and a refresh icon. A tap on the button calls
 * ContentViewModel.refresh with reset set to true. The item's data is never read, and the binding
 * is created lazily from itemView on first use.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.SectionCloseViewHolderBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.SectionRefreshData
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel

class SectionRefreshViewHolder(
    parent: ViewGroup,
    private val viewModel: ContentViewModel
) : BindingViewHolder<SectionRefreshData, SectionCloseViewHolderBinding>(parent, R.layout.section_close_view_holder) {

    private val bindingLazy = lazy {
        SectionCloseViewHolderBinding.bind(itemView)
    }

    override val binding: SectionCloseViewHolderBinding
        get() = bindingLazy.value

    override fun bindItem(item: SectionRefreshData) {
        binding.apply {
            tvTitle.text = context.getString(R.string.recently_viewed_used_content_refresh_header_title)
            tvDescription.text = context.getString(R.string.recently_viewed_used_content_refresh_header_description)
            btnAction.apply {
                setTitle(this@SectionRefreshViewHolder.context.getString(R.string.recently_viewed_used_content_refresh_btn_text))
                // The left icon sets this row's button apart from the close button, which sets no
                // icon.
                setLeftIcon(R.drawable.ic_refresh)
                setOnClickListener(this@SectionRefreshViewHolder::onClick)
            }
        }
    }

    override fun onClick(view: View) {
        // The clicked view is ignored; each tap triggers a refresh with reset enabled.
        viewModel.refresh(reset = true)
    }
}
