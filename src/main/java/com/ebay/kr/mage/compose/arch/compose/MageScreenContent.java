package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.q_2;
import androidx.paging.G_2;
import androidx.paging.M;

import com.ebay.kr.mage.arch.event.FetchStatus;
import com.ebay.kr.mage.arch.viewmodel.ItemList;
import com.ebay.kr.mage.arch.viewmodel.ListSource;
import com.ebay.kr.mage.arch.viewmodel.ListViewModel;
import com.ebay.kr.mage.arch.viewmodel.LoadStateHolder;
import com.ebay.kr.mage.arch.viewmodel.PagingList;
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen;

import app.arch.event.ErrorEvent;
import app.arch.event.OneShotEvent;

import grid.MageGrid;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;
import app.compose.jvm.UpdaterJvm;

/**
 * Composable body with two roles chosen by $r8$classId. The constructor argument order picks the
 * role, so swapping arguments silently changes behavior.
 */
public final class MageScreenContent implements kotlin.jvm.functions.Function2 {
    // 0 renders the screen content, 1 wraps it in a composable lambda
    public final int $r8$classId;
    public final SearchImageResultScreen $screen;
    public final Flow $statusFlow;
    public final Flow $uiEventFlow;
    public final LoadStateHolder $viewModel;

    public MageScreenContent(SearchImageResultScreen screen, Flow statusFlow, Flow uiEventFlow,
            LoadStateHolder viewModel) {
        // A screen-first constructor gives role 1, which only builds and invokes a role-0 instance
        // holding the same fields.
        this.$r8$classId = 1;
        this.$screen = screen;
        this.$statusFlow = statusFlow;
        this.$uiEventFlow = uiEventFlow;
        this.$viewModel = viewModel;
    }

