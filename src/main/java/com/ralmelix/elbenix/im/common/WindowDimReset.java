/*
 * A callback that clears the dim behind a window by setting its dim amount to 0. Kind 0 first
 * calls setWindowAnimations(0) as well, and every other kind touches only the dim amount.
 */
package com.ralmelix.elbenix.im.common;

import android.view.Window;

import kotlin.Unit;

public final class WindowDimReset implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Window window;

    public WindowDimReset(Window window, int kind) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Window window = this.window;
                    // A null window makes the callback a no-op rather than throwing.
                    if (window != null) {
                        window.setWindowAnimations(0);
                    }
                    if (window != null) {
                        window.setDimAmount(0.0F);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Window window = this.window;
                    if (window != null) {
                        window.setDimAmount(0.0F);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
