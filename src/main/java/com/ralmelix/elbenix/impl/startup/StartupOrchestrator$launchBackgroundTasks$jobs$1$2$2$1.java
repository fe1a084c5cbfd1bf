package com.ralmelix.elbenix.impl.startup;

import app.im.host.ElbeNixHostContext;
import com.ralmelix.elbenix.impl.startup.task.StartupTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * One background parallel task's job, under the compiled lambda's name that
 * StartupOrchestrator.launchBackgroundJobs launches (lazily) for each such task: runs the task.
 * Its disposition is ignored, so a request to stop the group only affects the sequential group.
 * The last argument is the lambda's continuation slot, which the caller passes as null.
 */
public final class StartupOrchestrator$launchBackgroundTasks$jobs$1$2$2$1 implements Function2<Object, Object, Object> {
    private final StartupOrchestrator orchestrator;
    private final StartupTask task;
    private final StartupStageGraph graph;
    private final StartupRun run;
    private final ElbeNixHostContext hostContext;

    public StartupOrchestrator$launchBackgroundTasks$jobs$1$2$2$1(StartupOrchestrator orchestrator, StartupTask task,
            StartupStageGraph graph, StartupRun run, ElbeNixHostContext hostContext, Continuation completion) {
        this.orchestrator = orchestrator;
        this.task = task;
        this.graph = graph;
        this.run = run;
        this.hostContext = hostContext;
    }

    /** (CoroutineScope, continuation), as launch calls its block; the task runs without suspending. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        orchestrator.runTask(task, graph.stage, StartupTaskGroup.BACKGROUND_PARALLEL, run, hostContext);
        return Unit.INSTANCE;
    }
}
