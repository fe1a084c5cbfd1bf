/*
 * Restart lambda that recomposes A_2.g with the exact arguments it captured. The composer comes
 * from invoke, and the changed argument is only type-checked. The first captured mask gets bit 0
 * set before both masks pass through updateChangedFlags.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class G_2 implements Function2 {
    public final androidx.compose.ui.text.input.TextFieldValue a;
    public final Modifier c;
    public final Function1 b;
    public final androidx.compose.ui.text.TextStyle d;
    public final androidx.camera.camera2.internal.M e;
    public final Function1 f;
    public final androidx.compose.ui.graphics.SolidColor g;
    public final boolean h;
    public final int i;
    public final int j;
    public final androidx.compose.ui.text.input.j_2 k;
    public final d0_2 l;
    public final boolean m;
    public final androidx.compose.runtime.internal.ComposableLambda n;
    /**
     * Captured masks for A_2.g's two mask parameters; o is sent with bit 0 forced on and p is sent
     * unchanged.
     */
    public final int o;
    public final int p;

    public G_2(androidx.compose.ui.text.input.TextFieldValue value, Function1 onValueChange, Modifier modifier, androidx.compose.ui.text.TextStyle textStyle, androidx.camera.camera2.internal.M visualTransformation, Function1 onTextLayout, androidx.compose.ui.graphics.SolidColor cursorBrush, boolean enabled, int maxLines, int minLines, androidx.compose.ui.text.input.j_2 keyboardOptions, d0_2 decorator, boolean singleLine, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1) {
        this.a = value;
        this.b = onValueChange;
        this.c = modifier;
        this.d = textStyle;
        this.e = visualTransformation;
        this.f = onTextLayout;
        this.g = cursorBrush;
        this.h = enabled;
        this.i = maxLines;
        this.j = minLines;
        this.k = keyboardOptions;
        this.l = decorator;
        this.m = singleLine;
        this.n = content;
        this.o = changed;
        this.p = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The argument order must match A_2.g's parameter list: fields a to n, then the composer,
        // then the two masks.
        A_2.g(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.o | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.p));
        return Unit.INSTANCE;
    }
}
