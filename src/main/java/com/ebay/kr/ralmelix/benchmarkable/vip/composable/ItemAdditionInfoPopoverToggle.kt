/*
 * Callback that flips the wrapped popover state's shown flag, so successive calls alternate show
 * and hide.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState

class ItemAdditionInfoPopoverToggle(private val popoverState: PopoverVisibilityState) : (() -> Unit) {

    override fun invoke() {
        popoverState.isShown = !popoverState.isShown
    }
}
