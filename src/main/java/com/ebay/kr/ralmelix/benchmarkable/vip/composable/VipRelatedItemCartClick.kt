/*
 * Wraps the cart callback as a plain no-argument function that calls it on each invocation.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

internal class VipRelatedItemCartClick(
    private val onCartClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCartClick()
    }
}
