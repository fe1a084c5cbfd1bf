/*
 * Holds the click callbacks for a ComposeTrackingViewHolder; each receives the clicked model as
 * its one argument. Index 0 handles a DetailFlag action button: it logs the click and forwards the
 * view and flag to the holder's clickCallback. Index 1 handles an ActionHandler2, and any other
 * index handles a bottom button; both log the click, then open the model's landing URL through
 * BaseApplication.urlExecutorFactory. Every branch logs against the holder's itemView before
 * acting and returns Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.Context;
import android.view.View;

import app.model.ThumbnailObject;
import app.tracking.click.ViewTracker;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.VipItemCarousel2Response;
import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;
import app.entity.DetailFlag;
import app.entity.TrackingSource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.navigation.UrlExecutorFactory;
import tracker.PdsTracker;
import trackerconfig.TrackerConfig;
import app.shop.viewdata.ActionHandler2;
import app.shop.viewdata.BottomButtonInterface;

public final class VipDetailTrackingAction implements Function1 {
    public final int index;
    public final ComposeTrackingViewHolder holder;

    public VipDetailTrackingAction(ComposeTrackingViewHolder composeTrackingViewHolder, int i) {
        this.index = i;
        this.holder = composeTrackingViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Assigned in every branch before use, either to the click data or to null.
        UTSTrackingDataV2 uTSTrackingDataV2;
        int action = this.index;
        Unit unit = Unit.INSTANCE;
        ComposeTrackingViewHolder composeTrackingViewHolder = this.holder;
        switch (action) {
            case 0:
                DetailFlag detailFlag = (DetailFlag) obj;
                // The flag is cast to ThumbnailObject.ActionButton to read its tracking, so any
                // other DetailFlag type throws ClassCastException.
                TrackingSource uts_info = ((ThumbnailObject.ActionButton) detailFlag).getTracking();
                if (uts_info != null) {
                    uTSTrackingDataV2 = uts_info.getClick();
                } else {
                    uTSTrackingDataV2 = null;
                }
                kotlin.Lazy pdsTracker = PdsTracker.instance;
                TrackerConfig trackerConfig = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker = new ViewTracker();
                View view = composeTrackingViewHolder.itemView;
                ViewTracker.trackView$default(viewTracker, view, uTSTrackingDataV2, null, 4);
                // clickCallback may be null; then the click is only logged.
                DetailEventHandler detailEventHandler = composeTrackingViewHolder.clickCallback;
                if (detailEventHandler != null) {
                    // The callback receives itemView rather than a clicked child, since this
                    // function only gets the model.
                    detailEventHandler.invoke(view, detailFlag);
                    break;
                }
                break;
            case 1:
                ActionHandler2 actionHandler2 = (ActionHandler2) obj;
                // Read through the ActionHandler2 interface, so no cast is involved in this
                // branch.
                TrackingSource tracking = actionHandler2.getTracking();
                if (tracking != null) {
                    uTSTrackingDataV2 = tracking.getClick();
                } else {
                    uTSTrackingDataV2 = null;
                }
                kotlin.Lazy pdsTracker2 = PdsTracker.instance;
                TrackerConfig trackerConfig2 = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker2 = new ViewTracker();
                View view2 = composeTrackingViewHolder.itemView;
                ViewTracker.trackView$default(viewTracker2, view2, uTSTrackingDataV2, null, 4);
                // When the factory is unset the click is still logged, but no URL is opened.
                UrlExecutorFactory urlExecutorFactory = BaseApplication.urlExecutorFactory;
                if (urlExecutorFactory != null) {
                    UrlExecutorFactory urlExecutorFactory2 = urlExecutorFactory;
                    Context context = view2.getContext();
                    urlExecutorFactory2.resolveExecutorFromString(context, actionHandler2.getLandingUrl(), false, true).execute(view2.getContext());
                    break;
                }
                break;
            default:
                // Typed as the interface, but both the tracking and the landing URL are read after
                // a cast to VipItemCarousel2Response.BottomButton, so other implementations throw
                // ClassCastException.
                BottomButtonInterface bottomButtonInterface = (BottomButtonInterface) obj;
                // Bottom buttons carry their own ANNA tracking.
                TrackingSource bottom_button_tracking = ((VipItemCarousel2Response.BottomButton) bottomButtonInterface).getTracking();
                if (bottom_button_tracking != null) {
                    uTSTrackingDataV2 = bottom_button_tracking.getClick();
                } else {
                    uTSTrackingDataV2 = null;
                }
                kotlin.Lazy pdsTracker3 = PdsTracker.instance;
                TrackerConfig trackerConfig3 = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker3 = new ViewTracker();
                View view3 = composeTrackingViewHolder.itemView;
                ViewTracker.trackView$default(viewTracker3, view3, uTSTrackingDataV2, null, 4);
                UrlExecutorFactory urlExecutorFactory3 = BaseApplication.urlExecutorFactory;
                if (urlExecutorFactory3 != null) {
                    UrlExecutorFactory urlExecutorFactory4 = urlExecutorFactory3;
                    Context context2 = view3.getContext();
                    urlExecutorFactory4.resolveExecutorFromString(context2, ((VipItemCarousel2Response.BottomButton) bottomButtonInterface).getLandingUrl(), false, true).execute(view3.getContext());
                    break;
                }
                break;
        }
        return unit;
    }
}
