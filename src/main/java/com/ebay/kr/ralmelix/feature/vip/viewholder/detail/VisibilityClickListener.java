/*
 * Opens a popover for one PopupInfo when a view is clicked, through the PopoverViewHolder that
 * created the listener; the visibility value picks the last argument passed to showPopover.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {
    public final int visibility;

    public final com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverViewHolder host;

    public final app.shop.viewdata.PopupInfo item;

    public VisibilityClickListener(com.ebay.kr.ralmelix.feature.vip.viewholder.detail.PopoverViewHolder popoverViewHolder, app.shop.viewdata.PopupInfo popupInfo, int visibility) {
        this.visibility = visibility;
        this.host = popoverViewHolder;
        this.item = popupInfo;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // A visibility of 0 passes 8, and any other value passes 0.
        switch(this.visibility) {
            case 0: {
                this.host.showPopover(view, this.item, 8);
                return;
            }
            default: {
                this.host.showPopover(view, this.item, 0);
            }
        }
    }
}
