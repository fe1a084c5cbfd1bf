/*
 * An EditText that keeps its text a whole quantity between 1 and 9999 and reports changes to a
 * StockQuantityView listener. increment and decrement step the parsed text by buyUnitCount and
 * write the result through setTextAsync. The view listens to its own text changes:
 * beforeTextChanged records the old clamped value, and afterTextChanged clamps the new text,
 * rewrites it if needed and notifies only when the value differs. The getText override returns
 * buyUnitCount whenever the text is not an integer of at least 1, so every parse sees a valid
 * fallback.
 */
package com.ebay.kr.gmarketui.activity.option.view.stock

import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import kotlin.math.max
import kotlin.math.min

class StockQuantityEditText : EditText, TextWatcher, View.OnFocusChangeListener {
    /**
     * Set only by changeQuantity, not by typing.
     */
    var curQuantity = 1
    private var previousQuantity = 1
    var stockQuantityChangeListener: StockQuantityView.StockQuantityChangeListener? = null
    private var buyUnitCount: Int = 1

    constructor(context: Context) : super(context) {
        this.addTextChangedListener(this)
        this.onFocusChangeListener = this
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.addTextChangedListener(this)
        this.onFocusChangeListener = this
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.addTextChangedListener(this)
        this.onFocusChangeListener = this
    }

    private fun changeQuantity(diff: Int) {
        // Example: text "3" and buyUnitCount 2 give 5 on increment; from "9999" an increment gives
        // 10000, which is out of range, so the text is not changed.
        curQuantity = parseQuantity(text) + (diff * buyUnitCount)
        if (MIN_QUANTITY <= curQuantity && curQuantity <= MAX_QUANTITY) setTextAsync(curQuantity.toString())
    }

    /**
     * Falls back to buyUnitCount for text that is not an integer; getText already applies the same
     * fallback.
     */
    private fun parseQuantity(s: Editable): Int {
        return try {
            s.toString().toInt()
        } catch (e: NumberFormatException) {
            buyUnitCount
        }
    }

    fun setBuyUnitCount(_buyUnitCount: Int = 1) {
        buyUnitCount = _buyUnitCount
    }

    fun decrement() {
        changeQuantity(-1)
        // The listener is told even when the step was out of range and the text stayed the same.
        if (stockQuantityChangeListener != null) stockQuantityChangeListener!!.onDecremented()
    }

    fun increment() {
        changeQuantity(1)
        if (stockQuantityChangeListener != null) stockQuantityChangeListener!!.onIncremented()
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun setTextAsync(text: CharSequence) {
        post {
            setText(text)
            contentDescription = text
        }
    }

    override fun afterTextChanged(s: Editable) {
        // clamp in [1, MAX_QUANTITY].
        val quantity = min(MAX_QUANTITY, max(MIN_QUANTITY, parseQuantity(s)))

        // Prevent recursive calls.
        if (quantity.toString() != s.toString()) setTextAsync(quantity.toString())

        // Example: "9999" edited to "99999" clamps back to 9999, which equals previousQuantity, so
        // the text is rewritten without a notification.
        if (stockQuantityChangeListener != null && previousQuantity != quantity) {
            stockQuantityChangeListener!!.onQuantityChanged(quantity)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousQuantity = min(MAX_QUANTITY, max(MIN_QUANTITY, parseQuantity(text)))
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // do nothing
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // text 값이 없을 경우 buyUnitCount 값으로 재설정
        if (text.length == 0) {
            setText(buyUnitCount.toString())
        }
    }

    /**
     * Thrown only so that values below the minimum reach the same fallback as text that is not an
     * integer.
     */
    private inner class OutOfRangeException : Exception("Stock quantity out of range.")

    /**
     * Returns a new SpannableStringBuilder holding buyUnitCount instead of the real buffer when
     * the text is empty, not an integer or below 1; for example, "0" or "abc" reads as "2" when
     * buyUnitCount is 2.
     */
    override fun getText(): Editable {
        var text = super.getText()

        try {
            if (text.toString().toInt() < MIN_QUANTITY) throw OutOfRangeException()
        } catch (e: Exception) {
            text = SpannableStringBuilder(buyUnitCount.toString())
        }
        return text
    }

    companion object {
        private const val MAX_QUANTITY = 9999
        private const val MIN_QUANTITY = 1

    }
}
