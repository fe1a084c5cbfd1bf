/*
 * Handles the per-card callbacks of a grouping item, chosen by kind: kind 0 handles an add-to-cart
 * tap, and every other kind reports that a card was seen. Both paths first send ATrack data
 * through the owning view holder. Then, when the holder has a GroupingItemActionHandler, they wrap
 * the grouping item, the holder's itemView and card data in an action object and pass it to that
 * handler's initialize. Each instance is tied to one holder and one SrpGroupingItem, so it has to
 * be rebuilt when either changes, as the view holder's remembered slots do.
 */
package com.ebay.kr.main.domain.search.result.viewholders.groupingItem;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.ebay.kr.ralmelix.apps.LoginPreferences;
import com.ebay.kr.ralmelix.common.LoginWebViewActivity;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.main.domain.search.result.viewmodel.GroupingItemActionHandler;

import app.listing.AtsLog;
import app.listing.SrpGroupingItem;
import app.listing.TrackedLinkData;
import kotlin.Unit;

public final class GroupingClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: 0 for the cart tap, anything else for the exposure report.
     */
    public final int kind;

    public GroupingClickHandler(GroupingItemViewHolder groupingItemViewHolder, SrpGroupingItem srpGroupingItem, int kind) {
        this.kind = kind;
        this.viewHolder = groupingItemViewHolder;
        this.item = srpGroupingItem;
    }

    /**
     * Exposure path: sends the exposure part of the card item's tracking data together with the
     * grouping item, then queues an ATS impression carrying the card's vImpUrl. A missing link,
     * tracking object or ATS log passes null onward rather than stopping the report.
     */
    private final Object invoke$1(GroupingItemItemCardViewData groupingItemItemCardViewData) {
        GroupingItemViewHolder groupingItemViewHolder = this.viewHolder;
        Context context = groupingItemViewHolder.itemView.getContext();
        TrackedLinkData trackedLinkData = groupingItemItemCardViewData.item;
        ATrackingData aTracking = trackedLinkData != null ? trackedLinkData.getATracking() : null;
        SrpGroupingItem srpGroupingItem = this.item;
        groupingItemViewHolder.sendATrackExposure(context, aTracking != null ? aTracking.getExposure() : null, srpGroupingItem);
        GroupingItemActionHandler groupingItemActionHandler = groupingItemViewHolder.viewModel;
        // Tracking is sent even when no action handler is attached; only the impression action
        // depends on the handler.
        if (groupingItemActionHandler != null) {
            AtsLog atsLog = groupingItemItemCardViewData.atsLog;
            String vImpUrl = atsLog != null ? atsLog.getVImpUrl() : null;
            View itemView = groupingItemViewHolder.itemView;
            groupingItemActionHandler.initialize(new SendAtsImpression(srpGroupingItem, itemView, vImpUrl), null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Cart path: a card with isSmileFresh set needs a member session. Without one the user sees a
     * toast and a login intent is built instead of the cart action; cards without the flag always
     * take the cart branch.
     */
    private final Object invoke$2(GroupingItemItemCardViewData groupingItemItemCardViewData) {
        GroupingItemViewHolder groupingItemViewHolder = this.viewHolder;
        if (!groupingItemItemCardViewData.isSmileFresh || LoginPreferences.INSTANCE.isMemberSession()) {
            Context context = groupingItemViewHolder.itemView.getContext();
            TrackedLinkData trackedLinkData = groupingItemItemCardViewData.callAddCart;
            ATrackingData aTracking = trackedLinkData != null ? trackedLinkData.getATracking() : null;
            // Click tracking comes from the callAddCart link and is sent before the ClickCart
            // action, so the tap is recorded even if no handler is attached.
            groupingItemViewHolder.sendATrackClick(context, aTracking != null ? aTracking.getClick() : null);
            GroupingItemActionHandler groupingItemActionHandler = groupingItemViewHolder.viewModel;
            if (groupingItemActionHandler != null) {
                // ClickCart receives the activity's support FragmentManager along with the card
                // data and the holder's itemView.
                FragmentManager supportFragmentManager = groupingItemViewHolder.getActivity().getSupportFragmentManager();
                SrpGroupingItem srpGroupingItem = this.item;
                View itemView = groupingItemViewHolder.itemView;
                groupingItemActionHandler.initialize(new ClickCart(srpGroupingItem, itemView, groupingItemItemCardViewData, supportFragmentManager), null);
            }
        } else {
            // The toast shows a fixed string resource with the short duration (0).
            Toast.makeText(groupingItemViewHolder.itemView.getContext(), 2131887158, 0).show();
            LoginWebViewActivity.Companion.buildSpmIntent(groupingItemViewHolder.itemView.getContext());
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Any kind other than 0 falls to the exposure path, so the kind 1 instance built by the
        // view holder reports exposure.
        switch (this.kind) {
            case 0:
                return invoke$2((GroupingItemItemCardViewData) p0);
            default:
                return invoke$1((GroupingItemItemCardViewData) p0);
        }
    }

    public final SrpGroupingItem item;
    public final GroupingItemViewHolder viewHolder;
}
