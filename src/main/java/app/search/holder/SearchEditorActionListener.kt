/*
 * Handles the keyboard search action for two kinds of filter input, chosen by kind. With kind 0,
 * holder is a keyword field's binding and target is its view holder; with any other value, holder
 * is a price filter view holder and target is its two-field binding. A non-search action does
 * nothing, and both branches report the event as consumed. Accepted input is appended to the
 * item's search link, then an impression is tracked and a CLICK_UX_ELEMENT event hands the updated
 * link to SrpViewModel.
 */
package app.search.holder

import app.ui.binding.AbstractEditFieldBinding
import app.ui.binding.SearchFieldBinding
import app.search.view.SearchFilterViewHolder
import app.listing.MiniFilterData
import app.itemcard3.ItemCardData
import filter.KeywordFilterItem
import filter.MiniFilterExposureItem
import com.ebay.kr.common.extension.appendKeyword
import app.tracking.click.ImpressionTracker
import common.CommonUtils
import util.AppUtils
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import app.device.ViewUtils
import com.ebay.kr.ralmelix.R
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import android.net.Uri
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

class SearchEditorActionListener(val holder: Any, val kind: Int, val target: Any) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, i1: Int, event: KeyEvent?): Boolean =
        when(kind) {
            0 -> {
                if (i1 == EditorInfo.IME_ACTION_SEARCH) (holder as SearchFieldBinding).run {
                    target as SearchInputViewHolder

                    val keyword = editText.text?.toString()
                    // Only null or empty text is skipped; whitespace-only text still goes through.
                    if (!keyword.isNullOrEmpty()) {
                        target.viewModel.sendEvent(SrpEvent(event = PelvaTorEvent.CLICK_KEYWORD_FILTER))
                        val s = editText.text.toString()
                        target.viewModel.trackClick(target.binding.editText, (target.item as KeywordFilterItem).data.search)
                        val link = (target.item as KeywordFilterItem).data.search
                        val url = link?.link
                        // With a URL present, the token k: plus the encoded text, such as k:a%20b
                        // for "a b", goes through appendKeyword; otherwise an &f=k: parameter is
                        // appended instead.
                        if (link != null && url != null) {
                            link.link = ("k:" + Uri.encode(s)).let { url.appendKeyword(it) }
                        } else {
                            link?.let { it.link = it.link + "&f=k:" + Uri.encode(s) }
                        }
                        val tracking = (target.item as KeywordFilterItem).data.search
                        val click = tracking?.dataTracking?.getATrackingData()?.click
                        val clickData = if (click != null) {
                            // The parameters go into a new LinkedHashMap, so the map held by
                            // click.data is not modified.
                            val params = LinkedHashMap(click.data ?: emptyMap())
                            // Backslashes are escaped before quotes so the quote escapes are not
                            // doubled: a"b becomes a\"b inside the JSON string value.
                            val escapedKeyword = s.replace("\\", "\\\\").replace("\"", "\\\"")
                            params["option_titles"] = "{\"키워드필터\": [\"$escapedKeyword\"]}"
                            click.copy(data = params)
                        } else {
                            null
                        }
                        ImpressionTracker(target.intentProcessor).trackImpression(target.itemView.context, clickData)
                        target.viewModel.sendEvent(SrpEvent(event = PelvaTorEvent.CLICK_UX_ELEMENT, data = link, isSelected = true))
                        ViewUtils.hideKeyboard(target.binding.editText)
                        // A second trackClick, this time with keyword_add carrying the typed text,
                        // follows the plain one issued at the start.
                        target.viewModel.trackClick(editText, (target.item as KeywordFilterItem).data.search, extraParams = hashMapOf("keyword_add" to editText.text?.toString()))
                    }
                }
                true
            }
            else -> {
                if (i1 == EditorInfo.IME_ACTION_SEARCH) (holder as SearchFilterViewHolder).run {
                    // The input is ignored while isApiLoaded is true.
                    if (!viewModel.isApiLoaded) {
                        target as AbstractEditFieldBinding
                        // Commas are stripped, so 12,000 is read as 12000. The minimum comes from
                        // secondInput and the maximum from firstInput.
                        val minPrice = target.secondInput.text?.toString()?.replace(",", "")
                        val maxPrice = target.firstInput.text?.toString()?.replace(",", "")
                        // The token is min^max with an empty side for a missing bound, so a
                        // maximum of 5000 alone gives ^5000.
                        val tracking = (minPrice.takeUnless { it.isNullOrEmpty() }
                            ?: "") + "^" + try {
                            if (!maxPrice.isNullOrEmpty()) {
                                (maxPrice?.let { maxPrice } ?: "")
                            } else ""
                        } catch (e: Exception) {
                            ""
                        }
                        if (!minPrice.isNullOrEmpty() || !maxPrice.isNullOrEmpty()) {
                            // When both bounds are present and min is not below max, as with 5000
                            // and 5000, the input is rejected with a toast and nothing is tracked.
                            // A single bound is accepted.
                            if (!minPrice.isNullOrEmpty() && !maxPrice.isNullOrEmpty() && AppUtils.parseInt(minPrice) >= AppUtils.parseInt(maxPrice)) {
                                Toast.makeText(itemView.context, itemView.context.resources.getString(R.string.txt_row_filter_price_invalid), Toast.LENGTH_SHORT).show()
                            } else {
                                val price = (item as MiniFilterExposureItem).source?.search
                                // The range is appended as &f=p: plus the token, for example
                                // &f=p:1000^5000.
                                price?.let { it.link = it.link + "&f=p:" + tracking }
                                val click = price?.dataTracking?.getATrackingData()?.click
                                val clickData = CommonUtils.withOptionTitles(click, CommonUtils.parseInteger(minPrice), CommonUtils.parseInteger(maxPrice))
                                ImpressionTracker(intentProcessor).trackImpression(itemView.context, clickData)
                                viewModel.sendEvent(SrpEvent(event = PelvaTorEvent.CLICK_UX_ELEMENT, data = price, isSelected = true))
                                viewModel.trackClick(itemView, (item as MiniFilterExposureItem).source?.search, extraParams = hashMapOf("min_price" to minPrice, "max_price" to maxPrice))
                            }
                        } else {
                            Toast.makeText(itemView.context, itemView.context.resources.getString(R.string.txt_row_filter_price_enter), Toast.LENGTH_SHORT).show()
                        }
                        // Cleared for every search action handled while the API is not loaded,
                        // whether the range was accepted or rejected.
                        tracker.lastToggledKey = null
                    }
                }
                true
            }
        }
}
