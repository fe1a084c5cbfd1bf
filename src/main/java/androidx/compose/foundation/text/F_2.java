package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Stores every text field argument and hands them, wrapped in B_2, to the content lambda a.
 */
public final class F_2 implements Function2 {
    public final Density r;
    public final f0_2 b;
    public final androidx.compose.runtime.internal.ComposableLambda a;
    public final int d;
    public final int e;
    public final F0 f;
    public final androidx.compose.ui.text.input.TextFieldValue g;
    public final androidx.camera.camera2.internal.M h;
    public final Modifier i;
    public final Modifier j;
    public final Modifier k;
    public final Modifier l;
    public final androidx.compose.foundation.relocation.a_2 m;
    public final androidx.compose.foundation.text.selection.v0_2 n;
    public final boolean o;
    public final Function1 p;
    public final androidx.compose.ui.text.input.q_2 q;
    public final androidx.compose.ui.text.TextStyle c;

    /**
     * Parameters are stored in declaration order, but the field letters do not follow it; for
     * example, textStyle goes into c.
     */
    public F_2(androidx.compose.runtime.internal.ComposableLambda content, f0_2 state, androidx.compose.ui.text.TextStyle textStyle, int minLines, int maxLines, F0 scrollState, androidx.compose.ui.text.input.TextFieldValue value, androidx.camera.camera2.internal.M onValueChange, Modifier modifier, Modifier textModifier, Modifier decorationModifier, Modifier cursorModifier, androidx.compose.foundation.relocation.a_2 bringIntoView, androidx.compose.foundation.text.selection.v0_2 selection, boolean enabled, Function1 onImeAction, androidx.compose.ui.text.input.q_2 keyInput, Density densityScope) {
        this.a = content;
        this.b = state;
        this.c = textStyle;
        this.d = minLines;
        this.e = maxLines;
        this.f = scrollState;
        this.g = value;
        this.h = onValueChange;
        this.i = modifier;
        this.j = textModifier;
        this.k = decorationModifier;
        this.l = cursorModifier;
        this.m = bringIntoView;
        this.n = selection;
        this.o = enabled;
        this.p = onImeAction;
        this.q = keyInput;
        this.r = densityScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean shouldRender;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Rendering is requested unless the low two bits of the changed mask are exactly 2. When T
        // returns false, W is called and content is not invoked.
        if ((intValue & 3) != 2) {
            shouldRender = true;
        } else {
            shouldRender = false;
        }
        if (!((ComposerImpl) composer).T(intValue & 1, shouldRender)) {
            ((ComposerImpl) composer).W();
        } else {
            // Fields b to r go to B_2 in that order, so reordering them changes what B_2 receives.
            // The built lambda and the changed value 6 are passed to a.
            this.a.invoke(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-44346382, true, new B_2(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, this.r), composer, 54), composer, Integer.valueOf(6));
        }
        return Unit.INSTANCE;
    }
}
