/*
 * Drives a two-field calculator option, with integer inputs, a calc button, a computed price and a
 * summary line, as the view side of CalcContract. Each bind rebuilds the input list and wiring and
 * creates a new CalcPresenterImpl with the item's CalcItemOption and this holder as its view.
 * Every text change checks the edited field for an integer and clears it when parsing fails. When
 * the presenter reports the inputs complete, the holder asks it for a price. The CalcView methods
 * show results and errors, mostly as toasts emitted through the view model's toastEvent, and focus
 * or rewrite the input at the given index.
 */
package com.ebay.kr.vip.presentation.option.viewholders.option.calcoption

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import calc.CalcItemOption
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.CalcOptionBinding
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.DateFormatter
import com.ebay.kr.mage.common.extension.PriceFormatter
import com.ebay.kr.mage.common.extension.emit
import com.ebay.kr.mage.common.extension.hideKeyboard
import com.ebay.kr.vip.presentation.option.viewmodels.CalcOptionItem
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel
import com.ebay.kr.vip.presentation.option.viewmodels.ToastMessage
import app.device.CommonUtils

@StabilityInferred(parameters = 0)
class CalcOptionViewHolder(
    parent: ViewGroup,
    val viewModel: ItemOptionViewModel
) : MageViewHolder<CalcOptionItem>(parent, R.layout.calc_option),
    TextWatcher,
    View.OnClickListener,
    CalcContract.CalcView {
    /**
     * Assigned at the end of bindItem; the text watcher and the click handler read it, so no input
     * event may reach them before the first bind.
     */
    private lateinit var presenter: CalcContract.CalcPresenter

    /**
     * Index 0 is the first value field and index 1 the second; the error and range callbacks use
     * these indices.
     */
    private val inputs = ArrayList<EditText>()
    private val binding by lazy { CalcOptionBinding.bind(itemView) }
    /**
     * These flags belong to the holder and are never reset on bind, so each field is tracked at
     * most once per holder, even across different items.
     */
    private var firstFocusTracked = false
    private var secondFocusTracked = false

    override fun bindItem(item: CalcOptionItem) {
        val calcItemOption = item.calcItemOption
        // Cleared before adding, so the list stays at exactly two fields across rebinds.
        inputs.clear()
        binding.apply {
            inputs.add(etFirstValue)
            inputs.add(etSecondValue)
            // Each input's focus is tracked only once.
            etFirstValue.setOnFocusChangeListener { view, _ ->
                if (!firstFocusTracked) {
                    // The listener ignores the focus state, so the first focus change, gained or
                    // lost, sends the event.
                    view.sendTracking(
                        areaCode = "200004170",
                        props =
                            viewModel.createTrackingParams().apply {
                                // Both fields report under the same area code; only asn differs,
                                // "1" here and "2" for the second field.
                                put("asn", "1")
                            }
                    )
                    firstFocusTracked = true
                }
            }
            etSecondValue.setOnFocusChangeListener { view, _ ->
                if (!secondFocusTracked) {
                    view.sendTracking(
                        areaCode = "200004170",
                        props =
                            viewModel.createTrackingParams().apply {
                                put("asn", "2")
                            }
                    )
                    secondFocusTracked = true
                }
            }
            // Only the second field handles the IME Done action, hiding the keyboard and consuming
            // it; any other action returns false and keeps its default handling.
            inputs[1].setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        v?.hideKeyboard()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
            // Removed first, so a rebind of the same fields does not pile up watchers.
            inputs.forEach { input -> input.removeTextChangedListener(this@CalcOptionViewHolder) }
            inputs.forEach { input -> input.addTextChangedListener(this@CalcOptionViewHolder) }

            calcButton.setOnClickListener(this@CalcOptionViewHolder)
            // A new presenter per bind, so it always works on the current item's options.
            presenter = CalcPresenterImpl(viewModel, calcItemOption, this@CalcOptionViewHolder)
        }
    }

    /**
     * The keyboard is hidden only when submit returns true; tracking is sent either way.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.calc_button -> {
                val result = presenter.submit(getValues())
                if (result) {
                    v?.hideKeyboard()
                }
                v?.sendTracking(areaCode = "200004169")
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // nothing
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // Any text that toInt rejects is wiped, including values beyond Int range such as
        // "2147483648", and the completion check then runs on the values left after the clear.
        runCatching { editable?.toString()?.toInt() }.onFailure { editable?.clear() }
        if (presenter.isInputComplete(getValues())) {
            presenter.calculatePrice(getValues())
        }
    }

    /**
     * Values come back in field order: first, then second.
     */
    override fun getValues(): Array<String> = inputs.run { map { it.text.toString() } }.toTypedArray()

    /**
     * errorIndex must be 0 or 1; the notice is formatted with the field name and unit before that
     * field takes focus.
     */
    override fun showInputError(
        errorIndex: Int,
        unit: String,
        name: String?
    ) {
        viewModel
            .toastEvent
            .emit(
                Event(
                    ToastMessage(
                        String.format(binding.root.context.getString(R.string.option_calc_notice_message), name, unit),
                        action = null,
                        isLong = false
                    )
                )
            )
        inputs[errorIndex].requestFocus()
    }

    override fun showPrice(price: Long) {
        binding.etPrice.setText(DateFormatter.toPriceString(price))
    }

    /**
     * Reads indices 0 and 1 of names and minValues, so both lists need at least two entries.
     */
    override fun showSummary(calcItemOption: CalcItemOption) =
        binding.run {
            tvSummary.text =
                itemView.context.getString(
                    R.string.option_calc_result,
                    calcItemOption.baseValue,
                    calcItemOption.unitName,
                    calcItemOption.names[0],
                    calcItemOption.minValues[0],
                    calcItemOption.names[1],
                    calcItemOption.minValues[1]
                )
        }

    override fun clearInputs() {
        // setText fires afterTextChanged on each field, so the integer and completion checks run
        // again on the emptied values.
        binding.apply { inputs.forEach { it.setText("") } }
    }

    override fun setHints(calcItemOption: CalcItemOption) {
        binding.apply {
            inputs.forEachIndexed { index, editText ->
                editText.hint = calcItemOption.names[index] as String
            }
        }
    }

    override fun onValueSelected(
        index: Int,
        calcItemOption: CalcItemOption
    ) = binding.run {
        val name = calcItemOption.names[index] as String
        val min = PriceFormatter.toDisplayString(calcItemOption.minValues[index])
        val max = PriceFormatter.toDisplayString(calcItemOption.maxValues[index])

        viewModel
            .toastEvent
            .emit(
                Event(
                    ToastMessage(
                        String.format(root.context.getString(R.string.option_calc_minmax_error), name, min, max),
                        action = null,
                        isLong = false
                    )
                )
            )
        // After the range toast, the field is overwritten with its formatted maximum; this setText
        // re-enters afterTextChanged, so the new text goes through the same integer and completion
        // checks.
        inputs[index].setText(PriceFormatter.toDisplayString(calcItemOption.maxValues[index]))
    }

    override fun onValueChecked(
        index: Int,
        calcItemOption: CalcItemOption,
        isValueEmpty: Boolean
    ): Unit = binding.run {
        val name = calcItemOption.names[index] as String
        // An empty value shows a long blank-option toast and leaves focus alone; otherwise a
        // min–max toast is emitted and the field takes focus.
        if (isValueEmpty) {
            CommonUtils.showToast(itemView.context, itemView.context.getString(R.string.option_blank_option), Toast.LENGTH_LONG)
        } else {
            val min = PriceFormatter.toDisplayString(calcItemOption.minValues[index])
            val max = PriceFormatter.toDisplayString(calcItemOption.maxValues[index])
            viewModel
                .toastEvent
                .emit(
                    Event(
                        ToastMessage(
                            String.format(root.context.getString(R.string.option_calc_minmax_error), name, min, max),
                            action = null,
                            isLong = false
                        )
                    )
                )
            inputs[index].requestFocus()
        }
    }
}
