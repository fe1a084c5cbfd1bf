package com.ebay.kr.ralmelix.feature.common.banner;

import kotlin.jvm.functions.Function1;

import androidx.compose.animation.k0_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.pager.I_2;
import androidx.compose.material3.e2_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.h_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.layout.m_2;
import androidx.compose.ui.p_2;
import androidx.lifecycle.J_2;

import kotlinx.collections.immutable.ImmutableList;
import app.ui2.DeferredAction;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleActionContent;

/**
 * Compose functions for the banner pager, its dot indicator and the placeholder label.
 */
public abstract class BannerComposables {
    /**
     * Draws nothing when items is empty. defaults bit 4 stands for an omitted contentScale, and
     * bit 0x10 for an omitted onPageChange, which then becomes null.
     */
    public static final void BannerPager(BannerPagerData bannerPagerData, p_2 modifier, m_2 contentScale, Function1 onPageClick,
            Function1 onPageChange, j_2 composer, int changed, int defaults) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(1730192218);
        // Each parameter has its own bit group: data 0x6, modifier 0x30, contentScale 0x180,
        // onPageClick 0xC00, onPageChange 0xE000.
        int dirty = (composerImpl.f(bannerPagerData) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        int contentScaleDefault = defaults & 4;
        m_2 scale;
        // The default scale is substituted only inside the executed branch. On a skip, the passed
        // value is kept.
        if (contentScaleDefault != 0) {
            dirty |= 0x180;
            scale = contentScale;
        } else if ((changed & 0x180) == 0) {
            scale = contentScale;
            dirty |= composerImpl.f(contentScale) ? 256 : 128;
        } else {
            scale = contentScale;
        }
        int dirtyWithClick = dirty | (composerImpl.h(onPageClick) ? 2048 : 1024);
        int pageChangeDefault = defaults & 0x10;
        int dirtyAll;
        if (pageChangeDefault != 0) {
            dirtyAll = dirtyWithClick | 0x6000;
        } else {
            dirtyAll = dirtyWithClick | (composerImpl.h(onPageChange) ? 16384 : 8192);
        }
        Function1 pageChangeListener;
        // The body is skipped only when bit 0 is clear and all five groups report unchanged
        // (2+16+128+1024+8192 = 9362).
        if (composerImpl.T(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            if (contentScaleDefault != 0) {
                scale = androidx.compose.ui.layout.l.h;
            }
            if (pageChangeDefault != 0) {
                pageChangeListener = null;
            } else {
                pageChangeListener = onPageChange;
            }
            ImmutableList items = bannerPagerData.items;
            // An empty list emits only an empty group. There is no pager and no indicator.
            if (!items.isEmpty()) {
                composerImpl.c0(-1483155811);
                J_2 lifecycleOwner = (J_2) composerImpl.j(androidx.lifecycle.compose.d_2.a);
                int size = items.size();
                boolean sizeChanged = composerImpl.d(size);
                boolean infinite = bannerPagerData.infiniteScroll;
                boolean initialPageInvalid = sizeChanged | composerImpl.g(infinite);
                Object initialPage = composerImpl.Q();
                androidx.compose.runtime.d_2 empty = i_2.a;
                // Recomputed when size or infinite changes. Subtracting the remainder lands the
                // start page on item 0. Example: size 5 gives 1073741823 % 5 = 3, so the pager
                // starts at 1073741820.
                if (initialPageInvalid || initialPage == empty) {
                    // Start in the middle of a large page range so an infinite banner can scroll both ways
                    initialPage = infinite ? 1073741823 - 1073741823 % size : 0;
                    composerImpl.n0(initialPage);
                }
                int initialPageValue = ((Number) initialPage).intValue();
                boolean pageCountInvalid = composerImpl.f(bannerPagerData) | composerImpl.d(size);
                Object deferred = composerImpl.Q();
                if (pageCountInvalid || deferred == empty) {
                    // The lambda handed to the pager state is remembered per data instance and
                    // size.
                    deferred = new DeferredAction(bannerPagerData, size, 3);
                    composerImpl.n0(deferred);
                }
                androidx.compose.foundation.pager.b_2 pagerState = I_2.b(initialPageValue, (kotlin.jvm.functions.Function0) deferred, composerImpl, 0, 2);
                Integer pageIndex = pagerState.k();
                // The first term is true when onPageChange reported a change.
                boolean pageEffectInvalid = (dirtyAll & 0xe000) == 16384 | composerImpl.f(pagerState) | composerImpl.d(size);
                Object effect = composerImpl.Q();
                if (pageEffectInvalid || effect == empty) {
                    effect = new BannerPagerKt$BannerPager$1$1$1(pageChangeListener, pagerState, size, null);
                    composerImpl.n0(effect);
                }
                // Keyed on the current page, so this effect restarts on every page change.
                androidx.compose.runtime.g_2.j((kotlin.jvm.functions.Function2) effect, composerImpl, pageIndex);
                Boolean autoScroll = bannerPagerData.autoScroll;
                Long autoScrollMillis = bannerPagerData.autoScrollInterval;
                // The auto-scroll block is rebuilt when data, size, lifecycle owner or pager state
                // change.
                boolean autoScrollInvalid = composerImpl.f(bannerPagerData) | composerImpl.d(size) | composerImpl.h(lifecycleOwner) | composerImpl.f(pagerState);
                Object effect2 = composerImpl.Q();
                if (autoScrollInvalid || effect2 == empty) {
                    effect2 = new BannerPagerKt$BannerPager$1$2$1(bannerPagerData, size, lifecycleOwner, pagerState, null);
                    composerImpl.n0(effect2);
                }
                // Keyed on pager state, autoScroll and interval. Changing any of them restarts the
                // effect.
                androidx.compose.runtime.g_2.n(pagerState, autoScroll, autoScrollMillis, (kotlin.jvm.functions.Function2) effect2, composerImpl);
                Float imageRatio = bannerPagerData.aspectRatio;
                // When aspectRatio is set, it wins over height. The box fills the width and is
                // sized from 1 / aspectRatio. Otherwise the fixed height is used.
                p_2 boxModifier = androidx.compose.ui.draw.c_2.c(modifier.o(imageRatio != null
                        ? androidx.compose.foundation.layout.e_2.j(J0_2.c(modifierCompanion, 1.0f), 1.0f / imageRatio.floatValue())
                        : J0_2.e(modifierCompanion, bannerPagerData.height.getDp_D9Ej5fM())), z0.f_2.b(8));
                X_2 measurePolicy = q_2.d(androidx.compose.ui.b_2.a, false);
                long compositeKeyHash = composerImpl.T;
                // Folds the 64-bit key hash into an int by xoring its two halves.
                int compositeKeyHashInt = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
                p0_2 localMap = composerImpl.l();
                p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier);
                androidx.compose.ui.node.g_2.N0.getClass();
                kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.f_2.b;
                composerImpl.g0();
                // While inserting, a new node is created. Otherwise the existing one is reused.
                if (composerImpl.S) {
                    composerImpl.k(ctor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
                Integer keyHash = compositeKeyHashInt;
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHash);
                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
                v_2 boxScope = v_2.a;
                androidx.compose.foundation.layout.J_2 fillModifier = J0_2.c;
                // A single banner cannot be swiped.
                boolean scrollEnabled = size > 1;
                androidx.compose.foundation.pager.g_2.a(pagerState, fillModifier, null, null, 0.0f, null, null, scrollEnabled, null, null, null,
                        null, h_2.c(436141873, new BannerPagerItem(size, bannerPagerData, onPageClick, scale), composerImpl), composerImpl, 48, 16124);
                // Dots appear only when there is more than one item. Both branches open a group so
                // that the group structure stays stable.
                if (size > 1) {
                    composerImpl.c0(-240347154);
                    DotIndicator(pagerState, androidx.compose.foundation.layout.e_2.H(boxScope.a(modifierCompanion, androidx.compose.ui.b_2.h), 0.0f, 0.0f,
                            0.0f, bannerPagerData.indicatorBottomPadding, 7), size, 0L, 0L, 0.0f, 0.0f, 0.0f, composerImpl, 0);
                } else {
                    composerImpl.c0(-245416336);
                }
                composerImpl.p(false);
                // Closes the node opened above. The earlier close ends the conditional group.
                composerImpl.p(true);
            } else {
                composerImpl.c0(-1485035217);
            }
            composerImpl.p(false);
        } else {
            // Skipped: the previous output stays, and the passed listener is kept for the restart
            // lambda.
            composerImpl.W();
            pageChangeListener = onPageChange;
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda keeps the original changed and defaults, so a recomposition
            // resolves the defaults again.
            scope.d = new BubbleActionContent(bannerPagerData, modifier, scale, onPageClick, pageChangeListener, changed, defaults, 2);
        }
    }

    /**
     * Draws pageCount dots in a row, spaced by spacing. A pageCount of 0 draws none.
     */
    public static final void DotIndicator(androidx.compose.foundation.pager.b_2 pagerState, p_2 modifier, int pageCount,
            long selectedColor, long unselectedColor, float dotWidth, float selectedDotWidth, float spacing, j_2 composer,
            int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-586656609);
        // The five trailing slots are forced to "unchanged", so only pagerState, modifier and
        // pageCount are compared.
        int dirty = changed | (composerImpl.f(pagerState) ? 4 : 2) | (composerImpl.f(modifier) ? 32 : 16) | (composerImpl.d(pageCount) ? 256 : 128) | 0xdb6c00;
        if (composerImpl.T(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.Y();
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            // Default values are resolved here unless the caller already resolved them.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.W();
            } else {
                selectedColor = androidx.compose.ui.graphics.v_2.e;
                unselectedColor = androidx.compose.ui.graphics.v_2.b(0.4f, selectedColor);
                dotWidth = 4;
                selectedDotWidth = 4;
                spacing = 3;
            }
            composerImpl.q();
            D0_2 rowMeasure = C0_2.a(androidx.compose.foundation.layout.j_2.g(spacing), androidx.compose.ui.b_2.k, composerImpl, 48);
            long compositeKeyHash = composerImpl.T;
            int compositeKeyHashInt = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, modifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(ctor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowMeasure);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHash = compositeKeyHashInt;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHash);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            composerImpl.c0(2117066139);
            for (int dot = 0; dot < pageCount; dot++) {
                // The selected dot follows the page modulo pageCount. Example: page 1073741821
                // with 3 items selects dot 1.
                boolean selected = pagerState.k() % pageCount == dot;
                float targetWidth = selected ? selectedDotWidth : dotWidth;
                // Width and color animate toward their targets whenever the selection moves. The
                // labels keep each animation distinct.
                Y0_2 width = androidx.compose.animation.core.e_2.a(targetWidth,
                        androidx.compose.animation.core.c_2.w(300, 6, null), "dot-width", composerImpl, 432, 8);
                Y0_2 color = k0_2.a(selected ? selectedColor : unselectedColor, androidx.compose.animation.core.c_2.w(300, 6, null), "dot-color",
                        composerImpl, 432, 8);
                // Only the width animates. Height is always dotWidth.
                q_2.a(androidx.compose.foundation.i_2.g(androidx.compose.ui.draw.c_2.c(J0_2.k(modifierCompanion,
                        ((q1.f_2) width.getValue()).a, dotWidth), z0.f_2.a),
                        ((androidx.compose.ui.graphics.v_2) color.getValue()).a, C_2.b), composerImpl, 0);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        // Re-runs with the same arguments when this scope is invalidated.
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BannerDotsContent(pagerState, modifier, pageCount, selectedColor, unselectedColor, dotWidth, selectedDotWidth, spacing, changed);
        }
    }

    /**
     * Placeholder box labelled with the 1-based position. Index 0 shows "Banner 1".
     */
    public static final void BannerLabel(int index, j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(267307419);
        int dirty = (composerImpl.d(index) ? 4 : 2) | changed;
        // Skipped when index is unchanged and bit 0 is clear.
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            p_2 background = androidx.compose.foundation.i_2.g(J0_2.c, C_2.e(4291611852L), C_2.b);
            X_2 measurePolicy = q_2.d(androidx.compose.ui.b_2.e, false);
            long compositeKeyHash = composerImpl.T;
            int compositeKeyHashInt = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, background);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(ctor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer keyHash = compositeKeyHashInt;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, keyHash);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materialized);
            e2_2.b("Banner " + (index + 1), null, androidx.compose.ui.graphics.v_2.e, m.b_2.x(18),
                    androidx.compose.ui.text.font.v_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0,
                    262058);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            // The restart lambda re-runs the label for the same index.
            scope.d = new BannerLabelContent(index, changed);
        }
    }
}
