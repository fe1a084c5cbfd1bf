/*
 * Exposes the cart action to accessibility services: invoking the object on a semantics receiver
 * replaces its custom actions with a single labelled action whose callback runs the cart handler.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

internal class CartActionSemantics(
    private val cartActionLabel: String,
    private val onCartClick: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.customActions = listOf(
            CustomAccessibilityAction(
                label = cartActionLabel,
                action = CartActionCallback(onCartClick)
            )
        )
    }

    private class CartActionCallback(private val onCartClick: () -> Unit) : () -> Boolean {
        override fun invoke(): Boolean {
            onCartClick()
            // Returning true reports to the accessibility framework that the action was handled.
            return true
        }
    }
}
