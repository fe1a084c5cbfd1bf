package android.support.v4.os;

import android.os.AsyncTask;

/**
 * Stand-in for the support library's AsyncTaskCompat (com.android.support:support-compat, whose
 * AARs cannot go on this build's class path; androidx dropped the class): runs a task on the
 * thread pool, as the support library did from API 11 on.
 */
public final class AsyncTaskCompat {
    private AsyncTaskCompat() {
    }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeParallel(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        if (task == null) {
            throw new IllegalArgumentException("task can not be null");
        }
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        return task;
    }
}
