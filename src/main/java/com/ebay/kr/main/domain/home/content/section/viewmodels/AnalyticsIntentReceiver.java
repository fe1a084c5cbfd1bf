package com.ebay.kr.main.domain.home.content.section.viewmodels;

import android.content.Context;

import com.google.android.gms.measurement.internal.j0_2;

import plugin.ComponentAction;
import plugin.Initializer;

/**
 * Every kind, including values outside 0 to 2, ends in the same j0_2.n call on the receiver.
 * context is never used.
 */
public final class AnalyticsIntentReceiver implements Initializer {
    public final int kind;

    public AnalyticsIntentReceiver(int i) {
        this.kind = i;
    }

    @Override
    public final void initialize(ComponentAction intentReceiver, Context context) {
        switch (this.kind) {
            case 0:
                j0_2.n(intentReceiver);
                break;
            case 1:
                j0_2.n(intentReceiver);
                break;
            case 2:
                j0_2.n(intentReceiver);
                break;
            default:
                j0_2.n(intentReceiver);
                break;
        }
    }
}
