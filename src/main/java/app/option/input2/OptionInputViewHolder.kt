package app.option.input2

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.annotations.ClickDispatcher
import app.diff2.DiffableItem
import app.diff2.GroupedViewHolder
import app.syrotro.corner.EditorActionHandler
import app.option.accessibility.OnFocusChangeHandler
import app.ui.binding.InputFieldBinding
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.TextOptionItem
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Text-option row that watches its own EditText and writes each edit back to the option at
 * viewData.position.
 */
internal class OptionInputViewHolder(group: ViewGroup, private val viewModel: ItemOptionViewModel) : GroupedViewHolder(group, 2131559118), TextWatcher {

    val editText: TextInputEditText
    private val inputLayout: TextInputLayout
    lateinit var viewData: TextOptionItem

    /** The option sheet's view model ([viewModel]), as the input's filter posts its error label to it. */
    val itemOptionViewModel: ItemOptionViewModel
        get() = viewModel

    init {
        // A lazy local delegate is evaluated once, so both reads below share one binding.
        val binding by lazy { InputFieldBinding.bind(itemView) }
        editText = binding.input
        inputLayout = binding.inputLayout
    }

    override fun bindData(item: DiffableItem) {
        viewData = item as TextOptionItem
        inputLayout.hint = viewData.option.optionName

        // Shows the text viewData.selectListener returns for this row's position, so a recycled
        // view shows that row's value.
        editText.removeTextChangedListener(this)
        editText.setText(viewData.selectListener(viewData.position) as CharSequence)
        editText.addTextChangedListener(this)
        editText.setOnEditorActionListener(EditorActionHandler(viewData, 2))
        // The nullable cast passes null instead of throwing when no activity is attached.
        editText.setOnClickListener(ClickDispatcher(this, 12, (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)))
        // Hangul, digits, Latin letters, space and / - _ # @ . are the allowed characters; input is capped at 20
        editText.filters = arrayOf(RegexInputFilter(Regex("[^\u3131-\ud7a30-9a-zA-Z/\\-_#@. ]+"), this), InputFilter.LengthFilter(20))

        editText.onFocusChangeListener = OnFocusChangeHandler(this, 1)
    }

    /**
     * Stores the full current text on every edit, including an empty string once the field is
     * cleared.
     */
    override fun afterTextChanged(s: Editable) {
        viewData.optionView(viewData.position, s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
