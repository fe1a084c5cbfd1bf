/*
 * Decorates a runnable with behaviour chosen by mode: modes 0 and 1 catch and log any Exception
 * under different tags, modes 2 and 3 set the calling thread's priority first, and any other mode
 * just runs it. Errors and other non-Exception throwables are never caught in any mode.
 */
package app.worker;

import androidx.media3.common.audio.AppUiUtils;

import app.compose.support.AppHelper;

public final class WrappedTask implements Runnable {
    public final int mode;
    public final Runnable task;

    public WrappedTask(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    public final void run() {
        switch (mode) {
            case 0:
                try {
                    task.run();

                } catch (Exception e) {
                    AppHelper.logErrorWithThrowable(e, "UTDataStoreHelper");
                }
                return;
            case 1:
                try {
                    task.run();

                } catch (Exception e) {
                    AppUiUtils.logError("Executor", "Background execution failure.", e);
                }
                return;
            case 2:
                // Priority 0 is the Android default level and 10 the background level used below;
                // the new priority stays on the thread after the task ends.
                android.os.Process.setThreadPriority(0);
                task.run();
                return;
            case 3:
                android.os.Process.setThreadPriority(10);
                task.run();
                return;
            default:
                task.run();
                return;
        }
    }

    /**
     * Only mode 4 reports the wrapped task's own description; all other modes use Object's
     * default.
     */
    public final String toString() {
        switch (this.mode) {
            case 4:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
