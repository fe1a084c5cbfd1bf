package com.ralmelix.elbenix.im.message.detail;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Round scroll-to-bottom button that fades in and out. It is clickable only while the list's
 * scroll condition holds and hidden is false.
 */
public abstract class ScrollToBottomButtonKt {
    public static final float ScrollButtonSize = 24;
    public static final long ScrollButtonColor = androidx.compose.ui.graphics.C_2.e(4280427042L);

    public static final void ShowScrollToBottomButton(androidx.compose.foundation.lazy.B_2 listState, androidx.compose.ui.p_2 modifier, boolean hidden,
            androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
        composerImpl.e0(308924963);
        int dirty;
        // Each parameter has its own bit slot in changed: 6 for listState, 48 for modifier, 384
        // for hidden. When a slot is 0, the value is compared here. 4, 32 or 256 means it changed;
        // 2, 16 or 128 means it is the same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(hidden) ? 256 : 128;
        }
        // 147 masks the three "same" bits plus the force bit. If the result is 146 (2 + 16 + 128),
        // every argument is unchanged and the body may be skipped.
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            androidx.compose.ui.m_2 baseModifier = androidx.compose.ui.m_2.a;
            // The threshold follows screen density. For example, 24 dp at density 2.0 gives 48 px.
            float thresholdPx = ((androidx.compose.ui.unit.Density) composerImpl.j(androidx.compose.ui.platform.d0_2.h)).toPx(ScrollButtonSize);
            int listStateDirty = dirty & 14;
            // Rebuild the remembered condition only if listState changed or the pixel threshold
            // differs. Otherwise the existing derived state is reused.
            boolean showStateChanged = listStateDirty == 4 | composerImpl.c(thresholdPx);
            Object cachedShowState = composerImpl.Q();
            androidx.compose.runtime.d_2 emptySlot = androidx.compose.runtime.i_2.a;
            if (showStateChanged || cachedShowState == emptySlot) {
                cachedShowState = androidx.compose.runtime.g_2.x(new ListScrollCondition(listState, thresholdPx, 1));
                composerImpl.n0(cachedShowState);
            }
            androidx.compose.runtime.Y0_2 showState = (androidx.compose.runtime.Y0_2) cachedShowState;
            Object cachedScope = composerImpl.Q();
            // The coroutine scope is created only when the slot is empty, so the same scope
            // survives recompositions.
            if (cachedScope == emptySlot) {
                cachedScope = androidx.compose.runtime.g_2.v(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.n0(cachedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cachedScope;
            // The button is active only when the scroll condition holds and it isn't hidden
            boolean enabled;
            if ((Boolean) showState.getValue() && !hidden) {
                enabled = true;
            } else {
                enabled = false;
            }
            // This is only the target. The fade animates toward it, so background, border, shadow
            // and icon all follow one value.
            float alpha = enabled ? 1.0f : 0.0f;
            androidx.compose.runtime.Y0_2 animatedAlpha = androidx.compose.animation.core.e_2.b(alpha,
                    androidx.compose.animation.core.c_2.v(0.0f, 400.0f, null, 5), "scrollToBottomFade", composerImpl, 3120, 20);
            shape.CornerShape bubbleShape = com.ralmelix.elbenix.im.message.detail.bubble.BubbleShapes.defaultShape;
            androidx.compose.ui.p_2 sizedModifier = androidx.compose.foundation.layout.J0_2.j(modifier, 36.0f);
            shape.CornerShape ALL = shape.RoundedCornerShapes.circle;
            float dp2 = 0;
            // The offset packs x into the high 32 bits and y into the low 32 bits, here x = 0 and
            // y = 2. Shadow alpha peaks at 0.08 when the button is fully shown.
            shadow.ShadowStyle shadowStyle = new shadow.ShadowStyle(3, androidx.compose.ui.graphics.v_2.b, dp2,
                    (long) Float.floatToRawIntBits(dp2) << 32 | Float.floatToRawIntBits(2) & 0xFFFFFFFFL,
                    ((Number) animatedAlpha.getValue()).floatValue() * 0.08f, 32);
            androidx.compose.ui.p_2 then = sizedModifier.o(new androidx.compose.ui.draw.r_2(ALL, shadowStyle));
            long surfaceColor = androidx.compose.ui.graphics.v_2.e;
            androidx.compose.ui.p_2 gmBgSurface = androidx.compose.foundation.i_2.g(then,
                    androidx.compose.ui.graphics.v_2.b(((Number) animatedAlpha.getValue()).floatValue(), surfaceColor), ALL);
            long borderColor = androidx.compose.ui.graphics.C_2.e(4292927712L);
            androidx.compose.ui.p_2 gmBgSurface2 = androidx.compose.ui.draw.c_2.c(androidx.compose.foundation.i_2.i(gmBgSurface, 1,
                    androidx.compose.ui.graphics.v_2.b(((Number) animatedAlpha.getValue()).floatValue(), borderColor), ALL), ALL);
            // Recreate the click action when the scope or listState changes, so it never scrolls a
            // stale list.
            boolean shouldFire = composerImpl.h(coroutineScope) | listStateDirty == 4;
            Object cachedClick = composerImpl.Q();
            if (shouldFire || cachedClick == emptySlot) {
                cachedClick = new DetailActionLambda(coroutineScope, listState);
                composerImpl.n0(cachedClick);
            }
            // Passing enabled keeps the faded-out button from taking taps while it is invisible.
            androidx.compose.ui.p_2 scrollToBottomClick = androidx.compose.foundation.i_2.l(gmBgSurface2, enabled, null, null, (kotlin.jvm.functions.Function0) cachedClick, 14);
            androidx.compose.ui.layout.X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.e, false);
            long compositeKey = composerImpl.T;
            // Fold the 64-bit composite key into an int by XOR-ing its high and low halves.
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            androidx.compose.runtime.p0_2 compositionContext = composerImpl.l();
            androidx.compose.ui.p_2 composedPointerInput = androidx.compose.ui.a_2.c(composerImpl, scrollToBottomClick);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.f_2.b;
            // Create or reuse the layout node of the surrounding box
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, compositionContext);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, Integer.valueOf(compositeKeyHash));
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, composedPointerInput);
            androidx.compose.material3.o0.a(androidx.camera.core.c_2.C(R.drawable.im_ui_ic_chat_input_arrow_down, composerImpl, 0), "Scroll to bottom",
                    androidx.compose.foundation.layout.J0_2.j(baseModifier, 20.0f),
                    androidx.compose.ui.graphics.v_2.b(((Number) animatedAlpha.getValue()).floatValue(), ScrollButtonColor), composerImpl, 56, 0);
            // Closes the node group opened by g0 above. The two calls must stay paired.
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.u0_2 scope = composerImpl.t();
        if (scope != null) {
            // On restart, the function is re-invoked with the original arguments and changed
            // flags.
            scope.d = new recompose.RestartGroupLambda(listState, modifier, hidden, changed, 5);
        }
    }
}
