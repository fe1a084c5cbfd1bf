/*
 * Shows the block for a search with no results. The title always comes from the holder's data.
 * Each of the two optional message lines is shown only when its text is non-empty, and is
 * otherwise removed from the layout.
 */
package com.ebay.kr.gmarket.welmetec.viewholders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.gmarket.databinding.SmileDeliveryNoSearchResultBinding
import com.ebay.kr.ralmelix.welmetec.viewdata.WelmeTecNoSearchResultViewData
import com.ebay.kr.gmarketui.common.viewholder.DataBindingViewHolder
import com.ebay.kr.welmetec.api.response.WelmeTecNoSearchResultModel

class WelmeTecNoSearchResultViewHolder constructor(parent: ViewGroup) :
    DataBindingViewHolder<WelmeTecNoSearchResultModel, WelmeTecNoSearchResultViewData, SmileDeliveryNoSearchResultBinding>(
        SmileDeliveryNoSearchResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) {
    override fun bindItem(item: WelmeTecNoSearchResultViewData) {

        // The texts are read from the model supplied by runOnData, not from item, which this
        // method never reads.
        runOnBinding { itemBinding ->
            runOnData { data ->
                itemBinding.tvTitle.text = data.title
                // TextUtils.isEmpty treats null and "" alike, and GONE frees the line's space.
                // VISIBLE is set again explicitly because an earlier bind may have hidden this
                // view.
                if (TextUtils.isEmpty(data.emptyText1)) {
                    itemBinding.tvEmptyText1.visibility = View.GONE
                } else {
                    itemBinding.tvEmptyText1.visibility = View.VISIBLE
                    itemBinding.tvEmptyText1.text = data.emptyText1
                }
                // The second line follows the same rule on its own, e.g. emptyText2 = null hides
                // only tvEmptyText2 and leaves tvEmptyText1 as set above.
                if (TextUtils.isEmpty(data.emptyText2)) {
                    itemBinding.tvEmptyText2.visibility = View.GONE
                } else {
                    itemBinding.tvEmptyText2.visibility = View.VISIBLE
                    itemBinding.tvEmptyText2.text = data.emptyText2
                }
            }
        }
    }

}
