/*
 * One function type with three composable bodies, selected by kind, which each constructor fixes:
 * 0 for the list-and-payload constructor, 1 for the one taking a q1.f_2, and 2 for the one taking
 * V2HomeModuleUiData. Kind 0 turns broadcast models into keyed BroadcastCardItems and passes them
 * to SectionLayout.BroadcastSection together with a kind 1 instance. Kind 1 builds a lazy row
 * whose content is a LazyItemsLambda, rebuilt only when its inputs change. Kind 2 sizes module
 * items for SectionLayout.ModuleSection. The Object fields hold different types per kind, so
 * invoke's casts only succeed for the constructor that set kind.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.y0_2;

import com.ebay.kr.ralmelix.feature.vip.composable.VipSectionLambda;
import app.home.SectionLayout;
import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;

import app.home.BroadcastVideoCardUiData;
import app.home.V2HomeModuleUiData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class V2ModuleLambda implements Function3 {
    public final int kind;
    public final androidx.compose.foundation.lazy.B_2 listState;
    public final List items;
    public final int baseIndex;
    /**
     * Holds a List matched to items by position for kind 0, the q1.f_2 card width computed by kind
     * 0 for kind 1, and V2HomeModuleUiData for kind 2.
     */
    public final Object payload;
    /**
     * A Float for kinds 0 and 1 but an androidx.compose.ui.p_2 for kind 2; label and onSelect
     * likewise switch to androidx.compose.foundation.layout.h_2 in kind 2.
     */
    public final Object spacing;
    public final Object label;
    public final Function1 onItemClick;
    public final Object onSelect;

    public V2ModuleLambda(int baseIndex, Function1 onItemClick, Function1 onSelect,
            androidx.compose.foundation.lazy.B_2 listState, Float spacing, String label, ArrayList items,
            q1.f_2 payload) {
        // Kind 1 constructor. Kind 0 calls it with keyBase, the built BroadcastCardItem list and
        // the computed card width.
        this.kind = 1;
        this.listState = listState;
        this.items = items;
        this.baseIndex = baseIndex;
        this.payload = payload;
        this.spacing = spacing;
        this.label = label;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        List list = items;
        Unit unit = Unit.INSTANCE;
        Object labelValue = label;
        Object spacingValue = spacing;
        Object onSelectValue = onSelect;
        Object payloadValue = payload;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.w_2 constraintsScope = (androidx.compose.foundation.layout.w_2) scope;
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                int changed = (Integer) changedArg;
                // When bits 6 are clear, they are filled with 4 if f returns true for the scope
                // and with 2 otherwise, the same scheme LazyItemLambda uses.
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.F_2) composer).f(constraintsScope) ? 4 : 2;
                }
                androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
                // T gets the low bit and whether changed & 0x13 differs from 18; for example,
                // changed 2 gives 2 & 19 = 2, so the second argument is true. When T returns
                // false, nothing is built and only W runs.
                if (composerImpl.T(changed & 1, (changed & 0x13) != 18)) {
                    q1.f_2 cardWidth;
                    // two cards share the row width minus both side paddings and the gap between them
                    if (list.size() == 2) {
                        // Example: an a() of 360 with horizontal padding 16 and spacing 8 gives
                        // (360 - 32 - 8) / 2 = 160. Any other count, including zero or one, leaves
                        // cardWidth null.
                        float width = (constraintsScope.a() - AdapterStateCollector.horizontalPadding * 2
                                - AdapterStateCollector.itemSpacing) / 2;
                        cardWidth = new q1.f_2(width);
                    } else {
                        cardWidth = null;
                    }
                    // Keys start at baseIndex * 100, so module 3 gets 300, 301 and so on. Keys of
                    // different modules stay distinct only while each module has at most 100
                    // items.
                    int keyBase = baseIndex * 100;
                    Function1 clickCallback = onItemClick;
                    Function1 selectCallback = (Function1) onSelectValue;
                    Iterable iterable = (Iterable) list;
                    ArrayList cardItems = new ArrayList(kotlin.collections.r_2.S(iterable, 10));
                    int position = 0;
                    for (Object element : iterable) {
                        int next = position + 1;
                        // position can only be negative after it wraps past Integer.MAX_VALUE; in
                        // that case the loop ends by throwing instead of adding an item.
                        if (position < 0) {
                            androidx.camera.core.impl.utils.n_2.Q();
                            throw null;
                        }
                        // Each item pairs a model with the payload entry that q_2.o0 gives for the
                        // same position, so models and payload entries are matched by index.
                        cardItems.add(new BroadcastCardItem(Integer.valueOf(keyBase + position),
                                (BroadcastComponentModel) element,
                                (BroadcastVideoCardUiData) kotlin.collections.q_2.o0(position, (List) payloadValue)));
                        position = next;
                    }
                    // VipSectionLambda and the nested kind 1 V2ModuleLambda get identical
                    // arguments, with keyBase rather than baseIndex as their index. The Pair
                    // passed first still carries the original baseIndex and the cardWidth, which
                    // may be null.
                    SectionLayout.BroadcastSection(new Pair(Integer.valueOf(baseIndex), cardWidth),
                            androidx.compose.runtime.internal.h_2.c(-1629239073,
                                    new VipSectionLambda(keyBase, clickCallback, selectCallback, listState,
                                            (Float) spacingValue, (String) labelValue, cardItems, cardWidth),
                                    composer),
                            androidx.compose.runtime.internal.h_2.c(1202797748,
                                    new V2ModuleLambda(keyBase, clickCallback, selectCallback, listState,
                                            (Float) spacingValue, (String) labelValue, cardItems, cardWidth),
                                    composer),
                            composer, 432);
                    return unit;
                }
                composerImpl.W();
                return unit;
            }
            case 1: {
                // Here the receiver is a q1.f_2 rather than a layout scope, and bits 6 are set
                // from c on its a field.
                q1.f_2 dimensionValue = (q1.f_2) scope;
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.F_2) composer).c(dimensionValue.a) ? 4 : 2;
                }
                androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
                if (composerImpl.T(changed & 1, (changed & 0x13) != 18)) {
                    androidx.compose.ui.p_2 modifier = J0_2.c(androidx.compose.ui.m_2.a, 1.0f);
                    androidx.compose.foundation.layout.d_2 horizontalArrangement = androidx.compose.foundation.layout.j_2.a;
                    androidx.compose.foundation.layout.h_2 arrangement = androidx.compose.foundation.layout.j_2
                            .g(AdapterStateCollector.itemSpacing);
                    y0_2 contentPadding = androidx.compose.foundation.layout.e_2.d(2,
                            AdapterStateCollector.horizontalPadding);
                    ArrayList cardItems = (ArrayList) list;
                    int index = baseIndex;
                    // The checks are joined with | rather than ||, so every check call runs on
                    // each pass. (changed & 14) == 4 adds the case where bits 6 were set to 4
                    // above; for example, changed 0 plus a true c gives 4.
                    boolean invalid = composerImpl.h(cardItems) | composerImpl.d(index)
                            | composerImpl.f((q1.f_2) payloadValue) | composerImpl.f((Float) spacingValue)
                            | composerImpl.f((String) labelValue) | composerImpl.f(listState)
                            | composerImpl.f(onItemClick) | composerImpl.f((Function1) onSelectValue)
                            | ((changed & 14) == 4);
                    Object remembered = composerImpl.Q();
                    // The object from Q is used as it is unless a check is true or it equals
                    // i_2.a; in those cases a new LazyItemsLambda is built and passed to n0.
                    if (invalid || remembered == androidx.compose.runtime.i_2.a) {
                        // payload fills LazyItemsLambda's itemWidth slot, and the receiver value
                        // fills its contentPadding slot.
                        remembered = new LazyItemsLambda(cardItems, index, (q1.f_2) payloadValue, (Float) spacingValue,
                                (String) labelValue, listState, onItemClick, (Function1) onSelectValue, dimensionValue);
                        composerImpl.n0(remembered);
                    }
                    androidx.compose.foundation.lazy.s_2.c(modifier, listState, contentPadding, arrangement, null, null,
                            false, null, (Function1) remembered, composer, 24966, 488);
                    return unit;
                }
                composerImpl.W();
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.w_2 constraintsScope = (androidx.compose.foundation.layout.w_2) scope;
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 6) == 0) {
                    changed |= ((androidx.compose.runtime.F_2) composer).f(constraintsScope) ? 4 : 2;
                }
                androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
                if (composerImpl.T(changed & 1, (changed & 0x13) != 18)) {
                    // Kind 2 reads payload as V2HomeModuleUiData, and the item width comes from
                    // the module's layout, given the item count and the scope's a().
                    V2HomeModuleUiData moduleData = (V2HomeModuleUiData) payloadValue;
                    float itemWidth = moduleData.layout.itemWidth(moduleData.items.size(), constraintsScope.a());
                    // V2ModuleItemList and LazyRowContentLambda receive the same computed
                    // itemWidth, and the Pair carries the module items with that width wrapped in
                    // q1.f_2.
                    SectionLayout.ModuleSection(new Pair(moduleData.items, new q1.f_2(itemWidth)), baseIndex,
                            androidx.compose.runtime.internal.h_2.c(1192472306,
                                    new V2ModuleItemList(moduleData, itemWidth, 1), composer),
                            androidx.compose.runtime.internal.h_2.c(1492866549,
                                    new LazyRowContentLambda(baseIndex, moduleData,
                                            (androidx.compose.ui.p_2) spacingValue, listState,
                                            (androidx.compose.foundation.layout.h_2) labelValue, list,
                                            (androidx.compose.foundation.layout.h_2) onSelectValue, itemWidth,
                                            onItemClick),
                                    composer),
                            composer, 3456);
                    return unit;
                }
                composerImpl.W();
                return unit;
            }
        }
    }

    public V2ModuleLambda(List items, int baseIndex, List payload, Float spacing, String label,
            androidx.compose.foundation.lazy.B_2 listState, Function1 onItemClick, Function1 onSelect) {
        this.kind = 0;
        this.items = items;
        this.baseIndex = baseIndex;
        this.payload = payload;
        this.spacing = spacing;
        this.label = label;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
    }

    public V2ModuleLambda(V2HomeModuleUiData payload, int baseIndex, androidx.compose.ui.p_2 spacing,
            androidx.compose.foundation.lazy.B_2 listState, androidx.compose.foundation.layout.h_2 label, List items,
            androidx.compose.foundation.layout.h_2 onSelect, Function1 onItemClick) {
        // Kind 2 constructor. spacing, label and onSelect hold layout values here, and only the
        // default branch of invoke reads them with the matching casts.
        this.kind = 2;
        this.payload = payload;
        this.baseIndex = baseIndex;
        this.spacing = spacing;
        this.listState = listState;
        this.label = label;
        this.items = items;
        this.onSelect = onSelect;
        this.onItemClick = onItemClick;
    }
}
