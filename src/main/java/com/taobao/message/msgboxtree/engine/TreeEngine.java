/*
 * Entry contract for a tree engine: it executes tasks, optionally on a given TaskScheduler,
 * configures handler chains and exposes the tree that tasks run against.
 */
package com.taobao.message.msgboxtree.engine;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.core.TaskScheduler;
import com.taobao.message.msgboxtree.tree.Tree;

public interface TreeEngine extends TreeExecutor, ChainConfigSupport {

    <T> void execute(Task task, TaskObserver<T> observer, TaskScheduler scheduler, CallContext callContext);
    /**
     * 获取入口树
     */
    Tree getTree();
}
