/*
 * Holds every argument for AppUtils.ActionButton and repeats that call each time it is invoked
 * with a Composer, returning Unit. The second invoke argument is not read, and the change mask
 * passed on is rebuilt from the captured value.
 */
package app.compose.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.ui.theme2.ItemState;
import util.AppUtils;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

/**
 * Composable lambda that calls {@link AppUtils#ActionButton} with the captured arguments.
 */
public final class ButtonContentLambda implements Function2 {

    /**
     * Picks the switch branch in invoke, but both branches make the same call, so any value
     * renders the same button.
     */
    public final int mode;
    public final androidx.compose.ui.Modifier modifier;
    public final ContentSpec content;
    public final ItemState state;
    public final boolean enabled;
    public final long elevation;
    public final float scale;
    public final ContainerColors colors;
    public final Color shape;
    public final Function0 onClick;
    public final int changed;
    public final int changed1;

    /**
     * The last int argument becomes mode and the two before it become changed and changed1, so the
     * argument order differs from the field order.
     */
    public ButtonContentLambda(androidx.compose.ui.Modifier modifier, ContentSpec contentSpec, ItemState itemState, boolean z10, long j10, float f10, ContainerColors containerColors, Color color, Function0 supplier, int n10, int n11, int n12) {
        this.mode = n12;
        this.modifier = modifier;
        this.content = contentSpec;
        this.state = itemState;
        this.enabled = z10;
        this.elevation = j10;
        this.scale = f10;
        this.colors = containerColors;
        this.shape = color;
        this.onClick = supplier;
        this.changed = n10;
        this.changed1 = n11;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // Bit 0 is forced on before updateChangedFlags. A captured changed of 6 enters it
                // as 7, and 7 stays 7.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // changed1 is passed as stored; only the first mask is rewritten.
                AppUtils.ActionButton(this.modifier, this.content, this.state, this.enabled, this.elevation, this.scale, this.colors, this.shape, this.onClick, composer, flags, this.changed1);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.ActionButton(this.modifier, this.content, this.state, this.enabled, this.elevation, this.scale, this.colors, this.shape, this.onClick, composer, flags, this.changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
