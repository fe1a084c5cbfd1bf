/*
 * Shows the corner home's closing notice in the shared row layout's sub text view, hidden when the
 * text is null or empty; the title is left unset.
 */
package com.ebay.kr.smiledelivery.home.viewholders

import android.view.ViewGroup
import com.ebay.kr.smiledelivery.home.data.CornerFooterData
import com.ebay.kr.smiledelivery.home.viewmodels.WelmeTecCornerHomeViewModel

/** The corner home's last row: its notice text. */
class CornerFooterViewHolder(parent: ViewGroup, viewModel: WelmeTecCornerHomeViewModel) :
    CornerRowViewHolder<CornerFooterData>(parent, viewModel) {

    override fun bind(item: CornerFooterData) {
        showText(subTitle, item.text)
    }
}
