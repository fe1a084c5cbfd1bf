/*
 * Emits a ProductNameCell per item inside three nested layout nodes: an outer column, a box whose
 * modifier is built from contentWidth, and an inner column holding the cells. The outer column
 * carries the ListNestedScrollConnection, the scroll state and a pointer handler, and hands
 * StateUpdateLambda variant 0 to B_2.o, which writes bounds into boundsState. The inner column
 * passes its width to onWidthChanged through variant 1, and each cell gets a click action over
 * onItemClick and a content description from its label through variant 2. Lambdas are stored in
 * the composer and rebuilt only when their inputs change.
 */
package com.ebay.kr.main.domain.search.search.composable;

import androidx.compose.foundation.B0_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.foundation.lazy.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.snapshots.s_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.B_2;
import androidx.compose.ui.layout.MeasurePolicy;

import collections.BannerItemList;

import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;

import functions.ComposableFunction2;
import functions.OneArgFunction;
import functions.Supplier;

import java.util.Iterator;

import kotlin.Unit;

public final class SearchColumnContent implements ComposableFunction2 {

    public final ListNestedScrollConnection nestedScrollConnection;

    /**
     * scrollState goes both to i_2.t and to withPointerHandler, so the modifier chain and the
     * pointer handler share one state.
     */
    public final B0_2 scrollState;

    /**
     * boundsState is written only by the stored StateUpdateLambda variant 0, which puts the Bounds
     * from B_2.g for the LayoutCoordinates it receives.
     */
    public final MutableState boundsState;

    public final float contentWidth;

    /**
     * onWidthChanged receives an Integer taken from the upper 32 bits of a PackedIntSize via
     * StateUpdateLambda variant 1.
     */
    public final OneArgFunction onWidthChanged;

    public final BannerItemList items;

    public final OneArgFunction onItemClick;

    /**
     * listState is read only when a z_2 is built for an item index.
     */
    public final s_2 listState;

