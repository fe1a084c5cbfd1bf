package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import app.action2.IndexedInvoker;
import app.compose.content.ComposeContentLambda;
import homemodel.ItemComponentModel;
import app.itemcard2.ItemCardData;

import androidx.camera.core.impl.utils.n_2;
import androidx.compose.foundation.layout.C0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.l0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.lazy.B_2;
import androidx.compose.runtime.F_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.runtime.x0_2;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType;
import com.ralmelix.elbenix.impl.im.accs.y_2;
import com.google.android.gms.measurement.internal.z_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Renders the items in one of three layouts chosen by size: nothing when empty, one large card for
 * a single item, a two-card row for two, and a scrolling list for three or more.
 */
public abstract class GroupItemCarouselCItemListKt {
    public static final void groupItemCarouselCItemList(androidx.compose.ui.m_2 modifier, Jh.b_2 items, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onItemsShown, androidx.compose.runtime.j_2 composer, int changed) {
        F_2 composerImpl = (F_2) composer;
        composerImpl.e0(-1584283660);
        // Bits 0x70, 0x380 and 0x1c00 hold the state of items, onItemClick and onItemsShown; each
        // gets 32, 256 or 2048 when its h check is true, and 16, 128 or 1024 otherwise.
        int dirty = changed | 6 | (composerImpl.h(items) ? 32 : 16) | (composerImpl.h(onItemClick) ? 256 : 128)
                | (composerImpl.h(onItemsShown) ? 2048 : 1024);
        androidx.compose.ui.m_2 currentModifier;
        // With every h check false and no other bits from changed, dirty & 0x493 is 2 + 16 + 128 +
        // 1024 = 1170 (the 6 adds 2), so this argument is false only in that case.
        if (composerImpl.T(dirty & 1, (dirty & 0x493) != 1170)) {
            currentModifier = androidx.compose.ui.m_2.a;
            // An empty list draws nothing and creates no effect or click handler.
            if (items.isEmpty()) {
                composerImpl.c0(1354793);
                composerImpl.p(false);
            } else {
                int size = items.size();
                androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
                if (size == 1) {
                    // A single item is shown as one large card
                    composerImpl.c0(1440849);
                    // The effect is rebuilt when the onItemsShown bits read 2048 or the items
                    // check is true; otherwise the stored instance is reused.
                    boolean effectInvalid = (dirty & 0x1c00) == 2048 | composerImpl.h(items);
                    Object effect = composerImpl.Q();
                    if (effectInvalid || effect == empty) {
                        effect = new GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$1$1(onItemsShown, items, null);
                        composerImpl.n0(effect);
                    }
                    androidx.compose.runtime.g_2.j((kotlin.jvm.functions.Function2) effect, composerImpl, items);
                    androidx.compose.ui.p_2 cardModifier = androidx.compose.foundation.layout.e_2.F(currentModifier, 16, 0.0F, 2);
                    ItemCardData cardData = z_2.b((ItemComponentModel) items.get(0), ItemScaleType.LARGE, null, 1.8222222F,
                            null, true, 44);
                    // The click handler is rebuilt only when the onItemClick bits read 256 or
                    // items changed, so an unchanged callback keeps the same instance.
                    boolean clickInvalid = (dirty & 0x380) == 256;
                    boolean clickChanged = composerImpl.h(items) | clickInvalid;
                    Object onClick = composerImpl.Q();
                    if (clickChanged || onClick == empty) {
                        onClick = new x0_2(onItemClick, 28, items);
                        composerImpl.n0(onClick);
                    }
                    androidx.camera.core.impl.utils.executor.g_2.f(cardData, cardModifier, false, null, (kotlin.jvm.functions.Function0) onClick,
                            composerImpl, 0, 12);
                    composerImpl.p(false);
                } else if (items.size() == 2) {
                    // Two items share one row with equal weights
                    composerImpl.c0(2177037);
                    boolean effectInvalid = (dirty & 0x1c00) == 2048 | composerImpl.h(items);
                    Object effect = composerImpl.Q();
                    if (effectInvalid || effect == empty) {
                        effect = new GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$3$1(items, onItemsShown, null);
                        composerImpl.n0(effect);
                    }
                    androidx.compose.runtime.g_2.j((kotlin.jvm.functions.Function2) effect, composerImpl, items);
                    androidx.compose.ui.p_2 rowModifier = androidx.compose.foundation.layout.e_2.F(J0_2.c(currentModifier, 1.0F),
                            16, 0.0F, 2);
                    D0_2 rowMeasurePolicy = C0_2.a(androidx.compose.foundation.layout.j_2.g(8), androidx.compose.ui.b_2.j,
                            composerImpl, 6);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit key into an int by XOR of its two halves; for example
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    p0_2 localMap = composerImpl.l();
                    androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, rowModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, rowMeasurePolicy);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
                    Integer compositeKey = compositeKeyHash;
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, compositeKey);
                    androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
                    androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
                    composerImpl.c0(-543054460);
                    // index counts from 0 in step with the iterator, so items.get(index) and item
                    // refer to the same element.
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            n_2.Q();
                            throw null;
                        }
                        ItemComponentModel item = (ItemComponentModel) next;
                        if (!(1.0F > 0.0)) {
                            y0.a_2.a("invalid weight; must be greater than zero");
                        }
                        l0_2 weightModifier = new l0_2(1.0F, true);
                        ItemCardData cardData = z_2.b((ItemComponentModel) items.get(index), ItemScaleType.MEDIUM, null, null,
                                null, false, 60);
                        // Each card's handler is keyed on its own item, so a change to one item
                        // does not rebuild the other card's handler.
                        boolean clickChanged = (dirty & 0x380) == 256 | composerImpl.h(item);
                        Object onClick = composerImpl.Q();
                        if (clickChanged || onClick == empty) {
                            onClick = new IndexedInvoker(3, onItemClick, item);
                            composerImpl.n0(onClick);
                        }
                        androidx.camera.core.impl.utils.executor.g_2.f(cardData, weightModifier, false, null, (kotlin.jvm.functions.Function0) onClick,
                                composerImpl, 0, 12);
                        index = nextIndex;
                    }
                    androidx.fragment.app.a_2.y(composerImpl, false, true, false);
                } else {
                    // Three or more items are shown in a horizontally scrolling list
                    composerImpl.c0(3334050);
                    // Keyed on items alone: a different list gets a fresh B_2(0, 0) and an empty
                    // set, so nothing carries over from the previous list.
                    boolean stateInvalid = composerImpl.f(items);
                    Object state = composerImpl.Q();
                    if (stateInvalid || state == empty) {
                        state = new B_2(0, 0);
                        composerImpl.n0(state);
                    }
                    B_2 listState = (B_2) state;
                    boolean setInvalid = composerImpl.f(items);
                    Object reported = composerImpl.Q();
                    if (setInvalid || reported == empty) {
                        reported = new LinkedHashSet<>();
                        composerImpl.n0(reported);
                    }
                    Set reportedItems = (Set) reported;
                    // Rebuilt when onItemsShown, the list state, the set or the items change.
                    boolean effectInvalid = (dirty & 0x1c00) == 2048
                            | (composerImpl.f(listState) | composerImpl.h(reportedItems) | composerImpl.h(items));
                    Object effect = composerImpl.Q();
                    if (effectInvalid || effect == empty) {
                        effect = new GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$5$1(listState, reportedItems, items,
                                onItemsShown, null);
                        composerImpl.n0(effect);
                    }
                    androidx.compose.runtime.g_2.j((kotlin.jvm.functions.Function2) effect, composerImpl, items);
                    // Uses the same 16 side padding and 8 gap as the two-item row, so all layouts
                    // line up.
                    float horizontalPadding = 16;
                    y0_2 contentPadding = androidx.compose.foundation.layout.e_2.f(horizontalPadding, 0.0F, horizontalPadding,
                            0.0F, 10);
                    androidx.compose.foundation.layout.h_2 arrangement = androidx.compose.foundation.layout.j_2.g(8);
                    // Both content lists hold one entry per item in item order and differ only in
                    // the first CarouselItemContent argument, 0 here and 1 below; both are rebuilt
                    // only when items change.
                    boolean primaryInvalid = composerImpl.f(items);
                    Object primary = composerImpl.Q();
                    if (primaryInvalid || primary == empty) {
                        ArrayList list = new ArrayList<>(kotlin.collections.r_2.S(items, 10));
                        for (ItemComponentModel item : (Iterable<ItemComponentModel>) items) {
                            CarouselItemContent content = new CarouselItemContent(0, onItemClick, item);
                            list.add(new androidx.compose.runtime.internal.c_2(-1707162925, content, true));
                        }
                        primary = r.o_2.I(list);
                        composerImpl.n0(primary);
                    }
                    Jh.b_2 primaryContents = (Jh.b_2) primary;
                    boolean secondaryInvalid = composerImpl.f(items);
                    Object secondary = composerImpl.Q();
                    if (secondaryInvalid || secondary == empty) {
                        ArrayList list = new ArrayList<>(kotlin.collections.r_2.S(items, 10));
                        for (ItemComponentModel item : (Iterable<ItemComponentModel>) items) {
                            CarouselItemContent content = new CarouselItemContent(1, onItemClick, item);
                            list.add(new androidx.compose.runtime.internal.c_2(-1396554560, content, true));
                        }
                        secondary = r.o_2.I(list);
                        composerImpl.n0(secondary);
                    }
                    y_2.e(null, listState, contentPadding, arrangement, null, null, false, "GroupItemCarouselCItemList",
                            primaryContents, (Jh.b_2) secondary, composerImpl, 100688256, 233);
                    composerImpl.p(false);
                }
            }
        } else {
            composerImpl.W();
            // When the call is skipped, the incoming modifier is kept as it is.
            currentModifier = modifier;
        }
        u0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ComposeContentLambda(currentModifier, items, onItemClick, onItemsShown, changed, 9);
        }
    }
}
