/*
 * Stores the arguments for ImUtils.renderStateButton and makes that call each time it is invoked
 * with a Composer, returning Unit. The second invoke argument is not read.
 */
package app.compose.component;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.im.util.ImUtils;
import app.ui.theme2.ItemState;

import kotlin.Unit;

/**
 * Composable lambda that calls {@link ImUtils#renderStateButton} with the captured arguments.
 */
public final class IconContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ItemState state;
    public final boolean enabled;
    public final float elevation;
    public final long color;
    public final Function0 onClick;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int changed1;

    /**
     * Arguments are kept in call order, and n10 and n11 become the two change masks.
     */
    public IconContentLambda(androidx.compose.ui.Modifier modifier, ItemState state, boolean z10, float f10, long l10, Function0 supplier, androidx.compose.runtime.internal.ComposableLambda content, int n10, int n11) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = z10;
        this.elevation = f10;
        this.color = l10;
        this.onClick = supplier;
        this.content = content;
        this.changed = n10;
        this.changed1 = n11;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Bit 0 of changed is forced on before updateChangedFlags, so a stored 4 goes in as 5.
        // changed1 is passed on exactly as stored.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        int changed1 = this.changed1;
        ImUtils.renderStateButton(this.modifier, this.state, this.enabled, this.elevation, this.color, this.onClick, content, composer, flags, changed1);
        return Unit.INSTANCE;
    }
}
