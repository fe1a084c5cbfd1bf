/*
 * Draws one entry of a lazy list as a vertical column of item boxes. invoke receives the item
 * scope, the entry index, the Composer and the changed flags. It reads groups.get(index) as an
 * iterable of CarouselColumnItem and, for each one, opens a box whose width comes from itemWidths
 * and renders renderFooterBar inside it. LazyListItemsBuilder wraps an instance in a
 * ComposableLambdaImpl and hands it to LazyListScope.items, so index runs from 0 to the size of
 * groups minus one. When the flag check fails, the body is not run and composerImpl.W() is called
 * instead.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.V2HomeModuleUiData;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.layout.X_2;

import density.DimensionValue;

import functions.ComposableFunction4;
import functions.OneArgFunction;
import functions.Supplier;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemColumnContent implements ComposableFunction4 {
    public LazyItemColumnContent(androidx.compose.foundation.layout.h_2 arrangement, List groups, ArrayList itemWidths, float spacing, V2HomeModuleUiData moduleData, OneArgFunction onItemClick) {
        this.arrangement = arrangement;
        this.groups = groups;
        this.itemWidths = itemWidths;
        this.spacing = spacing;
        this.moduleData = moduleData;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped in a fixed order: scope, boxed index, Composer, boxed flags; a
        // null index or flags value throws NullPointerException on unboxing.
        androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) obj;
        int index = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        // Bits 16 and 32 (mask 48) carry the state of the index argument. When neither is set,
        // they are filled from composerImpl.d(index): 32 when it returns true, 16 otherwise.
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).d(index) ? 32 : 16;
        }
        // shouldRun is false only when bits 16 and 128 are set and bit 1 is clear: flags 144 give
        // false, while 145 or 160 (160 & 145 = 128) give true.
        boolean shouldRun = (changed & 145) != 144;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, shouldRun)) {
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.b_2.m;
            androidx.compose.foundation.layout.y_2 columnPolicy = androidx.compose.foundation.layout.x_2.a(arrangement, horizontalAlignment, composer, 0);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XORing its high and low halves; a high half of 1
            // and a low half of 2 give 3.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 columnModifier = androidx.compose.ui.a_2.c(composer, modifierCompanion);
            androidx.compose.ui.node.g_2.N0.getClass();
            Supplier nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, columnPolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
            Integer compositeKeyValue = compositeKey;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, compositeKeyValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, columnModifier);
            composerImpl.c0(-1995182665);
            // The cast is unchecked: an element that is not a CarouselColumnItem throws
            // ClassCastException when read, and an index outside groups throws
            // IndexOutOfBoundsException.
            for (CarouselColumnItem carouselColumnItem : (Iterable<CarouselColumnItem>) groups.get(index)) {
                int itemIndex = carouselColumnItem.index;
                // The width is picked by item index modulo the list size: with three widths, item
                // index 4 takes entry 1. An empty itemWidths makes the modulo throw
                // ArithmeticException; the widths built in LazyRowContentLambda hold at least one
                // entry.
                ArrayList itemWidths = this.itemWidths;
                // Widths repeat per column position.
                androidx.compose.ui.p_2 boxModifier = J0_2.e(modifierCompanion, ((DimensionValue) itemWidths.get(itemIndex % itemWidths.size())).value);
                X_2 boxPolicy = androidx.compose.foundation.layout.q_2.d(androidx.compose.ui.b_2.a, false);
                long boxKeyHash = composerImpl.T;
                int boxCompositeKey = (int) (boxKeyHash ^ (boxKeyHash >>> 32));
                p0_2 boxLocalMap = composerImpl.l();
                androidx.compose.ui.p_2 materializedBoxModifier = androidx.compose.ui.a_2.c(composer, boxModifier);
                androidx.compose.ui.node.g_2.N0.getClass();
                Supplier boxNodeFactory = androidx.compose.ui.node.f_2.b;
                composerImpl.g0();
                if (composerImpl.S) {
                    composerImpl.k(boxNodeFactory);
                } else {
                    composerImpl.q0();
                }
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, boxPolicy);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, boxLocalMap);
                Integer boxCompositeKeyValue = boxCompositeKey;
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, boxCompositeKeyValue);
                androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
                androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedBoxModifier);
                // Throws NullPointerException if moduleData.moduleType is null; the value itself
                // is not used here.
                moduleData.moduleType.getClass();
                float zero = 0;
                y0_2 noPadding = new y0_2(zero, zero, zero, zero);
                OneArgFunction onItemClick = this.onItemClick;
                // The click Supplier is rebuilt only when either f check is true or the stored
                // value equals i_2.a; otherwise the x0_2 made on an earlier pass is reused.
                boolean clickChanged = composerImpl.f(onItemClick) | composerImpl.f(carouselColumnItem);
                Object remembered = composerImpl.Q();
                if (clickChanged || remembered == androidx.compose.runtime.i_2.a) {
                    remembered = new x0_2(onItemClick, 26, carouselColumnItem);
                    composerImpl.n0(remembered);
                }
                Supplier onClick = (Supplier) remembered;
                float spacing = this.spacing;
                // spacing goes in right after the item, followed by zero padding on all four
                // sides, false, the click Supplier and the fixed ints 0 and 8.
                V2ModuleComposablesKt.renderFooterBar(carouselColumnItem.item, spacing, noPadding, false, onClick, composer, 0, 8);
                composerImpl.p(true);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final androidx.compose.foundation.layout.h_2 arrangement;
    public final List groups;
    public final ArrayList itemWidths;
    public final float spacing;
    public final V2HomeModuleUiData moduleData;
    public final OneArgFunction onItemClick;
}
