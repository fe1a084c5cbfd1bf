/*
 * Renders a deal-live section inside a tracked Compose view holder. bindItem passes the item to
 * renderContent, which lays out a column with an optional heading, a tab row shown only when there
 * are two or more tabs, and a lazy row of the selected tab's deals with impression tracking. The
 * selected tab is an int state remembered from the first binding. The row's scroll state is
 * rebuilt whenever the data changes and is shared, along with a composition coroutine scope, with
 * the tab content.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.q0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.compose.layout.ActionDispatcher;
import app.compose.support.ComposeUtils;
import app.compose.support.ListUtils;
import app.heading.HeadingSectionData;
import app.home.model2.DealLiveCViewData;
import app.home.model2.TitleComponentModel;
import app.tracking.view.TrackingComposeViewHolder;
import kotlinx.collections.immutable.ImmutableList;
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
import app.compose.jvm.ArrangementJvm;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;

public final class DealLiveCItemViewHolder extends TrackingComposeViewHolder {

    public static final int defaultIndex;
    public final ContentViewModel viewModel;

    static {
        defaultIndex = 0;
    }

    public DealLiveCItemViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        super(parent, lifecycleOwner, null, 12);
        this.viewModel = viewModel;
    }

    public final void renderContent(DealLiveCViewData data, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group lets the composer re-run only this method when a state it read
        // changes; endRestartGroup below closes it on both paths.
        composerImpl.startRestartGroup(1008883648);
        // Bit 4 means the data instance changed (2 means unchanged) and bit 32 means the holder
        // changed (16 means unchanged), merged with the caller's bits. For example, unchanged data
        // and holder with changed 0 give 2 | 16 = 18.
        int dirty = (composerImpl.changedInstance(data) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        // The body may be skipped only when (dirty & 0x13) equals 18: 18 & 19 = 18 can skip, while
        // a new data instance gives 20 & 19 = 16 and always runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object tabIndexValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The state is stored only when the slot is empty, so later data carrying a different
            // tabIndex does not replace it, and the selection survives rebinding.
            if (tabIndexValue == empty) {
                tabIndexValue = data.tabIndex;
                composerImpl.updateRememberedValue(tabIndexValue);
            }
            MutableIntState tabIndex = (MutableIntState) tabIndexValue;
            boolean dataChanged = composerImpl.changed(data);
            Object listStateValue = composerImpl.rememberedValue();
            // A fresh LazyListState at item 0, offset 0 is created on first composition and
            // whenever data differs from the last compared value, so new data scrolls the row back
            // to the start.
            if (dataChanged || listStateValue == empty) {
                listStateValue = new LazyListState(0, 0);
                composerImpl.updateRememberedValue(listStateValue);
            }
            LazyListState listState = (LazyListState) listStateValue;
            // rememberedValue reads slots in call order, so the tab index, list state and scope
            // must be remembered in the same sequence on every pass.
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The value 16 is used here for the column padding and again below in the tab row and
            // deal row paddings.
            float padding = 16;
            androidx.compose.ui.Modifier paddedModifier = PaddingJvm.padding(modifier, 0.0F, 0.0F, 0.0F,
                    padding, 7);
            // From here to endNode a Column layout node is emitted by hand, stacking children from
            // the top and aligning them to the start.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            long compoundKeyHash = composerImpl.getCompositeKeyHashCode();
            // The 64-bit key hash is folded to an int by XOR of its upper and lower halves; for
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKeyHash ^ compoundKeyHash >>> 32);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and changed only by the updaters below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
            Integer boxedKeyHash = keyHash;
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, boxedKeyHash);
            UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
            UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materializedModifier);
            Dp itemWidth = null;
            TitleComponentModel title = data.title;
            HeadingSectionData titleItem;
            // The heading is built only when data.title is present; otherwise nothing is drawn
            // above the tabs.
            if (title != null) {
                titleItem = new HeadingSectionData(title.getTitle1(), title.getTitle2(), title.getTextColor(),
                        title.getAdditionalText(), null, title.getTitleImage(), title.getTitleImageAltText(), null,
                        title.getShortcutText(), title.getShortcutTextColor(), title.getShortcutImageUrl(),
                        title.getShortcutImageAltText(), null, null, 61584);
            } else {
                titleItem = null;
            }

            // Distinct group keys for the two branches let the composer tell the empty and heading
            // variants apart when the title appears or disappears.
            if (titleItem == null) {
                composerImpl.startReplaceGroup(1533939716);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1533939717);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                HeadingSize size = HeadingSize.SMALL;
                // The click handler is rebuilt only when data, this holder or the context instance
                // changes; otherwise the remembered handler is reused.
                boolean anyChanged = composerImpl.changedInstance(data) | composerImpl.changedInstance(this) | composerImpl.changedInstance(context);
                Object onClick = composerImpl.rememberedValue();
                if (anyChanged || onClick == empty) {
                    onClick = new ActionDispatcher(data, 25, this, context);
                    composerImpl.updateRememberedValue(onClick);
                }
                ComposeUtils.HeadingContent(titleItem, null, size, null, null, null, null, null,
                        (Function0) onClick, composerImpl, 384, 250);
                composerImpl.endReplaceGroup();
            }

            List tabSection = data.tabs;
            // A null list, or one with zero or one entries, hides the tab row; two or more tabs
            // show it.
            if (tabSection == null || tabSection.size() <= 1) {
                tabSection = null;
            }

            if (tabSection == null) {
                composerImpl.startReplaceGroup(1534830346);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1534830347);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical tabSpacing = ArrangementJvm.spacedBy(4);
                PaddingValues paddingValues = PaddingJvm.paddingValues(padding, 0, padding, 12, 0);
                androidx.compose.ui.Modifier fillMaxWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                // The tab content block also captures the selected-index state, and it is rebuilt
                // when the tabs, data, scope or list state change.
                boolean anyChanged = composerImpl.changedInstance(tabSection) | composerImpl.changedInstance(data) | composerImpl.changedInstance(coroutineScope)
                        | composerImpl.changed(listState);
                Object tabContent = composerImpl.rememberedValue();
                if (anyChanged || tabContent == empty) {
                    tabContent = new q0_2(tabSection, data, coroutineScope, listState, tabIndex, 4);
                    composerImpl.updateRememberedValue(tabContent);
                }
                androidx.compose.foundation.lazy.LazyDslKt.LazyRow(fillMaxWidthModifier, null, paddingValues, false, tabSpacing, null, null,
                        false, null, (Function1) tabContent, composerImpl, 24966, 490);
                composerImpl.endReplaceGroup();
            }

            composerImpl.startReplaceGroup(-1335912740);
            // Reading the int state here subscribes this scope, so a tab change recomposes and
            // switches the deal list. dealLists must hold an entry for every index the state can
            // take, or get throws.
            int selectedIndex = tabIndex.getIntValue();
            List selectedItems = (List) data.dealLists.get(selectedIndex);
            // Only a tab with exactly two deals gets a fixed item width, computed as
            // (screenWidthDp - 40) / 2 in integer math: 360 gives 160, and 361 also gives 160. Any
            // other count leaves itemWidth null.
            if (selectedItems.size() == 2) {
                composerImpl.startReplaceGroup(-392090082);
                float width = (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp
                        - 40) / 2;
                composerImpl.endReplaceGroup();
                itemWidth = app.compose.jvm.DpJvm.box(width);
            } else {
                composerImpl.startReplaceGroup(-391922559);
                composerImpl.endReplaceGroup();
            }

            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = ArrangementJvm.spacedBy(8);
            PaddingValues itemPadding = PaddingJvm.paddingValues(2, padding);
            androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            boolean itemsChanged = composerImpl.changedInstance(selectedItems);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (itemsChanged || semanticsBlock == empty) {
                semanticsBlock = new DealLiveEventLambda(selectedItems, 3);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(listModifier, false,
                    (Function1) semanticsBlock);
            Integer selectedKey = tabIndex.getIntValue();
            // rememberComposableLambda keeps one lambda object across passes while taking the
            // newest item block, so a changed itemWidth or tab index still reaches the items.
            androidx.compose.runtime.internal.ComposableLambda itemContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1277843433, true,
                    new ComposableItemLambda(listState, this, itemWidth, tabIndex, 1), composerImpl, 54);
            PersistentHeightLazyRowKt.PersistentHeightLazyRow(semanticsModifier, listState, itemPadding, itemSpacing,
                    null, null, false, null, selectedItems, selectedKey, itemContent, composerImpl, 24960, 48, 488);
            // Impressions are tracked over a stable-list form of the same items, the shared list
            // state and the holder's visibility flag; the callback is rebuilt when the items, data
            // or holder change.
            ImmutableList trackedItems = ListUtils.toStableList((Iterable) selectedItems);
            boolean visible = (Boolean) visibleState.getValue();
            boolean impressionChanged = composerImpl.changedInstance(selectedItems) | composerImpl.changedInstance(data) | composerImpl.changedInstance(this);
            Object onImpression = composerImpl.rememberedValue();
            if (impressionChanged || onImpression == empty) {
                onImpression = new ItemImpressionLambda(selectedItems, 3, data, this);
                composerImpl.updateRememberedValue(onImpression);
            }
            ImpressionTrackerKt.TrackImpression(trackedItems, listState, visible, null, (Function1) onImpression,
                    composerImpl, 0, 8);
            composerImpl.endReplaceGroup();
            // Closes the Column node opened by startReusableNode above.
            composerImpl.endNode();
        } else {
            // Nothing this method reads has changed, so the composer keeps the group's previous
            // output.
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when no state was read during this pass. Otherwise the
        // scope gets a block holding this holder, the data and the original changed flags, so it
        // can call this method again.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RecomposeLambda(this, data, changed, 15));
        }
    }

    @Override
    public final void bindItem(DiffableItem item, Composer composer) {
        // Items of any other type fail the cast, and a changed mask of 0 leaves skipping to the
        // instance checks in renderContent.
        renderContent((DealLiveCViewData) item, composer, 0);
    }

    @Override
    public final Initializer getIntentProcessor() {
        return viewModel;
    }
}
