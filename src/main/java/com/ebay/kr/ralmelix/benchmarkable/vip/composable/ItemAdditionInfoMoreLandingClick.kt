package com.ebay.kr.ralmelix.benchmarkable.vip.composable

/**
 * Stateless singleton usable as a (String?) -> Unit callback; any argument, null included, is
 * ignored.
 */
object ItemAdditionInfoMoreLandingClick : ((String?) -> Unit) {

    // Default no-op handler
    override fun invoke(value: String?) {
    }
}
