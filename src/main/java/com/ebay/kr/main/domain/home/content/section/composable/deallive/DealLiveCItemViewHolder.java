package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.J_2;

import app.compose.layout.ActionDispatcher;
import app.compose.support.ComposeUtils;
import app.compose.support.ListUtils;
import app.heading.HeadingSectionData;
import app.home.model2.DealLiveCViewData;
import app.home.model2.TitleComponentModel;
import app.tracking.view.TrackingComposeViewHolder;
import collections.StableList;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.diff2.DiffableItem;
import plugin.Initializer;

import com.ebay.kr.ralmelix.feature.vip.composable.ComposableItemLambda;
import com.ebay.kr.ralmelix.feature.vip.composable.RecomposeLambda;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ItemImpressionLambda;
import com.ebay.kr.mage.compose.arch.layout.ImpressionTrackerKt;
import com.ebay.kr.mage.ui.widget.compose.lazy.PersistentHeightLazyRowKt;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ralmelix.gds.compose.component.heading.data.HeadingSize;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Renders one DealLiveCViewData in order: an optional heading, a tab row when there are at least
 * two tabs, then the selected tab's deals in a row with impression tracking.
 */
public final class DealLiveCItemViewHolder extends TrackingComposeViewHolder {

    public static final int defaultIndex;
    public final ContentViewModel viewModel;

    static {
        defaultIndex = 0;
    }

    public DealLiveCItemViewHolder(ViewGroup parent, J_2 lifecycleOwner, ContentViewModel viewModel) {
        super(parent, lifecycleOwner, null, 12);
        this.viewModel = viewModel;
    }

