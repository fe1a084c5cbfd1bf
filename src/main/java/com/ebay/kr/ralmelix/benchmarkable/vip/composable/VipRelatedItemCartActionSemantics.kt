/*
 * Builds a semantics block that exposes the cart click as one custom accessibility action,
 * labelled with cartActionString and run through VipRelatedItemCartActionHandler so the action
 * reports itself handled.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions

internal class VipRelatedItemCartActionSemantics(
    private val cartActionString: String,
    private val onCartClick: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticReceiver: SemanticsPropertyReceiver) {
        // Assigning the property sets the whole action list for this node.
        semanticReceiver.customActions =
            listOf(
                CustomAccessibilityAction(
                    label = cartActionString,
                    action = VipRelatedItemCartActionHandler(
                        onCartClick = onCartClick
                    )
                )
            )
    }
}
