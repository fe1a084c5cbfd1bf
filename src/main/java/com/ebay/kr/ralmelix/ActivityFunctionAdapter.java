/*
 * One-argument callback that forwards its argument to a static helper on sydaRenRalmelixActivity
 * chosen by kind: 0 for HomeFloatingButton values, 1 for AdCircleFloating, and any other kind for
 * a List. The argument is cast to the type its kind expects, so a mismatched kind and value throw
 * ClassCastException, and the result is always Unit.
 */
package com.ebay.kr.ralmelix;

import kotlin.Unit;

import java.util.List;

import app.campaign.AdCircleFloating;
import app.campaign.HomeFloatingButton;

import kotlin.jvm.functions.Function1;

public final class ActivityFunctionAdapter implements Function1 {
    public final int kind;
    public final sydaRenRalmelixActivity activity;

    public ActivityFunctionAdapter(sydaRenRalmelixActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                sydaRenRalmelixActivity.setAppNavBarStyle(this.activity, (HomeFloatingButton) obj);
                return Unit.INSTANCE;
            case 1:
                sydaRenRalmelixActivity.setAppNavBarAnnouncement(this.activity, (AdCircleFloating) obj);
                return Unit.INSTANCE;
            default:
                sydaRenRalmelixActivity.saveIconList(this.activity, (List) obj);
                return Unit.INSTANCE;
        }
    }
}
