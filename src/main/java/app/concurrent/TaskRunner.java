package app.concurrent;

import app.compose.support.AppUtils;

/**
 * Runs tracking work off the main thread, on the app's tracking executor (AppUtils' executor,
 * which takes the tasks in their priority order, so each task is a PriorityTask).
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        AppUtils.getInstance().executor.getValue().execute(task);
    }
}
