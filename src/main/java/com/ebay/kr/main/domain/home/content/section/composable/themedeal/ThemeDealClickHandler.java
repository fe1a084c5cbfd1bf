/*
 * Shared Function1 that runs one of two click actions, chosen by kind at construction. Kind 0
 * ignores its argument and sets the target MutableState to true. Any other kind treats the target
 * as a ThemeDealViewHolder and the argument as a nullable DataTracking. It sends an A-track click
 * with the click data, then a UTS click through ClickTracker for the holder's item view. Every
 * branch returns Unit.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.shared.ClickTracker;
import app.tracking5.DataTracking;
import tracking.UtsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeDealClickHandler implements Function1 {
    /**
     * Chooses the branch in invoke; target must be a MutableState for kind 0 and a
     * ThemeDealViewHolder for any other kind, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ThemeDealClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    Boolean value = Boolean.TRUE;
                    ((MutableState) this.target).setValue(value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DataTracking dataTracking = (DataTracking) obj;
                    ThemeDealViewHolder optionClickRequest = (ThemeDealViewHolder) this.target;
                    Context context = optionClickRequest.itemView.getContext();
                    UTSTrackingDataV2 utsTrackingData = null;
                    ATrackingData aTrackingData;
                    AUTData click;
                    // A null DataTracking or missing A-tracking data still sends the A-track
                    // click, only with null click data.
                    if (dataTracking != null && (aTrackingData = dataTracking.getATrackingData()) != null) {
                        click = aTrackingData.getClick();
                    } else {
                        click = null;
                    }
                    optionClickRequest.sendATrackClick(context, click);
                    // The UTS payload stays null unless both the DataTracking and its UtsData are
                    // present; sendClick is called in every case.
                    if (dataTracking != null) {
                        UtsData utsData = dataTracking.getUtsData();
                        if (utsData != null) {
                            utsTrackingData = utsData.getClickUts();
                        }
                    }
                    ClickTracker.sendClick(optionClickRequest.itemView, utsTrackingData, null, null, null, null, 60);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Mirrors kind 1; keep both branches in step.
                    DataTracking dataTracking = (DataTracking) obj;
                    // Any kind other than 0 or 1, negatives included, lands here.
                    ThemeDealViewHolder bannerView = (ThemeDealViewHolder) this.target;
                    Context context = bannerView.itemView.getContext();
                    UTSTrackingDataV2 utsTrackingData = null;
                    ATrackingData aTrackingData;
                    AUTData click;
                    if (dataTracking != null && (aTrackingData = dataTracking.getATrackingData()) != null) {
                        click = aTrackingData.getClick();
                    } else {
                        click = null;
                    }
                    bannerView.sendATrackClick(context, click);
                    if (dataTracking != null) {
                        UtsData utsData = dataTracking.getUtsData();
                        if (utsData != null) {
                            utsTrackingData = utsData.getClickUts();
                        }
                    }
                    ClickTracker.sendClick(bannerView.itemView, utsTrackingData, null, null, null, null, 60);
                    return Unit.INSTANCE;
                }
        }
    }
}
