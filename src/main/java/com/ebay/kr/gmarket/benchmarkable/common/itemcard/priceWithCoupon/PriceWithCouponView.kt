package com.ebay.kr.gmarket.benchmarkable.common.itemcard.priceWithCoupon

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponData

/**
 * The price block of the view-based item cards: draws [PriceWithCouponCompose] for the data the
 * card hands over through [setPriceWithCoupon]. Nothing is drawn until data is set.
 */
class PriceWithCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var shownPrice by mutableStateOf<PriceWithCouponData?>(null)

    /** Shows [data]; the block recomposes with it. */
    fun setPriceWithCoupon(data: PriceWithCouponData) {
        shownPrice = data
    }

    @Composable
    override fun Content() {
        shownPrice?.let { PriceWithCouponCompose(priceWithCouponInfo = it) }
    }
}
