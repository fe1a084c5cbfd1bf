package com.ebay.kr.welmetec.simpleoption.frament

import android.view.View

/**
 * The quantity stepper of the smile delivery option sheet, as SectionClickListener kind 15 (its
 * increase button's click) gets it: the increase button, whose accessibility it keeps enabled, and
 * the quantity text, whose description it updates to the new count.
 */
class QuantityStepperViews(
    val increaseButton: View,
    val quantityView: View
)
