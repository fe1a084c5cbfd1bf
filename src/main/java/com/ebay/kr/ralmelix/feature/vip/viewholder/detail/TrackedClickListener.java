/*
 * Handles a click on one of two notice cards. Kind 0 opens the trade rule notice's landing URL,
 * and any other kind opens the shipping notice's URL, each through the application's URL executor
 * factory. It then records a click event for the clicked view using that notice's tracking data.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.Context;
import android.view.View;

import com.ebay.kr.ralmelix.apps.BaseApplication;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.NoticeInfoItem;

import app.tracking.click.ViewTracker;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.vip.data.ANNATrackingObject;
import app.shop.viewdata.NoticeInfo;

/**
 * Click handler for the two notice cards. The item must be a NoticeInfoItem at run time,
 * even though the field is typed NoticeInfo.
 */
public final class TrackedClickListener implements View.OnClickListener {
    public final ButtonPairViewHolder holder;
    public final NoticeInfo item;
    public final int kind;

    public TrackedClickListener(ButtonPairViewHolder buttonPairViewHolder, NoticeInfo noticeInfo, int kind) {
        this.kind = kind;
        this.holder = buttonPairViewHolder;
        this.item = noticeInfo;
    }

    @Override
    public final void onClick(View view) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.holder;
        NoticeInfo noticeInfo = this.item;
        // Kind 0 handles the trade rule notice. Any other kind handles the smile shipping notice.
        switch (this.kind) {
            case 0: {
                UrlExecutorFactory config = BaseApplication.config;
                // Navigation is skipped when no executor factory is set, but the click is still
                // tracked below; the item view's context is used both to resolve the URL and to
                // execute it.
                if (config != null) {
                    config.resolveExecutorFromString(viewHolder.itemView.getContext(), ((NoticeInfoItem) noticeInfo).getTradeRuleNotice().getLandingUrl(), false, true).execute(viewHolder.itemView.getContext());
                }
                ViewTracker viewTracker = new ViewTracker();
                ANNATrackingObject tracking = ((NoticeInfoItem) noticeInfo).getTradeRuleNotice().getTracking();
                // Tracks the clicked card itself, not the item root; a notice without tracking
                // sends null click data.
                ViewTracker.trackView(viewTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                return;
            }
            default: {
                UrlExecutorFactory config = BaseApplication.config;
                if (config != null) {
                    Context context = viewHolder.itemView.getContext();
                    // The shipping notice may be null here, and then a null landing URL is handed
                    // to the resolver.
                    NoticeInfoItem.SmileShippingNotice notice = ((NoticeInfoItem) noticeInfo).getSmileShippingNotice();
                    config.resolveExecutorFromString(context, notice != null ? notice.getLandingUrl() : null, false, true)
                            .execute(viewHolder.itemView.getContext());
                }
                ViewTracker viewTracker = new ViewTracker();
                NoticeInfoItem.SmileShippingNotice notice = ((NoticeInfoItem) noticeInfo).getSmileShippingNotice();
                ANNATrackingObject tracking;
                UTSTrackingDataV2 click;
                // A missing notice or missing tracking gives null click data, and the click is
                // still tracked.
                if (notice != null && (tracking = notice.getTracking()) != null) {
                    click = tracking.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackView(viewTracker, view, click, null, 4);
                return;
            }
        }
    }
}
