package com.ralmelix.elbenix.impl.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The run LifecycleStartupTrigger.postIfNeeded hands to its dispatcher, under the compiled
 * lambda's name: runs the HOME_RENDERED stage once. Only a run that is still POSTED on a trigger
 * not released proceeds; moving to RUNNING under the lock makes a second call return at once. The
 * trigger goes back to IDLE when the stage ends, also when it fails (the failure is rethrown).
 */
public final class LifecycleStartupTrigger$postIfNeeded$1$1 implements Function0<Object> {
    private final LifecycleStartupTrigger trigger;

    public LifecycleStartupTrigger$postIfNeeded$1$1(LifecycleStartupTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public Object invoke() {
        boolean shouldRun;
        synchronized (trigger.lock) {
            if (trigger.released || trigger.dispatchState != LifecycleStartupTrigger$DispatchState.POSTED) {
                shouldRun = false;
            } else {
                trigger.dispatchState = LifecycleStartupTrigger$DispatchState.RUNNING;
                shouldRun = true;
            }
        }
        if (!shouldRun) {
            return Unit.INSTANCE;
        }
        try {
            kotlin.ResultKt.throwOnFailure(trigger.orchestrator.runStage(StartupStage.HOME_RENDERED, trigger.hostContext));
        } finally {
            synchronized (trigger.lock) {
                if (trigger.dispatchState == LifecycleStartupTrigger$DispatchState.RUNNING) {
                    trigger.dispatchState = LifecycleStartupTrigger$DispatchState.IDLE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
