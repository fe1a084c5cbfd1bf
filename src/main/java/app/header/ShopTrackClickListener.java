/*
 * Header click listener for VipHeaderHolder that sends UTS click tracking for the view and then
 * forwards to the holder's header bar. Kinds 0 and 1 behave identically: they use the item's
 * clickTracking and pass item.message to onMessage. Any other kind tracks the confirm button's
 * click data and calls onConfirm.
 */
package app.header;

import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;

import app.header.button.HeaderButtonData;
import com.ebay.kr.gmarketui.common.header.HeaderItem;
import app.uts.UtsTracker;

public final class ShopTrackClickListener implements View.OnClickListener {

    public final int kind;
    public final HeaderItem item;
    public final VipHeaderHolder handler;

    public ShopTrackClickListener(HeaderItem item, VipHeaderHolder handler,int kind)  {
        this.kind = kind;
        this.item = item;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0 ->{
                UtsTracker.track(v, item.clickTracking, null, null, null, null, 60);
                handler.headerBar.onMessage(item.message);
            }
            case 1 ->{
                UtsTracker.track(v, item.clickTracking, null, null, null, null, 60);
                handler.headerBar.onMessage(item.message);
            }
            default ->{
                // The click data is null when there is no confirm button or it has no tracking.
                // The tracking call and onConfirm still run in that case.
                HeaderButtonData.Item button = item.confirmButton;
                ANNATrackingObject tracking;
                UTSTrackingDataV2 click;
                if (button != null && (tracking = button.getTracking()) != null) {
                    click = tracking.getClick();
                } else {
                    click = null;
                }
                UtsTracker.track(v, click, null, null, null, null, 60);
                handler.headerBar.onConfirm();
            }
        }
    }
}
