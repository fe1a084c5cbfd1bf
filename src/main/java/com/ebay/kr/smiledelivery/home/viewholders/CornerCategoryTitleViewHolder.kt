/*
 * Shows a category block's title in the shared corner row layout's title view, hidden when the
 * title is null or empty; this row sets no other part and no tap.
 */
package com.ebay.kr.smiledelivery.home.viewholders

import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerCategoryTitleData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** The title row of a category's block. */
class CornerCategoryTitleViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerCategoryTitleData>(parent, viewModel) {

    override fun bind(item: CornerCategoryTitleData) {
        showText(title, item.title)
    }
}
