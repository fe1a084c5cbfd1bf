/*
 * Captures the arguments for AppHelper.ActionButton and repeats that call each time it is invoked
 * with a Composer, returning Unit. It keeps no change mask of its own and always passes one built
 * from a constant.
 */
package app.compose.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.compose.support.AppHelper;
import app.ui.theme2.ItemState;

import kotlin.Unit;

/**
 * Composable lambda that calls {@link AppHelper#ActionButton} with the captured arguments.
 */
public final class SheetContentLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke, but both branches make the identical call.
     */
    public final int mode;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final Right state;
    public final ItemState sheetState;
    public final ContainerColors colors;
    public final boolean enabled;
    /**
     * Receives the constructor's onClick argument and is passed as the last argument before the
     * composer.
     */
    public final Function0 content;

    /**
     * n11 becomes mode, while n10 is not stored in any field.
     */
    public SheetContentLambda(androidx.compose.ui.Modifier.Companion modifier, Right right, ItemState sheetState, ContainerColors containerColors, boolean enabled, Function0 onClick, int n10, int n11) {
        this.mode = n11;
        this.modifier = modifier;
        this.state = right;
        this.sheetState = sheetState;
        this.colors = containerColors;
        this.enabled = enabled;
        this.content = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // The mask is built from the constant 1, so every call starts from the same flags
                // whatever the caller passed.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelper.ActionButton(this.modifier, this.state, this.sheetState, this.colors, this.enabled, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelper.ActionButton(this.modifier, this.state, this.sheetState, this.colors, this.enabled, this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
