/*
 * Forwards a click to a ClickTrackingViewHolder's item click tracking, passing the clicked view
 * and the stored index: 0 and 1 pass through unchanged, and any other index, for example 5, is
 * sent as 2.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final ClickTrackingViewHolder holder;
    public final int index;

    public IndexClickListener(ClickTrackingViewHolder clickTrackingViewHolder, int index) {
        this.index = index;
        this.holder = clickTrackingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.holder.trackItemClick(0, view, null);
                return;
            case 1:
                this.holder.trackItemClick(1, view, null);
                return;
            default:
                this.holder.trackItemClick(2, view, null);
                return;
        }
    }
}
