/*
 * Posts one dispatch through the supplied dispatcher once the trigger flag is set, and uses a
 * state guard under a shared lock so that no second post is claimed while the state stays POSTED.
 * postIfNeeded() decides under the lock whether to move from IDLE to POSTED. postIfNeeded(boolean)
 * then calls the dispatcher outside the lock and wraps the outcome in a Result. If the call
 * throws, the state rolls back from POSTED to IDLE.
 */
package com.ralmelix.elbenix.impl.startup;


import com.ebay.kr.main.domain.home.main.widget.HomeWidgetLambda;

import app.event3.EventBus;
import app.im.host.ElbeNixHostContext;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;

public final class LifecycleStartupTrigger {
    public boolean resumed;
    public boolean released;
    /**
     * A post can only be claimed once this is true; it is read under lock.
     */
    public boolean triggered;
    public final EventBus isMainThread;
    public final StartupOrchestrator orchestrator;
    public final ElbeNixHostContext hostContext;
    public final HomeWidgetLambda dispatcher;
    public final Object lock = new Object();
    /**
     * Starts IDLE and becomes POSTED when a caller claims the post; it is read and written only
     * under lock.
     */
    public LifecycleStartupTrigger$DispatchState dispatchState;
    public final StartupParamsListener dispatchQueue;

    public LifecycleStartupTrigger(EventBus eventBus, StartupOrchestrator startupOrchestrator, ElbeNixHostContext hostContext, HomeWidgetLambda homeWidgetLambda) {
        this.isMainThread = eventBus;
        this.orchestrator = startupOrchestrator;
        this.hostContext = hostContext;
        this.dispatcher = homeWidgetLambda;
        this.dispatchState = LifecycleStartupTrigger$DispatchState.IDLE;
        this.dispatchQueue = new StartupParamsListener();
    }

    public final Object postIfNeeded() {
        boolean z;
        synchronized (lock) {
            // After release, this returns a successful Unit result and never touches the
            // dispatcher.
            if (released) {
                return ResultJvm.constructor_impl(Unit.INSTANCE);
            }
            // Only a caller that sees triggered with an IDLE state claims the post, so concurrent
            // callers cannot both dispatch.
            if (triggered && dispatchState == LifecycleStartupTrigger$DispatchState.IDLE) {
                dispatchState = LifecycleStartupTrigger$DispatchState.POSTED;
                z = true;
            } else {
                z = false;
            }
        }
        return postIfNeeded(z);
    }

    public final Object postIfNeeded(boolean z) {
        if (!z) {
            return ResultJvm.constructor_impl(Unit.INSTANCE);
        }
        Object result;
        try {
            // The callback object is handed this trigger, and any throw from invoke becomes a
            // failure Result instead of propagating.
            dispatcher.invoke(new LifecycleStartupTrigger$postIfNeeded$1$1(this));
            result = ResultJvm.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // a failed post returns the trigger to IDLE so it can be posted again
        if (ResultJvm.exceptionOrNull_impl(result) != null) {
            synchronized (lock) {
                if (dispatchState == LifecycleStartupTrigger$DispatchState.POSTED) {
                    dispatchState = LifecycleStartupTrigger$DispatchState.IDLE;
                }
            }
        }
        return result;
    }
}
