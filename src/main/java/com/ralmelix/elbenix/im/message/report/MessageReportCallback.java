/*
 * Runs one of four no-argument actions chosen by mode against target, which is cast to the type
 * that mode expects: launching the reason fetch, finishing the activity, setting a boolean state
 * to true, or dimming a window.
 */
package com.ralmelix.elbenix.im.message.report;

import android.view.Window;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;


public final class MessageReportCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;

    public MessageReportCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 2 is built by MessageReportOverlayContent as its back action; any mode above 2
        // falls into the window branch, so target must be a Window there.
        switch (mode) {
            case 0:
                {
                    MessageReportViewModel messageReportViewModel = (MessageReportViewModel) this.target;
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(messageReportViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageReportViewModel$fetchReasons$1(messageReportViewModel, null));
                    return Unit.INSTANCE;
                }
            case 1:
                return MessageReportActivity.finishActivity((MessageReportActivity) this.target);
            case 2:
                {
                    Boolean dismissing = Boolean.TRUE;
                    ((MutableState) this.target).setValue(dismissing);
                    return Unit.INSTANCE;
                }
            default:
                ((Window) this.target).setDimAmount(0.5F);
                return Unit.INSTANCE;
        }
    }
}
