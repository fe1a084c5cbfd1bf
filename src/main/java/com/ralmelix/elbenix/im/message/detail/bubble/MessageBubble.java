package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.Z0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;

public abstract class MessageBubble {
    /**
     * BubbleIcons reads this through composerImpl.j and casts the result to the click handler, so
     * the value it holds must be a OneArgFunction.
     */
    public static final Z0_2 bubbleShape = new Z0_2(new com.ebay.kr.picturepicker.editor.AppInitSupplier(13));
    public static final long bubbleColor = androidx.compose.ui.graphics.C_2.e(4292927712L);

    public static final void BubbleIcons(String label, androidx.compose.ui.p_2 modifier,
                                         androidx.compose.runtime.j_2 composer, int flags) {
        androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
        composerImpl.e0(-1256203413);
        int dirty;
        // Bits 6 carry the label state. When the caller leaves them clear, 4 marks a changed label
        // and 2 an unchanged one. Bits 48 do the same for modifier with 32 and 16.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.f(label) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // (dirty & 19) equals 18 only when both arguments are unchanged and bit 1 is clear. For
        // example, flags 0 with both unchanged give dirty 18, so the else branch runs.
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            androidx.compose.ui.m_2 param = androidx.compose.ui.m_2.a;
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) composerImpl.j(bubbleShape);
            // Height 29, corner radius 10 and border width 1 are shared by the outline and by the
            // divider between the icons.
            float height = 29;
            androidx.compose.ui.p_2 sized = J0_2.e(modifier, height);
            float cornerRadius = 10;
            androidx.compose.ui.p_2 clip = androidx.compose.ui.draw.c_2.c(sized, shape.RoundedCornerShapes.rounded(cornerRadius));
            long transparent = androidx.compose.ui.graphics.v_2.e;
            androidx.compose.ui.graphics.O_2 shape2 = androidx.compose.ui.graphics.C_2.b;
            androidx.compose.ui.p_2 rectBackground = androidx.compose.foundation.i_2.g(clip, transparent, shape2);
            float borderWidth = 1;
            shape.CornerRadiusShape baseShape = shape.RoundedCornerShapes.rounded(cornerRadius);
            long bubbleColor2 = MessageBubble.bubbleColor;
            androidx.compose.ui.p_2 rectBorder = androidx.compose.foundation.i_2.i(rectBackground, borderWidth, bubbleColor2, baseShape);
            // (dirty & 14) == 4 holds only when the label was reported as changed.
            boolean check = (dirty & 14) == 4 | composerImpl.f(onClick);
            Object rememberedLambda = composerImpl.Q();
            // Remembers the click action until the label or handler changes.
            if (check || rememberedLambda == androidx.compose.runtime.i_2.a) {
                rememberedLambda = new com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.BubbleDetailLambda(onClick, 24, label);
                composerImpl.n0(rememberedLambda);
            }
            androidx.compose.ui.p_2 rowPadded = androidx.compose.foundation.layout.e_2.F(androidx.compose.foundation.i_2.l(rectBorder,
                    false, null, null, (kotlin.jvm.functions.Function0) rememberedLambda, 15), 8, 0.0F, 2);
            androidx.compose.ui.f_2 centerAlignment = androidx.compose.ui.b_2.k;
            D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, centerAlignment, composerImpl, 48);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashId = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 rowModifier = androidx.compose.ui.a_2.c(composerImpl, rowPadded);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            // Emits the row layout node and applies its policy, locals, key hash and modifier.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer hashBox = hashId;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, hashBox);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, rowModifier);
            androidx.compose.ui.graphics.painter.c_2 firstPainter = androidx.camera.core.c_2.C(2131231561, composerImpl, 0);
            float iconSize = 16;
            androidx.compose.ui.p_2 widthModifier = J0_2.j(param, iconSize);
            long gray = androidx.compose.ui.graphics.v_2.i;
            o0.a(firstPainter, null, widthModifier, gray, composerImpl, 3512, 0);
            // The divider between the two icons is a bar of width borderWidth and height 29,
            // filled with bubbleColor. Each icon on either side is 16 wide and tinted gray.
            androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.i_2.g(J0_2.e(J0_2.n(androidx.compose.foundation.layout.e_2.F(param,
                    7, 0.0F, 2), borderWidth), height), bubbleColor2, shape2), composerImpl, 6);
            o0.a(androidx.camera.core.c_2.C(2131231560, composerImpl, 0), null, J0_2.j(param, iconSize), gray, composerImpl, 3512, 0);
            // Ends the row started at g0. Both icons and the divider must stay between g0 and this
            // call.
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // The restart lambda captures the original flags, not dirty, so a rerun works out the
        // change bits again.
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new com.ebay.kr.main.domain.search.search.composable.CategorySComposeLambda(label, modifier, flags);
        }
    }
}
