/*
 * A no-argument Kotlin callback with two modes. Both constructors take the same two types, so the
 * argument order alone picks the mode: item first gives mode 0 and view first gives mode 1. Each
 * mode returns Unit after acting on the stored view and item.
 */
package app.player.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.view.View;

import app.alarm.settings.Tracking;
import app.shared.ClickTracker;

import broadcast.model.SyroTroMainItemModel;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class DeselectAction implements Function0 {

    public final int mode;

    public final SyroTroMainItemModel mainItem;

    public final View view;

    // Clears the favorite state of the item and its button.
    public DeselectAction(SyroTroMainItemModel mainItem, View view) {
        this.mode = 0;
        this.mainItem = mainItem;
        this.view = view;
    }

    // Tracks the closing of the contact dialog.
    public DeselectAction(View view, SyroTroMainItemModel mainItem) {
        this.mode = 1;
        this.view = view;
        this.mainItem = mainItem;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // This assumes getItem() is not null. The favorite caller returns early on a null
                // item before building this action.
                mainItem.getItem().setFavorite(Boolean.FALSE);
                view.setSelected(false);
                return Unit.INSTANCE;
            default:
                Tracking tracking = mainItem.getTracking();
                // A missing tracking block still sends the click call, with null tracking data.
                UTSTrackingDataV2 trackingData = tracking != null ? tracking.getCallModalClose() : null;
                ClickTracker.track(
                        view,
                        trackingData,
                        null,
                        null,
                        null,
                        null,
                        60);
                return Unit.INSTANCE;
        }
    }
}
