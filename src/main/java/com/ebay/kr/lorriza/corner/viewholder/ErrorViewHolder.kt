/*
 * Shows an error message with an optional retry button whose tap calls the onClickRetryButton
 * callback supplied by whoever creates the holder.
 */
package com.ebay.kr.lorriza.corner.viewholder

import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ebay.kr.lorriza.corner.data.ErrorItem
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.BaseViewHolder
import com.ebay.kr.mage.arch.list.MageViewHolder

class ErrorViewHolder(
    parent: ViewGroup,
    private val onClickRetryButton: () -> Unit
) : MageViewHolder<ErrorItem>(parent, R.layout.base_view_holder) {

    private val binding by lazy {
        BaseViewHolder.bind(itemView)
    }

    override fun bindItem(item: ErrorItem) {
        binding.apply {
            messageText.text = item.message
            // Visibility is set on every bind, so a recycled holder does not keep the previous
            // item's button state.
            retryButton.isVisible = item.isRetryVisible

            retryButton.setOnClickListener {
                onClickRetryButton()
            }
        }
    }
}
