/*
 * When invoked with a composer and an Integer change mask, emits one layout node and then, inside
 * it, a painter call and a text call that both receive the captured color. The captured text goes
 * to the text call. After the node is created or reused, the values in measurePolicy, localMap,
 * compositeKeyHashValue and materializedModifier are written in that order, before any child call.
 * When T returns false, none of this runs and W is called instead.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import brush.BrushStyle;
import functions.ComposableFunction2;
import functions.Supplier;
import kotlin.Unit;
import app.im.util.ImUtils;

public final class BubbleTextContent implements ComposableFunction2 {
    /**
     * Passed to the row modifier together with a fixed 16, so it is the only size in the row the
     * caller controls.
     */
    public final float padding;
    public final long color;
    public final String text;

    public BubbleTextContent(float padding, long color, String text) {
        this.padding = padding;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        int changed = (Integer) changedObject;
        // Same test as in BubbleSlotContent: low bits 0b10 give false. T, however, takes skipFlag
        // first and shouldRender second.
        boolean shouldRender = (changed & 3) != 2;
        int skipFlag = changed & 1;
        F_2 composerImpl = (F_2) composer;
        if (composerImpl.T(skipFlag, shouldRender)) {
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            androidx.compose.ui.p_2 rowModifier = androidx.compose.foundation.layout.e_2.E(J0_2.c(modifierCompanion, 1.0F), 16, this.padding);
            D0_2 measurePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.e, androidx.compose.ui.b_2.k, composer, 54);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XORing its high half into its low half. For
            // example, 0x0000000100000002 gives 0x...03, which becomes 3 after the cast.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, rowModifier);
            // The getClass result is discarded. The call only dereferences N0, so a null N0 would
            // throw NullPointerException here.
            androidx.compose.ui.node.g_2.N0.getClass();
            Supplier constructor = androidx.compose.ui.node.f_2.b;
            // Emit the row layout node, creating or reusing it
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
            // Boxed to Integer before being written.
            Integer compositeKeyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, compositeKeyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
            androidx.compose.ui.graphics.painter.c_2 painter = androidx.camera.core.c_2.C(2131231728, composer, 0);
            androidx.compose.ui.p_2 iconModifier = J0_2.j(modifierCompanion, 20);
            // One local is used for both the painter call and the text call, so both always get
            // the same color.
            long color = this.color;
            o0.a(painter, null, iconModifier, color, composer, 440, 0);
            androidx.compose.foundation.layout.e_2.g(composer, J0_2.n(modifierCompanion, 4));
            // Fixed values 15 and 22 are converted by ImUtils.intToPackedLong, so they do not
            // depend on any captured field.
            long fontSize = ImUtils.intToPackedLong(15);
            long lineHeight = ImUtils.intToPackedLong(22);
            BrushStyle brushStyle = new BrushStyle(3);
            // Shared static read on every invocation, so any change to MessageBubbleKt.textStyle
            // shows up in this text.
            androidx.compose.ui.text.W_2 textStyle = MessageBubbleKt.textStyle;
            e2_2.b(
                    this.text,
                    null,
                    color,
                    fontSize,
                    null,
                    null,
                    0L,
                    null,
                    brushStyle,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    24576,
                    12582960,
                    127978
            );
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
