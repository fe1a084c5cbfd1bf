package tasks;

import java.util.concurrent.Executor;

import concurrent.MainThreadDispatcher;

/**
 * An Executor over the shared concurrent.MainThreadDispatcher: kind 0 posts each command to the
 * main thread, any other kind (the dispatcher's backgroundExecutor) runs it on the dispatcher's
 * disk-I/O pool.
 */
public final class ExecutorAdapter implements Executor {
    public final int kind;

    public ExecutorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        MainThreadDispatcher dispatcher = MainThreadDispatcher.getInstance();
        if (kind == 0) {
            dispatcher.post(command);
        } else {
            dispatcher.handlerHolder.executor.execute(command);
        }
    }
}
