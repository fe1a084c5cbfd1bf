/*
 * Binds the minimum and maximum price fields of the search filter and applies them as a price
 * query when the keyboard's search action is pressed. bindItem sets the layout data and writes
 * content descriptions from the fields' current text. Focus highlighting and the editor listener
 * are wired only when originData is present. applyPriceFilter validates the two fields and builds
 * a "min^max" range, which it appends to the filter item's query. It then sends an SrpEvent, logs
 * the click through SrpViewModel, closes the keyboard and records the item description as the
 * selected title in FilterViewModel.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.appendKeyword
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.PriceRangeInputBinding
import com.ebay.kr.main.domain.search.filter.data.PriceFilterRangeInputItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import java.text.NumberFormat
import java.util.Locale

class PriceFilterRangeInputViewHolder(
    val parentView: ViewGroup,
    val srpViewModel: SrpViewModel,
    val filterViewModel: FilterViewModel
) : MageViewHolder<PriceFilterRangeInputItem>(parentView, R.layout.price_range_input) {

    /**
     * Korean-locale format, so grouped input such as "10,000" parses to 10000.
     */
    private val numberFormat = NumberFormat.getInstance(Locale.KOREA)

    private val binding by lazy {
        DataBindingUtil.bind<PriceRangeInputBinding>(itemView)
    }

    /**
     * One listener is shared by both fields and forwards to onEditorAction.
     */
    private val editorActionListener = TextView.OnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }

    override fun bindItem(item: PriceFilterRangeInputItem) {
        // Without a binding there is nothing to fill, so the bind stops here.
        val binding = binding ?: return kotlin.run {
            return
        }
        binding.setData(item)

        item.originData?.let { originData ->
            binding.min.apply {
                setOnFocusChangeListener { view, b -> binding.highlightMinField(view, b) }
                setOnEditorActionListener(editorActionListener)
            }
            binding.max.apply {
                setOnFocusChangeListener { view, b -> binding.highlightMaxField(view, b) }
                setOnEditorActionListener(editorActionListener)
            }
            if (filterViewModel.isSelectedTitle(originData.filterItem?.description)) {
                itemView.sendAccessibilityEventDelay()
            }
        }

        // Descriptions come from whatever text the fields hold at this point; a non-empty value is
        // parsed with the Korean format and passed as an int, e.g. "25,000" gives 25000, while
        // empty text uses the empty-field strings.
        val minContentDescription = binding.min.text?.toString()
        val maxContentDescription = binding.max.text?.toString()
        binding.min.contentDescription =
            if (!minContentDescription.isNullOrEmpty()) {
                context.resources?.getString(R.string.a11y_price_minimum_sku, numberFormat.parse(minContentDescription).toInt())
            } else {
                context.resources?.getString(R.string.a11y_price_minimum_empty)
            }
        binding.max.contentDescription =
            if (!maxContentDescription.isNullOrEmpty()) {
                context.resources?.getString(R.string.a11y_price_maximum_sku, numberFormat.parse(maxContentDescription).toInt())
            } else {
                context.resources?.getString(R.string.a11y_price_maximum_empty)
            }
    }

    private fun PriceRangeInputBinding.highlightMinField(view: View, hasFocus: Boolean) {
        layoutMin.isSelected = hasFocus
    }

    private fun PriceRangeInputBinding.highlightMaxField(view: View, hasFocus: Boolean) {
        layoutMax.isSelected = hasFocus
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true for every action, so the field consumes it; only the search action applies
        // the filter, and not while SrpViewModel reports loading.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!srpViewModel.isLoading()) {
                applyPriceFilter()
            }
        }
        return true
    }

    private fun applyPriceFilter() {
        val b = binding ?: return
        val minStr = b.min.text?.toString()
        val maxStr = b.max.text?.toString()
        // min ends up holding the whole range string and max only the parsed maximum; a field that
        // is empty or fails to parse contributes nothing.
        var min = ""
        var max = ""

        if (!minStr.isNullOrEmpty()) {
            try {
                min += numberFormat.parse(minStr)
            } catch (e: Exception) {
            }
        }

        // Range value is encoded as "min^max"
        min += "^"

        // Example: "10,000" and "50,000" build "10000^50000"; only a minimum gives "10000^", only
        // a maximum "^50000".
        if (!maxStr.isNullOrEmpty()) {
            try {
                max = numberFormat.parse(maxStr).toString()
                min += max
            } catch (e: Exception) {
            }
        }

        if (!minStr.isNullOrEmpty() || !maxStr.isNullOrEmpty()) {
            // With both fields filled, a minimum equal to or above the maximum shows the too-low
            // toast and stops before any query change, event or analytics.
            if (!minStr.isNullOrEmpty() && !maxStr.isNullOrEmpty() && numberFormat.parse(minStr).toInt() >= numberFormat.parse(maxStr).toInt()) {
                Toast.makeText(context, context.resources.getString(R.string.price_too_low_error), Toast.LENGTH_SHORT).show()
                return
            }

            val item = data.originData
            val searchResultItem = item?.filterItem
            searchResultItem?.run {
                // The query is changed in place on the filter item, e.g. by appending
                // "p:10000^50000", and only when it is already non-null.
                query?.let { query = it.appendKeyword("p:$min") }
            }
            srpViewModel.sendEvent(
                SrpEvent.create(
                    item = searchResultItem,
                    hasPriceFilter = true
                )
            )
            srpViewModel.sendUTSClickPelvaTor(
                view = itemView,
                items = data.originData?.filterItem,
                extras = hashMapOf(
                    "min_price" to minStr,
                    "max_price" to maxStr
                )
            )
            b.max.hideKeyboard()
            // The item description is stored as the selected title, which later binds check before
            // sending the delayed accessibility event.
            filterViewModel.setSelectedTitle(searchResultItem?.description)
        } else {
            // Both fields are empty, so only the input-error toast is shown.
            Toast.makeText(context, context.resources.getString(R.string.input_price_error), Toast.LENGTH_SHORT).show()
        }
    }

}
