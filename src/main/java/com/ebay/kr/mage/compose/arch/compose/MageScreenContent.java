/*
 * Composes a list screen from a status flow, a UI event flow, a LoadStateHolder and a
 * SearchImageResultScreen. An instance with $r8$classId 1 wraps a fresh id-0 instance carrying the
 * same four fields and invokes it, and the id-0 instance does the rendering. It takes the list
 * source from a ListViewModel, collects an ItemList through AdapterStateCollector id 1 or a
 * PagingList through id 0, and shows a grid, initial loading or empty content, plus loadingContent
 * while loading. A UI event effect follows every rendered pass.
 */
package com.ebay.kr.mage.compose.arch.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Y0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.layout.X_2;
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

public final class MageScreenContent implements Ch.p_2 {
    // 0 renders the screen content, 1 wraps it in a composable lambda
    public final int $r8$classId;
    public final SearchImageResultScreen $screen;
    /**
     * $statusFlow must yield ErrorEvent values whose status is a FetchStatus; otherwise the casts
     * at currentStatus fail.
     */
    public final Flow $statusFlow;
    /**
     * Values from $uiEventFlow are cast to OneShotEvent, and null is given as their starting
     * value.
     */
    public final Flow $uiEventFlow;
    /**
     * Only a ListViewModel supplies a list; any other LoadStateHolder reaches the null-source
     * branch, shows no list, and is never asked isLoaded.
     */
    public final LoadStateHolder $viewModel;

    /**
     * This is the id-1 constructor; only the parameter order separates it from the id-0 one below,
     * so reordering the arguments selects the other behaviour.
     */
    public MageScreenContent(SearchImageResultScreen screen, Flow statusFlow, Flow uiEventFlow,
            LoadStateHolder viewModel) {
        this.$r8$classId = 1;
        this.$screen = screen;
        this.$statusFlow = statusFlow;
        this.$uiEventFlow = uiEventFlow;
        this.$viewModel = viewModel;
    }

