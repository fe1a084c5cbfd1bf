/*
 * Shows one autocomplete suggestion row: the suggestion keyword, with the part matching the
 * current search query colored, plus a content description for accessibility. The query is read
 * once from the view model at bind time, so the highlight reflects the query as it was when the
 * row was bound. Tapping the row reports the keyword to three trackers in turn: the event tracker,
 * Firebase search logging and the view model's click tracking context.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import bindingholder.BindingHolder
import color.ColorHelper
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.AutoCompleteRowBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.ClickTracker
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.montelena.MontelenaTracker
import model.CardInfoData

class AutoCompleteRowViewHolder(
    parent: ViewGroup,
    val viewModel: SearchViewModel,
) : MageViewHolder<CardInfoData>(parent, R.layout.auto_complete_row),
    BindingHolder<AutoCompleteRowBinding> {
    override var binding: AutoCompleteRowBinding? = AutoCompleteRowBinding.bind(itemView)

    override fun bindItem(item: CardInfoData) {
        withBinding { binding ->
            val data = item.suggestion
            // When the item carries no suggestion, this bind sets no text, no content description
            // and no click listener.
            data?.let {
                itemView.contentDescription =
                    context.resources.getString(R.string.search_result_list_item_content_description_format, data.keyword)
                val text = data.keyword
                val query = viewModel.searchQuery.value
                // The keyword view is written only when the keyword and the query are both
                // non-null and non-empty.
                if (query != null && text != null && text.isNotEmpty() && query.isNotEmpty()) {
                    // indexOf is case-sensitive and finds only the first match. For keyword "apple
                    // juice" and query "juice", start is 6, so characters 6 up to 11 are colored.
                    // With no match, start is -1 and the keyword is shown without a span.
                    val start: Int = text.indexOf(query)
                    val ssb = SpannableStringBuilder(text.toString())
                    if (start >= 0) {
                        ssb.setSpan(
                            ForegroundColorSpan(ColorHelper.parseColor("#00c400")),
                            start,
                            start + query.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.keywordText.text = ssb
                }

                itemView.setOnClickListener { view ->
                    MontelenaTracker(view).apply {
                        // recentkeyword "N" marks a live suggestion, while recent-keyword rows
                        // send the same event ID with "Y". type is sent as the ordinal integer of
                        // SearchType.Core.
                        val params = hashMapOf<String, Any?>(
                            "keyword" to text,
                            "asn" to item.asn.toString(),
                            "recentkeyword" to "N",
                            "type" to SearchType.Core.ordinal
                        )
                        setEventId {
                            return@setEventId "200004367"
                        }
                        setParams {
                            return@setParams params
                        }
                        send()
                    }

                    FirebaseAnalyticsManager
                        .logSearch(
                            text,
                            FirebaseAnalyticsManager.LabelNames.label12
                        )

                    ClickTracker.track(viewModel.getTrackingContext(), SearchEvent.keywordClick(text))
                }
            }
        }
    }
}
