/*
 * Click callbacks for a grouping item's title and link buttons, chosen by kind: kind 0 uses the
 * title link, and any other kind picks a link button. Both build a ClickLink action from the
 * SrpGroupingItem, the holder's itemView and the chosen TrackedLinkData, and pass it to the
 * holder's GroupingItemActionHandler. Both do nothing when that handler is null. The view data is
 * read when the click happens, so the chosen button follows the tab selected at that moment.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import android.view.View;

import com.ebay.kr.main.domain.search.result.viewmodel.GroupingItemActionHandler;

import java.util.List;

import app.listing.GroupingItemContainerViewModelData;
import app.listing.SrpGroupingItem;
import app.listing.TrackedLinkData;
import kotlin.Unit;

public final class GroupingTrackingAction implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public GroupingTrackingAction(GroupingItemViewHolder groupingItemViewHolder, SrpGroupingItem srpGroupingItem, GroupingItemViewData groupingItemViewData, int kind) {
        this.kind = kind;
        this.viewHolder = groupingItemViewHolder;
        this.item = srpGroupingItem;
        this.itemState = groupingItemViewData;
    }

    private final Object invoke$1() {
        GroupingItemViewHolder groupingItemViewHolder = this.viewHolder;
        GroupingItemActionHandler groupingItemActionHandler = groupingItemViewHolder.viewModel;
        if (groupingItemActionHandler != null) {
            GroupingItemViewData groupingItemViewData = this.itemState;
            List list = groupingItemViewData.linkButtonList;
            TrackedLinkData trackedLinkData = null;
            // A single button serves every tab. With several buttons, the one at the selected tab
            // index is used, so tab 2 picks the third button; that index has to be within the
            // list. A null button entry sends a null link.
            if (list != null && list.size() == 1) {
                GroupingItemContainerViewModelData.LinkButton linkButton = (GroupingItemContainerViewModelData.LinkButton) list.get(0);
                if (linkButton != null) {
                    trackedLinkData = linkButton.getLink();
                }
            } else if (list != null) {
                GroupingItemContainerViewModelData.LinkButton linkButton = (GroupingItemContainerViewModelData.LinkButton) list.get(groupingItemViewData.selectedTabIndex.getIntValue());
                if (linkButton != null) {
                    trackedLinkData = linkButton.getLink();
                }
            }
            View itemView = groupingItemViewHolder.itemView;
            // A null list also reaches this call, which then sends ClickLink with a null link.
            groupingItemActionHandler.initialize(new ClickLink(this.item, itemView, trackedLinkData), null);
        }
        return Unit.INSTANCE;
    }

    private final Object invoke$2() {
        GroupingItemViewHolder groupingItemViewHolder = this.viewHolder;
        GroupingItemActionHandler groupingItemActionHandler = groupingItemViewHolder.viewModel;
        if (groupingItemActionHandler != null) {
            TrackedLinkData titleLink = this.itemState.titleLink;
            View itemView = groupingItemViewHolder.itemView;
            groupingItemActionHandler.initialize(new ClickLink(this.item, itemView, titleLink), null);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return invoke$2();
            default:
                return invoke$1();
        }
    }

    public final SrpGroupingItem item;
    public final GroupingItemViewData itemState;
    public final GroupingItemViewHolder viewHolder;
}
