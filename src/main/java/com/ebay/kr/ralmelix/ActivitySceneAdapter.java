/*
 * Two-argument callback that carries both the activity and its RalmelixMainViewModel, so each
 * static handler receives both alongside the incoming values. Kinds 0 and 1 both take a
 * GMMainEvent.SceneEvent with a String but call different handlers, while every other kind expects
 * FrontPopupData. Values are cast without checks, and the result is always Unit.
 */
package com.ebay.kr.ralmelix;

import kotlin.Unit;

import com.ebay.kr.ralmelix.main.viewmodels.RalmelixMainViewModel;
import com.ebay.kr.gmarketui.eventBus.GMMainEvent;

import kotlin.jvm.functions.Function2;

import app.gnb.FrontPopupData;

public final class ActivitySceneAdapter implements Function2 {
    public final int kind;
    public final sydaRenRalmelixActivity activity;
    public final RalmelixMainViewModel viewModel;

    public ActivitySceneAdapter(sydaRenRalmelixActivity activity, RalmelixMainViewModel viewModel, int i) {
        this.kind = i;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                sydaRenRalmelixActivity.handleSceneEvent(this.activity, this.viewModel, (GMMainEvent.SceneEvent) obj, (String) obj2);
                return Unit.INSTANCE;
            case 1:
                sydaRenRalmelixActivity.handleSceneEventUpdate(this.activity, this.viewModel, (GMMainEvent.SceneEvent) obj, (String) obj2);
                return Unit.INSTANCE;
            default:
                sydaRenRalmelixActivity.handleFrontPopupData(this.activity, this.viewModel, (FrontPopupData) obj, (String) obj2);
                return Unit.INSTANCE;
        }
    }
}
