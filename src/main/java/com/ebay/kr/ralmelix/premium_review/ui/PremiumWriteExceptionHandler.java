/*
 * Coroutine exception handler for the premium review screen. An uncaught failure produces a
 * PayloadEvent with ImageLoadStatus.FAILED and the exception message; that event is passed along
 * with the view model's navigationEvent, and the throwable is then logged through LogDispatcher.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import androidx.lifecycle.MutableLiveData;

import app.event.payload.PayloadEvent;

import com.ebay.kr.ralmelix.premium_review.ImageLoadStatus;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.w_2;

import log.LogDispatcher;

public final class PremiumWriteExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final FenroRiaViewModel viewModel;

    public PremiumWriteExceptionHandler(FenroRiaViewModel fenroRiaViewModel) {
        // The key given to the superclass is what places this element in a coroutine context as
        // its exception handler.
        super(w_2.a);
        this.viewModel = fenroRiaViewModel;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable th) {
        MutableLiveData navigationEvent = this.viewModel.navigationEvent;
        // The message may be null for exceptions built without one, in which case the payload
        // carries null.
        String message = th.getMessage();
        com.taobao.analysis.v3.b_2.h(navigationEvent, new PayloadEvent(ImageLoadStatus.FAILED, message));
        LogDispatcher.instance.logError(th);
    }
}
