/*
 * Pulls items from a TaskProvider on one background thread, drops those any filter rejects, and
 * runs each remaining item through the subclass's consume with up to three attempts. Each attempt
 * uses a fresh TaskContext whose onStart blocks until consume signals completion or error. The
 * result goes to the optional FinishTaskCallback. Nothing runs until start is called, and shutDown
 * ends the loop at its next check.
 */
package com.taobao.message.sync.common;

import com.taobao.message.kit.util.Env;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class SingleTaskConsumer<E> {
    private static final int RETRY_TIME = 3;
    private TaskProvider<E> taskProvider;
    private List<TaskFilter<E>> taskFilters;
    private FinishTaskCallback<E> finishTaskCallback;
    private boolean isShutDown = false;

    private ExecutorService singlePool ;

    public SingleTaskConsumer(TaskProvider<E> taskProvider) {
        this.taskProvider = taskProvider;
        this.taskFilters = new ArrayList<TaskFilter<E>>();

        // One worker thread with an unbounded queue; the core timeout lets the thread exit after
        // 60 idle seconds.
        ThreadPoolExecutor poolExecutor= new ThreadPoolExecutor(1, 1, 60,TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        poolExecutor.allowCoreThreadTimeOut(true);
        singlePool = poolExecutor;
    }

    /**
     * Returns true, meaning drop the item, as soon as any filter matches; with no filters nothing
     * is dropped, and a dropped item never reaches finishConsume.
     */
    private boolean filterData(E data) {
        if (taskFilters == null || taskFilters.isEmpty()) {
            return false;
        }
        for (TaskFilter<E> eTaskFilter : taskFilters) {
            if (eTaskFilter.filter(data)) {
                return true;
            }
        }
        return false;
    }

    private void innerConsume (E data) {
        if (filterData(data)) {
            return;
        }
        boolean isDataComplete = false;

        int retryTime = 0;
        // The post-increment allows attempts with retryTime 0, 1 and 2, so at most three. For
        // example error, error, complete succeeds on the third attempt, while three errors report
        // false.
        while (retryTime++ < RETRY_TIME) {
            TaskContext taskContext = new TaskContext();
            consume(data, taskContext);
            // Blocks until consume calls onComplete or onError, or the wait times out, so the
            // status checks below see the outcome.
            taskContext.onStart();
            if (taskContext.isComplete()) {
                isDataComplete = true;
                break;
            } else if (taskContext.isError() || Env.isDebug()){
                continue;
            } else {
                break;
            }
        }
        finishConsume(data, isDataComplete);
    }

    public abstract void consume(E data, TaskContext taskContext);

    public void addTaskFilter(TaskFilter<E> taskFilter) {
        if (taskFilter != null) {
            this.taskFilters.add(taskFilter);
        }
    }

    public void finishConsume(E data, boolean isComplete) {
        if (finishTaskCallback != null) {
            finishTaskCallback.finishTask(data, isComplete);
        }
    }

    public void setFinishTaskCallback(FinishTaskCallback<E> finishTaskCallback) {
        this.finishTaskCallback = finishTaskCallback;
    }

    public void shutDown() {
        this.isShutDown = true;
        this.taskFilters.clear();
        singlePool.shutdown();
    }
    public void start() {
        singlePool.execute(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    if (isShutDown) {
                        break;
                    }
                    E data = taskProvider.provide();
                    if (data != null) {
                        innerConsume(data);
                    }
                }
            }
        });
    }
}
