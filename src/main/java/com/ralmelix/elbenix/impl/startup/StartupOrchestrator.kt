/*
 * Launches a plan's background tasks as coroutines in the given scope. One coroutine runs the
 * sequential tasks in order, and each parallel task gets its own coroutine.
 */
package com.ralmelix.elbenix.impl.startup

import app.im.host.ElbeNixHostContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class StartupOrchestrator {
    private enum class TaskDisposition {
        CONTINUE,
        STOP_GROUP,
    }

    /**
     * Returns the jobs without waiting on them. The sequential coroutine comes first even when its
     * list is empty, so there is one more job than there are parallel tasks.
     */
    private fun launchBackgroundTasks(
        scope: CoroutineScope,
        plan: StartupPlan,
        run: StartupRun,
        hostContext: ElbeNixHostContext,
    ): List<Job> {
        val jobs = buildList {
            add(
                scope.launch {
                    // Sequential tasks stop at the first one that asks to stop the group.
                    for (task in plan.backgroundSequentialTasks) {
                        // Throws CancellationException once the scope is cancelled, ending the
                        // chain between tasks.
                        ensureActive()
                        if (runTask(task, plan.stage, StartupTaskGroup.BACKGROUND_SEQUENTIAL, run, hostContext) ==
                            TaskDisposition.STOP_GROUP
                        ) {
                            break
                        }
                    }
                },
            )
            plan.backgroundParallelTasks.forEach { task ->
                add(
                    scope.launch {
                        // The disposition is ignored because no later task depends on it.
                        runTask(task, plan.stage, StartupTaskGroup.BACKGROUND_PARALLEL, run, hostContext)
                    },
                )
            }
        }
        return jobs
    }
}
