/*
 * An EditText that holds a purchase quantity, steps it by the buy unit and keeps typed values
 * within 1..9999. It listens to its own text and focus changes. afterTextChanged rewrites
 * out-of-range text through a posted setText. It reports to the listener when the clamped value
 * differs from the value captured in beforeTextChanged. Every quantity read goes through the
 * overridden getText, which substitutes buyUnitCount for text that is not a positive number.
 */
package com.ebay.kr.vip.presentation.option.view.stock

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import java.text.NumberFormat
import java.util.Locale

class StockQuantityEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs, android.R.attr.editTextStyle),
    TextWatcher, View.OnFocusChangeListener {

    private var previousQuantity: Int = 1
    var curQuantity: Int = 1
    var buyUnitCount: Int = 1
    var stockQuantityChangeListener: StockQuantityChangeListener? = null

    /**
     * Non-numeric text yields buyUnitCount instead of failing.
     */
    private val Editable.quantity: Int
        get() {
            return try {
                this.toString().toInt()
            } catch (e: NumberFormatException) {
                buyUnitCount
            }
        }

    init {
        this.addTextChangedListener(this)
        this.setOnFocusChangeListener(this)
    }

    fun changeQuantity(value: Int) {
        // With text "3", buyUnitCount 2 and value -1, the result is 1. A result outside 1..9999
        // leaves the text unchanged but still stays in curQuantity.
        curQuantity = text.quantity + (buyUnitCount * value)
        if (curQuantity in 1..(MAX_QUANTITY_VALUE - 1)) {
            post(setQuantityAction(curQuantity.toString()))
        }
    }

    private fun setQuantityAction(value: String): Runnable {
        return Runnable { setText(value) }
    }

    override fun afterTextChanged(editable: Editable) {
        // "12345" clamps to 9999. Text is rewritten only when it differs from the clamped string,
        // so the repeated callback stops once they match.
        Math.min(9999, Math.max(1, editable.quantity)).let {
            if (it.toString() != editable.toString()) {
                post(setQuantityAction(it.toString()))
            }

            stockQuantityChangeListener?.let { listener ->
                if (previousQuantity != it) {
                    listener.onQuantityChanged(it)
                }
            }
        }
    }

    override fun beforeTextChanged(
        sequence: CharSequence?, start: Int, end: Int, lengthAfter: Int
    ) {
        // Saved so afterTextChanged notifies only on an actual value change.
        previousQuantity = text.quantity
    }

    override fun onTextChanged(
        sequence: CharSequence?, start: Int, end: Int, lengthAfter: Int
    ) {
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        text.let {
            // Gaining or losing focus resets the text to buyUnitCount, formatted for the default
            // locale.
            setText(NumberFormat.getIntegerInstance(Locale.getDefault()).format(buyUnitCount))
        }
    }

    // Falls back to the buy unit count when the text is not a positive number.
    override fun getText(): Editable {
        val text = super.getText()
        return try {
            // Non-positive numbers throw so they reach the same fallback as parse failures.
            if (text.toString().toInt() < 1) {
                throw QuantityOutOfRangeException()
            }

            text ?: SpannableStringBuilder(buyUnitCount.toString())
        } catch (e: Exception) {
            SpannableStringBuilder(buyUnitCount.toString())
        }
    }

    inner class QuantityOutOfRangeException : Exception("Stock quantity out of range.")

    companion object {

        const val ZERO_VALUE = 0
        private const val MAX_QUANTITY_VALUE = 10000
    }

}
