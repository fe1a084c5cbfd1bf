/*
 * Handles clicks on a payment option row in ThumbnailListViewHolder. One of two kinds is picked by
 * constructor argument order. Kind 0 shows the instant discount's popup text when the discount,
 * its detail and the text all exist, then sends the click tracking of the detail's more-detail
 * entry. Kind 1 shows the option's popup label and sends the popup's open tracking. Both show the
 * popup through the holder's action listener, which must be a DetailFragment.
 */
package app.vip.ui;

import android.content.res.Resources;
import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;

import app.entity.TrackingSource;
import app.shop.viewdata.DetailOptionHolder;
import app.shop.viewdata.PaymentOption;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.tracking.click.ViewTracker;
import kotlin.Lazy;
import listeners.DetailActionListener;
import pds.PdsClient;
import registry.TrackerRegistry;

public final class PopupClickListener implements View.OnClickListener {
    // 0: instant discount popup, 1: payment option popup
    public final int type;
    public final PaymentOption item;
    public final ThumbnailListViewHolder holder;

    /**
     * The order (option, holder) selects kind 0; the reversed order selects kind 1.
     */
    public PopupClickListener(PaymentOption paymentOption, ThumbnailListViewHolder thumbnailListViewHolder) {
        this.type = 0;
        this.item = paymentOption;
        this.holder = thumbnailListViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PaymentOption item = this.item;
        ThumbnailListViewHolder holder = this.holder;
        switch (this.type) {
            case 0:
                {
                    PaymentMethodInstantDiscountInfoItem holder2 = item.getInstantDiscount();
                    // If the discount, its detail or the popup text is missing, the click ends
                    // there: nothing is shown and nothing is tracked.
                    if (holder2 != null) {
                        PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem detail = ((PaymentMethodInstantDiscountInfoItem) holder2)
                                .getDetail();
                        if (detail != null) {
                            String popupText = detail.getPopupText();
                            if (popupText != null) {
                                DetailFragment fragment = (DetailFragment) holder.actionListener;
                                // The offset is 10 dp in pixels, for example 30.0 at density 3,
                                // passed as a float without rounding.
                                fragment.showPopup(popupText, false, 10 * Resources.getSystem().getDisplayMetrics().density);
                                Lazy trackerLazy = PDSTracker.lazyInstance;
                                PdsClient client = TrackerRegistry.getInstance().pdsClient;
                                ViewTracker tracker = new ViewTracker();
                                // The discount and detail are read again here. A null at either
                                // step gives null click data; getMoreDetail itself is dereferenced
                                // directly.
                                PaymentMethodInstantDiscountInfoItem holder3 = item.getInstantDiscount();
                                PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem detail1;
                                TrackingSource source;
                                UTSTrackingDataV2 click;
                                if (holder3 != null
                                        && (detail1 = ((PaymentMethodInstantDiscountInfoItem) holder3).getDetail())
                                        != null && (source = detail1.getMoreDetail().getTracking()) != null) {
                                    click = source.getClick();
                                } else {
                                    click = null;
                                }
                                ViewTracker.trackView(tracker, view, click, null, 4);
                            }
                        }
                    }
                    return;
                }
            // The constructors set only 0 or 1, so this branch always handles kind 1.
            default:
                {
                    DetailActionListener listener = holder.actionListener;
                    // getPopup is dereferenced here and again for tracking, so this kind needs a
                    // popup on the option.
                    String label = item.getPopup().getLabel();
                    DetailFragment fragment = (DetailFragment) listener;
                    fragment.showPopup(label, false, 10 * Resources.getSystem().getDisplayMetrics().density);
                    Lazy trackerLazy = PDSTracker.lazyInstance;
                    PdsClient client = TrackerRegistry.getInstance().pdsClient;
                    ViewTracker tracker = new ViewTracker();
                    PriceViewInfoItem.PopUpTrackingData trackingInfo = item.getPopup().getTracking();
                    TrackingSource source;
                    UTSTrackingDataV2 click;
                    // A missing tracking block or open source gives null click data. The popup has
                    // already been shown by then.
                    if (trackingInfo != null && (source = trackingInfo.getOpen()) != null) {
                        click = source.getClick();
                    } else {
                        click = null;
                    }
                    ViewTracker.trackView(tracker, view, click, null, 4);
                    return;
                }
        }
    }

    public PopupClickListener(ThumbnailListViewHolder thumbnailListViewHolder, PaymentOption paymentOption) {
        this.type = 1;
        this.holder = thumbnailListViewHolder;
        this.item = paymentOption;
    }
}
