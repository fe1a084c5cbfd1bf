package com.ebay.kr.main.domain.search.result.ui

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The compare-price area of an item card. The card's binding lays out its views inside and sets
 * the click that opens the price comparison.
 */
class ComparePriceContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var container: app.listing.ComparePriceContainer? = null

    /** The compare-price data the area shows; the area is shown only while there is some. */
    fun setData(data: app.listing.ComparePriceContainer?) {
        container = data
        visibility = if (data == null) GONE else VISIBLE
    }

    fun getData(): app.listing.ComparePriceContainer? = container
}
