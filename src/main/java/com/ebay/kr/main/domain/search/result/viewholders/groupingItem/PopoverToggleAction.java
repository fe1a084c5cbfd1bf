/*
 * Toggles or hides a popover held in a PopoverVisibilityState, chosen by kind. Kinds 0 and 2 flip
 * visibility, so a visible popover hides and a hidden one shows. Kind 1 and every other kind only
 * hide it, so repeated calls leave it hidden.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import kotlin.Unit;

public final class PopoverToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public PopoverToggleAction(PopoverVisibilityState popoverVisibilityState, int kind) {
        this.kind = kind;
        this.popoverState = popoverVisibilityState;
    }

    private final Object invoke$1() {
        PopoverVisibilityState popoverVisibilityState = this.popoverState;
        popoverVisibilityState.setVisible(!popoverVisibilityState.isVisible());
        return Unit.INSTANCE;
    }

    private final Object invoke$2() {
        PopoverVisibilityState popoverVisibilityState = this.popoverState;
        popoverVisibilityState.setVisible(!popoverVisibilityState.isVisible());
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return invoke$1();
            case 1:
                // Sets false directly rather than toggling, so this branch can never reopen the
                // popover.
                this.popoverState.setVisible(false);
                return Unit.INSTANCE;
            case 2:
                return invoke$2();
            default:
                this.popoverState.setVisible(false);
                return Unit.INSTANCE;
        }
    }

    public final PopoverVisibilityState popoverState;
}
