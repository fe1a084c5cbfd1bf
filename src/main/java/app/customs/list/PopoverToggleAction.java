/*
 * Function0 that pairs a callback with a PopoverVisibilityState; only the order of the constructor
 * arguments selects which behavior invoke runs.
 */
package app.customs.list;

import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Mode 0 runs the optional callback and then toggles the popover;
 * mode 1 shows the popover and then runs the callback.
 */
public final class PopoverToggleAction implements Function0 {
    public final int mode;

    public final Function0 callback;

    public final PopoverVisibilityState state;

    /**
     * Callback first, then state, selects mode 0; the callback may be null here.
     */
    public PopoverToggleAction(Function0 callback, PopoverVisibilityState state) {
        mode = 0;
        this.callback = callback;
        this.state = state;
    }

    /**
     * State first, then callback, selects mode 1, which calls the callback without a null check,
     * so it must be non-null.
     */
    public PopoverToggleAction(PopoverVisibilityState state, Function0 callback) {
        mode = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Function0 function0 = this.callback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    PopoverVisibilityState state = this.state;
                    state.setVisible(!state.isVisible());
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Showing before calling means this callback already sees the popover as
                    // visible, while mode 0's callback runs first and sees the earlier visibility.
                    this.state.setVisible(true);
                    this.callback.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
