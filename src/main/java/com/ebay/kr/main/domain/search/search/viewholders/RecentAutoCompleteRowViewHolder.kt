/*
 * Binds one recent-search row: the stored keyword with its stored query highlighted, the search
 * date shortened to month and day, and a spoken description built from the date and the keyword.
 * Highlighting and date parsing each run inside their own try block, so a failure in one still
 * leaves the rest of the row bound. Tapping the row goes through onRowClick, which reports the
 * keyword to the event tracker, Firebase search logging and the view model's click tracking.
 */
package com.ebay.kr.main.domain.search.search.viewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import bindingholder.BindingHolder
import color.ColorHelper
import logging.AppLogger
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.RecentAutoCompleteRowBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.ClickTracker
import com.ebay.kr.mage.ui.googletag.FirebaseAnalyticsManager
import com.ebay.kr.main.domain.search.common.SearchType
import com.ebay.kr.main.domain.search.search.event.SearchEvent
import com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel
import com.ebay.kr.montelena.MontelenaTracker
import model.RecentKeywordItem
import model.SearchKeyword
import java.text.SimpleDateFormat
import java.util.Locale

class RecentAutoCompleteRowViewHolder(
    parent: ViewGroup,
    val viewModel: SearchViewModel,
) : MageViewHolder<RecentKeywordItem>(parent, R.layout.recent_auto_complete_row), BindingHolder<RecentAutoCompleteRowBinding> {
    override var binding: RecentAutoCompleteRowBinding? = RecentAutoCompleteRowBinding.bind(itemView)

    /**
     * Both patterns format with the device's default locale. The short one fills the date view and
     * the long one goes into the content description.
     */
    private val shortDatePattern = "MM.dd."
    private val longDatePattern = "MM월dd일"

    private fun onRowClick(
        searchKeyword: SearchKeyword,
        holder: RecentAutoCompleteRowViewHolder,
        item: RecentKeywordItem,
        view: View
    ) {
        // Uses the same event ID as suggestion rows but sets recentkeyword to "Y", which tells a
        // recent-keyword tap apart from a live suggestion.
        MontelenaTracker(view).apply {
            val params = hashMapOf<String, Any?>(
                "keyword" to searchKeyword.keyword,
                "asn" to item.asn.toString(),
                "recentkeyword" to "Y",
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
                searchKeyword.keyword,
                FirebaseAnalyticsManager.LabelNames.label12
            )
        ClickTracker.track(holder.viewModel.getTrackingContext(), SearchEvent.keywordClick(searchKeyword.keyword))
    }

    override fun bindItem(item: RecentKeywordItem) {
        // If a row has no search keyword, this bind leaves it untouched, with no text, date,
        // description or click listener set.
        item.searchKeyword?.let { searchKeyword ->
            val text = searchKeyword.keyword
            // The query comes from the stored keyword itself, not from the view model's current
            // query.
            val query = searchKeyword.query
            if (query != null && text != null && text.isNotEmpty() && query.isNotEmpty()) {
                val start: Int = text.indexOf(query)
                val ssb = SpannableStringBuilder(text.toString())
                try {
                    if (start >= 0) {
                        ssb.setSpan(
                            ForegroundColorSpan(ColorHelper.parseColor("#00c400")),
                            start,
                            start + query.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } catch (ex: Exception) {
                    // 하이라이팅 도중 예외가 발생한다면 무시하고 하이라이팅 없이 결과를 표시하여 준다.
                    ex.printStackTrace()
                } finally {
                    withBinding {
                        it.keywordText.text = ssb
                    }
                }
            } else {
                withBinding {
                    it.keywordText.text = text
                }
            }
            // The timestamp is parsed with Locale.ROOT so the device locale cannot change how it
            // is read. If parsing throws, the date view keeps its earlier text and the error is
            // only logged.
            val shortSdf = SimpleDateFormat(shortDatePattern, Locale.getDefault())
            try {
                withBinding {
                    val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT)
                    it.dateText.text = shortSdf.format(inFormat.parse(searchKeyword.date))
                }
            } catch (e: Exception) {
                AppLogger.e("e :$e")
            }
            // Here only the yyyy-MM-dd prefix is parsed. SimpleDateFormat.parse ignores trailing
            // characters, so a full timestamp also parses. If parsing fails, the description
            // starts with an empty date before the keyword.
            itemView.contentDescription = "${run {
                val sdf = SimpleDateFormat(longDatePattern, Locale.getDefault())
                try {
                    val inFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
                    return@run sdf.format(inFormat.parse(searchKeyword.date))
                } catch (e: Exception) {
                    AppLogger.e("e :$e")
                    return@run ""
                }
            }} 에 검색한 ${searchKeyword.keyword} 다시 검색"
            itemView.setOnClickListener { view ->
               onRowClick(searchKeyword, this, item, view)
            }
        }
    }
}
