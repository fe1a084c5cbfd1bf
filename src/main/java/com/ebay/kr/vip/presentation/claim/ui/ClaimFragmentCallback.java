/*
 * One Function1 class serves two ClaimFragment callbacks, chosen by callbackId. Id 0 binds a
 * header title together with its click area code. Any other id marks the clicked view activated
 * and refreshes the view model without the flag. Both paths return Unit.
 */
package com.ebay.kr.vip.presentation.claim.ui;

import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;
import com.ebay.kr.vip.data.ANNATrackingObject;

import kotlin.jvm.functions.Function1;

import vip.claim.HeaderSectionData;

import kotlin.Unit;

public final class ClaimFragmentCallback implements Function1<Object, Object> {
    // Selects which of the fragment's callbacks this instance runs.
    public final int callbackId;
    public final ClaimFragment fragment;

    public ClaimFragmentCallback(ClaimFragment claimFragment, int callbackId) {
        this.callbackId = callbackId;
        this.fragment = claimFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                HeaderSectionData headerSectionData = (HeaderSectionData) obj;
                // A null header binds nothing but still returns Unit.
                if (headerSectionData != null) {
                    String title = headerSectionData.getTitle();
                    ANNATrackingObject tracking = headerSectionData.getTracking();
                    UTSTrackingDataV2 click = null;
                    if (tracking != null) {
                        click = tracking.getClick();
                    }
                    // The area code is null when the header has no tracking, or when the tracking
                    // has no click data.
                    this.fragment.bindTitle(title, click != null ? click.getAreaCode() : null);
                }
                return Unit.INSTANCE;
            default:
                ((View) obj).setActivated(true);
                this.fragment.getViewModel().refresh(false);
                return Unit.INSTANCE;
        }
    }
}
