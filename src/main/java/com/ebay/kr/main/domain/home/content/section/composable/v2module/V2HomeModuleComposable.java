/*
 * Composes one home module as a column: the module's layout picks one content path (a fixed-column
 * grid, a carousel drawn either as a grid or as a lazy row of grouped items, a deal live section,
 * or a broadcast section), and up to two action buttons follow it. Every click and visibility
 * callback is built from onItemClick through V2ModuleEventAdapter or V2ModuleContentAdapter, so
 * the host only receives typed event objects. Each lambda, state holder and grouped list is
 * created only when Q yields the i_2.a marker or a key checked with f or d has changed, and is
 * then handed to n0; otherwise the object Q returned is used as is. On every path each c0 call is
 * matched by exactly one p(false) before the next sibling starts, and an unrecognized layout
 * throws.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.DealListLayout;
import app.home.CarouselX2Layout;
import app.home.CarouselX3Layout;
import app.home.DealLiveLayout;
import app.home.BroadcastLayout;
import app.home.CarouselLayoutInfo;
import app.home.ColumnsLayoutInfo;
import app.home.LayoutInfo;
import app.home.SectionLayout;
import app.home.TabData;
import app.home.V2HomeModuleUiData;
import app.home.ActionButtonUiData;
import app.home.model2.ModuleScrollInfo;
import app.itemcard2.ItemCardData;

import androidx.compose.foundation.gestures.e1_2;
import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.lifecycle.J_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import compose.ComposeErrors;
import modifier.ModifierExtensions;

/**
 * V2 홈 모듈의 컴포저블 본문.
 *
 * 레이아웃에 따라 상품 목록(그리드, 캐러셀, 딜 라이브, 방송)을 선택해 그리고,
 * 하단 액션 버튼을 처리한다.
 */
public final class V2HomeModuleComposable implements Function3 {
    /**
     * Module data read on each pass; its layout and the layout's info decide which branch
     * composes, and its flags decide whether each button appears.
     */
    public final V2HomeModuleUiData state;
    public final q1.c_2 density;
    /**
     * Receives every typed event the adapters build, from item visibility and broadcast clicks to
     * the two action buttons; this reference is checked with f before any adapter is rebuilt.
     */
    public final Function1 onItemClick;
    /**
     * May be null; the CarouselX2Layout and CarouselX3Layout path then makes its own B_2(0, 0),
     * rebuilt whenever the selected tab index or items change. A non-null value is used as given
     * and never replaced.
     */
    public final androidx.compose.foundation.lazy.B_2 lazyListState;
    /**
     * May be null; only the carousel grid path reads it, and when null that path makes a w_2(0, 0)
     * that is rebuilt whenever items change. The ColumnsLayoutInfo path ignores this field and
     * always takes its grid state from x_2.a.
     */
    public final androidx.compose.foundation.lazy.grid.w_2 lazyGridState;

