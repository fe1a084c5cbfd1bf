/*
 * View holder that renders a search-result grouping item in Compose and forwards user actions to
 * an optional GroupingItemActionHandler. ItemContent casts the bound item and calls Content.
 * Content reads the item's GroupingItemViewData, remembers the card list for the selected tab and
 * a set of callback objects, and passes them all to SrpGroupingContent. The callbacks keep a
 * reference to this holder to reach its itemView and viewModel. onShown and stopAnimation flip the
 * item's isExpanded state, which Content reads when it composes.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import android.view.ViewGroup;

import androidx.compose.foundation.Y_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterLambda;
import com.ebay.kr.main.domain.search.result.viewmodel.GroupingItemActionHandler;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;

import java.util.Collection;
import java.util.List;

import app.listing.SrpGroupingItem;
import app.listing.TrackedLinkData;
import app.tracking.view.TrackingComposeViewHolder;
import app.diff2.DiffableItem;

public final class GroupingItemViewHolder extends TrackingComposeViewHolder {
    /**
     * May be null; every callback built here checks it before dispatching an action.
     */
    public final GroupingItemActionHandler viewModel;

    public GroupingItemViewHolder(ViewGroup parent, LifecycleOwner localLifecycleOwner, SrpViewModel activityViewModel, GroupingItemActionHandler handler) {
        super(parent, localLifecycleOwner, activityViewModel, 8);
        this.viewModel = handler;
    }

    public final void Content(SrpGroupingItem srpGroupingItem, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-141435728);
        // Change bits: the item sits in bits 1–3 (4 changed, 2 unchanged) and this holder in bits
        // 4–6 (32 changed, 16 unchanged), merged with the caller's flags. With both unchanged,
        // dirty & 0x13 is 2|16 = 18, so the body is skipped unless bit 0 forces it.
        int dirty = (composerImpl.changed(srpGroupingItem) ? 4 : 2) | i | (composerImpl.changed(this) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            GroupingItemViewData groupingItem = srpGroupingItem.groupingItem;
            // Reading selectedTabIndex during composition subscribes this scope to tab changes.
            int selectedTabIndex = groupingItem.selectedTabIndex.getIntValue();
            MutableIntState selectedTabIndexState = groupingItem.selectedTabIndex;
            boolean tabChanged = composerImpl.changed(selectedTabIndexState.getIntValue());
            Object itemsByTab = groupingItem.itemsByTab;
            boolean itemsInvalid = tabChanged | composerImpl.changed(itemsByTab);
            Object itemsValue = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The visible card list is rebuilt only on first composition or when the selected
            // index or itemsByTab changes. Switching from tab 0 to tab 2, for example, swaps in
            // itemsByTab.get(2); the index has to be within itemsByTab.
            if (itemsInvalid || itemsValue == empty) {
                itemsValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf((List) ((List) itemsByTab).get(selectedTabIndexState.getIntValue()), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(itemsValue);
            }
            State itemsState = (MutableState) itemsValue;
            boolean isExpanded = (Boolean) groupingItem.isExpanded.getValue();
            kotlinx.collections.immutable.ImmutableList immutableList = kotlinx.collections.immutable.ExtensionsKt.toImmutableList((Iterable) (List) itemsState.getValue());
            PopoverVisibilityState rememberPopoverVisibilityState = new PopoverVisibilityState(false);
            TrackedLinkData titleLink = groupingItem.titleLink;
            kotlin.jvm.functions.Function0 onLinkButtonClick = null;
            kotlin.jvm.functions.Function0 onTitleClick;
            // The title click is wired only when a title link exists; otherwise SrpGroupingContent
            // gets null.
            if (titleLink != null) {
                composerImpl.startReplaceGroup(-148185808);
                // The remembered callback is recreated when the item or holder changed, or when
                // the composer reports groupingItem changed, so it never holds an old item.
                boolean titleInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composerImpl.changed(groupingItem);
                Object titleValue = composerImpl.rememberedValue();
                if (titleInvalid || titleValue == empty) {
                    titleValue = new GroupingTrackingAction(this, srpGroupingItem, groupingItem, 0);
                    composerImpl.updateRememberedValue(titleValue);
                }
                onTitleClick = (kotlin.jvm.functions.Function0) titleValue;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-147901043);
                composerImpl.endReplaceGroup();
                onTitleClick = null;
            }
            kotlin.jvm.functions.Function1 onTabClick;
            // Tab clicks are wired only for more than one tab; a single tab or a null tab list
            // passes null.
            if (groupingItem.getTabList() != null && groupingItem.getTabList().size() > 1) {
                composerImpl.startReplaceGroup(-147811266);
                boolean tabInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composerImpl.changed(groupingItem);
                Object tabValue = composerImpl.rememberedValue();
                if (tabInvalid || tabValue == empty) {
                    tabValue = new ListItem(this, 8, srpGroupingItem, groupingItem);
                    composerImpl.updateRememberedValue(tabValue);
                }
                onTabClick = (kotlin.jvm.functions.Function1) tabValue;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-147478451);
                composerImpl.endReplaceGroup();
                onTabClick = null;
            }
            // The link-button callback is wired only for a non-empty linkButtonList. It uses kind
            // 1, so it picks the button from the list at click time.
            composerImpl.startReplaceGroup(1519265648);
            Collection linkButtonList = (Collection) groupingItem.linkButtonList;
            if (linkButtonList != null && !linkButtonList.isEmpty()) {
                boolean linkInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composerImpl.changed(groupingItem);
                Object linkValue = composerImpl.rememberedValue();
                if (linkInvalid || linkValue == empty) {
                    linkValue = new GroupingTrackingAction(this, srpGroupingItem, groupingItem, 1);
                    composerImpl.updateRememberedValue(linkValue);
                }
                onLinkButtonClick = (kotlin.jvm.functions.Function0) linkValue;
            }
            composerImpl.endReplaceGroup();
            int thisChanged = dirty & 0x70;
            int itemChanged = dirty & 0xe;
            // The content slot and both card callbacks depend only on the holder and item, so
            // changes inside groupingItem do not rebuild them.
            int contentInvalid = (thisChanged == 32 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object contentValue = composerImpl.rememberedValue();
            if (contentInvalid != 0 || contentValue == empty) {
                contentValue = new Y_2(this, 4, srpGroupingItem);
                composerImpl.updateRememberedValue(contentValue);
            }
            kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) contentValue;
            int cartInvalid = (thisChanged == 32 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object cartValue = composerImpl.rememberedValue();
            if (cartInvalid != 0 || cartValue == empty) {
                // Kind 0 handles the cart tap; the kind 1 instance below reports card exposure and
                // is passed as the last callback.
                cartValue = new GroupingClickHandler(this, srpGroupingItem, 0);
                composerImpl.updateRememberedValue(cartValue);
            }
            kotlin.jvm.functions.Function1 onClickCart = (kotlin.jvm.functions.Function1) cartValue;
            int shownInvalid = (thisChanged == 32 ? 1 : 0) | (itemChanged == 4 ? 1 : 0);
            Object shownValue = composerImpl.rememberedValue();
            if (shownInvalid != 0 || shownValue == empty) {
                shownValue = new GroupingClickHandler(this, srpGroupingItem, 1);
                composerImpl.updateRememberedValue(shownValue);
            }
            GroupingItemComposeKt.SrpGroupingContent(null, groupingItem, selectedTabIndex, isExpanded, immutableList, rememberPopoverVisibilityState, onTitleClick, onTabClick, onLinkButtonClick, content, onClickCart, (kotlin.jvm.functions.Function1) shownValue, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, it gets a restart lambda carrying this holder, the
        // item and the original flags.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DynamicFilterLambda(this, srpGroupingItem, i, 3));
        }
    }

    @Override
    public final void ItemContent(DiffableItem data, Composer composer) {
        // Passes 0 flags, so skipping depends only on the change checks inside Content.
        Content((SrpGroupingItem) data, composer, 0);
    }

    @Override
    public final void onShown() {
        // Setting isExpanded true here and false in stopAnimation lets the composed content react
        // through its state read.
        super.onShown();
        ((SrpGroupingItem) getItem()).groupingItem.isExpanded.setValue(Boolean.TRUE);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        ((SrpGroupingItem) getItem()).groupingItem.isExpanded.setValue(Boolean.FALSE);
    }
}
