/*
 * Runs the click handling for one of ImpressionViewHolder's carousel callbacks, with actionType
 * fixed at construction choosing both the branch and the expected argument type. Every branch
 * first logs a click through ViewTracker using the item's TrackingSource, and the first two also
 * log the item's ATracking click through an ImpressionTracker built on the holder's intent
 * processor. After that, branch 0 opens the item's landing URL and branch 1 forwards the click to
 * the holder's itemClickListener. The default branch stops after the click log. invoke always
 * returns Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.Context;
import android.view.View;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

public final class ClickActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0 and 1 takes the default branch; ImpressionViewHolder creates one
     * handler for each of 0, 1 and 2.
     */
    public final int actionType;

    public final ImpressionViewHolder holder;

    public ClickActionHandler(ImpressionViewHolder impressionViewHolder, int actionType) {
        this.actionType = actionType;
        this.holder = impressionViewHolder;
    }

    @Override
    public final Object invoke(Object p) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Stays null, so a missing ATracking sends a null click payload to trackImpression.
        AUTData autData = null;
        ImpressionViewHolder impressionViewHolder = this.holder;
        switch (this.actionType) {
            case 0: {
                app.shop.viewdata.ActionHandler2 reviewDataModel = (app.shop.viewdata.ActionHandler2)p;
                kotlin.Lazy trackingLazy = tracker.PdsTracker.lazyInstance;
                com.ebay.kr.mage.core.tracker.PDSTracker pdsTracker = app.compose.support.AppUtils.getSharedInstance().tracker;
                app.tracking.click.ViewTracker viewTracker = new app.tracking.click.ViewTracker();
                View view = impressionViewHolder.itemView;
                app.entity.TrackingSource source = reviewDataModel.getTracking();
                // A null TrackingSource is not skipped: trackView is still called, with a null
                // click.
                app.tracking.click.ViewTracker.trackView(viewTracker, view, source != null ? source.getClick() : null, null, 4);
                com.google.android.gms.measurement.internal.w_2.a(new com.google.android.gms.measurement.internal.w_2(13), null, new androidx.compose.foundation.pager.J_2(reviewDataModel, 21), 1);
                app.tracking.click.ImpressionTracker impressionTracker = new app.tracking.click.ImpressionTracker(impressionViewHolder.getIntentProcessor());
                Context context = impressionViewHolder.itemView.getContext();
                ATrackingData aTrackingData = reviewDataModel.getATracking();
                impressionTracker.trackImpression(context, aTrackingData != null ? aTrackingData.getClick() : autData);
                app.navigation.UrlExecutorFactory urlExecutorFactory = com.ebay.kr.ralmelix.apps.BaseApplication.config;
                // Navigation is skipped when BaseApplication.config is null, but the tracking
                // above has already run by then.
                if (urlExecutorFactory != null) {
                    View view2 = impressionViewHolder.itemView;
                    urlExecutorFactory.resolveExecutorFromString(view2.getContext(), reviewDataModel.getLandingUrl(), false, true).execute(view2.getContext());
                }
                return unit;
            }
            case 1: {
                app.model.ThumbnailObject.ActionButton actionItem = (app.model.ThumbnailObject.ActionButton)p;
                kotlin.Lazy trackingLazy = tracker.PdsTracker.lazyInstance;
                com.ebay.kr.mage.core.tracker.PDSTracker pdsTracker = app.compose.support.AppUtils.getSharedInstance().tracker;
                app.tracking.click.ViewTracker viewTracker = new app.tracking.click.ViewTracker();
                View view = impressionViewHolder.itemView;
                app.entity.TrackingSource source = ((app.model.ThumbnailObject.ActionButton)actionItem).getTracking();
                app.tracking.click.ViewTracker.trackView(viewTracker, view, source != null ? source.getClick() : null, null, 4);
                app.tracking.click.ImpressionTracker impressionTracker = new app.tracking.click.ImpressionTracker(impressionViewHolder.getIntentProcessor());
                View view2 = impressionViewHolder.itemView;
                Context context = view2.getContext();
                ATrackingData aTrackingData = ((app.model.ThumbnailObject.ActionButton)actionItem).getATracking();
                impressionTracker.trackImpression(context, aTrackingData != null ? aTrackingData.getClick() : autData);
                com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler detailEventHandler = impressionViewHolder.itemClickListener;
                // With no listener set, the click is logged but goes nowhere else.
                if (detailEventHandler != null) {
                    detailEventHandler.invoke(view2, actionItem);
                }
                return unit;
            }
            default: {
                app.shop.viewdata.PopupInfo popupInfo = (app.shop.viewdata.PopupInfo)p;
                kotlin.Lazy trackingLazy = tracker.PdsTracker.lazyInstance;
                com.ebay.kr.mage.core.tracker.PDSTracker pdsTracker = app.compose.support.AppUtils.getSharedInstance().tracker;
                app.tracking.click.ViewTracker viewTracker = new app.tracking.click.ViewTracker();
                View view = impressionViewHolder.itemView;
                // The PopupInfo is read as PopupData to get its tracking; no impression log or
                // navigation follows in this branch.
                app.entity.TrackingSource source = ((com.ebay.kr.vip.presentation.detail.data.PopupData)popupInfo).getTracking();
                app.tracking.click.ViewTracker.trackView(viewTracker, view, source != null ? source.getClick() : null, null, 4);
                return unit;
            }
        }
    }
}