    public V2HomeModuleComposable(V2HomeModuleUiData state, q1.c_2 density, Function1 onItemClick,
            androidx.compose.foundation.lazy.B_2 lazyListState,
            androidx.compose.foundation.lazy.grid.w_2 lazyGridState) {
        this.state = state;
        this.density = density;
        this.onItemClick = onItemClick;
        this.lazyListState = lazyListState;
        this.lazyGridState = lazyGridState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.u_2 columnScope = (androidx.compose.foundation.layout.u_2) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // The mask 0x11 keeps bits 0 and 4: changed = 16 gives 16 and shouldRun false, while 0 or
        // 17 gives true; bit 0 alone also goes to T as forceFlag. When T returns false the else
        // branch only calls W, and none of the content or buttons below is composed.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        androidx.compose.runtime.F_2 composerImpl = (androidx.compose.runtime.F_2) composer;
        if (composerImpl.T(forceFlag, shouldRun)) {
            androidx.compose.ui.m_2 modifierCompanion = androidx.compose.ui.m_2.a;
            V2HomeModuleUiData moduleState = state;
            SectionLayout layout = moduleState.layout;
            // Throws NullPointerException when layout is null, before any column setup runs.
            layout.getClass();
            DealListLayout dealListLayout = DealListLayout.INSTANCE;
            // The fourth value is 0 only for DealListLayout and 16 for every other layout; the
            // other three values are always 0.
            androidx.compose.ui.p_2 columnModifier = androidx.compose.foundation.layout.e_2.H(modifierCompanion, 0.0F, 0.0F,
                    0.0F, layout.equals(dealListLayout) ? 0 : 16, 7);
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.b_2.n;
            androidx.compose.foundation.layout.y_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.j_2.c, horizontalAlignment, composer, 48);
            long keyHash = composerImpl.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves: a keyHash of
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composer, columnModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            // S decides between k with nodeFactory and q0; the g_2.W and g_2.S calls that follow
            // run in both cases, with the measure policy, local map, key hash and modifier.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composer, measurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composer, keyHashValue);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composer);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composer, materializedModifier);
            // The value is the static V2HomeModuleUiData.minHeight, not a field of this module's
            // state, so every module gets the same one.
            int minHeight = q1.a_2.g(V2HomeModuleUiData.minHeight);
            androidx.compose.ui.p_2 heightModifier = J0_2.f(modifierCompanion, 0.0F, density.O(minHeight), 1);
            SectionLayout sectionLayout = moduleState.layout;
            // Only carousel layouts get the HookingLambdas modifier; that object is created once,
            // when Q yields the marker, and has no key, so later states never rebuild it.
            boolean applyHookModifier = sectionLayout.info instanceof CarouselLayoutInfo;
            Object hookingLambda = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            if (hookingLambda == empty) {
                hookingLambda = new com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingLambdas((byte) 0, 24);
                composerImpl.n0(hookingLambda);
            }
            androidx.compose.ui.p_2 conditionalModifier = ModifierExtensions.thenIf(heightModifier, applyHookModifier,
                    (Function1) hookingLambda);
            LayoutInfo layoutInfo = sectionLayout.info;
            boolean isCarousel = layoutInfo instanceof CarouselLayoutInfo;
            // 0 for any CarouselLayoutInfo and for DealListLayout, 16 for any other layout; a
            // ColumnsLayoutInfo module, for example, gets 16.
            androidx.compose.ui.p_2 contentModifier = androidx.compose.foundation.layout.e_2.F(conditionalModifier,
                    isCarousel || sectionLayout.equals(dealListLayout) ? 0 : 16, 0.0F, 2);
            // Passed only to the grid and lazy-row tracking calls; the deal live and broadcast
            // paths do not use it.
            J_2 lifecycleOwner = (J_2) composerImpl.j(androidx.lifecycle.compose.d_2.a);
            // Branch order: ColumnsLayoutInfo is tested first, then CarouselLayoutInfo, then
            // DealLiveLayout and BroadcastLayout by equals on the info; any other info reaches
            // endGroupWithError and throws.
            boolean isColumns = layoutInfo instanceof ColumnsLayoutInfo;
            androidx.compose.foundation.layout.h_2 horizontalArrangement = sectionLayout.horizontalArrangement;
            androidx.compose.foundation.layout.h_2 verticalArrangement = sectionLayout.verticalArrangement;
            Function1 onEvent = onItemClick;
            if (isColumns) {
                composerImpl.c0(48085860);
                // This path always uses the grid state from x_2.a, not lazyGridState, and reports
                // visibility through adapter index 4, which turns an Integer into
                // OnItemVisibleForTracking.
                androidx.compose.foundation.lazy.grid.w_2 gridState = androidx.compose.foundation.lazy.grid.x_2.a(composer);
                boolean callbackChanged = composerImpl.f(onEvent);
                Object visibleCallback = composerImpl.Q();
                if (callbackChanged || visibleCallback == empty) {
                    visibleCallback = new V2ModuleEventAdapter(onEvent, 4);
                    composerImpl.n0(visibleCallback);
                }
                Function1 onVisible = (Function1) visibleCallback;
                com.ebay.kr.mage.compose.arch.layout.AtsGridTracking.trackGridItems(moduleState.trackingKey, gridState,
                        moduleState.trackingEnabled, lifecycleOwner, onVisible, composer, 0, 0);
                // The column count comes straight from ColumnsLayoutInfo.columns; e1_2 receives
                // moduleState and onEvent for the cells.
                androidx.compose.foundation.lazy.grid.o_2.d(
                        new androidx.compose.foundation.lazy.grid.a_2(((ColumnsLayoutInfo) layoutInfo).columns),
                        contentModifier, gridState, null, verticalArrangement, horizontalArrangement, null, false, null,
                        new e1_2(moduleState, onEvent, Float.NaN), composer, 0, 920);
                composerImpl.p(false);
            } else {
                // Read before the branch, but selectedIndex is used only by the lazy-row state key
                // and the broadcast section, so a null tabData throws only on those paths.
                TabData tabData = moduleState.tabData;
                if (isCarousel) {
                    composerImpl.c0(49558391);
                    // Compares the SectionLayout itself, not its info, against the X2 and X3
                    // singletons.
                    boolean isCarouselX2 = sectionLayout.equals(CarouselX2Layout.INSTANCE);
                    ModuleScrollInfo scrollInfo = moduleState.scrollInfo;
                    Jh.b_2 items = moduleState.items;
                    // Any carousel other than CarouselX2Layout and CarouselX3Layout draws items as
                    // a grid; X2 and X3 go to the grouped lazy row in the else branch.
                    if (!isCarouselX2 && !sectionLayout.equals(CarouselX3Layout.INSTANCE)) {
                        composerImpl.c0(57447674);
                        androidx.compose.foundation.lazy.grid.w_2 gridState = lazyGridState;
                        // A w_2(0, 0) is made only when no state was passed in; because it is
                        // keyed on items, a new items object replaces it with another (0, 0)
                        // state.
                        if (gridState == null) {
                            composerImpl.c0(57431213);
                            boolean itemsChanged = composerImpl.f(items);
                            Object rememberedState = composerImpl.Q();
                            if (itemsChanged || rememberedState == empty) {
                                rememberedState = new androidx.compose.foundation.lazy.grid.w_2(0, 0);
                                composerImpl.n0(rememberedState);
                            }
                            gridState = (androidx.compose.foundation.lazy.grid.w_2) rememberedState;
                            composerImpl.p(false);
                        } else {
                            composerImpl.c0(1387323926);
                            composerImpl.p(false);
                        }
                        // Index 6 sends OnItemVisibleForTracking, the same event as the column
                        // grid and lazy-row paths.
                        boolean callbackChanged = composerImpl.f(onEvent);
                        Object visibleCallback = composerImpl.Q();
                        if (callbackChanged || visibleCallback == empty) {
                            visibleCallback = new V2ModuleEventAdapter(onEvent, 6);
                            composerImpl.n0(visibleCallback);
                        }
                        Function1 onVisible = (Function1) visibleCallback;
                        com.ebay.kr.mage.compose.arch.layout.AtsGridTracking.trackGridItems(moduleState.trackingKey, gridState,
                                moduleState.trackingEnabled, lifecycleOwner, onVisible, composer, 0, 0);
                        // The scroll effect exists only when scrollInfo is non-null; it is rebuilt
                        // when gridState, the item count or onEvent changes, and g_2.l receives
                        // gridState and the item count as keys.
                        if (scrollInfo != null) {
                            composerImpl.c0(58404148);
                            int itemCount = items.size();
                            Integer itemCountKey = itemCount;
                            boolean keysChanged = composerImpl.f(gridState) | composerImpl.d(itemCount) | composerImpl.f(onEvent);
                            Object scrollEffect = composerImpl.Q();
                            if (keysChanged || scrollEffect == empty) {
                                scrollEffect = new V2HomeModuleKt$V2HomeModule$1$2$1$6$1(gridState, itemCount, onEvent, null);
                                composerImpl.n0(scrollEffect);
                            }
                            androidx.compose.runtime.g_2.l(gridState, itemCountKey, (Function2) scrollEffect, composer);
                        } else {
                            composerImpl.c0(32887955);
                        }
                        composerImpl.p(false);
                        androidx.compose.foundation.layout.e_2.a(J0_2.c(modifierCompanion, 1.0F), null,
                                androidx.compose.runtime.internal.h_2.c(763723783,
                                new com.ebay.kr.ralmelix.feature.vip.composable.GridModuleContent(moduleState, contentModifier,
                                        gridState, horizontalArrangement, verticalArrangement, onEvent), composer), composer,
                                3078, 6);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(49568156);
                        // The group size comes from the layout for displayCount; the list state
                        // below does not depend on it.
                        int chunkSize = sectionLayout.chunkSize(moduleState.displayCount);
                        androidx.compose.foundation.lazy.B_2 listState = lazyListState;
                        if (listState == null) {
                            composerImpl.c0(49535606);
                            // Keyed on the selected tab index as well as items, so switching tabs
                            // replaces the list state with a new (0, 0) one even when items is the
                            // same object.
                            boolean keysChanged = composerImpl.d(tabData.selectedIndex) | composerImpl.f(items);
                            Object rememberedState = composerImpl.Q();
                            if (keysChanged || rememberedState == empty) {
                                rememberedState = new androidx.compose.foundation.lazy.B_2(0, 0);
                                composerImpl.n0(rememberedState);
                            }
                            listState = (androidx.compose.foundation.lazy.B_2) rememberedState;
                            composerImpl.p(false);
                        } else {
                            composerImpl.c0(1387069229);
                            composerImpl.p(false);
                        }
                        // The indexed list is rebuilt only when items or chunkSize change; each
                        // item keeps its position in items, so 7 items give IndexedItem(0, ...)
                        // through IndexedItem(6, ...) before d0 receives them with chunkSize.
                        boolean chunksChanged = composerImpl.f(items) | composerImpl.d(chunkSize);
                        Object chunked = composerImpl.Q();
                        if (chunksChanged || chunked == empty) {
                            ArrayList indexedItems = new ArrayList<>(kotlin.collections.r_2.S(items, 10));
                            Iterator iterator = items.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextPosition = position + 1;
                                // position only goes negative after an int overflow past
                                // Integer.MAX_VALUE items; n_2.Q() is then called and, if it
                                // returns, throw null raises NullPointerException.
                                if (position < 0) {
                                    androidx.camera.core.impl.utils.n_2.Q();
                                    throw null;
                                }
                                ItemCardData item = (ItemCardData) next;
                                indexedItems.add(new IndexedItem(position, item));
                                position = nextPosition;
                            }
                            chunked = kotlin.collections.q_2.d0(indexedItems, chunkSize);
                            composerImpl.n0(chunked);
                        }
                        List rows = (List) chunked;
                        int itemCount = items.size();
                        boolean callbackChanged = composerImpl.f(onEvent);
                        Object visibleCallback = composerImpl.Q();
                        if (callbackChanged || visibleCallback == empty) {
                            visibleCallback = new V2ModuleEventAdapter(onEvent, 5);
                            composerImpl.n0(visibleCallback);
                        }
                        Function1 onVisible = (Function1) visibleCallback;
                        // Tracking gets both chunkSize and the item count, not the row count,
                        // together with adapter index 5.
                        V2ModuleComponents.TrackLazyRowItems(moduleState.trackingKey, listState, chunkSize, itemCount,
                                moduleState.trackingEnabled, lifecycleOwner, onVisible, composer, 0);
                        if (scrollInfo != null) {
                            composerImpl.c0(50848239);
                            // Unlike the grid path, this scroll effect is keyed on rows.size(),
                            // the number of groups, rather than on the item count.
                            int rowCount = rows.size();
                            Integer rowCountKey = rowCount;
                            boolean effectKeysChanged = composerImpl.f(listState) | composerImpl.d(rowCount) | composerImpl.f(onEvent);
                            Object scrollEffect = composerImpl.Q();
                            if (effectKeysChanged || scrollEffect == empty) {
                                scrollEffect = new V2HomeModuleKt$V2HomeModule$1$2$1$3$1(listState, rowCount, onEvent, null);
                                composerImpl.n0(scrollEffect);
                            }
                            androidx.compose.runtime.g_2.l(listState, rowCountKey, (Function2) scrollEffect, composer);
                        } else {
                            composerImpl.c0(32887955);
                        }
                        composerImpl.p(false);
                        androidx.compose.ui.p_2 fillModifier = J0_2.c(modifierCompanion, 1.0F);
                        CarouselRowContent rowContent = new CarouselRowContent(moduleState, chunkSize, contentModifier,
                                listState, horizontalArrangement, rows, verticalArrangement, onEvent);
                        androidx.compose.foundation.layout.e_2.a(fillModifier, null,
                                androidx.compose.runtime.internal.h_2.c(-1818148418, rowContent, composer), composer, 3078, 6);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                } else if (layoutInfo.equals(DealLiveLayout.INSTANCE)) {
                    composerImpl.c0(61683514);
                    // With null dealLiveItems nothing is drawn for DealLiveLayout; only the
                    // c0(32887955) and p(false) pair runs.
                    if (moduleState.dealLiveItems != null) {
                        composerImpl.c0(61742414);
                        // The list state here always comes from E_2.a, not lazyListState; the four
                        // adapters below, indexes 7, 8, 9 and 0, send OnBroadcastLiveClick,
                        // OnBroadcastAlarmClick, OnBroadcastItemClick and
                        // OnBroadcastItemViewTracking, each rebuilt only when onEvent changes.
                        androidx.compose.foundation.lazy.B_2 dealListState = androidx.compose.foundation.lazy.E_2.a(0, composer, 3);
                        boolean liveChanged = composerImpl.f(onEvent);
                        Object liveCallback = composerImpl.Q();
                        if (liveChanged || liveCallback == empty) {
                            liveCallback = new V2ModuleEventAdapter(onEvent, 7);
                            composerImpl.n0(liveCallback);
                        }
                        Function1 onLiveClick = (Function1) liveCallback;
                        boolean alarmChanged = composerImpl.f(onEvent);
                        Object alarmCallback = composerImpl.Q();
                        if (alarmChanged || alarmCallback == empty) {
                            alarmCallback = new V2ModuleEventAdapter(onEvent, 8);
                            composerImpl.n0(alarmCallback);
                        }
                        Function1 onAlarmClick = (Function1) alarmCallback;
                        boolean itemChanged = composerImpl.f(onEvent);
                        Object itemCallback = composerImpl.Q();
                        if (itemChanged || itemCallback == empty) {
                            itemCallback = new V2ModuleEventAdapter(onEvent, 9);
                            composerImpl.n0(itemCallback);
                        }
                        Function1 onBroadcastItemClick = (Function1) itemCallback;
                        boolean viewChanged = composerImpl.f(onEvent);
                        Object viewCallback = composerImpl.Q();
                        if (viewChanged || viewCallback == empty) {
                            viewCallback = new V2ModuleEventAdapter(onEvent, 0);
                            composerImpl.n0(viewCallback);
                        }
                        Function1 onItemView = (Function1) viewCallback;
                        com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveSectionKt.DealLiveSection(
                                moduleState.dealLiveHeader, moduleState.dealLiveItems, dealListState, onLiveClick,
                                onAlarmClick, onBroadcastItemClick, onItemView, composer, 0);
                    } else {
                        composerImpl.c0(32887955);
                    }
                    composerImpl.p(false);
                    composerImpl.p(false);
                } else {
                    if (!layoutInfo.equals(BroadcastLayout.INSTANCE)) {
                        throw ComposeErrors.endGroupWithError(composerImpl, 1387037974, false);
                    }
                    composerImpl.c0(63496239);
                    Jh.b_2 broadcastItems = moduleState.broadcastItems;
                    // A null broadcastItems composes nothing, while a null broadcastProducts only
                    // falls back to EmptyList and the section is still drawn.
                    if (broadcastItems == null) {
                        composerImpl.c0(63543606);
                        composerImpl.p(false);
                    } else {
                        composerImpl.c0(63543607);
                        List products = moduleState.broadcastProducts;
                        if (products == null) {
                            products = EmptyList.INSTANCE;
                        }
                        int selectedIndex = tabData.selectedIndex;
                        // Adapters 1, 2 and 3 send OnBroadcastBVideoClick,
                        // OnBroadcastBItemVisibleForTracking and OnBroadcastBItemClick; the last
                        // two send nothing for items without tracking.
                        boolean videoChanged = composerImpl.f(onEvent);
                        Object videoCallback = composerImpl.Q();
                        if (videoChanged || videoCallback == empty) {
                            videoCallback = new V2ModuleEventAdapter(onEvent, 1);
                            composerImpl.n0(videoCallback);
                        }
                        Function1 onVideoClick = (Function1) videoCallback;
                        boolean visibleChanged = composerImpl.f(onEvent);
                        Object visibleCallback = composerImpl.Q();
                        if (visibleChanged || visibleCallback == empty) {
                            visibleCallback = new V2ModuleEventAdapter(onEvent, 2);
                            composerImpl.n0(visibleCallback);
                        }
                        Function1 onItemVisible = (Function1) visibleCallback;
                        boolean clickChanged = composerImpl.f(onEvent);
                        Object clickCallback = composerImpl.Q();
                        if (clickChanged || clickCallback == empty) {
                            clickCallback = new V2ModuleEventAdapter(onEvent, 3);
                            composerImpl.n0(clickCallback);
                        }
                        Function1 onBroadcastClick = (Function1) clickCallback;
                        String label = moduleState.broadcastLabel;
                        boolean trackingEnabled = moduleState.trackingEnabled;
                        AdapterStateCollector.BroadcastSection(broadcastItems, products, moduleState.broadcastConfig, label,
                                selectedIndex, trackingEnabled, onVideoClick, onItemVisible, onBroadcastClick, composer, 0);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                }
            }
            ActionButtonUiData tabBottomButton = moduleState.tabBottomButton;
            // A button is drawn only when it is non-null and its hide flag is false; the tab
            // bottom button always comes before the module button, and adapter index 0 sends
            // OnTabBottomAction.
            if (tabBottomButton == null || moduleState.hideTabBottomButton) {
                tabBottomButton = null;
            }
            if (tabBottomButton == null) {
                composerImpl.c0(65200091);
                composerImpl.p(false);
            } else {
                composerImpl.c0(65200092);
                androidx.compose.ui.p_2 buttonModifier = androidx.compose.foundation.layout.e_2.C(modifierCompanion,
                        tabBottomButton.padding);
                boolean callbackChanged = composerImpl.f(onEvent);
                Object buttonCallback = composerImpl.Q();
                if (callbackChanged || buttonCallback == empty) {
                    buttonCallback = new V2ModuleContentAdapter(onEvent, 0);
                    composerImpl.n0(buttonCallback);
                }
                V2ModuleComponents.ModuleActionButton(tabBottomButton, buttonModifier, (Function2) buttonCallback, composer, 0);
                composerImpl.p(false);
            }
            ActionButtonUiData moduleButton = moduleState.moduleButton;
            // Same rule as the tab bottom button; adapter index 1 sends OnModuleAction instead.
            if (moduleButton == null || moduleState.hideModuleButton) {
                moduleButton = null;
            }
            if (moduleButton == null) {
                composerImpl.c0(65842721);
                composerImpl.p(false);
            } else {
                composerImpl.c0(65842722);
                androidx.compose.ui.p_2 buttonModifier = androidx.compose.foundation.layout.e_2.C(modifierCompanion,
                        moduleButton.padding);
                boolean callbackChanged = composerImpl.f(onEvent);
                Object buttonCallback = composerImpl.Q();
                if (callbackChanged || buttonCallback == empty) {
                    buttonCallback = new V2ModuleContentAdapter(onEvent, 1);
                    composerImpl.n0(buttonCallback);
                }
                V2ModuleComponents.ModuleActionButton(moduleButton, buttonModifier, (Function2) buttonCallback, composer, 0);
                composerImpl.p(false);
            }
            // Runs only on the composing path, after both buttons; the skip path calls W instead.
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }
        return Unit.INSTANCE;
    }
}
