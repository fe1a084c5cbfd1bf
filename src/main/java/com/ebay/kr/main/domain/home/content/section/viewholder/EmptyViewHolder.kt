/*
 * Binds an empty placeholder row. The binding is created lazily from itemView by DataBindingUtil
 * on first access, and bindItem does nothing with the item.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.EmptyBindingViewHolderBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.main.domain.home.content.section.data.EmptyData

class EmptyViewHolder(parent: ViewGroup) : BindingViewHolder<EmptyData, EmptyBindingViewHolderBinding>(parent, R.layout.empty_binding_view_holder) {

    private val bindingLazy = lazy {
        DataBindingUtil.bind<EmptyBindingViewHolderBinding>(itemView)
    }

    /**
     * Nullable because DataBindingUtil.bind returns null when the view was not inflated from a
     * data-binding layout.
     */
    override val binding: EmptyBindingViewHolderBinding?
        get() = bindingLazy.value

    override fun bindItem(item: EmptyData) {}
}
