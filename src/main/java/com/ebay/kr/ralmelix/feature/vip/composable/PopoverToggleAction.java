/*
 * Flips a popover's visibility each time it is invoked, then passes the stored guide item to an
 * optional callback. It returns Unit so it can stand in for a Kotlin no-argument function. Both
 * switch branches run the same steps, so the mode value does not change the outcome.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PopoverToggleAction implements Function0 {
    public final int mode;
    public final com.ralmelix.gds.compose.component.popover.PopoverVisibilityState popoverState;
    public final Function1 onToggle;
    public final com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData item;

    public PopoverToggleAction(com.ralmelix.gds.compose.component.popover.PopoverVisibilityState popoverVisibilityState, Function1 function1, com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse.GuideData guideData, int i) {
        this.mode = i;
        this.popoverState = popoverVisibilityState;
        this.onToggle = function1;
        this.item = guideData;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                com.ralmelix.gds.compose.component.popover.PopoverVisibilityState popoverVisibilityState = this.popoverState;
                // The state is read and then written, so each call inverts it: visible becomes
                // hidden and hidden becomes visible, and two calls restore the starting state.
                popoverVisibilityState.setVisible(!popoverVisibilityState.isVisible());
                Function1 function1 = this.onToggle;
                // A null onToggle is allowed and only skips the report. The flip has already
                // happened by this point, so the callback runs after the new visibility is set.
                if (function1 != null) {
                    function1.invoke(this.item);
                }
                return Unit.INSTANCE;
            default:
                com.ralmelix.gds.compose.component.popover.PopoverVisibilityState popoverVisibilityState2 = this.popoverState;
                popoverVisibilityState2.setVisible(!popoverVisibilityState2.isVisible());
                Function1 function12 = this.onToggle;
                if (function12 != null) {
                    function12.invoke(this.item);
                }
                return Unit.INSTANCE;
        }
    }
}
