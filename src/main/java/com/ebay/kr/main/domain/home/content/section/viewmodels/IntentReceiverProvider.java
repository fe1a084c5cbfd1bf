/*
 * Builds a new intent receiver for the view model on each invoke, chosen by kind.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels;

import androidx.lifecycle.ViewModelKt;

import app.event2.HomeEvent;

import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;

public final class IntentReceiverProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final ContentViewModel viewModel;

    public IntentReceiverProvider(ContentViewModel contentViewModel, int i) {
        this.kind = i;
        this.viewModel = contentViewModel;
    }

    @Override
    public final Object invoke() {
        ContentViewModel contentViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                // The coupon action handler is read when invoke runs, not when the provider is
                // built.
                return new com.ebay.kr.main.domain.home.content.section.intent.receiver.ContentIntentProcessor(contentViewModel.getCouponActionHandler(), uts -> {
                    // A UTS impression goes out as the page's UTS tracking.
                    contentViewModel.postUtsTracking((UTSTrackingDataV2) uts);
                    return Unit.INSTANCE;
                });
            case 1:
                HashMap map = ContentViewModel.cache;
                contentViewModel.getClass();
                // This receiver shares the view model, so its reducers run in that view model's
                // scope.
                return new DealLiveBIntentReceiver(contentViewModel);
            default:
                HashMap map2 = ContentViewModel.cache;
                // Any kind other than 0 or 1, negatives included, gets a Pair that maps
                // HomeEvent.class to a module tracking processor bound to viewModelScope.
                return new Pair(HomeEvent.class, new com.ebay.kr.main.domain.home.content.section.intent.receiver.ModuleTrackingIntentProcessor(ViewModelKt.getViewModelScope(contentViewModel), contentViewModel));
        }
    }
}
