/*
 * Collects five Agoo dispatch function objects in one instance, each built once in the constructor
 * around its own collaborator: the main process service companion, a new AgooNotificationHandler,
 * a singleton stage tracer, the push tracking logger and the notification settings. The fields are
 * public and final, so callers read the functions straight from a registry instance. logStage
 * formats one stage line and writes it to the app logger when one is installed.
 */
package com.ralmelix.elbenix.impl.im.accs;

import com.ralmelix.elbenix.impl.push.PushTrackingLogger;
import com.ralmelix.elbenix.impl.push.notification.AgooNotificationHandler;
import com.ralmelix.elbenix.impl.push.notification.NotificationSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import app.compose.jvm.ResultJvm;
import logging.AppLogger;

public final class AgooDispatchRegistry {
    public final Function2 serviceDispatch;
    public final Function2 messageDispatch;
    public final Function0 stageTracer;
    public final Function3 tokenDispatch;
    public final Function1 notificationDispatch;

    public AgooDispatchRegistry() {
        RalmelixAgooDispatch1 ralmelixAgooDispatch$1 = new RalmelixAgooDispatch1(RalmelixAgooMainProcessService.Companion);
        // Each registry gets a new notification handler, while the other four collaborators are
        // shared instances.
        RalmelixAgooDispatch2 ralmelixAgooDispatch$2 = new RalmelixAgooDispatch2(new AgooNotificationHandler());
        RalmelixAgooDispatch3 ralmelixAgooDispatch$3 = RalmelixAgooDispatch3.INSTANCE;
        RalmelixAgooDispatch4 ralmelixAgooDispatch$4 = new RalmelixAgooDispatch4(PushTrackingLogger.instance);
        RalmelixAgooDispatch5 ralmelixAgooDispatch$5 = new RalmelixAgooDispatch5(NotificationSettings.INSTANCE);
        this.serviceDispatch = ralmelixAgooDispatch$1;
        this.messageDispatch = ralmelixAgooDispatch$2;
        this.stageTracer = ralmelixAgooDispatch$3;
        this.tokenDispatch = ralmelixAgooDispatch$4;
        this.notificationDispatch = ralmelixAgooDispatch$5;
    }

    public static void logStage(String stage, String trace, String result) {
        try {
            // For example, stage "bind", trace "t1" and result "ok" give "stage=bind trace=t1
            // result=ok"; null arguments print as "null".
            String stageLine = "stage=" + stage + " trace=" + trace + " result=" + result;
            app.dispatch3.LoggerService acLogger = AppLogger.logger;
            // With no logger installed the line is dropped. Any throwable while building or
            // writing it is caught, so logStage never fails its caller.
            if (acLogger != null) {
                acLogger.info("RalmelixAgooDispatch", stageLine);
            }
            ResultJvm.constructor_impl(kotlin.Unit.INSTANCE);
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
