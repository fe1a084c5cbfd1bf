// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// one unit of work for the tree engine: its type, target node, data and tree.
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.code.Code;
import com.taobao.message.msgboxtree.tree.Tree;

public class Task<T> {
    private final int type;
    private final Tree tree;
    private final Code target;
    private final T data;
    private String taskId;

    private Task(int type, Tree tree, Code target, T data) {
        this.type = type;
        this.tree = tree;
        this.target = target;
        this.data = data;
    }

    public static <T> Task<T> obtain(int type, T data) {
        return new Task<>(type, null, null, data);
    }

    public static Task obtain(int type, Code target) {
        return new Task<>(type, null, target, null);
    }

    public static <T> Task<T> obtain(int type, Code target, T data) {
        return new Task<>(type, null, target, data);
    }

    public static <T> Task<T> obtain(int type, Tree tree, Code target, T data) {
        return new Task<>(type, tree, target, data);
    }

    public int getType() { return type; }

    public Tree getTree() { return tree; }

    public Code getTarget() { return target; }

    public T getData() { return data; }

    /** The id the caller gave this task, if any. */
    public String getTaskId() { return taskId; }

    public void setTaskId(String taskId) { this.taskId = taskId; }

    @Override
    public String toString() {
        return "Task{type=" + type + ", target=" + target + ", data=" + data + "}";
    }
}
