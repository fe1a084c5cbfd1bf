/*
 * Composes the decoration around a message text field as two nested boxes. The outer box shows
 * $label when $hint is empty and then holds the inner box followed by a ClickableBox. The inner
 * box, built with $alpha, MessageInputFieldKt.endPadding and $shape, hosts the content lambda
 * passed to invoke. Both boxes go through the same setup sequence and reuse one set of node
 * setters and one node factory, and the inner box's setup and closing calls sit wholly inside the
 * outer box's.
 */
package com.ralmelix.elbenix.im.message.detail.input;

import androidx.compose.foundation.B0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.text.TextStyle;

import com.ralmelix.elbenix.im.common.ImComposablesKt;

public final class MessageInputPlaceholderBox implements Ch.q_2 {
    public final String $hint;
    public final String $label;
    public final TextStyle $textStyle;
    public final long $textColor;
    public final float $alpha;
    public final B0_2 $shape;

    public MessageInputPlaceholderBox(String hint, String label, TextStyle textStyle, long textColor, float alpha, B0_2 shape) {
        this.$hint = hint;
        this.$label = label;
        this.$textStyle = textStyle;
        this.$textColor = textColor;
        this.$alpha = alpha;
        this.$shape = shape;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Ch.p_2 content = (Ch.p_2) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Bits under mask 6 describe the content argument. If the caller left them clear, they are
        // set to 4 or 2 from h(content), and they are later forwarded through intValue & 14.
        if ((intValue & 6) == 0) {
            intValue |= composerImpl.h(content) ? 4 : 2;
        }
        // When T returns false, only W runs. T's second argument is false only when the bits under
        // mask 19 equal exactly 18: for example, intValue 18 gives false, while 19 or 20 gives
        // true.
        if (!composerImpl.T(intValue & 1, (intValue & 19) != 18)) {
            composerImpl.W();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = J0_2.c(companion, 1.0f);
            androidx.compose.ui.g_2 alignment = androidx.compose.ui.b_2.a;
            X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(alignment, false);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XOR of its two halves; for example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int i = (int) (keyHash ^ keyHash >>> 32);
            p0_2 l = composerImpl.l();
            Modifier materialized = androidx.compose.ui.a_2.c(composer, fillModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            // function0 and the setters below are read once and reused for the inner box, so
            // changing one here changes both boxes.
            Ch.a_2 function0 = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(function0);
            } else {
                composerImpl.q0();
            }
            Ch.p_2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, measurePolicy);
            Ch.p_2 setLocals = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocals, composer, l);
            Ch.p_2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composer, Integer.valueOf(i));
            Ch.l reuseHandler = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(reuseHandler, composer);
            Ch.p_2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composer, materialized);
            androidx.compose.foundation.layout.v_2 boxScope = androidx.compose.foundation.layout.v_2.a;
            // the placeholder text is shown only while the input is empty
            if (this.$hint.length() == 0) {
                composerImpl.c0(-674870387);
                // The label is passed with $textStyle and $textColor, and most other arguments are
                // zero, null or false.
                e2_2.b(this.$label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyle.a(this.$textStyle, this.$textColor, 0L, null, null, 0L, null, 0L, null, null, 0, 16777214), composer, 0, 0, 131070);
            } else {
                composerImpl.c0(-684713414);
            }
            composerImpl.p(false);
            // $alpha feeds the inner box's first modifier and endPadding the next, so both affect
            // only the inner box, not the outer box or the label.
            Modifier paddingModifier = androidx.compose.foundation.layout.e_2.H(J0_2.f(companion, 0.0f, this.$alpha, 1), 0.0f, 0.0f, MessageInputFieldKt.endPadding, 0.0f, 11);
            B0_2 shape = this.$shape;
            // ClickableBox below takes the same $shape.
            Modifier scrollModifier = androidx.compose.foundation.i_2.t(paddingModifier, shape, true, true);
            X_2 measurePolicy2 = androidx.compose.foundation.layout.q_2.d(alignment, false);
            long keyHash2 = composerImpl.T;
            int i11 = (int) (keyHash2 ^ keyHash2 >>> 32);
            p0_2 l5 = composerImpl.l();
            Modifier materialized2 = androidx.compose.ui.a_2.c(composer, scrollModifier);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(function0);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, measurePolicy2);
            androidx.compose.runtime.g_2.W(setLocals, composer, l5);
            // This single helper call replaces the separate key-hash and reuse-handler setters
            // that the outer box applies.
            androidx.fragment.app.a_2.v(i11, composer, setKeyHash, composer, reuseHandler);
            androidx.compose.runtime.g_2.W(setModifier, composer, materialized2);
            // Only the bits under mask 14 are forwarded; for example, intValue 23 passes 6.
            content.invoke(composer, Integer.valueOf(intValue & 14));
            composerImpl.p(true);
            // ClickableBox comes after the inner box's closing p(true) and before the outer one,
            // so it belongs to the outer box and follows the content.
            ImComposablesKt.ClickableBox(shape, boxScope.b(), 0.0f, 0.0f, 0L, composer, 0);
            composerImpl.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
