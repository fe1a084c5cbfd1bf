/*
 * Handles the result of a bindApp or unbindUser call as a deferred Function0: kind 0 handles
 * bindApp and any other kind handles unbindUser. Both first ask the initializer whether the
 * request's client and attempt are still the current bind, so a callback from an older attempt
 * only logs and changes nothing. A successful bindApp marks the stored bind state as succeeded
 * and, when a pending user id exists and is ready, starts bindUser for it. A failed bindApp clears
 * the bind state and the bind error. unbindUser only logs its result.
 */
package com.ralmelix.elbenix.impl.im.accs;


import kotlin.jvm.functions.Function0;
import logging.AppLogger;

public final class BindAppCallbackTask implements Function0 {
    public final int kind;
    public final RalmelixAccsInitializer initializer;
    public final BindAppRequest request;
    /**
     * The result code reported by the call; only 200 counts as a bindApp success.
     */
    public final int resultCode;

    public BindAppCallbackTask(RalmelixAccsInitializer initializer, BindAppRequest request, int resultCode, int kind) {
        this.kind = kind;
        this.initializer = initializer;
        this.request = request;
        this.resultCode = resultCode;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                RalmelixAccsInitializer initializer = this.initializer;
                BindAppRequest bindApp = this.request;
                int resultCode = this.resultCode;
                String readyUserId = null;
                // This stale check has to run first. Without it, a late callback from a superseded
                // attempt could overwrite the state or start a user bind that belongs to the newer
                // attempt.
                if (!initializer.isCurrentBind(bindApp.getClient(), bindApp.attempt)) {
                    app.dispatch3.LoggerService acLogger = AppLogger.logger;
                    if (acLogger != null) {
                        acLogger.info("RalmelixAccsInit", "stale bindApp callback ignored");
                    }
                } else if (resultCode != 200) {
                    // Any code other than 200, for example 500, clears both the bind state and the
                    // stored bind error before the warning is logged.
                    initializer.setBindState(null);
                    initializer.bindError = null;
                    String msg = ("bindApp failed resultCode=" + resultCode);
                    app.dispatch3.LoggerService acLogger2 = AppLogger.logger;
                    if (acLogger2 != null) {
                        acLogger2.warn("RalmelixAccsInit", msg, null);
                    }
                } else {
                    BindAppState bindAppState = initializer.getBindState();
                    // Mask 11 keeps epoch, attempt and origin and sets succeeded to true, so a
                    // state with attempt 3 becomes the same state marked as succeeded. A null
                    // state stays null.
                    initializer.setBindState(bindAppState != null ? BindAppState.copy(bindAppState, 0L, null, 11) : null);
                    app.dispatch3.LoggerService acLogger3 = AppLogger.logger;
                    if (acLogger3 != null) {
                        acLogger3.info("RalmelixAccsInit", "bindApp success");
                    }
                    String pendingRegisteredUserId = initializer.getPendingUserId();
                    if (pendingRegisteredUserId != null) {
                        // bindUser starts only when a pending id exists and getUserIdReady() is
                        // true; otherwise readyUserId stays null and nothing further happens.
                        if (initializer.getUserIdReady()) {
                            readyUserId = pendingRegisteredUserId;
                        }
                        if (readyUserId != null) {
                            // The event carries this request's client and attempt together with
                            // the ready user id.
                            initializer.bindUser(new BindUserEvent(bindApp.getClient(), bindApp.attempt, readyUserId));
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                RalmelixAccsInitializer initializer2 = this.initializer;
                BindAppRequest bindApp2 = this.request;
                int resultCode2 = this.resultCode;
                if (!initializer2.isCurrentBind(bindApp2.getClient(), bindApp2.attempt)) {
                    app.dispatch3.LoggerService acLogger4 = AppLogger.logger;
                    if (acLogger4 != null) {
                        acLogger4.info("RalmelixAccsInit", "stale unbindUser callback ignored");
                    }
                } else {
                    // The result code is logged at info level whatever its value; unlike bindApp,
                    // this branch leaves the bind state untouched.
                    String msg2 = ("unbindUser resultCode=" + resultCode2);
                    app.dispatch3.LoggerService acLogger5 = AppLogger.logger;
                    if (acLogger5 != null) {
                        acLogger5.info("RalmelixAccsInit", msg2);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
