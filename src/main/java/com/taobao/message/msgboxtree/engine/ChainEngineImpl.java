/*
 * Runs tasks against a lazily built message-box tree bound to one identity. The first of execute,
 * start or tryInit builds the tree through refreshImpl under the write lock, using settings read
 * from the configurable info provider. Tasks then run under the read lock, so they can run
 * together while a rebuild and running tasks wait for each other. In async mode each task is
 * posted to a TaskScheduler; otherwise it runs on the caller's thread. adjustTask fills in a
 * missing tree or target before TreeExecutorImpl runs the task.
 */
package com.taobao.message.msgboxtree.engine;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.core.TaskScheduler;
import com.taobao.message.kit.provider.ConfigurableInfoProvider;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.msgboxtree.tree.NodeConfig;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.msgboxtree.tree.Tree;
import com.taobao.message.msgboxtree.tree.impl.TreeImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ChainEngineImpl implements TreeEngine {

    /**
     * Namespace and key used to look up the tree settings JSON from the configurable info
     * provider.
     */
    public static final String ORANGE_TREE_INFO_KEY = "data";

    public static final String ORANGE_TREE_INFO_NAMESPACE = "message_tree_info_new";

    /**
     * Settings used when the provider returns an empty string for that key.
     */
    public static final String TREE_INFO_NEW = "{\"mergeTag\":\"1\",\"messageSyncMode\":0,\"needInit\":true,\"nodeCode\":{\"id\":\"1\"},\"sessionSyncMode\":2}";

    private static final String TAG = "IM_TreeEngineImpl";

    /**
     * initStatus moves from NEED_INIT to INIT_ING in tryInit, then to WORK once refreshImpl ends,
     * whether or not the build succeeded.
     */
    private static final int STATUS_NEED_INIT = 0;
    private static final int STATUS_INIT_ING = 1;
    private static final int STATUS_WORK = 2;

    protected String mIdentifier;

    private TreeImpl mTree;

    private EventListener mEventListener;

    private ReadWriteLock mReadWriteLock;

    private TreeExecutorImpl mTreeExecutor;

    private boolean mAsyncFlag;

    /**
     * Each engine holds its own DefaultScheduler, but all of them post to one static pool.
     */
    private TaskScheduler mDefaultScheduler = new DefaultScheduler();

    private volatile int initStatus = STATUS_NEED_INIT;

    public ChainEngineImpl(String identity, boolean async, NodeRepository nodeRepository) {
        this.mIdentifier = identity;
        mAsyncFlag = async;
        mTree = new TreeImpl(mIdentifier);
        mTreeExecutor = new TreeExecutorImpl(mIdentifier, mAsyncFlag);
        mReadWriteLock = new ReentrantReadWriteLock();
    }

    public ChainEngineImpl(String identity, NodeRepository nodeRepository) {
        this(identity, true, nodeRepository);
    }

    public void restart() {
        // Rebuilds the tree in the background whatever initStatus is; if the status is still
        // NEED_INIT it stays so, and the next tryInit builds again.
        Coordinator.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
                refreshImpl(CallContext.obtain(mIdentifier));
            }
        });
    }

    public void setEventListener(EventListener listener) {
        this.mEventListener = listener;
    }

    public void start() {
        Coordinator.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
                tryInit();
            }
        });
    }

    @Override
    public <T> void execute(Task task, TaskObserver<T> observer, CallContext callContext) {
        // The default timeout is 30 * 1000, i.e. 30000, the same default the scheduler overload
        // passes.
        execute(task, observer, null, 30 * 1000, callContext);
    }

    @Override
    public <T> void execute(Task task, TaskObserver<T> observer, long timeout, CallContext callContext) {
        execute(task, observer, null, timeout, callContext);
    }

    @Override
    public <T> void execute(final Task task, final TaskObserver<T> observer, TaskScheduler scheduler, final CallContext callContext) {
        execute(task, observer, scheduler, 30 * 1000, callContext);
    }

    public <T> void execute(final Task task, final TaskObserver<T> observer, TaskScheduler scheduler, final long timeout, final CallContext callContext) {
        boolean async = mAsyncFlag;

        if (async) {
            TaskScheduler realScheduler = (scheduler == null ? mDefaultScheduler : scheduler);
            realScheduler.run(new BaseMsgRunnable() {
                @Override
                public void execute() {
                    // tryInit must come before lockRead: a build takes the write lock, and a
                    // thread holding the read lock of a ReentrantReadWriteLock cannot also take
                    // its write lock, so the reverse order would stall on first use.
                    tryInit();
                    lockRead();
                    try {
                        long beginTime = SystemClock.elapsedRealtime();
                        executeOn(ChainEngineImpl.this, task, observer, callContext);
                        ImUtils.log3(2, TAG, "task execute time:" + (SystemClock.elapsedRealtime() - beginTime) + ", task = " + task);
                    } finally {
                        unlockRead();
                    }
                }
            });
        } else {
            // Sync mode runs on the caller's thread, so the caller also blocks through any
            // first-time tree build.
            tryInit();
            lockRead();
            try {
                executeImpl(task, observer, callContext);
            } finally {
                unlockRead();
            }
        }
    }

    /**
     * 真正的执行
     *
     * @param task
     * @param observer
     */
    public static void executeOn(ChainEngineImpl engine, final Task task, final TaskObserver observer, CallContext callContext) {
        engine.executeImpl(task, observer, callContext);
    }

    private <T> void executeImpl(Task task, final TaskObserver<T> observer, CallContext callContext) {
        // With no root node, the observer gets error 10012 and the task is dropped; with a null
        // observer the failure is silent.
        if (mTree.getRootNode() == null) {
            if (observer != null) {
                observer.onError("10012", "tree rootNode is null", null);
            }
            return;
        }
        task = adjustTask(task);

        mTreeExecutor.execute(task, observer, callContext);
    }

    @Override
    public Tree getTree() {
        return mTree;
    }

    @Deprecated
    public boolean tryInit() {
        // The fast path reads the volatile status once; only a status other than WORK makes the
        // caller take the monitor.
        int status = initStatus;
        if (status != STATUS_WORK) {
            //需要进行初始化
            synchronized (this) {
                // Only the first caller from NEED_INIT builds the tree; others block on the
                // monitor until that build ends, then see a later status and skip.
                if (initStatus == STATUS_NEED_INIT) {
                    initStatus = STATUS_INIT_ING;
                    refreshImpl(CallContext.obtain(mIdentifier));
                }
            }
        }
        return true;
    }

    @Deprecated
    public void refreshImpl(final CallContext callContext) {
        ImUtils.logJoin(TAG, "refreshTree. thread:", Thread.currentThread().getName());
        // The write lock keeps tasks out while mTree is rebuilt and waits for running tasks to
        // finish.
        lockWrite();
        try {
            ImUtils.log3(2, TAG, "refreshTreeData. start...");

            NodeConfig treeConfig = null;
            try {
                ConfigurableInfoProvider configurableInfoProvider = ConfigManager.getInstance().getConfigurableInfoProvider();
                if (configurableInfoProvider != null) {
                    String sysConfigInfo = configurableInfoProvider.getOrangeConfig(ORANGE_TREE_INFO_NAMESPACE, ORANGE_TREE_INFO_KEY, "");
                    treeConfig = JSON.parseObject(TextUtils.isEmpty(sysConfigInfo)? TREE_INFO_NEW: sysConfigInfo, NodeConfig.class);
                }
            } catch (Exception e) {
                // A parse or provider failure leaves treeConfig null, which leads to the
                // hard-coded settings below.
                e.printStackTrace();
            }

            // Also reached when no configurable info provider is registered; the values match
            // TREE_INFO_NEW except for the node code and needInit, which is set next.
            if (treeConfig == null) {
                treeConfig = new NodeConfig();
                treeConfig.setNodeCode(NodeConstant.IM_NODE_CODE);
                treeConfig.setSessionSyncMode(2);
                treeConfig.setMessageSyncMode(0);
                treeConfig.setMergeTag("1");
            }

            boolean isNeedInit;
            try {
                // Checked for this identity and overrides any needInit from the JSON; if the check
                // throws, the tree is set to need init.
                isNeedInit = ImReadinessChecker.isNeedInit(mIdentifier);
            } catch (Exception e) {
                e.printStackTrace();
                isNeedInit = true;
            }
            treeConfig.setNeedInit(isNeedInit);

            // Exceptions from build are printed and swallowed, so callers are not told that a
            // rebuild failed.
            mTree.build(treeConfig);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Flips to WORK even after a failed build, so tryInit will not retry; only restart or
            // another refreshImpl call rebuilds the tree.
            if (initStatus == STATUS_INIT_ING) {
                initStatus = STATUS_WORK;
            }
            unlockWrite();
        }
    }

    @Deprecated
    public void lockRead() {
        // Each lock call must be paired with its unlock on the same thread, or
        // ReentrantReadWriteLock throws IllegalMonitorStateException.
        mReadWriteLock.readLock().lock();
    }

    @Deprecated
    public void unlockRead() {
        mReadWriteLock.readLock().unlock();
    }

    @Deprecated
    public void lockWrite() {
        mReadWriteLock.writeLock().lock();
    }

    @Deprecated
    public void unlockWrite() {
        mReadWriteLock.writeLock().unlock();
    }

    @Override
    public void setHandlerList(int taskType, Map<TaskHandler, Config> config, List<TaskHandler> handlerList) {
        mTreeExecutor.setHandlerList(taskType, config, handlerList);
    }

    private void build(List<Node> mainNodeList) {
    }

    /**
     * Example: a task with no tree and no target comes back bound to mTree, with mTree's root node
     * code as target; a task that has both is returned as is.
     */
    private Task adjustTask(Task task) {
        ImUtils.log3(2, TAG, "begin adjustTask, task = " + task);
        Task temp = task;

        if (temp.getTree() == null) {
            // Task.obtain is not given the task id, so the id is copied back from the original
            // task below.
            temp = Task.obtain(temp.getType(), mTree, temp.getTarget(), temp.getData());
        }
        if (temp.getTarget() == null) {
            //设置为默认
            Code code = temp.getTree() == null ? null : temp.getTree().getRootNode() == null ? null : temp.getTree().getRootNode().getNodeCode();
            temp = Task.obtain(temp.getType(), temp.getTree(), code, temp.getData());
        }
        if (temp != null) {
            temp.setTaskId(task.getTaskId());
        }
        return temp;
    }
}
