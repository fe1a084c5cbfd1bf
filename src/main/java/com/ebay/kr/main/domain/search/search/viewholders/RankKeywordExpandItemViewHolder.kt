/*
 * Binds one row of the expanded keyword ranking list: the rank number, the keyword and a
 * rank-change indicator whose icon, color and spoken description follow the sign of the change.
 * The rank color comes from the item when its hex value parses, and from a resource otherwise. A
 * tap is ignored for empty or placeholder keywords. Otherwise it fires the item's optional click
 * tracking callback, then Firebase search logging, the event tracker and the view model's click
 * tracking, in that order.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import bindingholder.BindingHolder
import color.ColorHelper
import com.ebay.kr.gmarket.R
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.gmarket.databinding.RankKeywordExpandItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.ClickTracker
import com.ebay.kr.mage.common.extension.preventDoubleClick
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.montelena.MontelenaTracker
import app.search.RankKeywordItem
import java.util.Locale

class RankKeywordExpandItemViewHolder(
    parent: ViewGroup,
    val viewModel: SearchViewModel,
    val sendAClickTracking: (AUTData) -> Unit
) : MageViewHolder<RankKeywordItem>(parent, R.layout.rank_keyword_expand_item), BindingHolder<RankKeywordExpandItemBinding> {
    override var binding: RankKeywordExpandItemBinding? = RankKeywordExpandItemBinding.bind(itemView)

    override fun bindItem(item: RankKeywordItem) {
        withBinding { binding ->

            binding.rankText.text =
                String.format(
                    Locale.getDefault(),
                    "%d",
                    item.info.rank
                )

            binding.rankText.contentDescription = context.getString(R.string.global_rank_value, item.info.rank)
            // getColorHex may return null or a value that does not parse. Both cases fall through
            // the elvis operator to the default text color resource.
            binding.rankText.setTextColor(
                item.info.getColorHex()?.let{
                ColorHelper.parseColorOrNull(it)
            }?: ContextCompat.getColor(context, R.color.search_initial_keyword_item_default_text_color))

            val keyword = item.info.keyword
            // An empty or null keyword shows "-" as a placeholder, and the click handler treats
            // that placeholder as not clickable. The keyword content description is set only for
            // real keywords.
            if (!TextUtils.isEmpty(keyword)) {
                binding.keywordText.text = keyword
                binding.keywordText.contentDescription = keyword
            } else {
                binding.keywordText.text = "-"
            }

            val rankChange = item.info.rankChange

            // Only the magnitude is shown, so a change of -3 displays "3", and the icon and color
            // carry the sign instead. This text must be set before the branches below, because the
            // rise and fall descriptions read it back.
            binding.changeText.text =
                java.lang.String.format(
                    Locale.getDefault(),
                    "%d",
                    Math.abs(rankChange)
                )
            // Each branch sets the icon, the text color and the content description, so a recycled
            // row never keeps the previous item's arrow or color. A zero change clears the icon
            // and still displays "0".
            if (rankChange > 0) {
                binding.rankIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.rank_up_s)
                )
                binding.changeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.vip_swipe_down
                    )
                )
                binding.changeText.contentDescription =
                    context.getString(R.string.search_keyword_rank_rise, binding.changeText.text)
            } else if (rankChange < 0) {
                binding.rankIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.rank_down_s)
                )
                binding.changeText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_039fff
                    )
                )
                binding.changeText.contentDescription =
                    context.getString(R.string.search_keyword_rank_down, binding.changeText.text)
            } else {
                binding.rankIcon.setImageDrawable(null)
                binding.changeText.contentDescription =
                    context.getString(R.string.search_keyword_rank_same)
                binding.changeText.setTextColor(
                    ContextCompat.getColor(context, R.color.color_757575)
                )
            }

            itemView.setOnClickListener { view ->
                preventDoubleClick(view)
                // Rows that show the "-" placeholder or have no keyword send no tracking at all.
                if (item.info.keyword.isNullOrEmpty() || "-" == item.info.keyword) {
                    return@setOnClickListener
                }
                // The callback runs only when the item has click tracking data. The other trackers
                // run either way.
                item.info.trackingData?.click?.let {
                    sendAClickTracking(it)
                }

                FirebaseAnalyticsManager.logSearch(item.info.keyword, FirebaseAnalyticsManager.LabelNames.label12)
                MontelenaTracker(view).apply {
                    // Unlike the suggestion rows, asn here is the rank as a string, and type is
                    // the literal string "0" rather than an enum ordinal.
                    val params = hashMapOf(
                        "keyword" to item.info.keyword,
                        "asn" to item.info.rank.toString(),
                        "type" to "0"
                    )
                    setEventId {
                        return@setEventId "200004368"
                    }
                    setParams {
                        return@setParams params
                    }
                    send()
                }

                ClickTracker.track(viewModel.getTrackingContext(), SearchEvent.keywordClick(item.info.keyword))

            }
        }

    }
}
