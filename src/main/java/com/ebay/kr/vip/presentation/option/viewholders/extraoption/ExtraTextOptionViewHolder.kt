/*
 * Shows a free-text extra option as a hinted input field, and every edit is pushed to the shared
 * view model keyed by the option id. The holder is its own TextWatcher, and only afterTextChanged
 * does any work. Focusing or tapping the field sends a tracking event, after asn is added to the
 * view model's tracking params. A tap on an unlocked field also requests focus and opens the soft
 * keyboard, while the keyboard's Next action only hides it.
 */
package com.ebay.kr.vip.presentation.option.viewholders.extraoption

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.ExtraTextOptionBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.vip.presentation.option.viewmodels.ExtraTextItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import textfilter.ButtonColors

class ExtraTextOptionViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel,
    private val onEnterKeyBoard: (() -> Unit)?
) : MageViewHolder<ExtraTextItem>(parent, R.layout.extra_text_option), TextWatcher {
    companion object {
        private const val TRACKING_ID = "200012393"
    }

    private val binding: ExtraTextOptionBinding by lazy {
        ExtraTextOptionBinding.bind(itemView)
    }
    private val editText: TextInputEditText = binding.editText
    private val inputLayout: TextInputLayout = binding.inputLayout

    /**
     * The listener is registered once per holder, not on each bind. The lambda reads item when
     * focus arrives, so it uses whichever item is bound at that moment.
     */
    init {
        binding.editText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                viewModel.trackingParams.apply {
                    put("asn", item.asn().toString())
                }.also { view.sendTracking(areaCode = TRACKING_ID, params = it) }

            }
        }
    }

    override fun bindItem(item: ExtraTextItem) {
        inputLayout.hint = item.title
        editText.run {
            setText(item.value())
            // Removing before adding keeps this holder registered as a watcher only once across
            // rebinds.
            removeTextChangedListener(this@ExtraTextOptionViewHolder)
            addTextChangedListener(this@ExtraTextOptionViewHolder)
            // A locked item is shown disabled, and onClickEditText also ignores taps on it.
            isEnabled = !item.isLocked()

            // Copies the base filters into a new list and appends a 50-character length limit, so
            // the base filter array itself is not changed.
            filters = ButtonColors.baseFilters().toMutableList().apply {
                add(ButtonColors.maxLengthFilter(50))
            }.toTypedArray()

            setOnEditorActionListener { view, actionId, event -> onEditorAction(view, actionId, event) }
        }

        val manager = getActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.setOnClickListener { onClickEditText(item, manager, it) }
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is sent as an empty string, so the view model always receives a non-null
        // value.
        viewModel.onExtraTextChanged(item.optionId(), s?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    //region Focus / enter keyUp
    private fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Only IME_ACTION_NEXT is consumed; any other action returns false, so the default editor
        // handling still runs.
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                editText.hideKeyboard()
                handled = true
            }
        }
        return handled
    }

    private fun onClickEditText(item: ExtraTextItem, manager: InputMethodManager, view: View) {
        if (!item.isLocked()) {
            editText.requestFocus()
            manager.showSoftInput(editText, 0)

            viewModel.trackingParams.apply {
                put("asn", item.asn().toString())
            }.also { view.sendTracking(areaCode = TRACKING_ID, params = it) }
        }
    }
    //endregion
}
