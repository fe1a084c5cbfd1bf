package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block used by PriceWithCouponForDivided1Type.
 */
internal object PriceWithCouponSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets no semantics properties; as an object, one shared instance serves every caller.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // No semantics properties are set
    }
}
