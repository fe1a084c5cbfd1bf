/*
 * Shows one free-text option field and keeps its text in step with the item by index. bindItem
 * restores the text from inputTextProvider, and afterTextChanged sends each edit back through
 * onTextChange. bindItem must run before any edit, because afterTextChanged reads the lateinit
 * viewData. Input passes two filters: one drops an inserted chunk that fully matches the pattern
 * and raises a toast event on the view model, and the other caps the field at 20 characters.
 * Gaining focus sends click tracking with the one-based row position, and the IME next action is
 * handed to the item's onEditorNext.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option.textoption

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.TextOptionChildBinding
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.emit
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.TextOptionChildItem
import com.ebay.kr.vip.presentation.option.viewmodels.ToastMessage

class TextOptionChildViewHolder(
	parent: ViewGroup,
	private val viewModel: ItemOptionViewModel,
) : MageViewHolder<TextOptionChildItem>(parent, R.layout.text_option_child), TextWatcher {
	private val binding by lazy { TextOptionChildBinding.bind(itemView) }
	private val editText = binding.editText
	private val inputLayout = binding.inputLayout
	var previousText: String? = null
	lateinit var viewData: TextOptionChildItem

	override fun bindItem(item: TextOptionChildItem) {
		viewData = item
		inputLayout.hint = item.option.title
		// The listener is detached while the stored text is restored, so the restore does not
		// reach onTextChange as if the user had typed it.
		editText.removeTextChangedListener(this)
		editText.setText(viewData.inputTextProvider.invoke(viewData.index))
		editText.addTextChangedListener(this)

		// For IME_ACTION_NEXT the item's onEditorNext result decides whether the action is
		// consumed; any other action returns false, so default handling continues.
		editText.setOnEditorActionListener { _, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_NEXT) item.onEditorNext.invoke(item.index) else false
		}
		val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
		editText.setOnClickListener {
			editText.requestFocus()
			imm?.showSoftInput(editText, 0)
		}
		// Only Hangul, digits, latin letters, spaces and / - _ # @ . are allowed
		editText.setEditTextInputFilter(Regex("[^\u3131-\ud7a30-9a-zA-Z/\\-_#@. ]+"))
		// Track Text Input Layout in Text Option
		editText.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
			if (hasFocus) {
				view.sendTracking(
					clkCode = "200004168",
					params = viewModel.getTrackingParams().apply {
						// asn is one-based; for example, the field at layout position 2 sends "3".
						put("asn", (layoutPosition + 1).toString())
					}
				)
			}
		}
	}

	/**
	 * 정규표현식을 적용한 [EditText] input filter
	 */
	private fun EditText.setEditTextInputFilter(regex: Regex) {
		// The filter checks only the chunk being inserted. When the whole chunk matches, it
		// returns EMPTY, so nothing is inserted and a toast event is emitted. Returning null keeps
		// the chunk unchanged. The length filter then caps the total at maximumLength.
		filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
			if (regex.matches(source.toString())) {
				viewModel.getToastEvent().emit(
					Event(
						ToastMessage(
							message = R.string.select_dialog_item_password,
							onConfirm = {},
							isCancelable = false
						)
					)
				)
				EMPTY
			} else null
		}, InputFilter.LengthFilter(maximumLength))
	}

	companion object {
		private const val EMPTY = ""
	}

	private val maximumLength = 20

	/**
	 * 텍스트 변경 시
	 * @param s 변경 입력 텍스트
	 * @param start 기준 start position
	 * @param count 삭제된 텍스트 문자열 길이
	 * @param after 새로 입력된 텍스트 문자열 길이
	 */
	override fun onTextChanged(
		s: CharSequence?,
		start: Int,
		count: Int,
		after: Int,
	) {
	}

	/**
	 * 텍스트 변경 되기 전
	 */
	override fun beforeTextChanged(
		s: CharSequence?,
		start: Int,
		count: Int,
		after: Int,
	) {
		// Holds the text as it was just before each edit.
		previousText = s.toString()
	}

	/**
	 * @param editable 변경 된 텍스트
	 */
	override fun afterTextChanged(editable: Editable) {
		// Sends the full current text, not only the changed part, together with this row's index.
		viewData.onTextChange.invoke(viewData.index, editable.toString())

	}
}
