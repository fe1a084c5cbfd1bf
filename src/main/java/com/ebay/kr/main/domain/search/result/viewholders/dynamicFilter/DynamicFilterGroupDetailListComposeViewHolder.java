/*
 * Binds a dynamic filter item to Compose state and renders it through DynamicFilterGroup as one
 * search-result row. Every bind, through setItem or bindItem, runs applyItem, which writes values
 * taken from the item into snapshot states. ItemComposable then reads those states inside
 * composition, so Compose recomposes when any of them changes. The holder is also a lifecycle
 * owner that borrows its host's lifecycle, and that lifecycle limits how long it observes the view
 * model's UX element click events. The view model's uxElementClicked flag and this holder's
 * pendingVisible flag are one-shot: the next applyItem reads each one and clears it.
 */
package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.common.BaseExposableDataItem;
import app.tracking5.DataTracking;
import app.diff2.DiffableItem;
import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.tracking.click.ImpressionTracker;
import app.listing.DynamicFilterMData;
import app.listing.TrackedLinkData;
import app.tracking.view.TrackingComposeViewHolder;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.ralmelix.feature.vip.composable.ComposeLambdaDispatcher;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.compose.DynamicFilterKt;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;

public final class DynamicFilterGroupDetailListComposeViewHolder extends TrackingComposeViewHolder implements LifecycleOwner, EventKeyOwner {
    /**
     * Item from the previous bind, kept to tell whether a new item has the same entries; null
     * before the first bind.
     */
    public DynamicFilterItem currentItem;
    /**
     * One-shot visibility for the next bind: applyItem copies it into visibleState and then resets
     * it to false.
     */
    public boolean pendingVisible;
    public TrackedLinkData buttonLink;
    public final SrpViewModel viewModel;
    public final String eventHandleKey;
    /**
     * Wall-clock time of the last bind whose entries differed from the previous item's; 0 until
     * the first non-null bind.
     */
    public final MutableLongState lastShownTime;
    /**
     * True when there are more sections than the visible limit and a more control is offered.
     */
    public final MutableState showMoreState;
    /**
     * True when all sections may show; set to true when the sections fit the limit, and reset to
     * false after a UX element click.
     */
    public final MutableState showAllState;
    public final MutableState visibleState;
    public final MutableState titleState;

