/*
 * Runs the cart callback as an accessibility action and reports it handled by returning true.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

internal class VipRelatedItemCartActionHandler(
    private val onCartClick: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onCartClick()
        return true
    }
}
