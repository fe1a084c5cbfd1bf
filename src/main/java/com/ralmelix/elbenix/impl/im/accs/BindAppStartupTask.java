/*
 * Runs the startup bindApp for the initializer as a deferred task, tied to the control epoch
 * captured when the task was created.
 */
package com.ralmelix.elbenix.impl.im.accs;

import kotlin.jvm.functions.Function0;
import logging.AppLogger;

public final class BindAppStartupTask implements Function0 {
    public final RalmelixAccsInitializer initializer;
    public final long epoch;

    public BindAppStartupTask(RalmelixAccsInitializer initializer, long epoch) {
        this.initializer = initializer;
        this.epoch = epoch;
    }

    @Override
    public final Object invoke() {
        RalmelixAccsInitializer initializer = this.initializer;
        long epoch = this.epoch;
        // If the epoch has moved on since then, for example captured 4 but now 5, the task only
        // logs, so an outdated startup bind is never sent.
        if (initializer.getControlEpoch() != epoch) {
            app.dispatch3.LoggerService acLogger = AppLogger.logger;
            if (acLogger != null) {
                acLogger.info("RalmelixAccsInit", "startup bindApp skipped after control epoch advanced");
            }
            return kotlin.Unit.INSTANCE;
        }
        // beginBindApp can return null, and then no bind is sent.
        BindAppRequest createBindAppRequest = initializer.beginBindApp(epoch, RalmelixAccsInitializer.BindAppOrigin.STARTUP);
        if (createBindAppRequest != null) {
            initializer.bindApp(createBindAppRequest);
        }
        return kotlin.Unit.INSTANCE;
    }
}