    public DynamicFilterGroupDetailListComposeViewHolder(ViewGroup parent, LifecycleOwner owner, SrpViewModel viewModel, SrpViewModel intentProcessor) {
        super(parent, owner, intentProcessor, 8);
        this.viewModel = viewModel;
        // Random key, different for each holder instance, that this holder reports as its event
        // handle key.
        this.eventHandleKey = UUID.randomUUID().toString();
        this.showAllState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.showMoreState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.lastShownTime = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(0L);
        this.titleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(parent.getContext().getString(R.string.dynamic_filter_header), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        LiveData uxElementClickEvent = viewModel.uxElementClickEvent;
        ComposeLambdaDispatcher onUxElementClick = new ComposeLambdaDispatcher(this, 19);

        // Observed with this holder as owner, so delivery follows the host lifecycle that
        // getLifecycle returns.
        uxElementClickEvent.observe(this, new EventObserver(this, onUxElementClick));
    }

    /** The "show all" state ({@link #showAllState}) under the name the more button's click reads it by. */
    @SuppressWarnings("unchecked")
    public final MutableState<Boolean> getExpanded() {
        return (MutableState<Boolean>) this.showAllState;
    }

    /** The more button's label state ({@link #titleState}) under the name the more button's click reads it by. */
    @SuppressWarnings("unchecked")
    public final MutableState<String> getLabel() {
        return (MutableState<String>) this.titleState;
    }

    /** The more button's link ({@link #buttonLink}) under the name the more button's click reads it by. */
    public final TrackedLinkData getMoreLink() {
        return this.buttonLink;
    }

    @Override
    public final String getEventHandleKey() {
        return this.eventHandleKey;
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Delegates to the owner passed to the superclass, so this holder's lifecycle is the
        // host's.
        return this.lifecycleOwner.getLifecycle();
    }

    @Override
    public final void setItem(DiffableItem item) {
        // Casts to DynamicFilterItem; an item of any other type fails with ClassCastException
        // before applyItem runs.
        applyItem((DynamicFilterItem) item);
    }

    @Override
    public final void bindItem(BaseExposableDataItem item) {
        // Takes the same path as setItem, so both binding entry points update the state in the
        // same way.
        applyItem((DynamicFilterItem) item);
    }

    /**
     * Copies values from the item into the states in a fixed order, then hands the item to the
     * superclass bind, even when it is null; a null item leaves every state and field unchanged.
     */
    public final void applyItem(DynamicFilterItem filterItem) {
        if (filterItem != null) {
            DynamicFilterMData dataSource = filterItem.dataSource;
            TrackedLinkData buttonMore = dataSource.getButtonMore();

            this.buttonLink = buttonMore;
            DynamicFilterItem dynamicFilterItem = this.currentItem;
            // False on the first bind, when there is no previous item, so the first bind always
            // sets lastShownTime.
            boolean hasSameItems = dynamicFilterItem != null ? dynamicFilterItem.hasSameItems(filterItem) : false;

            this.currentItem = filterItem;
            if (!hasSameItems) {
                this.lastShownTime.setLongValue(System.currentTimeMillis());
            }

            // The flag is read before it is cleared, so a pending true reaches this bind and later
            // binds see false until it is set again.
            this.visibleState.setValue(this.pendingVisible);
            this.pendingVisible = false;
            // A UX element click since the last bind collapses the list once; clearing the view
            // model flag stops later binds from collapsing it again.
            if (this.viewModel.uxElementClicked) {
                this.showAllState.setValue(Boolean.FALSE);
                this.viewModel.uxElementClicked = false;
            }

            // a selected filter shows fewer sections before "more" is needed
            int visibleLimit = filterItem.selected ? 3 : 4;
            // Example: an unselected item with 4 sections meets the limit of 4, so all sections
            // show and no more control appears; with 5 sections it takes the else branch.
            if (dataSource.getFilterSections().size() <= visibleLimit) {
                this.showAllState.setValue(Boolean.TRUE);
                this.showMoreState.setValue(Boolean.FALSE);
            } else {
                // Records an impression for the more control on every bind that offers it, passing
                // null exposure when the button, its tracking or its A-tracking data is missing;
                // showAllState keeps its previous value here.
                ImpressionTracker impressionTracker = new ImpressionTracker(getIntentProcessor());
                Context context = this.itemView.getContext();

                ATrackingData atrackingData;
                TrackedLinkData buttonMore2 = dataSource.getButtonMore();
                DataTracking dataTracking;
                AUTData exposure = (buttonMore2 == null || (dataTracking = buttonMore2.getDataTracking()) == null || (atrackingData = dataTracking.getATrackingData()) == null) ? null : atrackingData.getExposure();
                impressionTracker.trackImpressionDetail(context, filterItem, exposure);
                this.showMoreState.setValue(Boolean.TRUE);
            }
        }

        super.bindItem(filterItem);
    }

    @Override
    public final void bindContent(DiffableItem item, Composer composer) {
        // Passes 0 as the changed flags, so skipping depends only on ItemComposable's own instance
        // checks.
        ItemComposable((DynamicFilterItem) item, composer, 0);
    }

    /**
     * Compose body for the row: it reads every state inside composition and forwards the values,
     * with three remembered callbacks, to DynamicFilterGroup.
     */
    public final void ItemComposable(final DynamicFilterItem dynamicFilterItem, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1389117265);
        // Dirty bits: 4 for a changed item or 2 for an unchanged one, 32 for a changed holder or
        // 16 for an unchanged one, combined with the caller's flags.
        int dirty = (composerImpl.changedInstance(dynamicFilterItem) ? 4 : 2) | changed | (composerImpl.changedInstance(this) ? 32 : 16);
        // Example: same item, same holder and changed 0 give dirty 2|16 = 18, and 18 & 0x13 is 18,
        // so the body may be skipped; a changed item gives 20 and runs it.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            List filterSections = dynamicFilterItem.dataSource.getFilterSections();
            boolean selected = dynamicFilterItem.selected;
            boolean showAll = ((Boolean) this.showAllState.getValue()).booleanValue();
            boolean showMore = ((Boolean) this.showMoreState.getValue()).booleanValue();
            String title = (String) this.titleState.getValue();
            long lastShown = this.lastShownTime.getLongValue();
            boolean visible = ((Boolean) this.visibleState.getValue()).booleanValue();
            // Read from the context on every composition rather than held in state, so a change
            // only shows on the next recomposition.
            boolean touchExploration = ImUtilsKt.isTouchExplorationEnabled(this.itemView.getContext());
            // Reading the superclass's attached state here makes attaching and detaching recompose
            // this row.
            boolean attached = ((Boolean) this.attachedState.getValue()).booleanValue();
            // The chip picked last (the filter cache's selected name), which the chips refocus for
            // the screen reader; "" before any pick.
            String filterKey = this.viewModel.getFilterLinks().getSelectedId() != null ? this.viewModel.getFilterLinks().getSelectedId() : "";
            boolean holderChanged = composerImpl.changedInstance(this);
            // Remembered values live in positional slots, so these three lookups must keep this
            // order; each callback is rebuilt only when the holder instance changes or its slot is
            // empty.
            Object moreClick = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (holderChanged || moreClick == empty) {
                moreClick = new DynamicFilterGroupDetailListComposeViewHolderItemComposable11(this);
                composerImpl.updateRememberedValue(moreClick);
            }
            Function0 onMoreClick = (Function0) moreClick;
            boolean holderChanged2 = composerImpl.changedInstance(this);
            Object chipSelect = composerImpl.rememberedValue();
            if (holderChanged2 || chipSelect == empty) {
                chipSelect = new DynamicFilterGroupDetailListComposeViewHolderItemComposable21(this);
                composerImpl.updateRememberedValue(chipSelect);
            }
            Function1 onChipSelect = (Function1) chipSelect;
            boolean holderChanged3 = composerImpl.changedInstance(this);
            Object detailClick = composerImpl.rememberedValue();
            if (holderChanged3 || detailClick == empty) {
                detailClick = new DynamicFilterGroupDetailListComposeViewHolderItemComposable31(this);
                composerImpl.updateRememberedValue(detailClick);
            }
            // Passes null for the modifier and 0 for the flags.
            DynamicFilterKt.DynamicFilterGroup(filterSections, selected, showAll, showMore, title, lastShown, visible, touchExploration, attached, filterKey, onMoreClick, onChipSelect, (Function1) detailClick, null, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means this group needs no restart; otherwise the lambda below reruns only
        // this method, with the same item and the force bit added.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                ((Integer) obj2).intValue();
                ItemComposable(dynamicFilterItem, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        });
    }
}
