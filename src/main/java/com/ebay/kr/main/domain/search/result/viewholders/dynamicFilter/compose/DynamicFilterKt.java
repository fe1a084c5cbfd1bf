package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose;

import kotlin.jvm.functions.Function1;

import compose.ui.ActionWrapper;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.y_2;
import androidx.compose.material3.o0;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.graphics.C_2;
import androidx.compose.ui.graphics.O_2;
import androidx.compose.ui.layout.X_2;
import androidx.compose.ui.m_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.semantics.s_2;

import com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction;
import com.ebay.kr.main.domain.search.result.viewholders.cartrecommender.CartRecommenderItemPredicate;

import app.device.CommonUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.listing.DynamicFilterSection;

import app.ui3.UiHelpers;

/**
 * Holds the dynamic-filter group and its bottom chip. Both use a bitmask where each parameter owns
 * a 3-bit slot of the changed flags, and bit 0 is kept apart.
 */
public abstract class DynamicFilterKt {
    public static final float ChipHeight;
    public static final float ChipSpacing;

    static {
        // ChipHeight sets the height of the title row in DynamicFilterChip.
        ChipHeight = 35;
        ChipSpacing = 8;
    }

    /**
     * Draws the chip at the bottom of a group. The toggle row and its state icon appear only when
     * showTitle is true. Slots in i are isExpanded at bits 1-3, showTitle at 4-6, title at 7-9 and
     * toggleGroup at 10-12.
     */
    public static final void DynamicFilterChip(int i, kotlin.jvm.functions.Function0 toggleGroup, androidx.compose.runtime.j_2 composer,
            String title, boolean isExpanded, boolean showTitle) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(67454696);
        int dirty;
        // A slot is recomputed only when the caller left it zero; otherwise the caller's value is
        // kept. Within a slot, 4 marks a changed value and 2 an unchanged one.
        if ((i & 6) == 0) {
            dirty = (composerImpl.g(isExpanded) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.g(showTitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.f(title) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.h(toggleGroup) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the low bit pair of each slot. 1170 is 2+16+128+1024, the value
        // when all four slots are unchanged and bit 0 is clear, so any change or a set bit 0 gives
        // true.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            float cornerRadius = 16;
            z0.e_2 shape = z0.f_2.d(0.0F, 0.0F, cornerRadius, cornerRadius, 3);
            m_2 modifier = m_2.a;
            p_2 paddedWidth = J0_2.c(androidx.compose.foundation.layout.e_2.H(modifier, 0.0F, 0.0F, 0.0F, 3, 7), 1.0F);
            Object rememberedValue = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            // This is built only the first time the slot holds the empty sentinel, because its
            // only input is the constant 1.
            if (rememberedValue == empty) {
                rememberedValue = new CartRecommenderItemPredicate(1);
                composerImpl.n0(rememberedValue);
            }
            p_2 container = J0_2.b(androidx.compose.foundation.i_2.g(androidx.compose.ui.draw.c_2.i(androidx.compose.ui.draw.c_2.g(paddedWidth,
                    (Function1) rememberedValue), 2, shape, 0L, 0L, 28), CommonUtils.resolveColor(composerImpl, 2131100704), shape), 0.0F, 12, 1);
            androidx.compose.ui.g_2 rootAlignment = androidx.compose.ui.b_2.a;
            X_2 measurePolicy = q_2.d(rootAlignment, false);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into 32 bits the same way Long.hashCode does; for example,
            // 0x0000000100000002 gives 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            p_2 materialized = androidx.compose.ui.a_2.c(composerImpl, container);
            androidx.compose.ui.node.g_2.N0.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, measurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, localMap);
            Integer hashValue = compositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setCompositeKeyHash, composerImpl, hashValue);
            Function1 initUpdater = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(initUpdater, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, materialized);
            // Expand/collapse toggle row, only emitted when requested
            if (showTitle) {
                // Each branch opens a group under its own key, so the two layouts keep separate
                // slots. The shared p(false) after the if/else follows whichever branch ran, and
                // the extra p(true) here pairs with this branch's own g0 call.
                composerImpl.c0(-1180390313);
                p_2 rowModifier = J0_2.e(J0_2.c(modifier, 1.0F), ChipHeight);
                X_2 rowMeasurePolicy = q_2.d(rootAlignment, false);
                long rowKeyHash = composerImpl.T;
                int rowCompositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                p0_2 rowLocalMap = composerImpl.l();
                p_2 rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, rowMeasurePolicy);
                androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, rowLocalMap);
                UiHelpers.applyComposeEffect(rowCompositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initUpdater);
                androidx.compose.runtime.g_2.W(setModifier, composerImpl, rowMaterialized);
                v_2 boxScope = v_2.a;
                androidx.compose.ui.g_2 childAlignment = androidx.compose.ui.b_2.b;
                p_2 alignedWidth = J0_2.c(boxScope.a(modifier, childAlignment), 1.0F);
                float horizontalPadding = 8;
                p_2 background = androidx.compose.foundation.i_2.g(J0_2.e(androidx.compose.foundation.layout.e_2.F(alignedWidth, horizontalPadding,
                        0.0F, 2), 28), CommonUtils.resolveColor(composerImpl, 2131100704), C_2.b);
                Object rememberedSource = composerImpl.Q();
                androidx.compose.foundation.interaction.m_2 interactionSource = (androidx.compose.foundation.interaction.m_2) (rememberedSource == empty
                        ? androidx.camera.camera2.internal.C_2.v(composerImpl) : rememberedSource);
                // 2048 in bits 10-12 means toggleGroup changed, so the click wrapper is rebuilt
                // only then or on the first run.
                int toggleChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedClick = composerImpl.Q();
                if (toggleChanged != 0 || rememberedClick == empty) {
                    rememberedClick = new ActionWrapper(toggleGroup, 16);
                    composerImpl.n0(rememberedClick);
                }
                p_2 clickable = androidx.compose.foundation.i_2.k(background, interactionSource, null, false, null, (kotlin.jvm.functions.Function0) rememberedClick, 28);
                // 256 in bits 7-9 means title changed, so the semantics lambda is rebuilt and
                // never keeps an old title.
                int titleChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedSemantics = composerImpl.Q();
                if (titleChanged != 0 || rememberedSemantics == empty) {
                    rememberedSemantics = new ContentDescriptionAction(title, 6);
                    composerImpl.n0(rememberedSemantics);
                }
                q_2.a(s_2.b(clickable, false, (Function1) rememberedSemantics), composerImpl, 0);
                // The icon resource flips with isExpanded. The icon gets a null description; the
                // title-based semantics are set on the clickable box drawn before it.
                androidx.compose.ui.graphics.painter.c_2 painter = androidx.camera.core.c_2.C(isExpanded ? 2131231284 : 2131231278,
                        composerImpl, 0);
                long iconTint = CommonUtils.resolveColor(composerImpl, 2131099682);
                o0.a(painter, null,
                        J0_2.e(androidx.compose.foundation.layout.e_2.H(boxScope.a(modifier, childAlignment), 0.0F, horizontalPadding, 0.0F, 0.0F, 13), 20),
                        iconTint, composerImpl, 56, 0);
                composerImpl.p(true);
            } else {
                composerImpl.c0(-1186299936);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        u0_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            // The restart receives the caller's original i, not dirty.
            endRestartGroup.d = new DynamicFilterChipLambda(isExpanded, showTitle, title, toggleGroup, i);
        }
    }

    /**
     * Draws up to 7 sections of items in a column, then the chip. dirty packs ten slots, from
     * items at bit 1 to label at bit 28. dirty1 packs toggleGroup, onSelect and onClick starting
     * at bit 1.
     */
    public static final void DynamicFilterGroup(List items, boolean showIcon, boolean isExpanded, boolean showTitle, String title,
            long selectedColor, boolean isSelected, boolean isItemExpanded, boolean isLast, String label, kotlin.jvm.functions.Function0 toggleGroup,
            Function1 onSelect, Function1 onClick, m_2 modifier, androidx.compose.runtime.j_2 composer, int i) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-1027106711);
        int dirty = i | (composerImpl.h(items) ? 4 : 2) | (composerImpl.g(showIcon) ? 32 : 16) | (composerImpl.g(isExpanded) ? 256 : 128)
                | (composerImpl.g(showTitle) ? 2048 : 1024) | (composerImpl.f(title) ? 16384 : 8192)
                | (composerImpl.e(selectedColor) ? 131072 : 65536) | (composerImpl.g(isSelected) ? 1048576 : 524288)
                | (composerImpl.g(isItemExpanded) ? 8388608 : 4194304) | (composerImpl.g(isLast) ? 67108864 : 33554432)
                | (composerImpl.f(label) ? 536870912 : 268435456);
        int lambdaDirty = (composerImpl.h(toggleGroup) ? 4 : 2) | (composerImpl.h(onSelect) ? 32 : 16);
        // 0xc00 fixes the fourth slot of dirty1 to 3. That slot then reads as unchanged in the
        // check below, since 0xc00 & 0x493 is 1024.
        int dirty1 = (composerImpl.h(onClick) ? 256 : 128) | lambdaDirty | 0xc00;
        m_2 resolvedModifier;
        // 0x12492493 masks bit 0 and every slot's low bit pair. 306783378 (0x12492492) is the
        // all-unchanged value, so any changed parameter or a set bit 0 lets the body run.
        if (composerImpl.T(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x493) != 1170)) {
            resolvedModifier = m_2.a;
            // A collapsed group shows 3 sections when showIcon is set and 4 otherwise; an expanded
            // group shows up to 7. With 10 items and showIcon, that is 3 collapsed and 7 expanded.
            // An empty list shows no rows but still draws the chip.
            int maxVisibleItems = Math.min(showIcon ? 3 : 4, items.size());
            int totalItems = Math.min(7, items.size());
            List visibleItems = CollectionsKt.take((Iterable) items, !isExpanded ? maxVisibleItems : totalItems);
            androidx.compose.foundation.layout.h_2 outerArrangement = androidx.compose.foundation.layout.j_2.g(-8);
            p_2 outerWidth = J0_2.c(resolvedModifier, 1.0F);
            long outerColor = CommonUtils.resolveColor(composerImpl, 2131099845);
            O_2 rectangleShape = C_2.b;
            p_2 outerBackground = androidx.compose.foundation.i_2.g(outerWidth, outerColor, rectangleShape);
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.b_2.m;
            y_2 outerMeasurePolicy = x_2.a(outerArrangement, horizontalAlignment, composerImpl, 6);
            long outerKeyHash = composerImpl.T;
            p0_2 outerLocalMap = composerImpl.l();
            p_2 outerMaterialized = androidx.compose.ui.a_2.c(composerImpl, outerBackground);
            androidx.compose.ui.node.g_2.N0.getClass();
            int outerCompositeKeyHash = (int) (outerKeyHash ^ outerKeyHash >>> 32);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, outerMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, outerLocalMap);
            Integer hashValue = outerCompositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setCompositeKeyHash, composerImpl, hashValue);
            Function1 initUpdater = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(initUpdater, composerImpl);
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, outerMaterialized);
            androidx.compose.foundation.layout.h_2 innerArrangement = androidx.compose.foundation.layout.j_2.g(1);
            p_2 innerBackground = androidx.compose.foundation.i_2.g(J0_2.c(resolvedModifier, 1.0F), CommonUtils.resolveColor(composerImpl, 2131099846), rectangleShape);
            y_2 innerMeasurePolicy = x_2.a(innerArrangement, horizontalAlignment, composerImpl, 6);
            long innerKeyHash = composerImpl.T;
            int innerCompositeKeyHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            p0_2 innerLocalMap = composerImpl.l();
            p_2 innerMaterialized = androidx.compose.ui.a_2.c(composerImpl, innerBackground);
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composerImpl, innerMeasurePolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composerImpl, innerLocalMap);
            UiHelpers.applyComposeEffect(innerCompositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl, initUpdater);
            androidx.compose.runtime.g_2.W(setModifier, composerImpl, innerMaterialized);
            composerImpl.c0(-692728737);
            for (DynamicFilterSection section : (List<DynamicFilterSection>) visibleItems) {
                // Remaps slots for DetailRow. The shift right by 12 moves selectedColor from
                // 131072 to 32 and label from 536870912 to 131072, and 0x7fff0 drops the title
                // slot that lands in bits 1-3. The shift left by 15 moves onSelect from 32 to
                // 1048576 and onClick from 256 to 8388608.
                int shiftedFlags = dirty1 << 15;
                DynamicFilterChoiceKt.DetailRow(section, selectedColor, isSelected, isItemExpanded, isLast, label, onSelect, onClick, null,
                        composerImpl, dirty >> 12 & 0x7fff0 | 0x380000 & shiftedFlags | shiftedFlags & 0x1c00000);
            }
            composerImpl.p(false);
            composerImpl.p(true);
            // Remaps slots for the chip. The shift right by 6 moves isExpanded from 256 to 4,
            // showTitle from 2048 to 32 and title from 16384 to 256. toggleGroup's 4 in dirty1
            // becomes 2048 after the shift left by 9.
            DynamicFilterChip(dirty1 << 9 & 0x1c00 | dirty >> 6 & 0x3fe, toggleGroup, composerImpl, title, isExpanded, showTitle);
            composerImpl.p(true);
        } else {
            composerImpl.W();
            resolvedModifier = modifier;
        }
        u0_2 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DynamicFilterGroupLambda(items, showIcon, isExpanded, showTitle, title, selectedColor, isSelected,
                    isItemExpanded, isLast, label, toggleGroup, onSelect, onClick, resolvedModifier, i);
        }
    }
}
