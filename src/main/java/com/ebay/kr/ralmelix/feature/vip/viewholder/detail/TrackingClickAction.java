/*
 * Zero-argument callback that sends a click tracking event for the price-guide popup against the
 * binding's topComposeView, then returns Unit. The click data comes from the open entry of
 * standard → priceGuidePopup → tracking. Both type branches read that same entry and make the same
 * call, so type does not change the result.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import androidx.compose.ui.platform.ComposeView;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import app.entity.TrackingSource;
import kotlin.jvm.functions.Function0;
import tracker.PdsTracker;
import app.compose.support.AppUtils;
import app.tracking.click.ViewTracker;
import viewdata.PriceViewInfo;
import app.vip.databinding.VipDetailBaseBinding2;

public final class TrackingClickAction implements Function0 {
    public final int type;
    public final VipDetailBaseBinding2 binding;
    public final PriceViewInfo data;

    /**
     * data is cast to PriceViewInfoItem only when invoke runs, so a different type fails there,
     * not here.
     */
    public TrackingClickAction(VipDetailBaseBinding2 vipDetailBaseBinding2, PriceViewInfo detailItemData, int type) {
        this.type = type;
        this.binding = vipDetailBaseBinding2;
        this.data = detailItemData;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        PriceViewInfo data = this.data;
        VipDetailBaseBinding2 binding = this.binding;
        switch (this.type) {
            case 0: {
                kotlin.Lazy lazyTracker = PdsTracker.instance;
                com.ebay.kr.mage.core.tracker.PDSTracker sharedInstance = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                ComposeView composeView2 = binding.topComposeView;
                PriceViewInfoItem.PriceAreaInfoItem standard2 = ((PriceViewInfoItem) data).getStandard();
                PriceViewInfoItem.PriceAreaInfoItem.PriceGuidePopupItem priceGuidePopup2;
                PriceViewInfoItem.PriceAreaInfoItem.PriceGuidePopupItem.TrackingItem item;
                TrackingSource open;
                UTSTrackingDataV2 click;
                // Null when the standard area, the popup, its tracking or its open entry is
                // missing; the event is sent either way.
                if (standard2 != null && (priceGuidePopup2 = standard2.getPriceGuidePopup()) != null
                        && (item = priceGuidePopup2.getTracking()) != null && (open = item.getOpen()) != null) {
                    click = open.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackViewWithDefaults(viewTracker, composeView2, click, null, 4);
                return result;
            }
            default: {
                kotlin.Lazy lazyTracker = PdsTracker.instance;
                com.ebay.kr.mage.core.tracker.PDSTracker sharedInstance = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                ComposeView composeView2 = binding.topComposeView;
                PriceViewInfoItem.PriceAreaInfoItem standard2 = ((PriceViewInfoItem) data).getStandard();
                PriceViewInfoItem.PriceAreaInfoItem.PriceGuidePopupItem priceGuidePopup2;
                PriceViewInfoItem.PriceAreaInfoItem.PriceGuidePopupItem.TrackingItem item;
                TrackingSource open;
                UTSTrackingDataV2 click;
                // This branch reads the same open entry as type 0.
                if (standard2 != null && (priceGuidePopup2 = standard2.getPriceGuidePopup()) != null
                        && (item = priceGuidePopup2.getTracking()) != null && (open = item.getOpen()) != null) {
                    click = open.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackViewWithDefaults(viewTracker, composeView2, click, null, 4);
                return result;
            }
        }
    }
}
