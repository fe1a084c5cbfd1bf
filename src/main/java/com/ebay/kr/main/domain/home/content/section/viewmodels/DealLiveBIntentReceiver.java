package com.ebay.kr.main.domain.home.content.section.viewmodels;

import android.content.Context;

import androidx.lifecycle.q_2;

import kotlinx.coroutines.C_2;

import plugin.ComponentAction;
import plugin.Initializer;

/**
 * initialize ignores context. It wraps the received ComponentAction and the view model in a new
 * processIntent object passed to C_2.C.
 */
public final class DealLiveBIntentReceiver implements Initializer {
    public final ContentViewModel viewModel;

    public DealLiveBIntentReceiver(ContentViewModel contentViewModel) {
        this.viewModel = contentViewModel;
    }

    @Override
    public final void initialize(ComponentAction intentReceiver, Context context) {
        ContentViewModel contentViewModel = this.viewModel;
        C_2.C(q_2.m(contentViewModel), null, null, new ContentViewModel$createDealLiveBIntentReceiver$1$processIntent$1(intentReceiver, contentViewModel, null), 3);
    }
}
