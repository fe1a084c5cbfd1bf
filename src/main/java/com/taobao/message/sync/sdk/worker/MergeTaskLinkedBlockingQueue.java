/*
 * A bounded FIFO of up to 1000 sync tasks in which a new SyncCommandTask is merged into the last
 * queued command while no consumer has taken it yet. addTask remembers the newest queued task in
 * waitTask, and popTask blocks for the next task and then clears waitTask, so commands arriving
 * afterwards start a new queue entry.
 */
package com.taobao.message.sync.sdk.worker;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.sync.sdk.worker.task.IMergeTask;
import com.taobao.message.sync.sdk.worker.task.SyncCommandTask;

import java.util.concurrent.LinkedBlockingQueue;

public class MergeTaskLinkedBlockingQueue<E extends IMergeTask> {
    private static final String TAG = "MergeTaskLinkedBlockingQueue";
    private volatile E waitTask;
    LinkedBlockingQueue<E> mQueue = new LinkedBlockingQueue<>(1000);


    public void addTask(E task) {
        if (task == null) {
            return;
        }
        if (waitTask != null && (task instanceof SyncCommandTask)
                && (waitTask instanceof SyncCommandTask)) {
            ((E) waitTask).mergeTask(task);
            return;//为空才放入，合并
        }
        //覆盖，上一个如果在队列中也没关系，有值的情况下会被合并，没值的情况下已经被移除了
        waitTask = task;
        try {
            mQueue.put(task);
        } catch (InterruptedException e) {
            // Clear the merge target only if no newer task replaced it meanwhile, so an
            // interrupted put never leaves later commands merging into a task that was never
            // queued.
            if (waitTask == task) {
                waitTask = null;
            }
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline());
        }
    }


    public E popTask() {
        E task = null;
        try {
            task = mQueue.take();//阻塞，有才返回
            waitTask = null;//置空，新来的命令可继续放入
        } catch (InterruptedException e) {
            ImUtils.log3(4, TAG, ImUtils.concatWithNewline());
        }
        return task;
    }
}
