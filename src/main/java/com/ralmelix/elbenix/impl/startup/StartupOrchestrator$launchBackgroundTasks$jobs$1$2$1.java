package com.ralmelix.elbenix.impl.startup;

import app.im.host.ElbeNixHostContext;
import com.ralmelix.elbenix.impl.startup.task.StartupTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The background sequential group's job, under the compiled lambda's name that
 * StartupOrchestrator.launchBackgroundJobs launches (lazily) in its job scope: runs the graph's
 * background sequential tasks in order and stops at the first that asks to stop the group. A
 * cancelled scope ends the loop before the next task starts. The last argument is the lambda's
 * continuation slot, which the caller passes as null.
 */
public final class StartupOrchestrator$launchBackgroundTasks$jobs$1$2$1 implements Function2<Object, Object, Object> {
    private final StartupOrchestrator orchestrator;
    private final StartupStageGraph graph;
    private final StartupRun run;
    private final ElbeNixHostContext hostContext;

    public StartupOrchestrator$launchBackgroundTasks$jobs$1$2$1(StartupOrchestrator orchestrator, StartupStageGraph graph,
            StartupRun run, ElbeNixHostContext hostContext, Continuation completion) {
        this.orchestrator = orchestrator;
        this.graph = graph;
        this.run = run;
        this.hostContext = hostContext;
    }

    /** (CoroutineScope, continuation), as launch calls its block; the tasks run without suspending. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        for (Object task : graph.backgroundSequentialTasks) {
            CoroutineScopeKt.ensureActive((CoroutineScope) scope);
            if (orchestrator.runTask((StartupTask) task, graph.stage, StartupTaskGroup.BACKGROUND_SEQUENTIAL, run, hostContext)
                    == StartupOrchestrator.TaskDisposition.STOP_GROUP) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
