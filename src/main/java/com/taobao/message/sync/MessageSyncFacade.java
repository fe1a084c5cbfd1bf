/*
 * Single entry point for outside callers of message sync. It holds the registered reinit and
 * session-sync handlers and a smart-heartbeat refresh handler created eagerly. It routes queue
 * setup to SyncDataSource, task factories to TaskExecutorFacade, and sync requests to
 * SyncSdkFacade. The reinit and session-sync handlers stay null until registered, and registering
 * again replaces the previous handler.
 */
package com.taobao.message.sync;

import reinit.ReInitHandler;
import app.im.handler.SyncSessionHandler;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.sync.datasource.SyncDataSource;
import com.taobao.message.sync.executor.TaskExecutorFacade;
import com.taobao.message.sync.executor.inter.BaseTaskFactory;
import com.taobao.message.sync.sdk.SyncSdkFacade;
import com.taobao.message.sync.smartheart.SmartHeartRefreshSycnHandler;

/**
 * 外部调用接口
 *
 */
public class MessageSyncFacade {
    private static final String TAG = "MessageSyncFacade";
    private static MessageSyncFacade instance;
    /**
     * ReInit Hander
     */
    private ReInitHandler reInitHandler;

    /**
     * 智能心跳刷新
     */
    private SmartHeartRefreshSycnHandler mSmartHeartRrefreshHandler = new SmartHeartRefreshSycnHandler();

    /**
     * 手动同步某个session
     */
    private SyncSessionHandler syncSessionHandler;
    private MessageSyncFacade() {
    }

    /**
     * Lazily creates the shared instance, with a second null check inside the class lock so that
     * threads racing on first use build only one.
     */
    public static MessageSyncFacade getInstance() {
        if (instance == null) {
            synchronized (MessageSyncFacade.class) {
                if (instance == null) {
                    instance = new MessageSyncFacade();
                }
            }
        }
        return instance;
    }


    public ReInitHandler getReInitHandler() {
        return reInitHandler;
    }
    public SmartHeartRefreshSycnHandler getSmartHeartRrefreshHandler(){
        return  this.mSmartHeartRrefreshHandler;
    }

    public SyncSessionHandler getSyncSessionHandler() {
        return syncSessionHandler;
    }

    /**
     * Only forwards to SyncDataSource.init; this class keeps no copy of the queue parameters.
     */
    public void initSyncQueue(int namespace, int type, String key, String localIdentifer, long seq, int count) {
        SyncDataSource.getInstance().init(namespace, type, key, localIdentifer, seq, count);
    }

    /**
     * 注册 Reinit 通知
     *
     * @param reInitHandler
     */
    public void registerReInitHandler(ReInitHandler reInitHandler) {
        this.reInitHandler = reInitHandler;
    }
   /**
     * 注册 Sync Session
     *
     * @param syncSessionHandler
     */
    public void registerSyncSessionHandler(SyncSessionHandler syncSessionHandler) {
        this.syncSessionHandler = syncSessionHandler;
    }

    /**
     * 注册任务工厂类
     * @param factory
     */
    public void registerTaskFactory(BaseTaskFactory factory) {
        // Factories are kept by TaskExecutorFacade, not by this facade.
        TaskExecutorFacade.getInstance().registerTaskFactory(factory);
    }


    /**
     * 事件通知 SyncSdk 进行同步
     * @param syncData
     */
    public void sync(String syncData) {
        // Logs the raw ACCS payload before passing it on unchanged.
        ImUtils.log3(1, "MessageSync", "接收到ACCS 下发的数据（Accs onData() received sync data) >>>>>> " + syncData);
        SyncSdkFacade.getInstance().sync(syncData);
    }

    /**
     * Resolves the namespace, account type and user id for the identifier from ConfigManager and
     * syncs with them. If any lookup or the sync call throws, no sync happens and nothing is
     * reported to the caller.
     */
    public void syncByIdentifier(String identifier, int syncType){
        try {
            int namespace = ConfigManager.getInstance().getEnvParamsProvider().getNamespace(identifier);
            int type = ConfigManager.getInstance().getLoginAdapter().getAccountType(identifier);
            String key = ConfigManager.getInstance().getLoginAdapter().getUserId(identifier);
            SyncSdkFacade.getInstance().sync(namespace, type, key, syncType);
        }catch (Exception e){

        }
    }


    /**
     * 事件通知 SyncSdk 进行手动同步数据
     */
    public void sync(int namespace, int type, String key) {
        // Same as the four-argument form with syncType 0.
        sync(namespace, type, key, 0);
    }

    /**
     * 事件通知 SyncSdk 进行手动同步数据
     */
    public void sync(int namespace, int type, String key, int syncType) {
        SyncSdkFacade.getInstance().sync(namespace, type, key, syncType);
    }

}
