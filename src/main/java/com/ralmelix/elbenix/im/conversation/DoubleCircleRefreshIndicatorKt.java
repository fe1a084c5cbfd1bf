package com.ralmelix.elbenix.im.conversation;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.u0_2;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class DoubleCircleRefreshIndicatorKt {
    /**
     * The names do not match the use: triggerDistance is the radius and gapSize the gap handed to
     * DoubleCircleDrawLambda, indicatorSize gives triggerPx (the pull that counts as reached) and
     * pullOffset gives maxPullPx.
     */
    public static final float triggerDistance;
    public static final float gapSize;
    public static final float indicatorSize;
    public static final float pullOffset;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final androidx.compose.animation.core.r_2 emphasizedEasing;

    static {
        triggerDistance = 12;
        gapSize = 4;
        indicatorSize = 64;
        pullOffset = 140;
        primaryColor = androidx.compose.ui.graphics.C_2.e(4278240256L);
        secondaryColor = androidx.compose.ui.graphics.C_2.e(4278215397L);
        emphasizedEasing = new androidx.compose.animation.core.r_2(0.42F, 0.0F, 0.58F, 1.0F);
    }

    /**
     * Draws through DoubleCircleDrawLambda. The refreshing value reaches the drawing only through
     * the effect built below, which shares animationProgress and both flags with it.
     */
    public static final void DoubleCircleIndicator(boolean refreshing, long primary, long secondary,
            androidx.compose.ui.p_2 modifier, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
        composerImpl.e0(1964816616);
        int dirty;
        // Each parameter has a three-bit slot in changed: bits 1-3 for refreshing, 4-6 for
        // primary, 7-9 for secondary, 10-12 for modifier. A zero slot is filled here with the
        // higher marker (4, 32, 256, 2048) when the check returns true, and with the lower one
        // otherwise.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(refreshing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(primary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.e(secondary) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(modifier) ? 2048 : 1024;
        }
        // 0x493 is 1171 and 1170 is 2+16+128+1024. The body is skipped only when all four slots
        // hold their lower marker and bit 0 is clear.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            q1.c_2 density = (q1.c_2) composerImpl.j(androidx.compose.ui.platform.d0_2.h);
            float radiusPx = density.a0(triggerDistance);
            float gapPx = density.a0(gapSize);
            // Each remembered value is created only when Q returns the empty marker. So
            // animationProgress starts at 0 and both flags start TRUE on the first pass, and later
            // passes keep them.
            Object rememberedProgress = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (rememberedProgress == empty) {
                rememberedProgress = androidx.compose.animation.core.c_2.a(0.0F);
                composerImpl.n0(rememberedProgress);
            }
            androidx.compose.animation.core.b_2 animationProgress = (androidx.compose.animation.core.b_2) rememberedProgress;
            Object rememberedFirstFlag = composerImpl.Q();
            if (rememberedFirstFlag == empty) {
                rememberedFirstFlag = androidx.compose.runtime.g_2.N(Boolean.TRUE);
                composerImpl.n0(rememberedFirstFlag);
            }
            androidx.compose.runtime.b0_2 firstCircleFlag = (androidx.compose.runtime.b0_2) rememberedFirstFlag;
            Object rememberedSecondFlag = composerImpl.Q();
            if (rememberedSecondFlag == empty) {
                rememberedSecondFlag = androidx.compose.runtime.g_2.N(Boolean.TRUE);
                composerImpl.n0(rememberedSecondFlag);
            }
            androidx.compose.runtime.b0_2 secondCircleFlag = (androidx.compose.runtime.b0_2) rememberedSecondFlag;
            Boolean refreshingKey = refreshing;
            // The effect object is rebuilt when the refreshing slot holds 4 or animationProgress
            // compares different. Otherwise the old one keeps its captured values.
            boolean effectChanged = (dirty & 0xe) == 4 | composerImpl.h(animationProgress);
            Object rememberedEffect = composerImpl.Q();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new DoubleCircleRefreshIndicatorKt$DoubleCircleIndicator$1$1(refreshing,
                        animationProgress, firstCircleFlag, secondCircleFlag, null);
                composerImpl.n0(rememberedEffect);
            }
            androidx.compose.runtime.g_2.j((Ch.p_2) rememberedEffect, composerImpl, refreshingKey);
            // The primary and secondary slots rebuild the draw object only when they equal 32 and
            // 256. A caller passing fixed markers, such as 432, never triggers it.
            boolean drawChanged = composerImpl.c(radiusPx) | composerImpl.c(gapPx) | composerImpl.h(animationProgress)
                    | (dirty & 0x380) == 256 | (dirty & 0x70) == 32;
            Object rememberedDraw = composerImpl.Q();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new DoubleCircleDrawLambda(radiusPx, gapPx, animationProgress, secondary, primary,
                        firstCircleFlag, secondCircleFlag);
                composerImpl.n0(rememberedDraw);
            }
            // Moves the modifier slot down to the first slot of the callee, so 2048 >> 9 = 4 and
            // 1024 >> 9 = 2.
            androidx.compose.foundation.i_2.b(modifier, (Ch.l) rememberedDraw, composerImpl, dirty >> 9 & 0xe);
        } else {
            composerImpl.W();
        }
        u0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            // The restart captures the original arguments and the caller's changed mask, not
            // dirty.
            restartScope.d = new DoubleCircleIndicatorContent(refreshing, primary, secondary, modifier, changed);
        }
    }

    public static final void DoubleCirclePullToRefresh(boolean refreshing, Ch.a_2 onRefresh,
            androidx.compose.foundation.lazy.B_2 listState, androidx.compose.ui.m_2 modifier,
            androidx.compose.ui.p_2 listModifier, y0_2 contentPadding, float indicatorTopPadding, long primary,
            long secondary, long minDisplayMillis, Ch.l content, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
        composerImpl.e0(-1821671652);
        boolean refreshingChanged = composerImpl.g(refreshing);
        int dirty1 = 4;
        // The slots for modifier (0xc00), primary and secondary (0x6c00000) are set to both
        // markers instead of being compared. content does not fit in this int, so its slot goes
        // into dirty1.
        int dirty = changed | (refreshingChanged ? 4 : 2) | (composerImpl.h(onRefresh) ? 32 : 16)
                | (composerImpl.f(listState) ? 256 : 128) | 0xc00 | (composerImpl.f(listModifier) ? 16384 : 8192)
                | (composerImpl.f(contentPadding) ? 131072 : 65536)
                | (composerImpl.c(indicatorTopPadding) ? 1048576 : 524288) | 0x6c00000;
        if (!composerImpl.h(content)) {
            dirty1 = 2;
        }
        androidx.compose.ui.m_2 actualModifier;
        // 0x12492492 is the lower marker of every slot. The body is skipped only if each slot
        // holds it, bit 0 is clear and content's slot in dirty1 equals 2.
        if (composerImpl.T(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2)) {
            actualModifier = androidx.compose.ui.m_2.a;
            q1.c_2 density = (q1.c_2) composerImpl.j(androidx.compose.ui.platform.d0_2.h);
            float triggerPx = density.a0(indicatorSize);
            float maxPullPx = density.a0(pullOffset);
            Object rememberedOffset = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (rememberedOffset == empty) {
                rememberedOffset = androidx.compose.animation.core.c_2.a(0.0F);
                composerImpl.n0(rememberedOffset);
            }
            androidx.compose.animation.core.b_2 pullOffsetAnim = (androidx.compose.animation.core.b_2) rememberedOffset;
            Object rememberedFlag = composerImpl.Q();
            if (rememberedFlag == empty) {
                rememberedFlag = androidx.compose.runtime.g_2.N(Boolean.FALSE);
                composerImpl.n0(rememberedFlag);
            }
            androidx.compose.runtime.b0_2 refreshingFlag = (androidx.compose.runtime.b0_2) rememberedFlag;
            Object rememberedStart = composerImpl.Q();
            if (rememberedStart == empty) {
                rememberedStart = androidx.compose.runtime.g_2.L(0L);
                composerImpl.n0(rememberedStart);
            }
            androidx.compose.runtime.a0_2 refreshStartTime = (androidx.compose.runtime.a0_2) rememberedStart;
            Object rememberedScope = composerImpl.Q();
            if (rememberedScope == empty) {
                rememberedScope = androidx.compose.runtime.g_2.v(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.n0(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            // The sync effect's key is the constant Unit.INSTANCE. New values of refreshing reach
            // it only through currentRefreshing.
            androidx.compose.runtime.b0_2 currentRefreshing = androidx.compose.runtime.g_2.U(refreshing, composerImpl);
            kotlin.Unit unitKey = kotlin.Unit.INSTANCE;
            boolean syncChanged = composerImpl.f(currentRefreshing) | composerImpl.h(pullOffsetAnim);
            Object rememberedSync = composerImpl.Q();
            if (syncChanged || rememberedSync == empty) {
                rememberedSync = new DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$1$1(currentRefreshing,
                        refreshingFlag, minDisplayMillis, pullOffsetAnim, refreshStartTime, null);
                composerImpl.n0(rememberedSync);
            }
            androidx.compose.runtime.g_2.j((Ch.p_2) rememberedSync, composerImpl, unitKey);
            // The current flag value is passed with the reset effect to g_2.j, so each pass hands
            // over the latest value of refreshingFlag.
            Boolean refreshingKey = readRefreshingFlag(refreshingFlag);
            boolean animChanged = composerImpl.h(pullOffsetAnim);
            Object rememberedReset = composerImpl.Q();
            if (animChanged || rememberedReset == empty) {
                rememberedReset = new DoubleCircleRefreshIndicatorKt$DoubleCirclePullToRefresh$2$1(pullOffsetAnim,
                        refreshingFlag, null);
                composerImpl.n0(rememberedReset);
            }
            androidx.compose.runtime.g_2.j((Ch.p_2) rememberedReset, composerImpl, refreshingKey);
            Object rememberedConnection = composerImpl.Q();
            Y0_2 refreshingState = refreshingFlag;
            // The connection is created once and never replaced. Later values of onRefresh,
            // triggerPx and maxPullPx do not reach it.
            if (rememberedConnection == empty) {
                PullToRefreshConnection connection = new PullToRefreshConnection(pullOffsetAnim, coroutineScope,
                        refreshingFlag, triggerPx, maxPullPx, onRefresh, refreshStartTime);
                composerImpl.n0(connection);
                rememberedConnection = connection;
            }
            androidx.compose.ui.p_2 nestedScrollModifier = androidx.compose.ui.input.nestedscroll.d_2.a(actualModifier,
                    (PullToRefreshConnection) rememberedConnection, null);
            androidx.compose.ui.layout.X_2 boxMeasurePolicy = androidx.compose.foundation.layout.q_2
                    .d(androidx.compose.ui.b_2.a, false);
            long compoundKey = composerImpl.T;
            // Folds the 64-bit key into an int by XORing its halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            androidx.compose.runtime.p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, nestedScrollModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Ch.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, boxMeasurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHashBoxed = keyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHashBoxed);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            androidx.compose.foundation.layout.v_2 boxScope = androidx.compose.foundation.layout.v_2.a;
            androidx.compose.ui.p_2 filledListModifier = listModifier.o(J0_2.c);
            boolean offsetChanged = composerImpl.h(pullOffsetAnim);
            Object rememberedListOffset = composerImpl.Q();
            if (offsetChanged || rememberedListOffset == empty) {
                rememberedListOffset = new PullOffsetLambda(pullOffsetAnim, 1);
                composerImpl.n0(rememberedListOffset);
            }
            // Shifts the slots into the callee's mask. listState goes to the second slot (256 >> 3
            // = 32), contentPadding to the third (131072 >> 9 = 256), and content from dirty1 to
            // bits 28-30 (4 << 27).
            androidx.compose.foundation.lazy.s_2.a(
                    androidx.compose.foundation.layout.e_2.y(filledListModifier, (Ch.l) rememberedListOffset), listState,
                    contentPadding, false, null, null, null, false, null, content, composerImpl,
                    dirty >> 3 & 0x70 | dirty >> 9 & 0x380 | dirty1 << 27 & 0x70000000, 504);
            float pulled = ((Number) pullOffsetAnim.d()).floatValue();
            primary = primaryColor;
            secondary = secondaryColor;
            // The indicator is only shown while pulled down or refreshing
            if (!(pulled > 0.0F) && !(Boolean) refreshingState.getValue()) {
                composerImpl.c0(260275500);
            } else {
                composerImpl.c0(270832984);
                // Progress is pull over trigger, clamped to 0..1. With triggerPx 128, a 64 pull
                // gives 0.5, and a 300 pull gives 1.
                float progress = com.ralmelix.elbenix.impl.push.FloatUtils
                        .coerceIn(((Number) pullOffsetAnim.d()).floatValue() / triggerPx, 0.0F, 1.0F);
                // The indicator counts as reached once the pull meets triggerPx, and it stays so
                // while the refreshing flag is true, whatever the pull.
                boolean reached = ((Number) pullOffsetAnim.d()).floatValue() >= triggerPx
                        || (Boolean) refreshingState.getValue();
                float offsetDp = density.S(((Number) pullOffsetAnim.d()).floatValue());
                androidx.compose.ui.p_2 indicatorModifier = boxScope.a(J0_2.e(androidx.compose.foundation.layout.e_2
                        .H(J0_2.c(actualModifier, 1.0F), 0.0F, indicatorTopPadding, 0.0F, 0.0F, 13), offsetDp),
                        androidx.compose.ui.b_2.b);
                boolean progressChanged = composerImpl.c(progress);
                Object rememberedLayer = composerImpl.Q();
                if (progressChanged || rememberedLayer == empty) {
                    rememberedLayer = new com.ebay.kr.ralmelix.feature.vip.composable.LayerProgressLambda(1, progress);
                    composerImpl.n0(rememberedLayer);
                }
                // 432 is 48 | 384, which fills the primary and secondary slots so they are not
                // compared again.
                DoubleCircleIndicator(reached, primary, secondary,
                        androidx.compose.ui.graphics.C_2.p(indicatorModifier, (Ch.l) rememberedLayer), composerImpl, 432);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
            actualModifier = modifier;
        }
        u0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ConversationScreenHolder(refreshing, onRefresh, listState, actualModifier, listModifier,
                    contentPadding, indicatorTopPadding, primary, secondary, minDisplayMillis, content, changed);
        }
    }

    /**
     * Unboxes the state value, so a null value throws NullPointerException.
     */
    public static final boolean readRefreshingFlag(androidx.compose.runtime.b0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Fills a circle by passing its bounding square. For center (50, 40) and radius 10, the
     * top-left is (40, 30) and the size 20 by 20.
     */
    public static final void drawCircle(androidx.compose.ui.graphics.drawscope.e_2 drawScope, float centerX,
            float centerY, float radius, long color) {
        // Offset and size are packed as two float bit patterns in one long
        long topLeft = (long) Float.floatToRawIntBits(centerX - radius) << 32
                | Float.floatToRawIntBits(centerY - radius) & 0xffffffffL;
        float diameter = 2.0F * radius;
        // The low half is masked with 0xffffffffL so a negative bit pattern does not sign-extend
        // over the high half. Both halves hold the diameter.
        drawScope.o0(color, topLeft,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL,
                androidx.compose.ui.graphics.drawscope.g_2.b);
    }
}
