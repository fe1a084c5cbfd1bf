/*
 * Acts as a Kotlin Function1 that writes its stored string into the code field of the
 * TrackingDataHolder it receives, then returns Unit.
 */
package com.ebay.kr.syrotro.corner.tabs.fragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.tracking.click.ViewTrackingBuilder;
import base.TrackingDataHolder;

public final class StringFieldSetter implements Function1 {

    public final int type;

    public final String value;

    public StringFieldSetter(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        TrackingDataHolder builder = (TrackingDataHolder) obj;
        // Both branches assign the same field, so type does not change the result. An argument
        // that is not a TrackingDataHolder fails the cast.
        switch (this.type) {
            case 0:
                builder.code = this.value;
                return Unit.INSTANCE;
            default:
                builder.code = this.value;
                return Unit.INSTANCE;
        }
    }
}
