/*
 * Handles clicks on the mini shop part of a DetailSectionViewHolder. Kind 0 opens the title's
 * landing URL and sends the title's click tracking; any other kind opens the mini shop home
 * landing URL and sends that entry's tracking. Navigation goes through ActionRegistry using the
 * holder's item view context, and tracking goes through ClickTracker with the clicked view. The
 * item is cast to MiniShopResponse in both branches, so it must be one.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.Context;
import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;
import com.ebay.kr.vip.presentation.detail.data.MiniShopResponse;

import app.entity.ClickTarget;
import action.ActionRegistry;
import app.shared.ClickTracker;
import tracker.PdsTracker;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ClickTarget item;
    public final DetailSectionViewHolder presenter;

    public DetailClickListener(ClickTarget clickTarget, DetailSectionViewHolder detailSectionViewHolder, int kind) {
        this.kind = kind;
        this.item = clickTarget;
        this.presenter = detailSectionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActionRegistry navigator = ActionRegistry.INSTANCE;
                // When the registry instance is null, navigation is skipped, but the tracking
                // below still runs.
                if (navigator != null) {
                    View itemView = this.presenter.itemView;
                    // The item must have a title, because getTitle is dereferenced without a
                    // check here and again below.
                    navigator.create(itemView.getContext(), ((MiniShopResponse) this.item).getTitle().getLandingUrl())
                            .start(itemView.getContext());
                }
                ANNATrackingObject tracking = ((MiniShopResponse) this.item).getTitle().getTracking();
                // Tracking is sent only when both the tracking object and its click data exist.
                if (tracking != null) {
                    UTSTrackingDataV2 click = tracking.getClick();
                    if (click != null) {
                        PdsTracker.getInstance();
                        ClickTracker.trackClick(new ClickTracker(), view, click, null, 4);
                    }
                }
                return;
            }
            default: {
                ActionRegistry navigator = ActionRegistry.INSTANCE;
                if (navigator != null) {
                    Context context = this.presenter.itemView.getContext();
                    MiniShopResponse.MiniShopHomeData moreLink = ((MiniShopResponse) this.item).getMiniShopHome();
                    // With no home data, create receives a null landing URL.
                    navigator.create(context, moreLink != null ? moreLink.getLandingUrl() : null)
                            .start(this.presenter.itemView.getContext());
                }
                // The home data is read again for tracking; when it is null, no tracking is sent.
                MiniShopResponse.MiniShopHomeData moreLink = ((MiniShopResponse) this.item).getMiniShopHome();
                if (moreLink != null) {
                    ANNATrackingObject tracking = moreLink.getTracking();
                    if (tracking != null) {
                        UTSTrackingDataV2 click = tracking.getClick();
                        if (click != null) {
                            PdsTracker.getInstance();
                            ClickTracker.trackClick(new ClickTracker(), view, click, null, 4);
                        }
                    }
                }
                return;
            }
        }
    }
}
