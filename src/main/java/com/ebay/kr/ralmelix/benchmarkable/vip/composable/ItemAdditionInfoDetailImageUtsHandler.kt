package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import tracking.UtsInfo2

/**
 * Stateless singleton usable as a (UtsInfo2?) -> Unit callback; any argument, null included, is
 * ignored.
 */
object ItemAdditionInfoDetailImageUtsHandler : ((UtsInfo2?) -> Unit) {

    // Default no-op handler
    override fun invoke(utsInfo: UtsInfo2?) {
    }
}
