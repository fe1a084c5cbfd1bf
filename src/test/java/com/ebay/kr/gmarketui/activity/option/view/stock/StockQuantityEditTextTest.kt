/*
 * Puts a StockQuantityEditText as the whole content of a bare activity and records every quantity
 * its change listener reports. Each test sets a buy unit or types text, steps the field where
 * needed, idles the main looper, then compares the shown text and the last reported quantity.
 */
package com.ebay.kr.gmarketui.activity.option.view.stock

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The option sheet's quantity field: steps by the buy unit and keeps quantities in 1..9999. */
@RunWith(RobolectricTestRunner::class)
class StockQuantityEditTextTest {
    /**
     * Reported quantities in order; JUnit builds a fresh instance per test, so each test starts
     * with an empty list.
     */
    private val changes = mutableListOf<Int>()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val field = StockQuantityEditText(activity).apply {
        activity.setContentView(this)
        stockQuantityChangeListener = object : StockQuantityView.StockQuantityChangeListener {
            override fun onQuantityChanged(quantity: Int) { changes += quantity }
            override fun onDecremented() {}
            override fun onIncremented() {}
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun stepsByTheBuyUnitAndStopsAtTheLimit() {
        field.setBuyUnitCount(2)
        field.setText("3")
        // With a unit of 2, 3 becomes 5.
        field.increment()
        idle()
        assertEquals("5", field.text.toString())
        assertEquals(5, changes.last())

        field.setText("9998")
        // 9998 plus 2 is 10000, above 9999, so the text stays at 9998 rather than moving to the
        // limit.
        field.increment()
        idle()
        assertEquals("9998", field.text.toString())
    }

    @Test
    fun typedQuantityIsClampedAndBadTextReadsAsTheBuyUnit() {
        // Typed text above the limit reads back as 9999.
        field.setText("12000")
        idle()
        assertEquals("9999", field.text.toString())
        assertEquals(9999, changes.last())

        field.setBuyUnitCount(3)
        // "0" is below 1; with a buy unit of 3 the field shows 3 right after setText.
        field.setText("0")
        assertEquals("3", field.text.toString())
    }
}
