/*
 * Serializes the rest of the pipeline: execute takes the handler's lock before running the next
 * step and releases it when that step completes or fails. Data items pass through while the lock
 * is still held. Because ReentrantLock must be unlocked by the thread that locked it, the
 * completion or error callback has to arrive on the thread that called execute.
 */
package com.taobao.message.msgboxtree.engine.operator;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteContext;
import com.taobao.message.msgboxtree.engine.SafeTaskObserver;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskHandler;
import com.taobao.message.msgboxtree.engine.TaskObserver;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Description : 使用该Handler，需要在算子池的leaf结束，不然模型中的该节点就会退出该线程，导致并发问题
 */
public class SynchronizedHandler implements TaskHandler {

    private static final String TAG = "SynchronizedHandler";

    /**
     * One lock per handler instance, so only pipelines sharing this instance are serialized
     * against each other.
     */
    private ReentrantLock mLock = new ReentrantLock();

    public static ReentrantLock getLock(SynchronizedHandler thiz){
        return thiz.mLock;
    }

    @Override
    public void execute(final Task task, final TaskObserver observer, final ExecuteContext executeContext, final CallContext callContext) {
        // Taken before next is called so the whole downstream run happens under the lock; the same
        // thread can re-enter since the lock is reentrant.
        getLock(SynchronizedHandler.this).lock();
        executeContext.next(new SafeTaskObserver(observer) {
            @Override
            public void onCompleted() {
                // Unlocks before forwarding so downstream completion work does not run under the
                // lock.
                getLock(SynchronizedHandler.this).unlock();
                super.onCompleted();
            }

            @Override
            public void onData(Object data, DataInfo dataInfo) {
                // Leaves the lock held, since more items may follow before the step ends.
                super.onData(data, dataInfo);
            }

            @Override
            public void onError(String errorCode, String errorInfo, Object context) {
                // Errors end the step too, so they release the lock just as completion does.
                getLock(SynchronizedHandler.this).unlock();
                super.onError(errorCode, errorInfo, context);
            }
        });
    }
}
