/*
 * Adapts one-argument Kotlin callbacks to PremiumWriteActivity handlers, with type picking the
 * handler. Types 0 and 3 take an integer for camera and gallery image requests, and types 1 and 2
 * take a clicked view for the gallery and camera buttons. Type 4 takes a limited picker result;
 * types 5, 6 and any other value take goods info, total point and delivery point updates.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import android.view.View;

import androidx.activity.result.ActivityResult;

import app.fenroria.PhotoFeedbackGoodsInfo;

import com.ebay.kr.ralmelix.premium_review.data.DeliveryPoint;
import com.ebay.kr.ralmelix.premium_review.data.TotalPoint;

import kotlin.jvm.functions.Function1;

public final class PremiumWriteFunctionDispatcher implements Function1 {
    public final int type;
    public final PremiumWriteActivity activity;

    public PremiumWriteFunctionDispatcher(PremiumWriteActivity premiumWriteActivity, int i) {
        this.type = i;
        this.activity = premiumWriteActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts the argument to the type its handler needs, so a mismatched type
        // throws ClassCastException and a null integer throws NullPointerException on unboxing.
        // Types above 6 or below 0 fall through to the delivery point handler.
        switch (this.type) {
            case 0:
                return PremiumWriteActivity.onCameraImageRequest(this.activity, ((Integer) obj).intValue());
            case 1:
                return PremiumWriteActivity.handleGalleryClick(this.activity, (View) obj);
            case 2:
                return PremiumWriteActivity.handleCameraButtonClick(this.activity, (View) obj);
            case 3:
                return PremiumWriteActivity.onGalleryImageRequest(this.activity, ((Integer) obj).intValue());
            case 4:
                return PremiumWriteActivity.onLimitedPickerResult(this.activity, (ActivityResult) obj);
            case 5:
                return PremiumWriteActivity.onGoodsInfoChanged(this.activity, (PhotoFeedbackGoodsInfo) obj);
            case 6:
                return PremiumWriteActivity.onTotalPointChanged(this.activity, (TotalPoint) obj);
            default:
                return PremiumWriteActivity.onDeliveryPointChanged(this.activity, (DeliveryPoint) obj);
        }
    }
}
