/*
 * Turns an Initializer call into background work: each initialize starts a DealLiveReducer
 * coroutine in the view model's viewModelScope and returns without waiting for it, so the work is
 * cancelled when the view model is cleared.
 */
package com.ebay.kr.main.domain.home.content.section.viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import plugin.ComponentAction;
import plugin.Initializer;

/**
 * initialize ignores context. It launches a DealLiveReducer for the received ComponentAction and
 * the view model in the view model's scope.
 */
public final class DealLiveBIntentReceiver implements Initializer {
    public final ContentViewModel viewModel;

    public DealLiveBIntentReceiver(ContentViewModel contentViewModel) {
        this.viewModel = contentViewModel;
    }

    @Override
    public final void initialize(ComponentAction intentReceiver, Context context) {
        ContentViewModel contentViewModel = this.viewModel;
        // Every call launches its own job, so two calls start two independent reducers, each
        // holding its own action.
        BuildersKt.launch(ViewModelKt.getViewModelScope(contentViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new DealLiveReducer(intentReceiver, contentViewModel).invoke(scope, continuation));
    }
}