    public SearchColumnContent(ListNestedScrollConnection nestedScrollConnection, B0_2 scrollState, MutableState boundsState, float contentWidth, OneArgFunction onWidthChanged, BannerItemList items, OneArgFunction onItemClick, s_2 listState) {
        this.nestedScrollConnection = nestedScrollConnection;
        this.scrollState = scrollState;
        this.boundsState = boundsState;
        this.contentWidth = contentWidth;
        this.onWidthChanged = onWidthChanged;
        this.items = items;
        this.onItemClick = onItemClick;
        this.listState = listState;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Flags with 2 in the low two bits give shouldRender false; the body runs only when T
        // accepts forceFlag and shouldRender, otherwise W is called and nothing is emitted.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, shouldRender)) {
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            Modifier scrollModifier = androidx.compose.ui.input.nestedscroll.d_2.a(J0_2.c(modifierCompanion, 1.0F), nestedScrollConnection, null);
            B0_2 scroll = scrollState;
            Modifier pointerModifier = SearchResultComposables.withPointerHandler(androidx.compose.foundation.i_2.t(scrollModifier, scroll, false, false), scroll, composer);
            Object rememberedBounds = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            // The bounds lambda has no keys: it is built only when the value from Q is the i_2.a
            // sentinel, then stored with n0 and reused on later passes.
            if (rememberedBounds == empty) {
                rememberedBounds = new StateUpdateLambda(boundsState, 0);
                composerImpl.n0(rememberedBounds);
            }
            Modifier columnModifier = B_2.o(pointerModifier, (OneArgFunction) rememberedBounds);
            androidx.compose.foundation.layout.d_2 topArrangement = androidx.compose.foundation.layout.j_2.a;
            androidx.compose.ui.f_2 startAlignment = androidx.compose.ui.b_2.j;
            D0_2 columnMeasurePolicy = C0_2.a(topArrangement, startAlignment, composer, 0);
            long keyHash = composerImpl.T;
            // The 64-bit T is folded to an int by XOR of its two halves; T of 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            Modifier materializedModifier = androidx.compose.ui.a_2.c(composer, columnModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Supplier nodeFactory = androidx.compose.ui.node.f_2.b;
            // Outer column node
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            ComposableFunction2 setMeasurePolicy = androidx.compose.ui.node.f_2.f;
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposableFunction2 setLocalMap = androidx.compose.ui.node.f_2.e;
            androidx.compose.runtime.g_2.W(setLocalMap, composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            ComposableFunction2 setKeyHash = androidx.compose.ui.node.f_2.g;
            androidx.compose.runtime.g_2.W(setKeyHash, composer, keyHashValue);
            OneArgFunction applyKeyHash = androidx.compose.ui.node.f_2.h;
            androidx.compose.runtime.g_2.S(applyKeyHash, composer);
            ComposableFunction2 setModifier = androidx.compose.ui.node.f_2.d;
            androidx.compose.runtime.g_2.W(setModifier, composer, materializedModifier);
            float spacerSize = 16;
            // e_2.g is called with a J0_2.n modifier of 16 before the box and again after the
            // inner column, so the content sits between two identical calls.
            androidx.compose.foundation.layout.e_2.g(composer, J0_2.n(modifierCompanion, spacerSize));
            Modifier boxModifier = J0_2.b(modifierCompanion, contentWidth, 0.0F, 2);
            MeasurePolicy boxMeasurePolicy = q_2.d(androidx.compose.ui.b_2.a, false);
            long keyHash2 = composerImpl.T;
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            p0_2 localMap2 = composerImpl.l();
            Modifier materializedModifier2 = androidx.compose.ui.a_2.c(composer, boxModifier);
            // Box node
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, boxMeasurePolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composer, localMap2);
            // a_2.v receives the key hash and both key hash functions, taking the place of the
            // separate W and S calls made for the outer node.
            androidx.fragment.app.a_2.v(compositeKeyHash2, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composer, materializedModifier2);
            OneArgFunction widthCallback = this.onWidthChanged;
            // The width lambda is keyed on onWidthChanged, so a new callback instance rebuilds it;
            // otherwise the stored one is reused.
            boolean widthCallbackChanged = composerImpl.f(widthCallback);
            Object rememberedSize = composerImpl.Q();
            if (widthCallbackChanged || rememberedSize == empty) {
                rememberedSize = new StateUpdateLambda(widthCallback, 1);
                composerImpl.n0(rememberedSize);
            }
            Modifier sizeModifier = B_2.q(modifierCompanion, (OneArgFunction) rememberedSize);
            D0_2 itemsMeasurePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.g(4), startAlignment, composer, 6);
            long keyHash3 = composerImpl.T;
            int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            p0_2 localMap3 = composerImpl.l();
            Modifier materializedModifier3 = androidx.compose.ui.a_2.c(composer, sizeModifier);
            // Inner item column node
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(setMeasurePolicy, composer, itemsMeasurePolicy);
            androidx.compose.runtime.g_2.W(setLocalMap, composer, localMap3);
            androidx.fragment.app.a_2.v(compositeKeyHash3, composer, setKeyHash, composer, applyKeyHash);
            androidx.compose.runtime.g_2.W(setModifier, composer, materializedModifier3);
            composerImpl.c0(282929345);
            // items must yield AdapterStateCollector elements; anything else fails at the cast
            // below.
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index can only come from the int counter wrapping, and n_2.Q is
                // called before throw null in that case.
                if (index < 0) {
                    androidx.camera.core.impl.utils.n_2.Q();
                    throw null;
                }
                AdapterStateCollector item = (AdapterStateCollector) next;
                // The z_2 for this index is rebuilt when d reports the index changed or when
                // nothing is stored yet.
                boolean indexChanged = composerImpl.d(index);
                Object rememberedItemBounds = composerImpl.Q();
                if (indexChanged || rememberedItemBounds == empty) {
                    rememberedItemBounds = new z_2(this.listState, index, 7);
                    composerImpl.n0(rememberedItemBounds);
                }
                Modifier itemModifier = B_2.o(modifierCompanion, (OneArgFunction) rememberedItemBounds);
                OneArgFunction clickCallback = onItemClick;
                // f and h are joined with | so both run on every pass; the click action is rebuilt
                // when the callback or the item changes, and is built from both with the value 14.
                boolean clickChanged = composerImpl.f(clickCallback) | composerImpl.h(item);
                Object rememberedClick = composerImpl.Q();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ActionInvoker(clickCallback, 14, item);
                    composerImpl.n0(rememberedClick);
                }
                Modifier clickableModifier = androidx.compose.foundation.i_2.l(itemModifier, false, null, null, (Supplier) rememberedClick,
                        15);
                boolean itemChanged = composerImpl.h(item);
                Object rememberedSemantics = composerImpl.Q();
                // The semantics lambda is keyed on the item alone; StateUpdateLambda variant 2
                // sets the content description to the item's label.
                if (itemChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new StateUpdateLambda(item, 2);
                    composerImpl.n0(rememberedSemantics);
                }
                // ProductNameCell receives the modifier chain with the bounds lambda, the click
                // action and the semantics lambda stacked in that order, plus the fixed flags 64.
                SearchResultComposables.ProductNameCell(androidx.compose.ui.semantics.s_2.b(clickableModifier, true, (OneArgFunction) rememberedSemantics), item, composer, 64);
                index = nextIndex;
            }
            androidx.fragment.app.a_2.y(composerImpl, false, true, true);
            androidx.compose.foundation.layout.e_2.g(composer, J0_2.n(modifierCompanion, spacerSize));
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
