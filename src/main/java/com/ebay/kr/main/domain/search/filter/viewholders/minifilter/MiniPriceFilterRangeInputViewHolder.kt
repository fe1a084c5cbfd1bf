/*
 * Binds a two-field minimum/maximum price input row and runs a price-filtered search from it.
 * bindItem seeds both fields from the item's filter data and wires focus, touch and accessibility
 * handlers. These handlers write the typed text back into the binding's firstValue and
 * secondValue. The shared editor action listener runs on the keyboard's search action. It
 * validates the two amounts, rewrites the item's searchUrl with a price range and sends the search
 * and click-tracking events.
 */
package com.ebay.kr.main.domain.search.filter.viewholders.minifilter

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.MiniPriceFilterRangeInputBinding
import com.ebay.kr.main.domain.search.filter.data.MiniPriceFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.toNumber

class MiniPriceFilterRangeInputViewHolder(
    val parent: ViewGroup,
    val viewModel: SrpViewModel,
    val filterViewModel: FilterViewModel
) : MageViewHolder<MiniPriceFilterItem>(parent, R.layout.mini_price_filter_range_input) {
    /**
     * Binding is created on first access to the holder's itemView, so every later use shares one
     * instance.
     */
    private val bindingLazy = lazy { MiniPriceFilterRangeInputBinding.bind(itemView) }
    private val binding by bindingLazy

    override fun bindItem(item: MiniPriceFilterItem) {
        binding.apply {
            // Without miniFilterData nothing is bound or wired, and the fields keep whatever state
            // they had.
            item.miniFilterData?.let { priceFilterUnit ->
                firstValue = priceFilterUnit.minValue

                // Syncs the typed text into the binding before accessibility services read the node
                val accessibilityDelegate = object : View.AccessibilityDelegate() {
                    // Copies the matching input's text into the binding and flushes it before the
                    // node is built, so spoken content reflects what was typed. A host whose id
                    // matches neither input skips the sync.
                    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                        when (host.id) {
                            R.id.first_input -> firstValue = firstInput.text?.toString()
                            R.id.second_input -> secondValue = secondInput.text?.toString()
                        }
                        executePendingBindings()
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // Reports the host as an editable, clickable EditText so accessibility
                        // services treat the underline as a text field.
                        info.className = EditText::class.java.name
                        info.isEditable = true
                        info.isClickable = true
                    }
                }

                firstUnderline.setAccessibilityDelegate(accessibilityDelegate)
                secondUnderline.setAccessibilityDelegate(accessibilityDelegate)

                firstInput.apply {
                    // The field starts unable to take focus in touch mode. A touch turns that on,
                    // and the listener returns false so the same touch still reaches the
                    // EditText's own handling and focuses it.
                    isFocusableInTouchMode = false
                    setOnTouchListener { _, _ ->
                        isFocusableInTouchMode = true
                        false
                    }
                    onFocusChangeListener = object : View.OnFocusChangeListener {
                        override fun onFocusChange(view: View, hasFocus: Boolean) {
                            // The underline's selected state tracks focus. On focus loss the text
                            // is pushed into the binding so the value survives rebinding.
                            binding.firstUnderline.isSelected = hasFocus
                            if (hasFocus.not()) {
                                firstValue = firstInput.text?.toString()
                                executePendingBindings()
                            }
                        }
                    }
                    // Both inputs share one listener, so pressing search in either field reads
                    // both fields.
                    setOnEditorActionListener(editorActionListener)
                }

                secondValue = priceFilterUnit.maxValue

                secondInput.apply {
                    isFocusableInTouchMode = false
                    setOnTouchListener { _, _ ->
                        isFocusableInTouchMode = true
                        false
                    }
                    onFocusChangeListener = object : View.OnFocusChangeListener {
                        override fun onFocusChange(view: View, hasFocus: Boolean) {
                            binding.secondUnderline.isSelected = hasFocus
                            if (hasFocus.not()) {
                                secondValue = secondInput.text?.toString()
                                executePendingBindings()
                            }
                        }
                    }
                    setOnEditorActionListener(editorActionListener)
                }
            }
        }
    }

    /**
     * Initialized at construction, before any bindItem call, so it is never null when attached. It
     * returns true for every action, which consumes all of them.
     */
    private val editorActionListener = TextView.OnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // While the view model reports a request in progress, the action is swallowed with no
            // search and no title clearing.
            if (viewModel.isProcessing() == false) {
                // Thousands separators are stripped, so "10,000" becomes "10000".
                var inputLow = binding.firstInput.text?.toString()?.replace(",", "")
                var inputHigh = binding.secondInput.text?.toString()?.replace(",", "")

                var priceValue = ""
                if (inputLow.isNullOrEmpty().not()) try {
                    priceValue += inputLow
                } catch (exception: Exception) {
                }
                // The range is always "low^high", with either side possibly empty. For example,
                // "10000" and "50000" give "10000^50000", and only a high of "30000" gives
                // "^30000".
                priceValue += "^"
                if (inputHigh.isNullOrEmpty().not()) try {
                    priceValue += inputHigh
                } catch (exception: Exception) {
                }

                // When both fields are empty, a toast is shown and no search is sent.
                if (inputLow.isNullOrEmpty() && inputHigh.isNullOrEmpty()) {
                    Toast.makeText(
                        context2,
                        context2.resources.getString(R.string.message_lp_srp_no_price),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (!inputLow.isNullOrEmpty() && !inputHigh.isNullOrEmpty() && (inputLow.toNumber() >= inputHigh.toNumber())) { // 하한가가 상한가보다 높거나 같을 때
                    Toast.makeText(
                        context2,
                        context2.resources.getString(R.string.message_lp_srp_upperlimit_not_under_floor),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Appends the price filter to the item's own searchUrl in place, before the
                    // search event carries that item.
                    // A price filter an earlier Search put at the end is replaced, so a repeated
                    // Search carries only the new range.
                    val data = item.miniFilterData?.searchResultItem
                    if (data != null) {
                        // The regex strips only an "&f=p:" segment at the very end of the URL. For
                        // example, "...&f=p:1000^2000" becomes "...&f=p:10000^50000", while a
                        // price segment followed by another parameter is left in place.
                        data.searchUrl = "${data.searchUrl?.replace(Regex("&f=p:[^&,]*$"), "")}&f=p:$priceValue"
                    }
                    // The event carries the same item whose URL was just rewritten. If data is
                    // null, a null item is sent.
                    viewModel.sendEvent(SrpEvent.requestSearch(data, true))
                    val param: HashMap<String, String?> = hashMapOf(
                        Pair("min_price", inputLow),
                        Pair("max_price", inputHigh)
                    )
                    viewModel.sendUTSClickPelvaTor(itemView, item.miniFilterData?.searchResultItem, params = param)
                }
                // Runs after a toast as well as after a search.
                filterViewModel.clearSelectedTitle()
            }
        }
        true
    }
}