    /**
     * Composable body. Each remembered value is rebuilt only when its slot is still empty or one
     * of its listed inputs has changed, so closures never hold stale data.
     */
    public final void renderContent(DealLiveCViewData data, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(1008883648);
        int dirty = (composerImpl.h(data) ? 4 : 2) | changed | (composerImpl.h(this) ? 32 : 16);
        if (composerImpl.T(dirty & 1, (dirty & 0x13) != 18)) {
            Object tabIndexValue = composerImpl.Q();
            androidx.compose.runtime.d_2 empty = androidx.compose.runtime.i_2.a;
            // The tab index is taken from data only the first time. A new data object does not
            // reset it, because only the empty-slot check guards it.
            if (tabIndexValue == empty) {
                tabIndexValue = data.tabIndex;
                composerImpl.n0(tabIndexValue);
            }
            MutableIntState tabIndex = (MutableIntState) tabIndexValue;
            boolean dataChanged = composerImpl.f(data);
            Object listStateValue = composerImpl.Q();
            // Unlike the tab index, the list state is recreated at item 0 and offset 0 whenever
            // dataChanged is true, so new data always starts unscrolled.
            if (dataChanged || listStateValue == empty) {
                listStateValue = new LazyListState(0, 0);
                composerImpl.n0(listStateValue);
            }
            LazyListState listState = (LazyListState) listStateValue;
            Object scopeValue = composerImpl.Q();
            // The coroutine scope is created once and kept for the life of this composition. Tab
            // lambdas launch into this same scope.
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.g_2.v(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.n0(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            androidx.compose.ui.m_2 modifier = androidx.compose.ui.m_2.a;
            // The same 16 feeds the outer modifier, the tab row padding and the item row padding,
            // so changing it moves all three.
            float padding = 16;
            androidx.compose.ui.p_2 paddedModifier = androidx.compose.foundation.layout.e_2.H(modifier, 0.0F, 0.0F, 0.0F,
                    padding, 7);
            androidx.compose.foundation.layout.y_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.m, composerImpl, 0);
            long compoundKeyHash = composerImpl.T;
            int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            p0_2 localMap = composerImpl.l();
            androidx.compose.ui.p_2 materializedModifier = androidx.compose.ui.a_2.c(composerImpl, paddedModifier);
            androidx.compose.ui.node.g_2.N0.getClass();
            Function0 constructor = androidx.compose.ui.node.f_2.b;
            composerImpl.g0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.q0();
            }
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.f, composerImpl, measurePolicy);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.e, composerImpl, localMap);
            Integer boxedKeyHash = keyHash;
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.g, composerImpl, boxedKeyHash);
            androidx.compose.runtime.g_2.S(androidx.compose.ui.node.f_2.h, composerImpl);
            androidx.compose.runtime.g_2.W(androidx.compose.ui.node.f_2.d, composerImpl, materializedModifier);
            Dp itemWidth = null;
            TitleComponentModel title = data.title;
            HeadingSectionData titleItem;
            // A null title means no heading at all. The heading model is built only from a present
            // TitleComponentModel.
            if (title != null) {
                titleItem = new HeadingSectionData(title.getTitle1(), title.getTitle2(), title.getTextColor(),
                        title.getAdditionalText(), null, title.getTitleImage(), title.getTitleImageAltText(), null,
                        title.getShortcutText(), title.getShortcutTextColor(), title.getShortcutImageUrl(),
                        title.getShortcutImageAltText(), null, null, 61584);
            } else {
                titleItem = null;
            }

            if (titleItem == null) {
                composerImpl.c0(1533939716);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1533939717);
                Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
                HeadingSize size = HeadingSize.SMALL;
                boolean anyChanged = composerImpl.h(data) | composerImpl.h(this) | composerImpl.h(context);
                Object onClick = composerImpl.Q();
                // The click handler is rebuilt when data, this holder or the context changes, so a
                // tap always dispatches with the current data and context.
                if (anyChanged || onClick == empty) {
                    onClick = new ActionDispatcher(data, 25, this, context);
                    composerImpl.n0(onClick);
                }
                ComposeUtils.HeadingContent(titleItem, null, size, null, null, null, null, null,
                        (Function0) onClick, composerImpl, 384, 250);
                composerImpl.p(false);
            }

            List tabSection = data.tabs;
            // A null list or a single tab hides the tab row entirely. Two or more tabs are needed
            // to show it.
            if (tabSection == null || tabSection.size() <= 1) {
                tabSection = null;
            }

            if (tabSection == null) {
                composerImpl.c0(1534830346);
                composerImpl.p(false);
            } else {
                composerImpl.c0(1534830347);
                androidx.compose.foundation.layout.h_2 tabSpacing = androidx.compose.foundation.layout.j_2.g(4);
                y0_2 paddingValues = new y0_2(padding, 0, padding, 12);
                androidx.compose.ui.p_2 fillMaxWidthModifier = J0_2.c(modifier, 1.0F);
                boolean anyChanged = composerImpl.h(tabSection) | composerImpl.h(data) | composerImpl.h(coroutineScope)
                        | composerImpl.f(listState);
                Object tabContent = composerImpl.Q();
                // The tab content captures the list state, so it is rebuilt when the list state is
                // replaced. Otherwise taps would act on a discarded list state.
                if (anyChanged || tabContent == empty) {
                    tabContent = new q0_2(tabSection, data, coroutineScope, listState, tabIndex, 4);
                    composerImpl.n0(tabContent);
                }
                androidx.compose.foundation.lazy.s_2.c(fillMaxWidthModifier, null, paddingValues, tabSpacing, null, null,
                        false, null, (Function1) tabContent, composerImpl, 24966, 490);
                composerImpl.p(false);
            }

            composerImpl.c0(-1335912740);
            int selectedIndex = tabIndex.getIntValue();
            // The kept tab index picks the deal list directly. Because data changes do not reset
            // it, new data must still hold a list at that index.
            List selectedItems = (List) data.dealLists.get(selectedIndex);
            // Exactly two deals split the screen: (screenWidthDp - 40) / 2 in integer math, so 360
            // gives 160 and 361 also gives 160. Any other count leaves itemWidth null.
            if (selectedItems.size() == 2) {
                composerImpl.c0(-392090082);
                float width = (((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp
                        - 40) / 2;
                composerImpl.p(false);
                itemWidth = new Dp(width);
            } else {
                composerImpl.c0(-391922559);
                composerImpl.p(false);
            }

            androidx.compose.foundation.layout.h_2 itemSpacing = androidx.compose.foundation.layout.j_2.g(8);
            y0_2 itemPadding = androidx.compose.foundation.layout.e_2.d(2, padding);
            androidx.compose.ui.p_2 listModifier = J0_2.c(modifier, 1.0F);
            boolean itemsChanged = composerImpl.h(selectedItems);
            Object semanticsBlock = composerImpl.Q();
            // The semantics block depends only on the selected list, so switching tabs rebuilds
            // it.
            if (itemsChanged || semanticsBlock == empty) {
                semanticsBlock = new ListSemanticsLambda(selectedItems, 3);
                composerImpl.n0(semanticsBlock);
            }
            androidx.compose.ui.p_2 semanticsModifier = androidx.compose.ui.semantics.s_2.b(listModifier, false,
                    (Function1) semanticsBlock);
            Integer selectedKey = tabIndex.getIntValue();
            androidx.compose.runtime.internal.c_2 itemContent = androidx.compose.runtime.internal.h_2.c(-1277843433,
                    new ComposableItemLambda(listState, this, itemWidth, tabIndex, 1), composerImpl);
            PersistentHeightLazyRowKt.PersistentHeightLazyRow(semanticsModifier, listState, itemPadding, itemSpacing,
                    null, null, false, null, selectedItems, selectedKey, itemContent, composerImpl, 24960, 48, 488);
            // Impressions are tracked over the same selected items and list state the row shows.
            // visibleState comes from the base holder.
            StableList trackedItems = ListUtils.toStableList((Iterable) selectedItems);
            boolean visible = (Boolean) visibleState.getValue();
            boolean impressionChanged = composerImpl.h(selectedItems) | composerImpl.h(data) | composerImpl.h(this);
            Object onImpression = composerImpl.Q();
            if (impressionChanged || onImpression == empty) {
                onImpression = new ItemImpressionLambda(selectedItems, 3, data, this);
                composerImpl.n0(onImpression);
            }
            ImpressionTrackerKt.TrackImpression(trackedItems, listState, visible, null, (Function1) onImpression,
                    composerImpl, 0, 8);
            composerImpl.p(false);
            composerImpl.p(true);
        } else {
            composerImpl.W();
        }

        // Registers a restart that calls renderContent again with the same data and change bits
        // when only this scope recomposes.
        u0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new RecomposeLambda(this, data, changed, 15);
        }
    }

    @Override
    public final void bindItem(DiffableItem item, Composer composer) {
        // Passes 0 as the change bits, so no input is treated as already known to be unchanged.
        renderContent((DealLiveCViewData) item, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return viewModel;
    }
}
