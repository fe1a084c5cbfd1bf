package com.ebay.kr.syrotro.common;

import alarm.AlarmListener;
import app.alarm.settings.AlarmItemPopup;
import app.config.AlarmApi;

import com.ebay.kr.ralmelix.auth.api.TokenException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * AlarmLayerManager.checkOnlyStatusAlarm's job: asks the alarm API (the manager's signInHelper
 * holds it) for the item's alarm popup and only stores it in the manager's job field. The
 * listener hears nothing on success; an empty answer or an error is a failure, except a token
 * error with result code 3001, which asks for a login.
 */
public final class AlarmLayerManager$checkOnlyStatusAlarm$1 extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final AlarmLayerManager manager;
    public final String id;
    public final AlarmListener listener;

    public AlarmLayerManager$checkOnlyStatusAlarm$1(AlarmLayerManager manager, String id, AlarmListener listener,
            Continuation<? super AlarmLayerManager$checkOnlyStatusAlarm$1> completion) {
        super(2, (Continuation) completion);
        this.manager = manager;
        this.id = id;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new AlarmLayerManager$checkOnlyStatusAlarm$1(this.manager, this.id, this.listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((AlarmLayerManager$checkOnlyStatusAlarm$1) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object popup;
        try {
            ResultKt.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                popup = ((AlarmApi) this.manager.signInHelper.b).fetchItemPopup(this.id, this);
                if (popup == suspended) {
                    return suspended;
                }
            } else {
                popup = result;
            }
        } catch (Throwable error) {
            // A token error with result code 3001 means the user has to log in; any other error
            // is a failure.
            if (this.listener != null) {
                if (error instanceof TokenException && ((TokenException) error).getResultCode() == 3001) {
                    this.listener.onLoginRequired();
                } else {
                    this.listener.onFailure();
                }
            }
            return Unit.INSTANCE;
        }
        if (popup != null) {
            this.manager.job = (AlarmItemPopup) popup;
        } else if (this.listener != null) {
            this.listener.onFailure();
        }
        return Unit.INSTANCE;
    }
}
