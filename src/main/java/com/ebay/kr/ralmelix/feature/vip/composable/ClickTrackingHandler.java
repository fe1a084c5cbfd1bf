/*
 * Turns a click payload into a ClickTracker.trackClickTangram call tied to the held View, and kind
 * decides how the payload is read. Kinds 0 and 1 expect a DeliveryLocation and wrap it, together
 * with the view, in an action object passed as the fourth argument. Kinds 2 and above expect a
 * guide element and instead pass the view and its fold tracking click data. Every kind returns
 * Unit.
 */
package com.ebay.kr.ralmelix.feature.vip.composable;

import android.view.View;

import androidx.compose.ui.text.input.g_2;

import com.ebay.kr.mage.core.tracker.PDSTracker;
import com.ebay.kr.vip.presentation.detail.data.ShippingModuleResponse;
import app.delivery.DeliveryLocation;
import app.dispatch.ActionDispatcher;
import app.entity.GuideInterface;
import app.entity.TrackingSource;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.compose.support.AppUtils;
import tracker.PdsTracker;
import app.shared.ClickTracker;

public final class ClickTrackingHandler implements Function1 {
    public final View source;
    /**
     * Fixed at construction; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;

    public ClickTrackingHandler(View view, int kind) {
        this.kind = kind;
        this.source = view;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        View view = this.source;
        switch (this.kind) {
            case 0: {
                DeliveryLocation location = (DeliveryLocation) obj;
                // Only kind 0 checks for null; kind 1 forwards a null location into the g_2 object
                // without a check.
                if (location == null) {
                    return unit;
                }
                kotlin.Lazy trackerHolder = PdsTracker.lazyHolder;
                PDSTracker sharedTracker = AppUtils.getSharedInstance().tracker;
                // The location is handed to ActionDispatcher twice around the view, and the
                // tracker gets no view or click data here, only this action object.
                ClickTracker.trackClickTangram(new ClickTracker(), null, null, new ActionDispatcher(location, 23, view, location), 3);
                return unit;
            }
            case 1: {
                DeliveryLocation location = (DeliveryLocation) obj;
                kotlin.Lazy trackerHolder = PdsTracker.lazyHolder;
                PDSTracker sharedTracker = AppUtils.getSharedInstance().tracker;
                ClickTracker.trackClickTangram(new ClickTracker(), null, null, new g_2(location, 6, view), 3);
                return unit;
            }
            case 2: {
                GuideInterface detailElement = (GuideInterface) obj;
                kotlin.Lazy trackerHolder = PdsTracker.lazyHolder;
                PDSTracker sharedTracker = AppUtils.getSharedInstance().tracker;
                ClickTracker clickTracker = new ClickTracker();
                // Kinds 2 and the default are identical. Any GuideInterface other than
                // ShippingModuleResponse.GuideData throws ClassCastException.
                TrackingSource tracking = ((ShippingModuleResponse.GuideData) detailElement).getFoldTrackingObject();
                // A guide with no fold tracking object does not skip the call; trackClickTangram
                // is still called with the view and a null click value.
                ClickTracker.trackClickTangram(clickTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                return unit;
            }
            default: {
                GuideInterface detailElement = (GuideInterface) obj;
                kotlin.Lazy trackerHolder = PdsTracker.lazyHolder;
                PDSTracker sharedTracker = AppUtils.getSharedInstance().tracker;
                ClickTracker clickTracker = new ClickTracker();
                TrackingSource tracking = ((ShippingModuleResponse.GuideData) detailElement).getFoldTrackingObject();
                ClickTracker.trackClickTangram(clickTracker, view, tracking != null ? tracking.getClick() : null, null, 4);
                return unit;
            }
        }
    }
}
