/*
 * Builds the modifier that ties an indication to an interaction source and holds a static
 * composition local.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class Z_2 {

    /**
     * Static composition local whose default comes from j0_2 kind 1.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal a;

    static {
        j0_2 defaultFactory = new j0_2(1);
        a = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /**
     * A null indication gives the empty Modifier, a d0_2 gives a b0_2 element, and anything else a
     * composed modifier using Y_2 kind 0.
     */
    public static final Modifier a(androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource, W_2 indication) {
        Modifier.Companion companion = Modifier.Companion;
        if (indication == null) {
            return companion;
        }
        if (indication instanceof d0_2) {
            return new b0_2(mutableInteractionSource, (d0_2) indication);
        }
        Function1 inspectorInfo = androidx.compose.ui.platform.q0_2.a;
        Y_2 factory = new Y_2(indication, 0, mutableInteractionSource);
        return new androidx.compose.ui.i_2(inspectorInfo, factory);
    }
}
