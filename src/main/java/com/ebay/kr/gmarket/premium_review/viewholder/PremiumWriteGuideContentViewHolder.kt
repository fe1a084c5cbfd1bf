/*
 * Binds one ContentItem into the premium_write_guide_content layout, as the row type of the nested
 * list in PremiumWriteGuideViewHolder.
 */
package com.ebay.kr.gmarket.premium_review.viewholder

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PremiumWriteGuideContentBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import fenroria.ContentItem

class PremiumWriteGuideContentViewHolder(parent: ViewGroup) :
    BindingViewHolder<ContentItem, PremiumWriteGuideContentBinding>(parent, R.layout.premium_write_guide_content) {
    
    /**
     * The binding is made lazily from itemView; if bind returns null, bindItem does nothing.
     */
    override val binding: PremiumWriteGuideContentBinding? by lazy { DataBindingUtil.bind(itemView) }

    override fun bindItem(item: ContentItem) {
        binding?.data = item
    }
}
