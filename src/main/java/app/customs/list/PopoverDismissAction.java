/*
 * Function0 callback that writes one value into a shared PopoverVisibilityState and returns Unit;
 * the value depends on the mode fixed at construction. Only modes 5 and 11 do anything other than
 * hide. Every other int, listed or not, reaches setVisible(false), so all those mode numbers
 * behave alike.
 */
package app.customs.list;

import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Hides the popover in most modes; mode 5 toggles it and mode 11 shows it.
 */
public final class PopoverDismissAction implements Function0 {
    public final int mode;
    public final PopoverVisibilityState state;

    public PopoverDismissAction(PopoverVisibilityState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 1:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 2:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 3:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 4:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 5:
                {
                    // Reads the current visibility before writing its opposite: true becomes false
                    // and false becomes true, so two calls restore the starting state.
                    PopoverVisibilityState state = this.state;
                    state.setVisible(!state.isVisible());
                    return Unit.INSTANCE;
                }
            case 6:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 7:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 8:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 9:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            case 10:
                this.state.setVisible(false);
                return Unit.INSTANCE;
            // Mode 11 is the only branch that forces the popover visible, whatever its current
            // state.
            case 11:
                this.state.setVisible(true);
                return Unit.INSTANCE;
            default:
                this.state.setVisible(false);
                return Unit.INSTANCE;
        }
    }
}
