package com.ebay.kr.main.domain.home.content.section.viewmodels;

import androidx.lifecycle.q_2;

import app.tracking2.ATrackingEvent;

import java.util.HashMap;

import kotlin.Unit;

import kotlinx.coroutines.C_2;

/**
 * The argument must be an ATrackingEvent. It goes, with the view model, into a new
 * ContentViewModel$emitContentUiEffect$1$1 passed to C_2.C.
 */
public final class EmitUiEffectAction implements kotlin.jvm.functions.Function1 {

    public final ContentViewModel viewModel;

    public EmitUiEffectAction(ContentViewModel contentViewModel) {
        this.viewModel = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ATrackingEvent trackingEventCreator = (ATrackingEvent) obj;
        HashMap map = ContentViewModel.cache;
        ContentViewModel contentViewModel = this.viewModel;
        C_2.C(q_2.m(contentViewModel), null, null, new ContentViewModel$emitContentUiEffect$1$1(contentViewModel, trackingEventCreator, null), 3);
        return Unit.INSTANCE;
    }
}
