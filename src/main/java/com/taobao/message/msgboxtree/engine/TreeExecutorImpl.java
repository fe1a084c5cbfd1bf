/*
 * Runs a Task through an ordered chain of TaskHandlers chosen by task type, where each handler
 * moves control on with ExecuteContext.next and reports back through an observer. executeImpl
 * builds the chain, checks the task and starts an ExecuteContextImpl. That context's index walks
 * the chain forward on next and steps back as each handler's NextObserver completes or fails, so
 * results unwind toward the caller's observer in reverse order. When the async flag is set,
 * execute turns the calling thread into a coordinator that drains a shared queue of Runnables, and
 * next calls plus completion and error callbacks are posted there instead of run inline. Sub-tasks
 * started through invoke share the same queue, trace data and store.
 */
package com.taobao.message.msgboxtree.engine;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.check.TaskCheckable;
import com.taobao.message.msgboxtree.tree.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TreeExecutorImpl implements TreeExecutor, ChainConfigSupport {
    private static final String TAG = "TreeExecutor";
    private static final String TAG_TRACE = "TreeExecutor:Trace";
    /**
     * Gates the trace log lines; the per-run count at the end of a coordinated execute is logged
     * regardless of it.
     */
    public static boolean TRACE_LOG_SWITCH;
    //每个树为单独的的identifier
    private String mIdentifier;

    //This task is processed in an synchronous or asynchronous manner
    private boolean mAsyncFlag;
    /**
     * Maps a task type to its handler list; filled through setHandlerList and read by executeImpl
     * for every task and sub-task.
     */
    private ChainBuilder mChainBuilder;

    /**
     * timeoutFlag becomes mAsyncFlag: true makes execute block on a coordinator loop with a poll
     * timeout, false runs the chain inline and returns when the call into the chain returns.
     */
    public TreeExecutorImpl(String identifier, boolean timeoutFlag) {
        mIdentifier = identifier;
        mAsyncFlag = timeoutFlag;
        mChainBuilder = new ChainBuilder();
    }

    /**
     * Rejects a task lacking a tree or a target: throws in a debug environment, otherwise returns
     * false so executeImpl can report 10009.
     */
    private boolean checkTask(Task message) {
        if (message.getTree() == null) {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("tree is null, task = " + message.toString());
            } else {
                return false;
            }
        }
        if (message.getTarget() == null) {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("tree is null, task = " + message.toString());
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Each failure path calls the observer once and returns without running any handler; used both
     * by execute and by ExecuteContextImpl.invoke, so the same FullExecuteInfo and store flow into
     * sub-tasks.
     */
    private <T> void executeImpl(Task task, TaskObserver<T> observer, FullExecuteInfo fullExecuteInfo, ExecuteStore executeStore,
                                 CallContext message) {
        // The chain is looked up before the task is checked, so a task with an unknown type and no
        // tree reports 10006, not 10009.
        List<TaskHandler> chain = mChainBuilder.builder(task.getType(), fullExecuteInfo);
        if (chain == null) {
            if (observer != null) {
                observer.onError("10006", "not find handle. type: " + task.getType(), null);
            }
            return;
        }

        if (!checkTask(task)) {
            if (observer != null) {
                observer.onError("10009", "checkTask false. task: " + task.toString(), task);
            }
            return;
        }

        ExecuteContext executeContext = new ExecuteContextImpl(task, fullExecuteInfo, executeStore, chain, message);
        if (TRACE_LOG_SWITCH) {
            ImUtils.log3(2, TAG_TRACE, fullExecuteInfo.getTraceId() + "|" + executeContext.hashCode() + "|" + task.hashCode() + "|new|" + task.getTarget().toDisplayName() + "|" + task.getType() + "|" + task.toString());
        }
        // Starting through next rather than nextImpl means that in async mode the first handler
        // only runs once the coordinator loop takes it off the queue.
        executeContext.next(new LogObserver("TreeExecutor:Trace", fullExecuteInfo.getTraceId(), executeContext.hashCode(), task, observer));
    }


    @Override
    public <T> void execute(Task task, TaskObserver<T> observer, CallContext message) {
        // Default wait of 30000 ms per queue poll, which only matters in async mode.
        execute(task, observer, 30000L, message);
    }

    @Override
    public void setHandlerList(int type, Map<TaskHandler, Config> map, List<TaskHandler> list) {
        mChainBuilder.setHandlerList(type, map, list);
    }


    /**
     * In async mode blocks the caller until the chain finishes, fails or times out, running all
     * queued work on this thread; in sync mode the observer is called whenever the handlers call
     * back.
     */
    @Override
    public <T> void execute(final Task task, TaskObserver<T> observer, long timeout, CallContext message) {
        if (TRACE_LOG_SWITCH) {
            ImUtils.log3(2, TAG, Thread.currentThread().getName() + "|" + task.hashCode() + "|" + "execute:start|" + task.getTarget().toDisplayName() + "|" + task.getType() + "|" + task.toString());
        }
        int perfCount = 0;
        // Set by the wrapper observer below once the outermost result arrives; the loop keeps
        // running until this is true and the queue is drained.
        final AtomicBoolean isEnd = new AtomicBoolean(false);
        // Root execution info: first flag true, a fresh queue shared by all contexts of this run,
        // and a fresh operation recorder list.
        final FullExecuteInfo fullExecuteInfo = new FullExecuteInfo(true, observer, new LinkedBlockingQueue<Runnable>(), new ArrayList<FullExecuteInfo.OperationRecorder>());
        // Wraps the caller's observer so that its final completed or error callback also ends the
        // coordinator loop.
        TaskObserver TaskObserver = new SafeTaskObserver<T>(observer) {
            // Marks the run finished and enqueues a no-op so a poll already waiting in the loop
            // returns at once instead of waiting out the timeout.
            private void killExecute() {
                isEnd.set(true);
                try {
                    // empty runnable wakes up the coordinator loop
                    fullExecuteInfo.getRunnableQueue().put(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                if (TRACE_LOG_SWITCH) {
                    ImUtils.log3(2, TAG, Thread.currentThread().getName() + "|" + task.hashCode() + "|" + "execute:completed|" + task.getTarget().toDisplayName() + "|" + task.getType() + "|" + task.toString());
                }
                killExecute();
                super.onCompleted();
            }

            @Override
            public void onError(String errorCode, String errorMessage, Object extraData) {
                if (TRACE_LOG_SWITCH) {
                    ImUtils.log3(2, TAG, Thread.currentThread().getName() + "|" + task.hashCode() + "|" + "execute:error|" + task.getTarget().toDisplayName() + "|" + task.getType() + "|" + task.toString());
                }
                killExecute();
                super.onError(errorCode, errorMessage, extraData);
            }
        };
        if (mAsyncFlag) {
            if (TRACE_LOG_SWITCH) {
                ImUtils.log3(2, TAG, task.hashCode() + "|" + "execute:coordinator|" + task.getTarget().toDisplayName() + "|" + task.getType() + "|" + task.toString());
            }
            executeImpl(task, TaskObserver, fullExecuteInfo, new ExecutorStoreImpl(),message);
            BlockingQueue<Runnable> q = fullExecuteInfo.getRunnableQueue();
            // Exits only when the end flag is set and nothing is left queued, so callbacks posted
            // just before the end still run. Example: three handlers where the last completes
            // without calling next and each earlier one completes once its downstream does give
            // three queued next steps, three completions and the wake-up no-op, so perfCount ends
            // at 7.
            while (!isEnd.get() || !q.isEmpty()) {
                try {
                    // The timeout applies per wait, not to the whole run: with the default 30000
                    // ms, a run that posts work every few seconds never times out, while 30 s with
                    // nothing queued does.
                    Runnable runnable = q.poll(timeout, TimeUnit.MILLISECONDS);
                    if (runnable == null) {
                        if (TRACE_LOG_SWITCH) {
                            ImUtils.log3(2, TAG, task.hashCode() + "|" + "execute:timeout|" + task.getTarget().toDisplayName() + "|" + task.getType() + "|" + task.toString());
                        }
                        // Outside debug the timeout goes through the wrapper, which ends the loop;
                        // in debug it is only logged and the loop keeps waiting.
                        if (!Env.isDebug()) {
                            TaskObserver.onError("10011", "timeout|" + task.getTarget().toDisplayName() + "|" + task.getType() + "|" + task.toString(), task);
                        }
                    } else {
                        perfCount++;
                        runnable.run();
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait reports 10000 and leaves at once, leaving anything still
                    // queued unrun.
                    TaskObserver.onError("10000", e.getMessage(), e);
                    return;
                }
            }
            if (task.getTarget() != null) {
                ImUtils.log3(2, TAG, task.hashCode() + "|" + task.getTarget().toDisplayName() + "|" + task.getType() + "|" + perfCount);
            }
        } else {
            // Sync mode: the chain runs on this thread for as long as handlers call next inline;
            // the wrapper's wake-up no-op still goes into the queue but no loop drains it.
            executeImpl(task, TaskObserver, fullExecuteInfo, new ExecutorStoreImpl(),message);
        }
    }


    /**
     * Per-chain cursor: one instance per executeImpl call, holding the chain and the position of
     * the next handler, and passed to every handler of that chain as its ExecuteContext.
     */
    public class ExecuteContextImpl implements ExecuteContext {
        private Task task;
        private FullExecuteInfo fullExecuteInfo;
        private ExecuteStore executeStore;
        private List<TaskHandler> taskList;
        /**
         * Incremented when a handler starts and decremented when its NextObserver completes or
         * fails, so it tracks how deep the chain of handlers still awaiting a result is.
         */
        private int index = 0;
        /**
         * Only ever set to true, so once any result has come back every later forward step from
         * this context is subject to the loop rule in nextImpl.
         */
        private boolean callBackFlag = false;//是否回调过
        private CallContext callContext;

        private ExecuteContextImpl(Task task, FullExecuteInfo fullExecuteInfo, ExecuteStore executeStore, List<TaskHandler> list, CallContext message) {
            this.task = task;
            this.fullExecuteInfo = fullExecuteInfo;
            this.executeStore = executeStore;
            this.taskList = list;
            this.callContext = message;
            if (TRACE_LOG_SWITCH) {
                ImUtils.log3(2, TAG, "[new]context: " + hashCode() + "|" + task.toString());
            }
        }

        /**
         * Wraps the observer a handler receives so that its result first moves the context's index
         * back one step and, in async mode, is then passed on through the queue; in debug it also
         * records each callback and pops the trace stack.
         */
        public class NextObserver<T> extends LogObserver<T> {
            private final TaskObserver<T> observer;
            private FullExecuteInfo.TraceItem traceItem;

            public NextObserver(TaskObserver<T> observer, FullExecuteInfo.TraceItem traceItem) {
                super(TAG, fullExecuteInfo.hashCode(), ExecuteContextImpl.this.hashCode(), task, observer);
                this.observer = observer;
                this.traceItem = traceItem;
            }

            @Override
            public void onCompleted() {
                if(Env.isDebug()) {
                    FullExecuteInfo.OperationRecorder operationRecorder = new FullExecuteInfo.OperationRecorder();
                    operationRecorder.op = "completed";
                    operationRecorder.traceItem = traceItem;
                    fullExecuteInfo.getOperationRecorderList().add(operationRecorder);
                }

                // Stepping back lets the previous handler call next again and re-run this handler;
                // callBackFlag then makes nextImpl require that the previous handler be a
                // LoopExecute.
                index--;
                callBackFlag = true;
                // In async mode the index change happens on the calling thread while the forward
                // to the outer observer runs later on the coordinator thread.
                if (mAsyncFlag) {
                    try {
                        fullExecuteInfo.getRunnableQueue().put(new Runnable() {
                            @Override
                            public void run() {
                                NextObserver.super.onCompleted();
                            }
                        });
                    } catch (InterruptedException e) {
                        if (observer != null) {
                            observer.onError("10000", e.getMessage(), e);
                        }
                        return;
                    }
                } else {
                    super.onCompleted();
                }

                if(Env.isDebug()) {
                    fullExecuteInfo.getTraceStack().pop();
                }

            }

            /**
             * Data passes straight through without touching index or the queue, so onData runs on
             * the calling thread even in async mode.
             */
            @Override
            public void onData(T data, DataInfo dataInfo) {
                if(Env.isDebug()) {
                    FullExecuteInfo.OperationRecorder operationRecorder = new FullExecuteInfo.OperationRecorder();
                    operationRecorder.op = "data";
                    operationRecorder.traceItem = traceItem;
                    operationRecorder.data = data;
                    fullExecuteInfo.getOperationRecorderList().add(operationRecorder);
                }

                super.onData(data, dataInfo);
            }

            @Override
            public void onError(String errorCode, String errorMessage, Object extraData) {
                if(Env.isDebug()) {
                    FullExecuteInfo.OperationRecorder operationRecorder = new FullExecuteInfo.OperationRecorder();
                    operationRecorder.op = "error";
                    operationRecorder.traceItem = traceItem;
                    operationRecorder.data = errorCode + "|"+ errorMessage;
                    fullExecuteInfo.getOperationRecorderList().add(operationRecorder);
                }
                // Same unwinding as onCompleted: an error also counts as a callback for the loop
                // rule.
                index--;
                callBackFlag = true;
                if (mAsyncFlag) {
                    try {
                        fullExecuteInfo.getRunnableQueue().put(new Runnable() {
                            @Override
                            public void run() {
                                NextObserver.super.onError(errorCode, errorMessage, extraData);
                            }
                        });
                    } catch (InterruptedException e) {
                        if (observer != null) {
                            observer.onError("10000", e.getMessage(), e);
                        }
                        return;
                    }
                } else {
                    super.onError(errorCode, errorMessage, extraData);
                }

                if(Env.isDebug()) {
                    fullExecuteInfo.getTraceStack().pop();
                }
            }
        }

        @Override
        public ExecuteStore getStore() {
            return executeStore;
        }

        /**
         * Runs another task through its own chain and context while sharing this run's execution
         * info, queue and store, so in async mode its work is drained by the same coordinator
         * loop.
         */
        @Override
        public <T> void invoke(Task task, TaskObserver<T> observer, CallContext message) {
            if (TRACE_LOG_SWITCH) {
                ImUtils.log3(2, TAG, "[invoke]context: " + hashCode() + "|task: " + task.toString());
            }
            executeImpl(task, observer, fullExecuteInfo, getStore(),message);
        }


        /**
         * Advances to the next applicable handler; in async mode this only queues the step, so a
         * handler calling next returns before the next handler starts.
         */
        @Override
        public <T> void next(TaskObserver<T> observer) {
            if (TRACE_LOG_SWITCH) {
                ImUtils.log3(2, TAG, "[next]context: " + hashCode());
            }
            if (mAsyncFlag) {
                try {
                    fullExecuteInfo.getRunnableQueue().put(new Runnable() {
                        @Override
                        public void run() {
                            nextImpl(new LogObserver(TAG_TRACE, fullExecuteInfo.getTraceId(), hashCode(), task, observer));
                        }
                    });
                } catch (InterruptedException e) {
                    if (observer != null) {
                        observer.onError("10000", e.getMessage(), e);
                    }
                    return;
                }
            } else {
                nextImpl(new LogObserver(TAG_TRACE, fullExecuteInfo.getTraceId(), hashCode(), task, observer));
            }
        }

        /**
         * On the first step of a run, replaces this context's info with a copy that has the first
         * flag cleared but keeps trace id, first observer, queue and recorder list; sub-tasks
         * invoked from here receive that copy.
         */
        private <T> void nextImpl(final TaskObserver<T> observer) {
            if (fullExecuteInfo.isFirstFlag()) {
                fullExecuteInfo = new FullExecuteInfo(fullExecuteInfo.getTraceId(), false, fullExecuteInfo.getFirstObserver(), fullExecuteInfo.getRunnableQueue(), fullExecuteInfo.getOperationRecorderList());
            }

            // An interrupted thread is reported to the run's first observer with 10011, yet the
            // handler walk below still proceeds.
            if (Thread.currentThread().isInterrupted()) {
                if (fullExecuteInfo.getFirstObserver() != null) {
                    fullExecuteInfo.getFirstObserver().onError("10011", "current thread is interrupted.", null);
                }
            }

            if (index < taskList.size()) {
                for (; index < taskList.size(); ) {
                    // before is the handler just behind the cursor; after an unwinding step it is
                    // the handler that is calling next again.
                    TaskHandler before = null;
                    if (index - 1 >= 0) {
                        before = taskList.get(index - 1);
                    }
                    TaskHandler taskHandler = taskList.get(index);
                    // The cursor moves before the checks, so a skipped handler is passed over for
                    // good on this pass.
                    index++;

                    // The target node is looked up again for every handler tried; a missing node
                    // ends the walk with 10001.
                    Node node = task.getTree().getNode(task.getTarget());
                    if (node == null) {
                        if (observer != null) {
                            observer.onError("10001", "[ExecuteContext]not target. nodeId: " + task.getTarget(), null);
                        }
                        return;
                    }
                    // TaskCheckable and NodeCheckable handlers that decline are skipped and the
                    // loop tries the following one. Example: with chain [A, B, C] and B declining,
                    // a next from A runs C and index ends at 3.
                    if (taskHandler instanceof TaskCheckable) {
                        if (!((TaskCheckable) taskHandler).check(task)) {
                            if (TRACE_LOG_SWITCH) {
                                ImUtils.log3(2, TAG, "TaskCheck:false. ignore execute. task: " + task.toString());
                            }
                            continue;
                        }
                    }

                    if (taskHandler instanceof NodeCheckable) {
                        if (!((NodeCheckable) taskHandler).check(node, task)) {
                            if (TRACE_LOG_SWITCH) {
                                ImUtils.log3(2, TAG, "NodeCheck:false. ignore execute. task: " + task.toString());
                            }
                            continue;
                        }
                    }

                    // Once any result has come back, a forward step is allowed only if the handler
                    // before the one about to run is a LoopExecute; in debug this throws,
                    // otherwise the error is reported and the handler still runs. Example: with
                    // [A, B, C], C completing drops index from 3 to 2, and if B then calls next,
                    // before is B and C runs again.
                    if (callBackFlag) {
                        if (before != null && !(before instanceof LoopExecute)) {
                            String message = "A loop occurs, but the handler does not implement the LoopSupport interface. Handler Name: " + before.getClass().getName();
                            if (Env.isDebug()) {
                                throw new IllegalStateException(message);
                            } else {
                                if (observer != null) {
                                    observer.onError("10010", message, task);
                                }
                            }
                        }
                    }
                    if (TRACE_LOG_SWITCH) {
                        ImUtils.log3(2, TAG, "[execute]context: " + hashCode() + "|nextHandler: " + taskHandler.getClass().getName());
                    }

                    // Debug only: pushes a trace item and records an execute entry, matched by the
                    // pop and the entries written in NextObserver.
                    FullExecuteInfo.TraceItem traceItem = null;
                    if(Env.isDebug()) {
                        traceItem = new FullExecuteInfo.TraceItem(taskHandler.getClass().getName(), task.getType(), task.getTarget(), task.hashCode());
                        fullExecuteInfo.getTraceStack().push(traceItem);
                        FullExecuteInfo.OperationRecorder operationRecorder = new FullExecuteInfo.OperationRecorder();
                        operationRecorder.op = "execute";
                        operationRecorder.traceItem = traceItem;
                        fullExecuteInfo.getOperationRecorderList().add(operationRecorder);
                    }
                    // Only one handler starts per step; the walk resumes when that handler calls
                    // next on this context.
                    taskHandler.execute(task, new NextObserver(observer, traceItem), this, callContext);
                    return;
                }
                // Reached when every remaining handler was skipped; the observer completes
                // directly without any NextObserver, so index is not decremented here.
                if (index >= taskList.size() && observer != null) {
                    observer.onCompleted();
                }
            } else {
                if (observer != null) {
                    observer.onCompleted();
                }
            }
        }
    }
}
