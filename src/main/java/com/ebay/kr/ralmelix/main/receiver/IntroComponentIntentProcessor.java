/*
 * Starts intent handling for a component action by launching a coroutine in the processor's
 * AppScope and returning at once. The launched block is given the action and this processor, so it
 * can reach the repository, widget dispatcher, callbacks and provider held here. All of these
 * fields are final and are set only by the constructor.
 */
package com.ebay.kr.ralmelix.main.receiver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import gnb.GnbRepository;

import android.content.Context;

import plugin.ComponentAction;
import plugin.Initializer;

import scope.AppScope;


public final class IntroComponentIntentProcessor implements Initializer {
    public final AppScope scope;
    public final GnbRepository repository;
    public final com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher widget;
    public final Function1 onSuccess;
    public final Function1 onFailure;
    public final Function0 provider;

    public IntroComponentIntentProcessor(AppScope scope, GnbRepository repository, com.ebay.kr.ralmelix.lupin.popcorn.widget.LazyFactoryDispatcher widget, Function1 onSuccess, Function1 onFailure, Function0 provider) {
        this.scope = scope;
        this.repository = repository;
        this.widget = widget;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.provider = provider;
    }

    @Override // plugin.Initializer
    public final void initialize(ComponentAction componentAction, Context context) {
        IntroComponentIntentProcessor$processIntent$1 block = new IntroComponentIntentProcessor$processIntent$1(componentAction, this, null);
        // The launch adds no extra context elements and uses the default start, so the block is
        // scheduled right away. initialize neither waits for the block nor sees how it ends.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
