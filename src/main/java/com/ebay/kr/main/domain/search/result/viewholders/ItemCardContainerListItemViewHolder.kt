/*
 * Binds one product row inside an item-card container: a status badge, a long or short brand
 * badge, a seller line, the title and the row click. Item info goes to the data binding first, and
 * the views that depend on the data are then set by hand. A click on the row sends the tracking
 * calls and then opens the title's link through ActionRegistry.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import action.ActionRegistry
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import color.ColorParser
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ItemCardContainerListItemBinding
import com.ebay.kr.mage.core.tracker.TrackClick
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.main.domain.search.result.data.ItemCardOptionListItem
import com.ebay.kr.main.domain.search.result.viewholders.tracking.SearchBaseTrackingViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import intent.IntentSender
import links.resolveLink

class ItemCardContainerListItemViewHolder(
    parent: ViewGroup,
    val viewModel: SrpViewModel,
    viewLifecycleOwner: LifecycleOwner,
    binding: ItemCardContainerListItemBinding = ItemCardContainerListItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ),
    intentSender: IntentSender?
) : SearchBaseTrackingViewHolder<ItemCardOptionListItem, ItemCardContainerListItemBinding>(
    binding,
    viewLifecycleOwner,
    intentSender
) {

    @TrackClick
    override fun bindItem(item: ItemCardOptionListItem) {
        binding?.let { binding ->
            binding.setItemInfo(item.itemCardData?.itemInfo)
            // Only the first badge in a non-empty list is bound; a null or empty list hides
            // vBadge.
            if (item.itemCardData?.badgeList.isNullOrEmpty().not()) {
                item.itemCardData?.badgeList?.let { item ->
                    if (item.isNotEmpty()) {
                        binding.vBadge.visibility = View.VISIBLE
                        item.first().let { viewData ->
                            binding.setBadge(viewData)
                            // A single empty state set makes the one tint apply in every view
                            // state; an unparseable color falls back to R.color.default_text, and
                            // a null color leaves the current tint unchanged.
                            viewData.backgroundColor?.let { colorStr ->
                                binding.vBadge.backgroundTintList =
                                    ColorStateList(
                                        arrayOf(intArrayOf()), intArrayOf(
                                            ColorParser.ColorResolver.parseOrNull(colorStr)
                                                ?: ContextCompat.getColor(context, R.color.default_text))
                                    )
                            }
                        }
                    }
                }
            } else {
                binding.vBadge.visibility = View.GONE
            }

            item.itemCardData?.itemInfo?.let {
                val brandName = it.brand?.name
                if (brandName.isNullOrEmpty().not()) {
                    // Names longer than one character use the long badge and one-character names
                    // the short one, e.g. "AB" gives long and "A" gives short; a null or empty
                    // name hides both.
                    binding.brandBadgeLong.visibility = if (brandName!!.length > 1) View.VISIBLE else View.GONE
                    binding.brandBadgeShort.visibility = if (brandName.length > 1) View.GONE else View.VISIBLE
                } else {
                    binding.brandBadgeLong.visibility = View.GONE
                    binding.brandBadgeShort.visibility = View.GONE
                }
                it.seller?.let { seller ->
                    val nickText = seller.nickname?.takeIf { it.isEmpty().not() } ?: ""
                    // The grade is wrapped as " (grade)", e.g. nickname "abc" and grade "Gold"
                    // give "abc (Gold)" with the grey span on indices 3 to 10; an empty grade
                    // gives an empty span.
                    val gradeName = seller.grade?.text?.takeIf { it.isEmpty().not() }?.let { " ($it)" } ?: ""
                    val totalText = nickText + gradeName

                    // The grade part is drawn in grey after the nickname
                    val spannableStringBuilder = SpannableStringBuilder(totalText).apply {
                        setSpan(
                            ForegroundColorSpan(ColorParser.ColorResolver.parse("#888888")),
                            nickText.length,
                            nickText.length + gradeName.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.tvSeller.text = spannableStringBuilder
                    // The spoken seller text is formatted from a string resource with the nickname
                    // and the bracketed grade part.
                    binding.tvSeller.contentDescription =
                        context.resources.getString(R.string.desc_seller_info, nickText, gradeName)
                }
                val titleStr = it.title?.text
                    ?: ""
                val titleBuilder = SpannableStringBuilder()
                // The prefix is joined to the title by a non-breaking space, so no line break
                // falls between them.
                it.titlePrefix?.let { prefix ->
                    titleBuilder.append(
                        prefix.toCharSequence(context)
                    )
                    titleBuilder.append("\u00A0")
                }
                titleBuilder.append(titleStr)
                binding.tvTitle.text = titleBuilder
                // The spoken title is the label text followed directly by the title; the prefix is
                // not included.
                binding.tvTitle.contentDescription = (it.label?.text ?: "") + titleStr
                // On click, UTS tracking and the title's click tracking are sent first, then the
                // ad click URL only when non-empty, and the link is opened last.
                binding.root.setOnClickListener { view: View ->
                    viewModel.sendUTSClickPelvaTor(view, it.title)
                    context.sendClickTracking(item.itemCardData?.itemInfo?.title?.tracking?.click)
                    item.itemCardData?.adInfo?.clickUrl?.let { clickUrl ->
                        if (clickUrl.isNotEmpty()) {
                            viewModel.trackClick(clickUrl)
                        }
                    }
                    // The registry is passed as the receiver for resolveLink, and open is called
                    // on the link it returns.
                    ActionRegistry.let { handler ->
                        handler.resolveLink(
                            context,
                            it.title?.linkUrl
                        )
                    }.open(context)
                }
            }
        }
    }
}