    public MageScreenContent(Flow statusFlow, Flow uiEventFlow, LoadStateHolder viewModel, SearchImageResultScreen screen) {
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
                // changed = 2 gives 2 & 3 = 2, so shouldRender is false; 0, 1 or 3 give true, and
                // force is the low bit alone.
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.T(force, shouldRender)) {
                    FetchStatus loading = FetchStatus.LOADING;
                    ErrorEvent initialEvent = new ErrorEvent(loading, null, null);
                    // initialEvent, passed alongside $statusFlow, carries LOADING with nulls, so
                    // whenever it is the value read back, currentStatus is LOADING.
                    Y0_2 statusState = androidx.lifecycle.compose.a_2.e(this.$statusFlow, initialEvent, $composer, 0);
                    Y0_2 uiEventState = androidx.lifecycle.compose.a_2.e(this.$uiEventFlow, null, $composer, 48);
                    // currentStatus feeds only the item-list branch; the paging branch judges
                    // loading from its own refresh state.
                    FetchStatus currentStatus = (FetchStatus) ((ErrorEvent) statusState.getValue()).status;
                    LoadStateHolder viewModel = this.$viewModel;
                    ListViewModel listViewModel;
                    // A null holder also fails the instanceof test, so listSource stays null.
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
                    androidx.compose.ui.g_2 alignment = androidx.compose.ui.b_2.a;
                    androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
                    androidx.compose.runtime.d_2 emptySlot = androidx.compose.runtime.i_2.a;
                    SearchImageResultScreen screen = this.$screen;
                    if (isItemList) {
                        composerImpl.c0(1224217875);
                        ItemList itemList = (ItemList) listSource;
                        boolean itemListChanged = composerImpl.f(itemList);
                        Object itemsFlow = composerImpl.Q();
                        // A new AdapterStateCollector with id 1, and so ItemListCollector, over
                        // the ItemList's items is built only when itemListChanged is true or
                        // itemsFlow equals emptySlot; otherwise the earlier flow object is kept
                        // and passed on unchanged.
                        if (itemListChanged || itemsFlow == emptySlot) {
                            Flow liveDataFlow = q_2.a(itemList.items);
                            AdapterStateCollector mappedFlow = new AdapterStateCollector(liveDataFlow, 1);
                            composerImpl.n0(mappedFlow);
                            itemsFlow = mappedFlow;
                        }
                        Y0_2 itemsState = androidx.lifecycle.compose.a_2.e((Flow) itemsFlow,
                                EmptyList.INSTANCE, $composer, 48);
                        ErrorEvent statusEvent = (ErrorEvent) statusState.getValue();
                        boolean statusChanged = composerImpl.f(statusState) | composerImpl.h(screen);
                        Object statusEffect = composerImpl.Q();
                        // statusEffect is rebuilt when statusChanged (status state or screen) is
                        // true or the slot equals emptySlot, then handed to g_2.j with the current
                        // ErrorEvent.
                        if (statusChanged || statusEffect == emptySlot) {
                            statusEffect = new MageScreenKt$MageScreen$3$1$1$1(screen, statusState, null);
                            composerImpl.n0(statusEffect);
                        }
                        androidx.compose.runtime.g_2.j((Ch.p_2) statusEffect, $composer, statusEvent);
                        boolean isEmpty = ((Collection) (List) itemsState.getValue()).isEmpty();
                        // showLoading is true only when items are present and the status is
                        // LOADING; e.g. three items with LOADING give true, while an empty list
                        // gives false whatever the status.
                        boolean showLoading = !isEmpty && currentStatus == loading;
                        X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(alignment, false);
                        long compoundKeyHash = composerImpl.T;
                        // keyHash XORs the high and low 32 bits of compoundKeyHash; e.g.
                        // 0x0000000100000002 gives 2 ^ 1 = 3.
                        int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                        p0_2 localMap = composerImpl.l();
                        androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c($composer, modifier);
                        androidx.compose.ui.node.g_2.N0.getClass();
                        Ch.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        // The paging branch repeats this same sequence, passing measurePolicy,
                        // localMap, keyHash and materializedModifier under separate f_2 fields.
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, $composer, measurePolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, $composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, $composer, boxedKeyHash);
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, $composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, $composer, materializedModifier);
                        composerImpl.c0(-313162932);
                        // Content choice: a list with items shows MageGrid.itemGrid; an empty list
                        // shows initialLoadingContent only while viewModel is not loaded and the
                        // status is LOADING, and emptyContent otherwise. E.g. empty, not loaded
                        // and SUCCESS gives emptyContent.
                        if (!isEmpty) {
                            composerImpl.c0(1152904501);
                            MageGrid.itemGrid((List) itemsState.getValue(), showLoading, screen, $composer, 3072);
                            composerImpl.p(false);
                        } else if (!viewModel.isLoaded() && currentStatus == loading) {
                            composerImpl.c0(1152912582);
                            screen.initialLoadingContent($composer, 6);
                            composerImpl.p(false);
                        } else {
                            composerImpl.c0(1152914435);
                            screen.emptyContent($composer, 6);
                            composerImpl.p(false);
                        }
                        // loadingContent is emitted after whichever content was chosen whenever
                        // the status is LOADING, so with items it appears alongside itemGrid,
                        // which also receives showLoading.
                        if (currentStatus == loading) {
                            composerImpl.c0(1152917861);
                            screen.loadingContent($composer, 6);
                        } else {
                            composerImpl.c0(1373539724);
                        }
                        composerImpl.p(false);
                        androidx.fragment.app.a_2.y(composerImpl, false, true, false);
                    } else if (listSource instanceof PagingList) {
                        composerImpl.c0(1226165822);
                        PagingList pagingList = (PagingList) listSource;
                        boolean pagingListChanged = composerImpl.f(pagingList);
                        Object pagingFlow = composerImpl.Q();
                        // Uses the same reuse rule as the item list, wrapping pagingData with id
                        // 0, and so PagingDataCollector, only when pagingListChanged is true or
                        // pagingFlow equals emptySlot.
                        if (pagingListChanged || pagingFlow == emptySlot) {
                            Flow pagingData = pagingList.pagingData;
                            pagingFlow = new AdapterStateCollector(pagingData, 0);
                            composerImpl.n0(pagingFlow);
                        }
                        androidx.paging.compose.b_2 lazyPagingItems = androidx.paging.compose.c_2.a((Flow) pagingFlow,
                                $composer);
                        // The refresh effect is rebuilt when the paging items, screen, viewModel
                        // or list source differ; the append effect below drops viewModel from that
                        // set, and both are handed to g_2.j with lazyPagingItems.
                        boolean refreshChanged = composerImpl.h(lazyPagingItems) | composerImpl.h(screen)
                                | composerImpl.h(viewModel) | composerImpl.h(listSource);
                        Object refreshEffect = composerImpl.Q();
                        if (refreshChanged || refreshEffect == emptySlot) {
                            refreshEffect = new MageScreenKt$MageScreen$3$1$3$1(lazyPagingItems, screen, viewModel,
                                    listSource, null);
                            composerImpl.n0(refreshEffect);
                        }
                        androidx.compose.runtime.g_2.j((Ch.p_2) refreshEffect, $composer, lazyPagingItems);
                        boolean appendChanged = composerImpl.h(lazyPagingItems) | composerImpl.h(listSource)
                                | composerImpl.h(screen);
                        Object appendEffect = composerImpl.Q();
                        if (appendChanged || appendEffect == emptySlot) {
                            appendEffect = new MageScreenKt$MageScreen$3$1$4$1(lazyPagingItems, listSource, screen, null);
                            composerImpl.n0(appendEffect);
                        }
                        androidx.compose.runtime.g_2.j((Ch.p_2) appendEffect, $composer, lazyPagingItems);
                        // From here on isRefreshing takes the place currentStatus had in the
                        // item-list branch, and the status flow's value is not consulted in this
                        // branch.
                        boolean isRefreshing = ((androidx.paging.q_2) lazyPagingItems.d.getValue()).a instanceof M;
                        X_2 measurePolicy = androidx.compose.foundation.layout.q_2.d(alignment, false);
                        long compoundKeyHash = composerImpl.T;
                        int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
                        p0_2 localMap = composerImpl.l();
                        androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c($composer, modifier);
                        androidx.compose.ui.node.g_2.N0.getClass();
                        Ch.a_2 nodeFactory = androidx.compose.ui.node.f_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, $composer, measurePolicy);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, $composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, $composer, boxedKeyHash);
                        androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, $composer);
                        androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, $composer, materializedModifier);
                        composerImpl.c0(-1566835718);
                        // Content choice mirrors the item list: a non-zero size() on
                        // lazyPagingItems.c picks pagingGrid with isRefreshing, otherwise
                        // initialLoadingContent before load while refreshing, else emptyContent;
                        // e.g. size 0, loaded and refreshing gives emptyContent.
                        if (((G_2) lazyPagingItems.c.getValue()).size() > 0) {
                            composerImpl.c0(-1426462674);
                            MageGrid.pagingGrid(lazyPagingItems, isRefreshing, screen, $composer, 3080);
                            composerImpl.p(false);
                        } else if (!viewModel.isLoaded() && isRefreshing) {
                            composerImpl.c0(-1426455761);
                            screen.initialLoadingContent($composer, 6);
                            composerImpl.p(false);
                        } else {
                            composerImpl.c0(-1426453908);
                            screen.emptyContent($composer, 6);
                            composerImpl.p(false);
                        }
                        // As with the item list, loadingContent follows the chosen content while
                        // refreshing, in addition to any initial loading view.
                        if (isRefreshing) {
                            composerImpl.c0(-1426450898);
                            screen.loadingContent($composer, 6);
                        } else {
                            composerImpl.c0(-1281817501);
                        }
                        composerImpl.p(false);
                        androidx.fragment.app.a_2.y(composerImpl, false, true, false);
                    } else {
                        // A list source that is neither an ItemList nor a PagingList ends
                        // composition by throwing the value built by C0.c_2.S; a null source goes
                        // on to the UI event effect with no list shown.
                        if (listSource != null) {
                            throw C0.c_2.S(composerImpl, -99054467, false);
                        }
                        composerImpl.c0(-98807318);
                        composerImpl.p(false);
                    }
                    // The UI event effect is set up after every list branch, including the
                    // null-source one. It is rebuilt when uiEventChanged (UI event state or
                    // screen) is true or the slot equals emptySlot, and it is handed the latest
                    // OneShotEvent, which may be null.
                    OneShotEvent uiEvent = (OneShotEvent) uiEventState.getValue();
                    boolean uiEventChanged = composerImpl.f(uiEventState) | composerImpl.h(screen);
                    Object uiEventEffect = composerImpl.Q();
                    if (uiEventChanged || uiEventEffect == emptySlot) {
                        uiEventEffect = new MageScreenKt$MageScreen$3$1$8$1(uiEventState, screen, null);
                        composerImpl.n0(uiEventEffect);
                    }
                    androidx.compose.runtime.g_2.j((Ch.p_2) uiEventEffect, $composer, uiEvent);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                int changed = (Integer) obj2;
                // This uses the same flag test as id 0: changed = 2 makes shouldRender false.
                boolean shouldRender = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.T(force, shouldRender)) {
                    SearchImageResultScreen screen = this.$screen;
                    // Wraps a new id-0 instance holding the same status flow, UI event flow,
                    // viewModel and screen, passing 1988721510, and then invokes it at once with 6
                    // as its flags.
                    androidx.compose.runtime.internal.c_2 composableLambda = androidx.compose.runtime.internal.h_2.c(1988721510,
                            new MageScreenContent(this.$statusFlow, this.$uiEventFlow, this.$viewModel, screen), $composer);
                    // screen.getClass() throws NullPointerException when $screen is null, before
                    // the lambda is invoked.
                    screen.getClass();
                    composerImpl.c0(13498523);
                    composableLambda.invoke(composerImpl, Integer.valueOf(6));
                    composerImpl.p(false);
                } else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
