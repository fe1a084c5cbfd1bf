/*
 * Supplies a new Pair of the view and its UTS tracking data on each call; kind 0, kind 1 and any
 * other kind all return the same two values.
 */
package app.vip.ui;

import android.view.View;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import kotlin.jvm.functions.Function0;

import kotlin.Pair;

public final class TrackingPairSupplier implements Function0 {

    public final int kind;
    public final View view;
    public final UTSTrackingDataV2 data;

    public TrackingPairSupplier(int kind, View view, UTSTrackingDataV2 data) {
        this.kind = kind;
        this.view = view;
        this.data = data;

    }

    @Override
    public Object invoke() {

        switch (kind) {
            case 0:
                return new Pair<>(view, data);
            case 1:
                return new Pair<>(view, data);

            default: return new Pair<>(view, data);
        }

    }


}
