package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.graphics.V_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.text.W_2;

import ui.shape.PlatformBridge;
import kotlinx.collections.immutable.ImmutableList;
import com.ralmelix.gds.compose.arch.GDSDataFactoryImpl;
import app.ui3.UiHelpers;
import shape.RoundedCornerShapes;
import typography.TypographyKey;
import typography.TypographyStyle;
import util.AppUtils;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the deal-live badge composable and the background color used when the caller supplies
 * none.
 */
public abstract class DealLiveBadgeKt {
    /**
     * Used when colors is null or empty; it has exactly one entry, so the badge then draws a solid
     * fill rather than a gradient.
     */
    public static final List fallbackColors;

    static {
        long color = androidx.compose.ui.graphics.C_2.e(4294530574L);
        fallbackColors = Collections.singletonList(new androidx.compose.ui.graphics.v_2(color));
    }

    /**
     * Draws a rounded badge with either an animation plus optional label, or the label alone. Bit
     * 2 of defaults means large takes its default of true, and bit 0x10 means colors takes its
     * default of null.
     */
    public static final void DealLiveBadge(boolean showLottie, boolean large, String label, String lottieUrl,
            ImmutableList colors, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(445417786);
        // Each parameter owns a bit pair in the dirty mask: showLottie the low pair, large 0x30,
        // label 0x180, lottieUrl 0xC00 and colors 0x6000. The higher bit marks a changed value and
        // the lower bit an unchanged one.
        int dirty = changed | (composerImpl.g(showLottie) ? 4 : 2);
        int largeDefault = defaults & 2;
        if (largeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(large) ? 32 : 16;
        }
        int dirty2 = dirty | (composerImpl.f(label) ? 256 : 128) | (composerImpl.f(lottieUrl) ? 2048 : 1024);
        int colorsDefault = defaults & 0x10;
        int dirty3;
        ImmutableList currentColors;
        if (colorsDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            currentColors = colors;
        } else {
            currentColors = colors;
            dirty3 = dirty2 | (composerImpl.f(colors) ? 16384 : 8192);
        }
        // The body is skipped only when all five pairs report unchanged (9362 is their five
        // "unchanged" bits) and bit 0 is clear; any other mask recomposes.
        if (composerImpl.T(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            // Defaults are applied only on the executing path, so a skipped call leaves the
            // caller's arguments as they were.
            if (largeDefault != 0) {
                large = true;
            }
            if (colorsDefault != 0) {
                currentColors = null;
            }
            float horizontalPadding;
            // This value is also passed to the background shape, so large badges get 8 there and
            // small ones get 6.
            if (large) {
                horizontalPadding = 8;
            } else {
                horizontalPadding = 6;
            }
            // An empty or missing color list falls back to the default color.
            List colorList;
            if (currentColors != null) {
                if (!currentColors.isEmpty()) {
                    colorList = currentColors;
                } else {
                    colorList = null;
                }
                if (colorList == null) {
                    colorList = fallbackColors;
                }
            } else {
                colorList = fallbackColors;
            }
            // A single color gives a solid brush; two or more give a vertical gradient across the
            // list.
            androidx.compose.ui.graphics.r_2 brush = colorList.size() == 1
                    ? new V_2(((androidx.compose.ui.graphics.v_2) colorList.get(0)).a)
                    : PlatformBridge.createVerticalGradient(colorList);
            androidx.compose.ui.m_2 companion = androidx.compose.ui.m_2.a;
            androidx.compose.ui.p_2 sized = J0_2.e(companion, large ? (float) 32 : 24);
            float verticalPadding = 0;
            // Large badges are 32 high and drawn fully opaque. Small ones are 24 high and drawn at
            // 0.9 alpha.
            androidx.compose.ui.p_2 background = androidx.compose.foundation.i_2.e(sized, brush,
                    RoundedCornerShapes.of(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    large ? 1.0F : 0.9F);
            androidx.compose.ui.g_2 center = androidx.compose.ui.b_2.e;
            X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(center, false);
            // Folds the 64-bit key into an int by XOR-ing its high and low halves.
            long keyHash = composerImpl.T;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, background);
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            // The row and animation box below repeat this node set-up (measure policy, locals, key
            // hash, modifier). Keep the same order in each copy.
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, boxPolicy);
            Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, localMap);
            Integer hashValue = hash;
            Function2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composerImpl, hashValue);
            Function1 initNode = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(initNode, composerImpl);
            Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, materialized);
            // Animated layout: a row holding the animation box followed by the label when one is
            // present.
            if (showLottie) {
                composerImpl.c0(1749675038);
                // Only small badges size the row with IntrinsicSize.Min; large ones pass the plain
                // modifier.
                androidx.compose.ui.p_2 rowModifier = large ? companion
                        : androidx.compose.foundation.layout.e_2.s(companion, IntrinsicSize.Min);
                androidx.compose.ui.f_2 alignment = androidx.compose.ui.b_2.k;
                D0_2 rowPolicy = C0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composerImpl, 48);
                long rowKeyHash = composerImpl.T;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                p0_2 rowLocalMap = composerImpl.l();
                androidx.compose.ui.p_2 rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, rowPolicy);
                androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, rowLocalMap);
                UiHelpers.updateCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, initNode);
                androidx.compose.runtime.g_2.W(setModifier, composerImpl, rowMaterialized);
                // Without a URL the bundled animation resource is used.
                com.airbnb.lottie.compose.n_2 urlSpec;
                // lottieUrl must be non-null because length() is called on it. Only the empty
                // string selects the bundled resource.
                if (lottieUrl.length() == 0) {
                    urlSpec = null;
                } else {
                    urlSpec = new com.airbnb.lottie.compose.n_2(lottieUrl);
                }
                String url;
                if (urlSpec != null) {
                    url = urlSpec.a;
                } else {
                    url = null;
                }
                com.airbnb.lottie.compose.k_2 compositionResult = com.airbnb.lottie.compose.a_2.f(url != null
                        ? new com.airbnb.lottie.compose.n_2(url) : new com.airbnb.lottie.compose.m_2(2131820572),
                        composerImpl, 0);
                // Integer.MAX_VALUE is passed as the repeat count so the animation keeps looping
                // while shown.
                com.airbnb.lottie.compose.b_2 animationState = com.airbnb.lottie.compose.a_2.d(
                        (com.airbnb.lottie.i_2) compositionResult.getValue(), true, false, false, 1.0F,
                        Integer.MAX_VALUE, composerImpl, 924);
                androidx.compose.ui.p_2 lottieBoxModifier;
                if (large) {
                    // Large badges pad 12 before the animation. The gap after it shrinks to 6 when
                    // a label follows; otherwise it is also 12.
                    float startPadding = 12;
                    lottieBoxModifier = androidx.compose.foundation.layout.e_2.H(companion, startPadding, 0.0F,
                            AppUtils.isNotNullOrEmpty(label) ? 6 : startPadding, 0.0F, 10);
                } else {
                    // Small badges use fixed 4 and 2.5 padding whether or not a label follows.
                    lottieBoxModifier = androidx.compose.foundation.layout.e_2.H(companion, 4, 0.0F, (float) 2.5,
                            0.0F, 10);
                }
                X_2 lottieBoxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
                long boxKeyHash = composerImpl.T;
                int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                p0_2 boxLocalMap = composerImpl.l();
                androidx.compose.ui.p_2 boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, lottieBoxModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, lottieBoxPolicy);
                androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, boxLocalMap);
                UiHelpers.updateCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl, initNode);
                androidx.compose.runtime.g_2.W(setModifier, composerImpl, boxMaterialized);
                com.airbnb.lottie.i_2 composition = (com.airbnb.lottie.i_2) compositionResult.getValue();
                androidx.compose.ui.p_2 animationModifier = large ? J0_2.r(companion, 3) : J0_2.k(companion, 30, 24);
                androidx.compose.ui.layout.k_2 contentScale = androidx.compose.ui.layout.l.b;
                boolean stateChanged = composerImpl.f(animationState);
                // The progress provider is remembered and rebuilt only when animationState changes
                // identity, so the animation keeps reading the live state.
                Object progress = composerImpl.Q();
                if (stateChanged || progress == androidx.compose.runtime.i_2.a) {
                    progress = new LottieProgressProvider(animationState, 1);
                    composerImpl.n0(progress);
                }
                com.airbnb.lottie.compose.a_2.a(composition, (Function0) progress, animationModifier, false, false,
                        true, false, null, false, center, contentScale, false, false, null, null, false,
                        composerImpl, 196608, 54, 127960);
                composerImpl.p(true);
                // The label is drawn only when it is non-null and non-empty.
                if (AppUtils.isNotNullOrEmpty(label)) {
                    composerImpl.c0(-1082625084);
                    androidx.compose.ui.p_2 labelModifier = androidx.compose.foundation.layout.e_2.H(
                            androidx.compose.foundation.layout.e_2.A(companion, -4, 0.0F, 2), (float) 2.5, 0.0F, 8,
                            0.0F, 10);
                    composerImpl.c0(-173460956);
                    TypographyKey typography = (TypographyKey) GDSDataFactoryImpl.INSTANCE.get(TypographyKey.class);
                    W_2 textStyle;
                    if (large) {
                        composerImpl.c0(-63126017);
                        textStyle = ((TypographyStyle) typography).largeStyle(composerImpl);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(-63124126);
                        textStyle = ((TypographyStyle) typography).smallStyle(true, composerImpl);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                    // Shifting by 6 moves label's bit pair into the text call's first slot. For
                    // example, a changed label (256) becomes 4.
                    e2_2.b(label, labelModifier, androidx.compose.ui.graphics.v_2.e, 0L, null, null, 0L, null, null,
                            0L, 0, false, 1, 0, textStyle, composerImpl, dirty3 >> 6 & 0xe | 0x1b0, 24576, 114680);
                } else {
                    composerImpl.c0(-1087068221);
                }
                composerImpl.p(false);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                // Static layout: no animation, and with an empty label only the background box is
                // emitted.
                if (AppUtils.isNotNullOrEmpty(label)) {
                    composerImpl.c0(1751974959);
                    androidx.compose.ui.p_2 labelModifier = large
                            ? androidx.compose.foundation.layout.e_2.F(companion, 12, 0.0F, 2)
                            : androidx.compose.foundation.layout.e_2.E(companion, 4, 6);
                    composerImpl.c0(1996187117);
                    TypographyKey typography = (TypographyKey) GDSDataFactoryImpl.INSTANCE.get(TypographyKey.class);
                    W_2 textStyle;
                    if (large) {
                        composerImpl.c0(526736550);
                        textStyle = ((TypographyStyle) typography).largeStyle(composerImpl);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(526738185);
                        textStyle = ((TypographyStyle) typography).smallStyle(true, composerImpl);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                    e2_2.b(label, labelModifier, androidx.compose.ui.graphics.v_2.e, 0L, null, null, 0L, null, null,
                            0L, 0, false, 1, 0, textStyle, composerImpl, dirty3 >> 6 & 0xe | 0x180, 24576, 114680);
                } else {
                    composerImpl.c0(1746873506);
                }
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // The restart lambda receives the original changed and defaults masks so each restart
        // applies the same default handling.
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new DealLiveBadgeLambda(showLottie, large, label, lottieUrl, currentColors, changed, defaults);
        }
    }
}
