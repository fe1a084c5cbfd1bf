@file:JvmName("StockQuantityStepper")

package androidx.compose.ui.input.pointer

import android.widget.ImageView
import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityChangeListener
import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityClickListener
import com.ebay.kr.vip.presentation.option.view.stock.StockQuantityEditText
import com.google.firebase.messaging.n_2

/**
 * The quantity stepper of an option row, under the name the rows call it by
 * (`t_2(binding.stepper, this, tracked)`): the holder keeps the minus button (b) and the quantity
 * field (c) that StockQuantityClickListener steps. The row hears each quantity change of the field;
 * plus steps up (action 0) and minus steps down (action 1), [tracked] picking their click codes.
 * The stepper is the include bound by n_2.d (minus c, field d, plus e).
 */
fun t_2(stepper: n_2, listener: StockQuantityChangeListener, tracked: Boolean): t_2 {
    val minusButton = stepper.c as ImageView
    val quantityField = stepper.d as StockQuantityEditText
    val holder = t_2(minusButton, 26, quantityField)
    quantityField.stockQuantityChangeListener = listener
    stepper.e.setOnClickListener(StockQuantityClickListener(holder, tracked))
    minusButton.setOnClickListener(StockQuantityClickListener(1, holder, tracked))
    return holder
}
