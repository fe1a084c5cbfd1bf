package com.ebay.kr.main.domain.home.content.section.viewmodels;

import app.tracking2.ATrackingEvent;

import kotlin.Unit;

/**
 * The argument must be an ATrackingEvent. The view model emits it as a content UI effect.
 */
public final class EmitUiEffectAction implements kotlin.jvm.functions.Function1 {

    public final ContentViewModel viewModel;

    public EmitUiEffectAction(ContentViewModel contentViewModel) {
        this.viewModel = contentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ATrackingEvent trackingEventCreator = (ATrackingEvent) obj;
        ContentViewModel contentViewModel = this.viewModel;
        contentViewModel.emitContentUiEffect(trackingEventCreator);
        return Unit.INSTANCE;
    }
}
