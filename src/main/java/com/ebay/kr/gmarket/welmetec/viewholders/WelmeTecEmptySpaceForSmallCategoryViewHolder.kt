/*
 * Holds a spacer row inflated from SmileDeliveryEmptySpaceForSmallCategoryBinding. The parent
 * supplies context and layout params but is not attached, because RecyclerView attaches the view
 * itself.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.SmileDeliveryEmptySpaceForSmallCategoryBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecEmptySpaceForSmallCategoryViewData
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder

class WelmeTecEmptySpaceForSmallCategoryViewHolder(parent: ViewGroup): BindingViewHolder<WelmeTecEmptySpaceForSmallCategoryViewData,
        SmileDeliveryEmptySpaceForSmallCategoryBinding>(
    SmileDeliveryEmptySpaceForSmallCategoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    /**
     * Nothing from the item is bound, so the row's look comes entirely from the layout.
     */
    override fun bindItem(item: WelmeTecEmptySpaceForSmallCategoryViewData) {

    }

}
