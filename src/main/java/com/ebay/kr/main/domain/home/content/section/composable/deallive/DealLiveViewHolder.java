/*
 * A view holder that draws a deal-live section with Compose and reports view and click tracking.
 * bindContent passes the bound item to DealLive, which applies checked states collected from the
 * view model to each deal. DealLive then draws an optional heading and a lazy row of deals inside
 * a column, and wires the row's callbacks to DealLiveEventLambda instances that report back
 * through viewModel. onResume sends a viewable impression and posts the first deal's impression
 * tracking. timeState and lifecycleOwner are inherited fields.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import kotlinx.collections.immutable.ImmutableList;

import app.diff2.DiffableItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.heading.HeadingSectionData;

import app.home.model2.DealLiveBComposeData;
import app.home.model2.TitleComponentModel;
import app.home.model2.V2BroadcastAUiData;

import app.compose.support.ComposeUtils;
import net.valrorel.monitor.ListConversions;

import app.tracking.view.TrackingComposeViewHolder;

import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.x0_2;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.vip.composable.SwitchingFunction2;
import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.SwitchingFunction1;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ralmelix.gds.compose.component.heading.data.HeadingSize;
import app.ats.AtsSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.compose.jvm.PaddingJvm;
import app.compose.jvm.UpdaterJvm;

public final class DealLiveViewHolder extends TrackingComposeViewHolder {

    /**
     * Kept so the event lambdas can reach it through the holder. It also supplies checkedStates
     * and receives the UTS impression posts.
     */
    public final ContentViewModel viewModel;

    public DealLiveViewHolder(ViewGroup container, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        super(container, lifecycleOwner, viewModel, 8);

        this.viewModel = viewModel;
    }

    /**
     * Draws the section for one DealLiveBComposeData. When dealList is null, only an empty keyed
     * group is emitted and neither the heading nor the row is drawn.
     */
    public final void DealLive(DealLiveBComposeData data, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1446102548);
        // Bit 4 or 2 records whether data changed, and 32 or 16 whether this holder changed; both
        // are merged with the caller's bits. A new data, the same holder and changed 0 give 4 | 16
        // | 0 = 20.
        int dirty = (composerImpl.changedInstance(data) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        // 0x13 is 19, so the body runs unless dirty & 19 is exactly 18. For 20 the result is 16
        // and the body runs; for 18 the first argument to shouldExecute is false.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Collected only while the lifecycle is at least STARTED. Each new map value is read
            // below, so a change to it recomposes this section.
            State checkedStates = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.checkedStates, lifecycleOwner, androidx.lifecycle.Lifecycle.State.STARTED, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            boolean dataChanged = composerImpl.changed(data);
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A fresh scroll state at position 0 is made when data changes, so a new item starts
            // the row at its first deal instead of keeping the old offset.
            if (dataChanged || remembered == empty) {
                remembered = new androidx.compose.foundation.lazy.LazyListState(0, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) remembered;
            Iterable deals = data.dealList;
            ArrayList list;
            if (deals != null) {
                // The capacity is the size of deals when it is a Collection, and 10 otherwise.
                list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(deals, 10));
                for (V2BroadcastAUiData deal : (Iterable<V2BroadcastAUiData>) deals) {
                    // A stored state for this deal replaces the one it came with
                    Boolean checked = (Boolean) ((Map) checkedStates.getValue()).get(deal.stateKey);
                    // A deal with no entry for its stateKey is added as it is.
                    if (checked != null) {
                        deal = V2BroadcastAUiData.copy(deal, false, false, null, false, null, false, checked, -262145);
                    }
                    list.add(deal);
                }
            } else {
                list = null;
            }
            // Both branches end at the single endReplaceGroup after this if, so each must open
            // exactly one group.
            if (list == null) {
                composerImpl.startReplaceGroup(1976481519);
            } else {
                composerImpl.startReplaceGroup(1976481520);
                // Of the four padding values only the fourth is non-zero, at 16.
                androidx.compose.ui.Modifier modifier = PaddingJvm.padding(androidx.compose.ui.Modifier.Companion, 0.0F,
                        0.0F, 0.0F, 16, 7);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                        androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                long keyHash = composerImpl.getCompositeKeyHashCode();
                // The 64-bit key hash is folded into an int by XOR of its high and low halves. For
                // example 0x0000000100000002 becomes 1 ^ 2 = 3.
                int compositeKeyHash = (int) (keyHash >>> 32 ^ keyHash);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // A node is created only while inserting. Otherwise the existing node at this
                // position is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // The node's measure policy, composition locals, key hash and modifier are applied
                // here. This happens after the node is created or reused and before its children,
                // the heading and the row, are emitted.
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, measurePolicy);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localMap);
                Integer hashKey = compositeKeyHash;
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, hashKey);
                UpdaterJvm.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                UpdaterJvm.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl, materialized);
                TitleComponentModel title = data.title;
                HeadingSectionData heading;
                if (title != null) {
                    // The heading takes its titles, colour, extra text, image and shortcut from
                    // title; the other slots are left null.
                    heading = new HeadingSectionData(title.getTitle1(), title.getTitle2(), title.getTextColor(),
                            title.getAdditionalText(), null, title.getTitleImage(), title.getTitleImageAltText(), null,
                            title.getShortcutText(), title.getShortcutTextColor(), title.getShortcutImageUrl(),
                            title.getShortcutImageAltText(), null, null, 61584);
                } else {
                    heading = null;
                }
                // Without a title, only an empty group with its own key is emitted and no heading
                // is drawn.
                if (heading == null) {
                    composerImpl.startReplaceGroup(653593482);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(653593483);
                    HeadingSize size = HeadingSize.SMALL;
                    // The heading click lambda is rebuilt when data or this holder changes and
                    // reused otherwise.
                    boolean headingChanged = composerImpl.changedInstance(data) | composerImpl.changedInstance(this);
                    Object onHeadingClick = composerImpl.rememberedValue();
                    if (headingChanged || onHeadingClick == empty) {
                        onHeadingClick = new x0_2(data, 23, this);
                        composerImpl.updateRememberedValue(onHeadingClick);
                    }
                    ComposeUtils.HeadingContent(heading, null, size, null, null, null, null, null,
                            (Function0) onHeadingClick, composerImpl, 384, 250);
                    composerImpl.endReplaceGroup();
                }
                // timeState is read here, so a change to it recomposes this section and the row
                // gets the new time.
                long currentTime = timeState.getValue();
                // The row draws the list with checked states applied, not dealList itself.
                ImmutableList items = ListConversions.toItemList(list);
                // Each of the three event lambdas has its own remembered slot and is rebuilt only
                // when this holder instance changes. Kinds 0, 1 and 2 choose the live, alarm and
                // item click.
                boolean liveChanged = composerImpl.changedInstance(this);
                Object liveClick = composerImpl.rememberedValue();
                if (liveChanged || liveClick == empty) {
                    liveClick = new DealLiveEventLambda(this, 0);
                    composerImpl.updateRememberedValue(liveClick);
                }
                Function1 onLiveClick = (Function1) liveClick;
                boolean alarmChanged = composerImpl.changedInstance(this);
                Object alarmClick = composerImpl.rememberedValue();
                if (alarmChanged || alarmClick == empty) {
                    alarmClick = new DealLiveEventLambda(this, 1);
                    composerImpl.updateRememberedValue(alarmClick);
                }
                Function1 onAlarmClick = (Function1) alarmClick;
                boolean itemChanged = composerImpl.changedInstance(this);
                Object itemClick = composerImpl.rememberedValue();
                if (itemChanged || itemClick == empty) {
                    itemClick = new DealLiveEventLambda(this, 2);
                    composerImpl.updateRememberedValue(itemClick);
                }
                Function1 onItemClick = (Function1) itemClick;
                // The action lambda also depends on data, so it is rebuilt for a new section item.
                boolean actionChanged = composerImpl.changedInstance(this) | composerImpl.changedInstance(data);
                Object action = composerImpl.rememberedValue();
                if (actionChanged || action == empty) {
                    action = new SwitchingFunction1(this, 7, data);
                    composerImpl.updateRememberedValue(action);
                }
                DealLiveSectionKt.DealLiveLazyRow(currentTime, items, listState, onLiveClick, onAlarmClick, onItemClick,
                        (Function1) action, composerImpl, 0);
                // Closes the column node opened by startReusableNode, after the heading and the
                // row have been emitted inside it.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it is given a SwitchingFunction2 built from this
        // holder, data and the original changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new SwitchingFunction2(this, data, changed, 14));
        }
    }

    @Override // app.tracking.view.TrackingComposeViewHolder
    public final void bindContent(DiffableItem item, Composer composer) {
        // item must be a DealLiveBComposeData, or the cast throws; the call starts with no change
        // bits.
        DealLive((DealLiveBComposeData) item, composer, 0);
    }

    @Override // app.tracking.view.TrackingComposeViewHolder
    public final void onResume(LifecycleOwner owner) {
        // The viewable impression is sent first. It is sent even when dealList is null or empty.
        AtsSupport.sendViewableImpression(this);
        // getItem() must return a DealLiveBComposeData, or the cast throws.
        List sectionSeq = ((DealLiveBComposeData) getItem()).dealList;
        
        if (sectionSeq != null) {
            // Only the first deal's impression tracking is posted. An empty list, a null first
            // element or a null impressionUts posts nothing.
            V2BroadcastAUiData card = (V2BroadcastAUiData) kotlin.collections.CollectionsKt.firstOrNull(sectionSeq);
            
            if (card != null) {
                UTSTrackingDataV2 uts = card.impressionUts;
                
                if (uts != null) {
                    viewModel.postUtsTracking(uts);
                }
            }
        }
    }
}
