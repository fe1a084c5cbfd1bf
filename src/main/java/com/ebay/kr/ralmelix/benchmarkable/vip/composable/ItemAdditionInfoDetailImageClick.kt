/*
 * Stateless singleton usable as a (String?) -> Unit callback; any argument, null included, is
 * ignored.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

object ItemAdditionInfoDetailImageClick : ((String?) -> Unit) {

    // Default no-op handler
    override fun invoke(value: String?) {
    }
}
