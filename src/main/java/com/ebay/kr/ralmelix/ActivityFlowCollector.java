/*
 * Collects values from a coroutine flow and routes each one to the activity by kind: kind 0 treats
 * values as IntroComponentEffect, and every other kind treats them as BannerState. emit returns
 * Unit.INSTANCE at once without suspending, and a value of the wrong type throws
 * ClassCastException.
 */
package com.ebay.kr.ralmelix;

import app.gnb.BannerState;
import app.gnb.IntroComponentEffect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityFlowCollector implements FlowCollector {
    public final int kind;
    public final sydaRenRalmelixActivity activity;

    public ActivityFlowCollector(sydaRenRalmelixActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.activity.processIntroComponentEffect((IntroComponentEffect) obj);
                return Unit.INSTANCE;
            default:
                this.activity.processRalmelixNavigationBarUiEffect((BannerState) obj);
                return Unit.INSTANCE;
        }
    }
}
