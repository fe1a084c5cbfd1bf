/*
 * Listens for clicks on a goods item's two landing actions, chosen by index. Index 0 uses the
 * primary action and any other index uses the secondary action. Each branch first opens the
 * landing URL through BaseApplication.urlExecutorFactory, when it is set, using the holder's
 * itemView context. It then logs the click against the clicked view. The URL is read from
 * firstItem and the tracking data from secondItem, and both are cast to VipGoodsItem.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.tracking.click.ViewTracker;
import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.vip.presentation.detail.data.VipGoodsItem;
import app.entity.TrackingSource;
import app.navigation.UrlExecutorFactory;
import tracker.PdsTracker;
import trackerconfig.TrackerConfig;
import viewdata.GoodsItemBase;

public final class VipDetailTrackingClickListener implements View.OnClickListener {
    public final int index;
    public final AnimatedViewHolder holder;
    /**
     * Source of the landing URL for both branches.
     */
    public final GoodsItemBase firstItem;
    /**
     * Source of the click tracking data for both branches.
     */
    public final GoodsItemBase secondItem;

    public VipDetailTrackingClickListener(AnimatedViewHolder animatedViewHolder, GoodsItemBase goodsItemBase, GoodsItemBase goodsItemBase2, int i) {
        this.index = i;
        this.holder = animatedViewHolder;
        this.firstItem = goodsItemBase;
        this.secondItem = goodsItemBase2;
    }

    @Override
    public final void onClick(View view) {
        int action = this.index;
        GoodsItemBase goodsItemBase = this.secondItem;
        GoodsItemBase goodsItemBase2 = this.firstItem;
        // Only itemView is read from the holder, so its wider RecyclerView.ViewHolder type is
        // enough.
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (action) {
            case 0:
                UrlExecutorFactory urlExecutorFactory = BaseApplication.urlExecutorFactory;
                if (urlExecutorFactory != null) {
                    UrlExecutorFactory urlExecutorFactory2 = urlExecutorFactory;
                    View view2 = viewHolder.itemView;
                    Context context = view2.getContext();
                    // A non-VipGoodsItem throws ClassCastException; a missing primary action
                    // passes a null URL.
                    VipGoodsItem.LandingAction primaryAction = ((VipGoodsItem) goodsItemBase2).getPrimaryAction();
                    urlExecutorFactory2.resolveExecutorFromString(context, primaryAction != null ? primaryAction.getLandingUrl() : null, false, true).execute(view2.getContext());
                }
                kotlin.Lazy pdsTracker = PdsTracker.instance;
                TrackerConfig trackerConfig = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker = new ViewTracker();
                VipGoodsItem.LandingAction landingAction = ((VipGoodsItem) goodsItemBase).getPrimaryAction();
                TrackingSource uts_info;
                // Tracking uses the view passed to onClick, while navigation above uses the
                // itemView context.
                ViewTracker.trackView$default(viewTracker, view, (landingAction == null || (uts_info = landingAction.getTracking()) == null) ? null : uts_info.getClick(), null, 4);
                return;
            default:
                // Every index other than 0 ends up here.
                UrlExecutorFactory urlExecutorFactory3 = BaseApplication.urlExecutorFactory;
                if (urlExecutorFactory3 != null) {
                    UrlExecutorFactory urlExecutorFactory4 = urlExecutorFactory3;
                    View view3 = viewHolder.itemView;
                    Context context2 = view3.getContext();
                    VipGoodsItem.LandingAction secondaryAction = ((VipGoodsItem) goodsItemBase2).getSecondaryAction();
                    // Same as the primary branch, but reads getSecondaryAction().
                    urlExecutorFactory4.resolveExecutorFromString(context2, secondaryAction != null ? secondaryAction.getLandingUrl() : null, false, true).execute(view3.getContext());
                }
                kotlin.Lazy pdsTracker2 = PdsTracker.instance;
                TrackerConfig trackerConfig2 = PdsTracker.getSharedInstance().config;
                ViewTracker viewTracker2 = new ViewTracker();
                VipGoodsItem.LandingAction landingAction2 = ((VipGoodsItem) goodsItemBase).getSecondaryAction();
                TrackingSource uts_info2;
                ViewTracker.trackView$default(viewTracker2, view, (landingAction2 == null || (uts_info2 = landingAction2.getTracking()) == null) ? null : uts_info2.getClick(), null, 4);
                return;
        }
    }
}
