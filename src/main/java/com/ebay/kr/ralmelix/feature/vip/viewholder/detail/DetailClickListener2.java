/*
 * Click handler for the price area of a FlashSaleViewHolder; type chooses which button it serves.
 * Type 0 handles the applied-coupon nudge: it opens the nudge's landing URL in a web bottom sheet
 * through the owner's viewModel. Any other type handles the coupon button: it builds a
 * COUPON_DOWNLOAD event and passes it to the owner's event listener. Either way, a click tracking
 * event for the tapped view is sent afterwards, even when there was no URL to act on.
 */
package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import android.content.res.Resources;
import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.presentation.detail.data.EventBusData;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;
import com.ebay.kr.vip.presentation.detail.data.VipEvent;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;
import com.ebay.kr.vip.presentation.detail.ui.DetailViewModel;

import app.entity.TrackingSource;
import tracker.PdsTracker;
import app.compose.support.AppUtils;
import app.tracking.click.ViewTracker;
import viewdata.PriceViewInfo;
import viewmodel.FlashSaleViewModel;

public final class DetailClickListener2 implements View.OnClickListener {
    public final int type;
    /**
     * Held as PriceViewInfo but cast to PriceViewInfoItem in both branches, so any other
     * implementation throws ClassCastException on click.
     */
    public final PriceViewInfo data;
    public final FlashSaleViewHolder owner;

    public DetailClickListener2(PriceViewInfo detailItemData, FlashSaleViewHolder flashSaleViewHolder, int type) {
        this.type = type;
        this.data = detailItemData;
        this.owner = flashSaleViewHolder;
    }

    @Override
    public final void onClick(View it) {
        final FlashSaleViewHolder owner = this.owner;
        final PriceViewInfo data = this.data;
        switch (this.type) {
            case 0: {
                PriceViewInfoItem priceViewInfoItem = (PriceViewInfoItem) data;
                PriceViewInfoItem.PriceAreaInfoItem standard = priceViewInfoItem.getStandard();
                // A missing standard area, applied coupon, nudge or URL only skips the bottom
                // sheet; tracking below still runs.
                if (standard != null) {
                    PriceViewInfoItem.PriceAreaInfoItem.CouponInfoItem appliedCoupon = standard.getAppliedCoupon();
                    if (appliedCoupon != null) {
                        PriceViewInfoItem.PriceAreaInfoItem.CouponInfoItem.NudgingInfoItem nudging = appliedCoupon.getNudging();
                        if (nudging != null) {
                            String landingUrl = nudging.getLandingUrl();
                            if (landingUrl != null) {
                                FlashSaleViewModel viewModel = owner.viewModel;
                                // 16 dp in pixels using the system display density; for example,
                                // density 3.0 gives 48 px.
                                float f = (16 * Resources.getSystem().getDisplayMetrics().density);
                                ((DetailFragment) viewModel).showWebBottomSheet(landingUrl, true, f);
                            }
                        }
                    }
                }
                kotlin.Lazy lazyTracker = PdsTracker.instance;
                com.ebay.kr.mage.core.tracker.PDSTracker sharedInstance = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                PriceViewInfoItem.PriceAreaInfoItem standard2 = priceViewInfoItem.getStandard();
                PriceViewInfoItem.PriceAreaInfoItem.CouponInfoItem appliedCoupon2;
                PriceViewInfoItem.PriceAreaInfoItem.CouponInfoItem.NudgingInfoItem nudging2;
                TrackingSource tracking;
                UTSTrackingDataV2 click;
                // The click data comes from the nudge's tracking; if any link in the chain is
                // missing, null is passed and the tracking call is still made.
                if (standard2 != null && (appliedCoupon2 = standard2.getAppliedCoupon()) != null
                        && (nudging2 = appliedCoupon2.getNudging()) != null && (tracking = nudging2.getTracking()) != null) {
                    click = tracking.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackViewWithDefaults(viewTracker, it, click, null, 4);
                return;
            }
            default: {
                PriceViewInfoItem priceViewInfoItem = (PriceViewInfoItem) data;
                PriceViewInfoItem.PriceAreaInfoItem s = priceViewInfoItem.getStandard();
                if (s != null) {
                    PriceViewInfoItem.PriceAreaInfoItem.CouponButtonInfoItem couponButton = s.getCouponButton();
                    if (couponButton != null) {
                        String landingUrl2 = couponButton.getLandingUrl();
                        if (landingUrl2 != null) {
                            EventBusData eventBusData;
                            // The event is built only when a listener exists, and the same
                            // listener is null-checked again before use.
                            if (owner.eventListener != null) {
                                PriceViewInfoItem.PriceAreaInfoItem priceAreaInfoItemStandard = priceViewInfoItem.getStandard();
                                PriceViewInfoItem.PriceAreaInfoItem.CouponButtonInfoItem couponButton2;
                                String postBody;
                                // The post body is read again from the data; null if the standard
                                // area or coupon button is missing.
                                if (priceAreaInfoItemStandard != null
                                        && (couponButton2 = priceAreaInfoItemStandard.getCouponButton()) != null) {
                                    postBody = couponButton2.getPostBody();
                                } else {
                                    postBody = null;
                                }
                                // Event type, landing URL and post body are the only values set;
                                // the rest are the constructor's defaults.
                                eventBusData = new EventBusData(VipEvent.COUPON_DOWNLOAD, landingUrl2, postBody, null, 0, null, null, false, 0, false, null, 0, false, null, 32760);
                            } else {
                                eventBusData = null;
                            }
                            DetailViewModel interestListener = owner.eventListener;
                            if (interestListener != null) {
                                interestListener.setRewardSheetData(eventBusData);
                            }
                        }
                    }
                }
                kotlin.Lazy lazyTracker = PdsTracker.instance;
                com.ebay.kr.mage.core.tracker.PDSTracker sharedInstance = AppUtils.getSharedInstance().tracker;
                ViewTracker viewTracker = new ViewTracker();
                PriceViewInfoItem.PriceAreaInfoItem standard2 = priceViewInfoItem.getStandard();
                PriceViewInfoItem.PriceAreaInfoItem.CouponButtonInfoItem couponButton3;
                TrackingSource tracking;
                UTSTrackingDataV2 click;
                // Here the click data comes from the coupon button's own tracking, not from the
                // nudge.
                if (standard2 != null && (couponButton3 = standard2.getCouponButton()) != null
                        && (tracking = couponButton3.getTracking()) != null) {
                    click = tracking.getClick();
                } else {
                    click = null;
                }
                ViewTracker.trackViewWithDefaults(viewTracker, it, click, null, 4);
                return;
            }
        }
    }
}
