/*
 * Binds one row of a claim info list, and the concrete ListItem type decides how the row looks.
 * Count rows show a number beside a name. Bullet rows show styled text that may end in an arrow
 * and open a link. bindItem sends each item to bindCountInfo or initBulletListInfo, and any other
 * item type leaves the row as it was. The binding is created lazily from itemView and may be null;
 * when it is, both bind paths do nothing. Clicks on linked bullet rows go to the companion's
 * onBulletItemClick, which sends click tracking first and then dispatches navigation to the link's
 * URL.
 */
package com.ebay.kr.vip.presentation.claim.ui.viewholders.item

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ClaimListInfoItemBinding
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.widget.ArrowImageSpan
import claim.ClaimBulletItems
import claim.ClaimInfoItems
import action.dispatchAction
import java.util.Locale

class ClaimListInfoItemViewHolder(parent: ViewGroup) : BindingViewHolder<ListItem<*>, ClaimListInfoItemBinding>(
    parent,
    R.layout.claim_list_info_item
) {
    override val binding: ClaimListInfoItemBinding? by lazy {
        DataBindingUtil.bind<ClaimListInfoItemBinding>(itemView)
    }

    companion object {
        /**
         * 불릿 항목 클릭 시 동작
         */
        private fun onBulletItemClick(item: ClaimBulletItems.BulletInfoItem, holder: ClaimListInfoItemViewHolder, it: View) {
            // Returns before any tracking or navigation when the item has no link; the holder's
            // context is used both to create and to start the action.
            val link = item.link ?: return
            it.sendTracking(link.tracking?.click)
            dispatchAction { builder ->
                builder.create(holder.context, link.url)
                    .start(holder.context)
            }
        }
    }

    override fun bindItem(item: ListItem<*>) {
        when(item) {
            is ClaimInfoItems.CountInfoItem -> bindCountInfo(item)
            is ClaimBulletItems.BulletInfoItem -> initBulletListInfo(item)
        }
    }

    private fun initBulletListInfo(item: ClaimBulletItems.BulletInfoItem) {
        binding?.run{
            // Bullet rows show tvItemValueCount and hide tvItemValue, the reverse of
            // bindCountInfo, so a recycled row that changes kind flips both views.
            tvItemValueCount.isVisible = true
            tvItemValue.isVisible = false

            try {
                tvItemName.apply{
                    val displayText = SpannableStringBuilder().apply {
                        if (!item.displayTexts.isNullOrEmpty()) {
                            append(item.displayTexts.toCharSequence(this@ClaimListInfoItemViewHolder.context))
                        }
                        if(item.link != null) {
                            // The span covers the whole placeholder, from 0 to its length, and is
                            // exclusive at both ends, so text appended after it does not take on
                            // the span.
                            append(SpannableString("arrow").apply{
                                setSpan(ArrowImageSpan(this@ClaimListInfoItemViewHolder.context, R.drawable.blank_arrow_icon_m), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            })
                        }
                    }
                    // The mutable builder is copied into an immutable SpannedString before it is
                    // handed to the view.
                    setText(SpannedString(displayText))
                    // A recycled holder may still carry the listener of a linked row shown before.
                    setOnClickListener(null)
                    if(item.link != null) setOnClickListener { onBulletItemClick(item, this@ClaimListInfoItemViewHolder, it) }
                }
            } catch (t: Throwable) {

            }


        }
    }

    private fun bindCountInfo(item : ClaimInfoItems.CountInfoItem) {
        binding?.run {
            item.count?.let{
                tvItemValueCount.isVisible = false
                tvItemValue.isVisible = true
                // The count goes through toInt() and is formatted with the default locale; for
                // example, a count of 3 shows "3". A null count skips this block and leaves both
                // value views as they were.
                String.format(Locale.getDefault(),"%d" ,it.toInt()).apply{
                    tvItemValue.text = this
                }
            }

            // A null value keeps whatever name text the recycled view showed last.
            item.value?.let{
                tvItemName.text = it
            }
        }
    }


}
