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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.util.ItemTextUtils;
import modifier.ModifierExtensions;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;
import app.compose.jvm.SizeJvm;

/**
 * V2 홈 모듈의 컴포저블 본문.
 *
 * 레이아웃에 따라 상품 목록(그리드, 캐러셀, 딜 라이브, 방송)을 선택해 그리고,
 * 하단 액션 버튼을 처리한다.
 */
public final class V2HomeModuleComposable implements Function3 {
    public final V2HomeModuleUiData state;
    public final androidx.compose.ui.unit.Density density;
    public final Function1 onItemClick;
    public final androidx.compose.foundation.lazy.LazyListState lazyListState;
    public final androidx.compose.foundation.lazy.grid.LazyGridState lazyGridState;

    public V2HomeModuleComposable(V2HomeModuleUiData state, androidx.compose.ui.unit.Density density, Function1 onItemClick,
            androidx.compose.foundation.lazy.LazyListState lazyListState,
            androidx.compose.foundation.lazy.grid.LazyGridState lazyGridState) {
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
        // Plain bit arithmetic: the body is skipped only when bit 4 of changed is set and bit 0 is
        // clear. For example, 16 skips while 17 and 0 run. The skip path calls composerImpl.skipToGroupEnd().
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            V2HomeModuleUiData moduleState = state;
            SectionLayout layout = moduleState.layout;
            // layout must be non-null; getClass throws NullPointerException otherwise.
            layout.getClass();
            DealListLayout dealListLayout = DealListLayout.INSTANCE;
            // Bottom padding is 0 for the deal list layout and 16 for every other layout.
            androidx.compose.ui.Modifier columnModifier = PaddingJvm.padding(modifierCompanion, 0.0F, 0.0F,
                    0.0F, layout.equals(dealListLayout) ? 0 : 16, 7);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            long keyHash = composerImpl.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by xoring its two halves. For example,
            // 0x0000000500000003 gives 6.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = compositeKeyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // V2HomeModuleUiData.minHeight is converted through density before it is used as the
            // minimum height.
            int minHeight = q1.a_2.g(V2HomeModuleUiData.minHeight);
            androidx.compose.ui.Modifier heightModifier = SizeJvm.heightIn(modifierCompanion, 0.0F, density.O(minHeight), 1);
            SectionLayout sectionLayout = moduleState.layout;
            // The hooking modifier is added only for carousel layouts.
            boolean applyHookModifier = sectionLayout.info instanceof CarouselLayoutInfo;
            Object hookingLambda = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (hookingLambda == empty) {
                // Built once and then reused, because the slot is filled only while it still holds
                // the empty marker. It does not depend on state.
                hookingLambda = new com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking.HookingLambdas((byte) 0, 24);
                composerImpl.updateRememberedValue(hookingLambda);
            }
            androidx.compose.ui.Modifier conditionalModifier = ModifierExtensions.thenIf(heightModifier, applyHookModifier,
                    (Function1) hookingLambda);
            LayoutInfo layoutInfo = sectionLayout.info;
            boolean isCarousel = layoutInfo instanceof CarouselLayoutInfo;
            // Horizontal padding is 0 for carousels and for the deal list layout, and 16
            // otherwise.
            androidx.compose.ui.Modifier contentModifier = PaddingJvm.padding(conditionalModifier,
                    isCarousel || sectionLayout.equals(dealListLayout) ? 0 : 16, 0.0F, 2);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean isColumns = layoutInfo instanceof ColumnsLayoutInfo;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = sectionLayout.horizontalArrangement;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = sectionLayout.verticalArrangement;
            Function1 onEvent = onItemClick;
            // Layouts are checked in this order: columns grid, carousel (X2 and X3 as chunked
            // rows, other carousels as a grid), deal live, then broadcast. Any other layout info
            // throws.
            if (isColumns) {
                composerImpl.startReplaceGroup(48085860);
                // The columns grid always makes its own state and never uses the lazyGridState
                // passed in.
                androidx.compose.foundation.lazy.grid.LazyGridState gridState = androidx.compose.foundation.lazy.grid.x_2.a(composer);
                boolean callbackChanged = composerImpl.changed(onEvent);
                Object visibleCallback = composerImpl.rememberedValue();
                if (callbackChanged || visibleCallback == empty) {
                    // Rebuilt whenever onEvent changes or nothing is stored yet, so visibility
                    // tracking always reports to the current callback.
                    visibleCallback = new V2ModuleEventAdapter(onEvent, 4);
                    composerImpl.updateRememberedValue(visibleCallback);
                }
                Function1 onVisible = (Function1) visibleCallback;
                com.ebay.kr.mage.compose.arch.layout.AtsGridTracking.trackGridItems(moduleState.trackingKey, gridState,
                        moduleState.trackingEnabled, lifecycleOwner, onVisible, composer, 0, 0);
                androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(new androidx.compose.foundation.lazy.grid.a_2(((ColumnsLayoutInfo) layoutInfo).columns),
                        contentModifier, gridState, null, false, verticalArrangement, horizontalArrangement, null, false, null,
                        new e1_2(moduleState, onEvent, Float.NaN), composer, 0, 920, 0);
                composerImpl.endReplaceGroup();
            } else {
                TabData tabData = moduleState.tabData;
                if (isCarousel) {
                    composerImpl.startReplaceGroup(49558391);
                    boolean isCarouselX2 = sectionLayout.equals(CarouselX2Layout.INSTANCE);
                    ModuleScrollInfo scrollInfo = moduleState.scrollInfo;
                    kotlinx.collections.immutable.ImmutableList items = moduleState.items;
                    // Carousels other than X2 and X3 render as a grid.
                    if (!isCarouselX2 && !sectionLayout.equals(CarouselX3Layout.INSTANCE)) {
                        composerImpl.startReplaceGroup(57447674);
                        androidx.compose.foundation.lazy.grid.LazyGridState gridState = lazyGridState;
                        // A grid state supplied by the caller wins. Otherwise a fresh state built
                        // with 0, 0 is kept and replaced whenever items change.
                        if (gridState == null) {
                            composerImpl.startReplaceGroup(57431213);
                            boolean itemsChanged = composerImpl.changed(items);
                            Object rememberedState = composerImpl.rememberedValue();
                            if (itemsChanged || rememberedState == empty) {
                                rememberedState = new androidx.compose.foundation.lazy.grid.LazyGridState(0, 0);
                                composerImpl.updateRememberedValue(rememberedState);
                            }
                            gridState = (androidx.compose.foundation.lazy.grid.LazyGridState) rememberedState;
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1387323926);
                            composerImpl.endReplaceGroup();
                        }
                        boolean callbackChanged = composerImpl.changed(onEvent);
                        Object visibleCallback = composerImpl.rememberedValue();
                        if (callbackChanged || visibleCallback == empty) {
                            visibleCallback = new V2ModuleEventAdapter(onEvent, 6);
                            composerImpl.updateRememberedValue(visibleCallback);
                        }
                        Function1 onVisible = (Function1) visibleCallback;
                        com.ebay.kr.mage.compose.arch.layout.AtsGridTracking.trackGridItems(moduleState.trackingKey, gridState,
                                moduleState.trackingEnabled, lifecycleOwner, onVisible, composer, 0, 0);
                        // The scroll effect exists only when scrollInfo is set. It restarts when
                        // the grid state, the item count or onEvent changes.
                        if (scrollInfo != null) {
                            composerImpl.startReplaceGroup(58404148);
                            int itemCount = items.size();
                            Integer itemCountKey = itemCount;
                            boolean keysChanged = composerImpl.changed(gridState) | composerImpl.changed(itemCount) | composerImpl.changed(onEvent);
                            Object scrollEffect = composerImpl.rememberedValue();
                            if (keysChanged || scrollEffect == empty) {
                                scrollEffect = new V2HomeModuleKt$V2HomeModule$1$2$1$6$1(gridState, itemCount, onEvent, null);
                                composerImpl.updateRememberedValue(scrollEffect);
                            }
                            androidx.compose.runtime.EffectsKt.LaunchedEffect(gridState, itemCountKey, (Function2) scrollEffect, composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(32887955);
                        }
                        composerImpl.endReplaceGroup();
                        androidx.compose.foundation.layout.e_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(763723783, true,
                                new com.ebay.kr.ralmelix.feature.vip.composable.GridModuleContent(moduleState, contentModifier,
                                        gridState, horizontalArrangement, verticalArrangement, onEvent), composer, 54), composer,
                                3078, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(49568156);
                        // chunkSize is derived from the layout and displayCount. It keys both the
                        // row grouping and the row tracker.
                        int chunkSize = sectionLayout.chunkSize(moduleState.displayCount);
                        androidx.compose.foundation.lazy.LazyListState listState = lazyListState;
                        // When no list state is supplied, a fresh one is kept and replaced when
                        // the selected tab or the items change. Switching tabs therefore yields a
                        // new state.
                        if (listState == null) {
                            composerImpl.startReplaceGroup(49535606);
                            boolean keysChanged = composerImpl.changed(tabData.getSelectedIndex()) | composerImpl.changed(items);
                            Object rememberedState = composerImpl.rememberedValue();
                            if (keysChanged || rememberedState == empty) {
                                rememberedState = new androidx.compose.foundation.lazy.LazyListState(0, 0);
                                composerImpl.updateRememberedValue(rememberedState);
                            }
                            listState = (androidx.compose.foundation.lazy.LazyListState) rememberedState;
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1387069229);
                            composerImpl.endReplaceGroup();
                        }
                        // The indexed rows are rebuilt only when items or chunkSize change.
                        // Otherwise the stored list is reused as is.
                        boolean chunksChanged = composerImpl.changed(items) | composerImpl.changed(chunkSize);
                        Object chunked = composerImpl.rememberedValue();
                        if (chunksChanged || chunked == empty) {
                            ArrayList indexedItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                            Iterator iterator = items.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextPosition = position + 1;
                                // position can only go negative through int overflow. This is
                                // unreachable for any list shorter than Integer.MAX_VALUE.
                                if (position < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                ItemCardData item = (ItemCardData) next;
                                // Each item carries its position in the full items list, counted
                                // from 0, rather than its place within a row.
                                indexedItems.add(new IndexedItem(position, item));
                                position = nextPosition;
                            }
                            chunked = kotlin.collections.q_2.d0(indexedItems, chunkSize);
                            composerImpl.updateRememberedValue(chunked);
                        }
                        List rows = (List) chunked;
                        // The row tracker receives chunkSize and the total item count, not the row
                        // count.
                        int itemCount = items.size();
                        boolean callbackChanged = composerImpl.changed(onEvent);
                        Object visibleCallback = composerImpl.rememberedValue();
                        if (callbackChanged || visibleCallback == empty) {
                            visibleCallback = new V2ModuleEventAdapter(onEvent, 5);
                            composerImpl.updateRememberedValue(visibleCallback);
                        }
                        Function1 onVisible = (Function1) visibleCallback;
                        V2ModuleComponents.TrackLazyRowItems(moduleState.trackingKey, listState, chunkSize, itemCount,
                                moduleState.trackingEnabled, lifecycleOwner, onVisible, composer, 0);
                        if (scrollInfo != null) {
                            composerImpl.startReplaceGroup(50848239);
                            // Here the scroll effect is keyed on the row count, whereas the grid
                            // branch keys on the item count.
                            int rowCount = rows.size();
                            Integer rowCountKey = rowCount;
                            boolean effectKeysChanged = composerImpl.changed(listState) | composerImpl.changed(rowCount) | composerImpl.changed(onEvent);
                            Object scrollEffect = composerImpl.rememberedValue();
                            if (effectKeysChanged || scrollEffect == empty) {
                                scrollEffect = new V2HomeModuleKt$V2HomeModule$1$2$1$3$1(listState, rowCount, onEvent, null);
                                composerImpl.updateRememberedValue(scrollEffect);
                            }
                            androidx.compose.runtime.EffectsKt.LaunchedEffect(listState, rowCountKey, (Function2) scrollEffect, composer, 0);
                        } else {
                            composerImpl.startReplaceGroup(32887955);
                        }
                        composerImpl.endReplaceGroup();
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        CarouselRowContent rowContent = new CarouselRowContent(moduleState, chunkSize, contentModifier,
                                listState, horizontalArrangement, rows, verticalArrangement, onEvent);
                        androidx.compose.foundation.layout.e_2.a(fillModifier, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1818148418, true, rowContent, composer, 54), composer, 3078, 6);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else if (layoutInfo.equals(DealLiveLayout.INSTANCE)) {
                    composerImpl.startReplaceGroup(61683514);
                    // Deal live draws nothing when dealLiveItems is null. The bottom buttons below
                    // still render.
                    if (moduleState.dealLiveItems != null) {
                        composerImpl.startReplaceGroup(61742414);
                        // Deal live keeps its own list state; lazyListState is not used here.
                        androidx.compose.foundation.lazy.LazyListState dealListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
                        boolean liveChanged = composerImpl.changed(onEvent);
                        Object liveCallback = composerImpl.rememberedValue();
                        // Each callback is rebuilt when onEvent changes. Indices 7, 8, 9 and 0 map
                        // to the live, alarm, item click and item view events.
                        if (liveChanged || liveCallback == empty) {
                            liveCallback = new V2ModuleEventAdapter(onEvent, 7);
                            composerImpl.updateRememberedValue(liveCallback);
                        }
                        Function1 onLiveClick = (Function1) liveCallback;
                        boolean alarmChanged = composerImpl.changed(onEvent);
                        Object alarmCallback = composerImpl.rememberedValue();
                        if (alarmChanged || alarmCallback == empty) {
                            alarmCallback = new V2ModuleEventAdapter(onEvent, 8);
                            composerImpl.updateRememberedValue(alarmCallback);
                        }
                        Function1 onAlarmClick = (Function1) alarmCallback;
                        boolean itemChanged = composerImpl.changed(onEvent);
                        Object itemCallback = composerImpl.rememberedValue();
                        if (itemChanged || itemCallback == empty) {
                            itemCallback = new V2ModuleEventAdapter(onEvent, 9);
                            composerImpl.updateRememberedValue(itemCallback);
                        }
                        Function1 onBroadcastItemClick = (Function1) itemCallback;
                        boolean viewChanged = composerImpl.changed(onEvent);
                        Object viewCallback = composerImpl.rememberedValue();
                        if (viewChanged || viewCallback == empty) {
                            viewCallback = new V2ModuleEventAdapter(onEvent, 0);
                            composerImpl.updateRememberedValue(viewCallback);
                        }
                        Function1 onItemView = (Function1) viewCallback;
                        com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveSectionKt.DealLiveSection(
                                moduleState.dealLiveHeader, moduleState.dealLiveItems, dealListState, onLiveClick,
                                onAlarmClick, onBroadcastItemClick, onItemView, composer, 0);
                    } else {
                        composerImpl.startReplaceGroup(32887955);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                } else {
                    if (!layoutInfo.equals(BroadcastLayout.INSTANCE)) {
                        throw ItemTextUtils.noWhenBranch(composerImpl, 1387037974, false);
                    }
                    composerImpl.startReplaceGroup(63496239);
                    kotlinx.collections.immutable.ImmutableList broadcastItems = moduleState.broadcastItems;
                    // The broadcast section is skipped when broadcastItems is null. A null product
                    // list is replaced by an empty one, so the section always receives a list.
                    if (broadcastItems == null) {
                        composerImpl.startReplaceGroup(63543606);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(63543607);
                        List products = moduleState.broadcastProducts;
                        if (products == null) {
                            products = EmptyList.INSTANCE;
                        }
                        // This is the same tabData.selectedIndex that keys the carousel list
                        // state.
                        int selectedIndex = tabData.getSelectedIndex();
                        boolean videoChanged = composerImpl.changed(onEvent);
                        Object videoCallback = composerImpl.rememberedValue();
                        if (videoChanged || videoCallback == empty) {
                            videoCallback = new V2ModuleEventAdapter(onEvent, 1);
                            composerImpl.updateRememberedValue(videoCallback);
                        }
                        Function1 onVideoClick = (Function1) videoCallback;
                        boolean visibleChanged = composerImpl.changed(onEvent);
                        Object visibleCallback = composerImpl.rememberedValue();
                        if (visibleChanged || visibleCallback == empty) {
                            visibleCallback = new V2ModuleEventAdapter(onEvent, 2);
                            composerImpl.updateRememberedValue(visibleCallback);
                        }
                        Function1 onItemVisible = (Function1) visibleCallback;
                        boolean clickChanged = composerImpl.changed(onEvent);
                        Object clickCallback = composerImpl.rememberedValue();
                        if (clickChanged || clickCallback == empty) {
                            clickCallback = new V2ModuleEventAdapter(onEvent, 3);
                            composerImpl.updateRememberedValue(clickCallback);
                        }
                        Function1 onBroadcastClick = (Function1) clickCallback;
                        String label = moduleState.broadcastLabel;
                        boolean trackingEnabled = moduleState.trackingEnabled;
                        AdapterStateCollector.BroadcastSection(broadcastItems, products, moduleState.broadcastConfig, label,
                                selectedIndex, trackingEnabled, onVideoClick, onItemVisible, onBroadcastClick, composer, 0);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
            }
            ActionButtonUiData tabBottomButton = moduleState.tabBottomButton;
            // The tab bottom button is drawn only when it is present and hideTabBottomButton is
            // false. The module button below follows the same rule and is drawn after it.
            if (tabBottomButton == null || moduleState.hideTabBottomButton) {
                tabBottomButton = null;
            }
            if (tabBottomButton == null) {
                composerImpl.startReplaceGroup(65200091);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(65200092);
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion,
                        tabBottomButton.padding);
                boolean callbackChanged = composerImpl.changed(onEvent);
                Object buttonCallback = composerImpl.rememberedValue();
                if (callbackChanged || buttonCallback == empty) {
                    // Index 0 wraps the action and its tracking into OnTabBottomAction.
                    buttonCallback = new V2ModuleContentAdapter(onEvent, 0);
                    composerImpl.updateRememberedValue(buttonCallback);
                }
                V2ModuleComponents.ModuleActionButton(tabBottomButton, buttonModifier, (Function2) buttonCallback, composer, 0);
                composerImpl.endReplaceGroup();
            }
            ActionButtonUiData moduleButton = moduleState.moduleButton;
            if (moduleButton == null || moduleState.hideModuleButton) {
                moduleButton = null;
            }
            if (moduleButton == null) {
                composerImpl.startReplaceGroup(65842721);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(65842722);
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion,
                        moduleButton.padding);
                boolean callbackChanged = composerImpl.changed(onEvent);
                Object buttonCallback = composerImpl.rememberedValue();
                if (callbackChanged || buttonCallback == empty) {
                    // Index 1 wraps the action and its tracking into OnModuleAction.
                    buttonCallback = new V2ModuleContentAdapter(onEvent, 1);
                    composerImpl.updateRememberedValue(buttonCallback);
                }
                V2ModuleComponents.ModuleActionButton(moduleButton, buttonModifier, (Function2) buttonCallback, composer, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
