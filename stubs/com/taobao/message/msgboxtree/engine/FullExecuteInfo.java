// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the trace of one task execution: its id, whether it is the first run, the first observer, the
// queue the executing thread drains, the stack of running handlers and the record of what they did.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.code.Code;

import java.util.List;
import java.util.Stack;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class FullExecuteInfo {
    private static final AtomicInteger TRACE_IDS = new AtomicInteger();

    private final int traceId;
    private final boolean firstFlag;
    private final TaskObserver firstObserver;
    private final BlockingQueue<Runnable> runnableQueue;
    private final List<OperationRecorder> operationRecorderList;
    private final Stack<TraceItem> traceStack = new Stack<>();

    public FullExecuteInfo(boolean firstFlag, TaskObserver firstObserver, BlockingQueue<Runnable> runnableQueue,
            List<OperationRecorder> operationRecorderList) {
        this(TRACE_IDS.incrementAndGet(), firstFlag, firstObserver, runnableQueue, operationRecorderList);
    }

    public FullExecuteInfo(int traceId, boolean firstFlag, TaskObserver firstObserver,
            BlockingQueue<Runnable> runnableQueue, List<OperationRecorder> operationRecorderList) {
        this.traceId = traceId;
        this.firstFlag = firstFlag;
        this.firstObserver = firstObserver;
        this.runnableQueue = runnableQueue;
        this.operationRecorderList = operationRecorderList;
    }

    public int getTraceId() { return traceId; }
    public boolean isFirstFlag() { return firstFlag; }
    public TaskObserver getFirstObserver() { return firstObserver; }
    public BlockingQueue<Runnable> getRunnableQueue() { return runnableQueue; }
    public List<OperationRecorder> getOperationRecorderList() { return operationRecorderList; }
    public Stack<TraceItem> getTraceStack() { return traceStack; }

    /** One handler's run within the execution. */
    public static class TraceItem {
        public final String handlerName;
        public final int taskType;
        public final Code target;
        public final int taskHash;

        public TraceItem(String handlerName, int taskType, Code target, int taskHash) {
            this.handlerName = handlerName;
            this.taskType = taskType;
            this.target = target;
            this.taskHash = taskHash;
        }
    }

    /** What a handler reported: data, completed or error. */
    public static class OperationRecorder {
        public String op;
        public TraceItem traceItem;
        public Object data;
    }
}
