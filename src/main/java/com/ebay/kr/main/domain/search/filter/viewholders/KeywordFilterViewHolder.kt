/*
 * Binds the keyword filter row, an edit text inside a search box. Pressing the IME search action
 * with non-empty text sends submitKeyword, adds the encoded keyword as a "k:" filter to the
 * keyword item's URL, sends clickFilter with that item and closes the keyboard. The typed text is
 * logged under "keyword_add". A text watcher shows the clear button only while there is text.
 * clearInput is reachable from the binding through the holder passed to setViewHolder; it logs a
 * reset and sends it only when the item has a non-empty keyword, and always empties the field.
 */
package com.ebay.kr.main.domain.search.filter.viewholders

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ebay.kr.common.extension.appendKeyword
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.KeywordFilterBinding
import filter.KeywordFilterItem
import com.ebay.kr.main.domain.search.filter.viewmodel.FilterViewModel
import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel
import com.ebay.kr.mage.common.extension.sendSoftInputClose

class KeywordFilterViewHolder(val parent: ViewGroup, val viewModel: SrpViewModel, val filterViewModel: FilterViewModel): MageViewHolder<KeywordFilterItem>(parent, R.layout.keyword_filter) {
    private val binding: KeywordFilterBinding? by lazy { DataBindingUtil.bind(itemView) }
    /**
     * flag never changes, so this returns true for every action id, including ones it ignores.
     */
    private val editorActionListener = TextView.OnEditorActionListener { view, actionId, event ->
        var flag = true
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                binding?.apply {
                    // Empty input is treated as handled, but no event is sent and the URL is left
                    // unchanged.
                    if (editText.text?.toString().isNullOrEmpty()) return@OnEditorActionListener flag
                    viewModel.sendEvent(SrpEvent.submitKeyword())
                    // setKeyword also logs a click on the edit text, so one search makes two log
                    // calls, and only the later one carries the typed text.
                    setKeyword(editText.text.toString())

                    val viewParams = hashMapOf<String, String?>().apply {
                        put("keyword_add", editText.text?.toString())
                    }
                    viewModel.sendUTSClickPelvaTor(
                        editText, getItem().getData()?.getKeywordItem(), additionalViewParam = viewParams
                    )
                }
            }
        }
        flag
    }
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            val t = s.toString()
            // "" hides the clear button, while any character, even a space, shows it.
            binding?.clearButton?.visibility = if (t.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun bindItem(item: KeywordFilterItem) {
        binding?.apply {
            setKeywordFilter(item)
            setIsFiltering(filterViewModel.isFiltering())
            setViewHolder(this@KeywordFilterViewHolder)

            editText.apply {
                // Cleared on each bind so a recycled row never shows earlier input.
                text = null
                // The search box's selected state mirrors the field's focus.
                onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> searchBox.isSelected = hasFocus }
                setOnEditorActionListener(editorActionListener)
                addTextChangedListener(textWatcher)
            }
        }
    }

    fun clearInput() {
        // Captured before the last line empties the field, so the log gets the text that was
        // cleared.
        val eventParam = hashMapOf<String, String?>().apply {
            put("keyword_add", binding?.editText?.text?.toString())
        }
        // Reset logging and the clickUxElement event need both a non-empty keyword and a reset
        // item; inside, it is the reset item.
        getItem().getData()?.getKeyword()?.takeUnless { it.isEmpty() }?.let {
            getItem().getData()?.getResetItem()?.let {
                binding?.clearButton?.let { v -> viewModel.sendUTSClickPelvaTor(v, getItem().getData()?.getResetItem(), additionalViewParam = eventParam) }
                viewModel.sendEvent(SrpEvent.clickUxElement(it))
            }
        }
        binding?.editText?.text = null
    }

    /**
     * Edits the keyword item's URL in place before sending it with clickFilter.
     */
    private fun setKeyword(keyword: String) {
        binding?.run {
            viewModel.sendUTSClickPelvaTor(editText, getItem().getData()?.getKeywordItem())
            var tv : SearchResultItem? = getItem().getData()?.getKeywordItem()
            // With a URL present, "k:" plus the encoded keyword is handed to appendKeyword, e.g.
            // "a b" becomes "k:a%20b"; only a missing URL (or item) reaches the elvis branch.
            tv?.getUrl()?.let {
                tv?.setUrl(it.appendKeyword("k:${Uri.encode(keyword)}"))
            } ?: tv?.setUrl(tv?.getUrl() + "&f=k:${Uri.encode(keyword)}")
            viewModel.sendEvent(SrpEvent.clickFilter(tv, true))
            editText.sendSoftInputClose()
        }
    }
}