    public MageScreenContent(Flow statusFlow, Flow uiEventFlow, LoadStateHolder viewModel, SearchImageResultScreen screen) {
        // A flow-first constructor gives role 0, which renders status, list content and UI events.
        this.$r8$classId = 0;
        this.$statusFlow = statusFlow;
        this.$uiEventFlow = uiEventFlow;
        this.$viewModel = viewModel;
        this.$screen = screen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer $composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only the low two bits decide skipping: changed=2 gives shouldRender false, while
                // 0, 1 or 3 give true. The result of T still decides whether the body runs.
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    FetchStatus loading = FetchStatus.LOADING;
                    // Status starts as LOADING with no payload until statusFlow emits. The first
                    // frame therefore takes a loading path, never the empty one.
                    ErrorEvent initialEvent = new ErrorEvent(loading, null, null);
                    State statusState = androidx.lifecycle.compose.a_2.e(this.$statusFlow, initialEvent, $composer, 0);
                    State uiEventState = androidx.lifecycle.compose.a_2.e(this.$uiEventFlow, null, $composer, 48);
                    FetchStatus currentStatus = (FetchStatus) ((ErrorEvent) statusState.getValue()).status;
                    LoadStateHolder viewModel = this.$viewModel;
                    ListViewModel listViewModel;
                    // Only a ListViewModel exposes a list source. Any other LoadStateHolder leaves
                    // listSource null and falls into the last branch, which draws no list.
                    if (viewModel instanceof ListViewModel) {
                        listViewModel = (ListViewModel) viewModel;
                    } else {
                        listViewModel = null;
                    }
                    ListSource listSource;
                    if (listViewModel != null) {
                        listSource = listViewModel.getListSource();
                    } else {
                        listSource = null;
                    }
                    boolean isItemList = listSource instanceof ItemList;
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                    SearchImageResultScreen screen = this.$screen;
                    if (isItemList) {
                        composerImpl.startReplaceGroup(1224217875);
                        ItemList itemList = (ItemList) listSource;
                        boolean itemListChanged = composerImpl.changed(itemList);
                        Object itemsFlow = composerImpl.rememberedValue();
                        // The stored flow is reused unless itemList changed or nothing is stored
                        // yet. A fresh wrapper on every pass would give the collector a new Flow
                        // each time.
                        if (itemListChanged || itemsFlow == emptySlot) {
                            Flow liveDataFlow = q_2.a(itemList.items);
                            // Argument 1 selects ItemListCollector in AdapterStateCollector.
                            AdapterStateCollector mappedFlow = new AdapterStateCollector(liveDataFlow, 1);
                            composerImpl.updateRememberedValue(mappedFlow);
                            itemsFlow = mappedFlow;
                        }
                        State itemsState = androidx.lifecycle.compose.a_2.e((Flow) itemsFlow,
                                EmptyList.INSTANCE, $composer, 48);
                        ErrorEvent statusEvent = (ErrorEvent) statusState.getValue();
                        // The status effect is rebuilt when statusState or screen changes.
                        boolean statusChanged = composerImpl.changed(statusState) | composerImpl.changedInstance(screen);
                        Object statusEffect = composerImpl.rememberedValue();
                        if (statusChanged || statusEffect == emptySlot) {
                            statusEffect = new MageScreenKt$MageScreen$3$1$1$1(screen, statusState, null);
                            composerImpl.updateRememberedValue(statusEffect);
                        }
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(statusEvent, (kotlin.jvm.functions.Function2) statusEffect, $composer, 0);
                        boolean isEmpty = ((Collection) (List) itemsState.getValue()).isEmpty();
                        // The grid gets the loading flag only when items already exist. For
                        // example, 5 items with LOADING gives true, and 0 items gives false
                        // because the branches below handle that case.
                        boolean showLoading = !isEmpty && currentStatus == loading;
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        long compoundKeyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its halves. For example,
                        // 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedKeyHash);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), $composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer, materializedModifier);
                        composerImpl.startReplaceGroup(-313162932);
                        // Branch order matters. A non-empty list shows the grid even while
                        // loading. An empty list before the first load shows initial loading while
                        // LOADING. Everything else shows empty content: SUCCESS or FAILED with no
                        // items, or LOADING after a load.
                        if (!isEmpty) {
                            composerImpl.startReplaceGroup(1152904501);
                            MageGrid.itemGrid((List) itemsState.getValue(), showLoading, screen, $composer, 3072);
                            composerImpl.endReplaceGroup();
                        } else if (!viewModel.isLoaded() && currentStatus == loading) {
                            composerImpl.startReplaceGroup(1152912582);
                            screen.initialLoadingContent($composer, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1152914435);
                            screen.emptyContent($composer, 6);
                            composerImpl.endReplaceGroup();
                        }
                        // loadingContent is drawn whenever LOADING, whichever branch ran above. On
                        // a first load, initialLoadingContent and loadingContent both render.
                        if (currentStatus == loading) {
                            composerImpl.startReplaceGroup(1152917861);
                            screen.loadingContent($composer, 6);
                        } else {
                            composerImpl.startReplaceGroup(1373539724);
                        }
                        composerImpl.endReplaceGroup();
                        androidx.fragment.app.a_2.y(composerImpl, false, true, false);
                    } else if (listSource instanceof PagingList) {
                        composerImpl.startReplaceGroup(1226165822);
                        PagingList pagingList = (PagingList) listSource;
                        boolean pagingListChanged = composerImpl.changed(pagingList);
                        Object pagingFlow = composerImpl.rememberedValue();
                        if (pagingListChanged || pagingFlow == emptySlot) {
                            Flow pagingData = pagingList.pagingData;
                            // Argument 0 selects PagingDataCollector in AdapterStateCollector.
                            pagingFlow = new AdapterStateCollector(pagingData, 0);
                            composerImpl.updateRememberedValue(pagingFlow);
                        }
                        androidx.paging.compose.b_2 lazyPagingItems = androidx.paging.compose.c_2.a((Flow) pagingFlow,
                                $composer);
                        // The refresh effect is rebuilt when the paging items, screen, viewModel
                        // or listSource differ from the stored ones.
                        boolean refreshChanged = composerImpl.changedInstance(lazyPagingItems) | composerImpl.changedInstance(screen)
                                | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(listSource);
                        Object refreshEffect = composerImpl.rememberedValue();
                        if (refreshChanged || refreshEffect == emptySlot) {
                            refreshEffect = new MageScreenKt$MageScreen$3$1$3$1(lazyPagingItems, screen, viewModel,
                                    listSource, null);
                            composerImpl.updateRememberedValue(refreshEffect);
                        }
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(lazyPagingItems, (kotlin.jvm.functions.Function2) refreshEffect, $composer, 0);
                        // The append effect depends on the same objects except viewModel.
                        boolean appendChanged = composerImpl.changedInstance(lazyPagingItems) | composerImpl.changedInstance(listSource)
                                | composerImpl.changedInstance(screen);
                        Object appendEffect = composerImpl.rememberedValue();
                        if (appendChanged || appendEffect == emptySlot) {
                            appendEffect = new MageScreenKt$MageScreen$3$1$4$1(lazyPagingItems, listSource, screen, null);
                            composerImpl.updateRememberedValue(appendEffect);
                        }
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(lazyPagingItems, (kotlin.jvm.functions.Function2) appendEffect, $composer, 0);
                        // Refreshing means the refresh load state is an M. This one flag drives
                        // the grid, the initial-loading choice and the overlay.
                        boolean isRefreshing = ((androidx.paging.q_2) lazyPagingItems.d.getValue()).a instanceof M;
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        long compoundKeyHash = composerImpl.getCompositeKeyHashCode();
                        int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedKeyHash);
                        UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), $composer);
                        UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer, materializedModifier);
                        composerImpl.startReplaceGroup(-1566835718);
                        // The grid shows as soon as the snapshot holds at least one item. A size
                        // of 0 falls through to initial loading or empty content.
                        if (((G_2) lazyPagingItems.c.getValue()).size() > 0) {
                            composerImpl.startReplaceGroup(-1426462674);
                            MageGrid.pagingGrid(lazyPagingItems, isRefreshing, screen, $composer, 3080);
                            composerImpl.endReplaceGroup();
                        } else if (!viewModel.isLoaded() && isRefreshing) {
                            composerImpl.startReplaceGroup(-1426455761);
                            screen.initialLoadingContent($composer, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1426453908);
                            screen.emptyContent($composer, 6);
                            composerImpl.endReplaceGroup();
                        }
                        if (isRefreshing) {
                            composerImpl.startReplaceGroup(-1426450898);
                            screen.loadingContent($composer, 6);
                        } else {
                            composerImpl.startReplaceGroup(-1281817501);
                        }
                        composerImpl.endReplaceGroup();
                        androidx.fragment.app.a_2.y(composerImpl, false, true, false);
                    } else {
                        // A list source that is neither ItemList nor PagingList throws. A null
                        // source draws nothing but still reaches the UI event handling below.
                        if (listSource != null) {
                            throw C0.c_2.S(composerImpl, -99054467, false);
                        }
                        composerImpl.startReplaceGroup(-98807318);
                        composerImpl.endReplaceGroup();
                    }
                    // UI events are handled for every list source kind, including none, after the
                    // list content.
                    OneShotEvent uiEvent = (OneShotEvent) uiEventState.getValue();
                    boolean uiEventChanged = composerImpl.changed(uiEventState) | composerImpl.changedInstance(screen);
                    Object uiEventEffect = composerImpl.rememberedValue();
                    // The event effect is rebuilt when uiEventState or screen changes, or when
                    // nothing is stored yet.
                    if (uiEventChanged || uiEventEffect == emptySlot) {
                        uiEventEffect = new MageScreenKt$MageScreen$3$1$8$1(uiEventState, screen, null);
                        composerImpl.updateRememberedValue(uiEventEffect);
                    }
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(uiEvent, (kotlin.jvm.functions.Function2) uiEventEffect, $composer, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(shouldRender, force)) {
                    SearchImageResultScreen screen = this.$screen;
                    androidx.compose.runtime.internal.ComposableLambda composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1988721510, true,
                            new MageScreenContent(this.$statusFlow, this.$uiEventFlow, this.$viewModel, screen), $composer, 54);
                    screen.getClass();
                    composerImpl.startReplaceGroup(13498523);
                    composableLambda.invoke(composerImpl, Integer.valueOf(6));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
