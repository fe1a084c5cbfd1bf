/*
 * Tracks and drives message data initialization per identifier. Status is held in a static map
 * backed by default SharedPreferences, with INITING, INIT_FAILED and INIT_SUCCESS as values. init
 * returns true only when the status is already success; otherwise it marks INITING and starts an
 * asynchronous tree-engine task whose observer sets up sync queues and then calls
 * notifyInitSuccess or notifyInitFailed. Those update the status and post a DataInitEventType
 * event on the identifier's event channel, and reInit forces a failed status first so init runs
 * again.
 */
package com.taobao.message.platform.init;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImReadinessChecker;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.core.Module;
import com.taobao.message.kit.util.Env;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TaskObserver;
import com.taobao.message.msgboxtree.engine.TreeEngine;
import com.taobao.message.msgboxtree.remote.SyncItem;
import com.taobao.message.msgboxtree.tree.NodeConstant;
import com.taobao.message.sync.MessageSyncFacade;
import com.taobao.message.sync.datasource.SyncDataSource;

import reinit.SyncReInitCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作为数据初始化的入口
 */
public class MessageDataInit {
    private static final String TAG = "IM_MessageDataInit";

    /**
     * Only a success and the reset done by reInit are written through to preferences; INITING and
     * ordinary failures stay in memory. After a restart the first read therefore yields the last
     * persisted value, or INIT_FAILED if nothing was stored.
     */
    private static Map<String, Integer>  initStatus = new HashMap<>();

    public static void notifyInitFailed(String identifier){
        postFailedEvent(identifier);
    }

    public static void notifyInitSuccess(String identifier){
        postSuccessEvent(identifier);
    }

    /**
     * Lazily loads the status: a missing entry is read from preferences under getSpKey, defaulting
     * to 2 (INIT_FAILED), then cached so later reads skip preferences. Static synchronized uses
     * the class monitor, the same one as setInitStatus and the block inside init.
     */
    private static synchronized Integer getInitStatus(String identifier){
        Integer status = initStatus.get(identifier);
        if(status == null){
            String spKey = getSpKey(identifier);
            status = PreferenceManager.getDefaultSharedPreferences(Env.getApplication()).getInt(spKey, 2);
            initStatus.put(identifier, status);
        }
        return status;
    }

    private static String getSpKey(String identifier) {
        return "message_data_init_" + identifier;
    }


    public static boolean init(String identifier){
        return init(identifier,false,false);
    }

    public static boolean init(String identifier, boolean sync, boolean needCheckSyncData){
        return init(identifier,sync, 6,(SyncReInitCallback)null, needCheckSyncData);
    }

    /**
     * Because the failed status is persisted, the following init skips its success shortcut and
     * starts a new run. If the status is INITING it is left alone, and init returns false without
     * restarting.
     */
    public static boolean reInit(String identifier, SyncReInitCallback callback){
        ImUtils.log3(4,TAG,"beginReInit");
        Integer status = getInitStatus(identifier);
        if(status == INIT_SUCCESS){
            setInitStatus(identifier, 2, true);//先设置为失败
        }
        return init(identifier,false, callback);
    }


    public static boolean init(String identifier, boolean sync, SyncReInitCallback callback){
        return init(identifier,sync, 6,callback,false);
    }


    private static final int INITING = 1;
    private static final int INIT_FAILED = 2;
    private static final int INIT_SUCCESS = 3;

    public static boolean init(String identifier, boolean sync, int from){
        return init(identifier,sync,from,(SyncReInitCallback)null,false);
    }

    /**
     * Returns true only when initialization has already succeeded, after the optional sync-data
     * check. Every path that starts or waits for initialization returns false, so callers learn
     * the outcome from the DataInitEventType event or the callback.
     */
    public static boolean init(String identifier, boolean sync, int from, SyncReInitCallback callback, boolean needCheckSyncData){
        ImUtils.log3(2,TAG,"begin init identifier = "+identifier);
        //检测是否已经初始化了
        Integer status = getInitStatus(identifier);
        ImUtils.log3(2,TAG,"init status = "+status);
        if (status == INIT_SUCCESS) {
            //再检查同步节点元数据是否存在
            try {
                // When requested and the checker reports ready, an empty set of initialized sync
                // data types means the stored success is stale. The local status is then
                // downgraded to 2 so initialization restarts below; the cached entry itself is not
                // changed here, and an exception leaves the status as success.
                if(needCheckSyncData && ImReadinessChecker.isReady(identifier)){
                    int namespace = ConfigManager.getInstance().getEnvParamsProvider().getNamespace(identifier);
                    int accountType = ConfigManager.getInstance().getLoginAdapter().getAccountType(identifier);
                    String loginId = ConfigManager.getInstance().getLoginAdapter().getUserId(identifier);
                    java.util.Set<String> list = SyncDataSource.getInstance().getInitSuccessSyncDataTypes(namespace,accountType,loginId);
                    if(list.isEmpty()){//初始化未完成直接改为失败
                        ImUtils.log3(2,TAG,"init status = success but sync data is error");
                        status = 2;
                    }
                }
            }catch (Exception e){
                ImUtils.log3(4,TAG,ImUtils.concatWithNewline());
            }
            if(status == INIT_SUCCESS) {
                ImUtils.log3(2, TAG, "init status == success");
                // Even on success, sync set to true queues a background sync for this identifier
                // with the caller's from value; true is returned without waiting for it.
                if (sync) {
                    Coordinator.doBackGroundTask(new BaseMsgRunnable() {
                        @Override
                        public void execute() {
                            MessageSyncFacade.getInstance().syncByIdentifier(identifier,from);
                        }
                    });
                }
                return true;
            }
        }
        // Unlocked fast path so an initialization already running is not started twice.
        if (status == INITING) {
            ImUtils.log3(3, TAG, "init status == initing");
            return false;
        }
        // Re-reads the status under the class lock, so two threads that both passed the check
        // above cannot both mark INITING and launch initImpl. Both a failed state and a downgraded
        // success start a fresh run here.
        synchronized (MessageDataInit.class){
            if (getInitStatus(identifier) != INITING) {
                setInitStatus(identifier,1,false);
                initImpl(identifier,callback);
                return false;
            }else{
                ImUtils.log3(3, TAG, "init status == initing");
                return false;
            }
        }
    }

    public static boolean isInitSuccess(String identifier){
        return getInitStatus(identifier)== INIT_SUCCESS;
    }

    /**
     * The cache is always updated; with readStore true the value is also written to default
     * preferences with apply, which commits asynchronously.
     */
    private static synchronized void setInitStatus(String identifier, int status, boolean readStore){
        initStatus.put(identifier, status);
        if(readStore) {
            String spKey = getSpKey(identifier);
            if (!TextUtils.isEmpty(spKey)) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Env.getApplication()).edit();
                editor.putInt(spKey, status);
                editor.apply();
            }
        }
    }


    private static void postInitingEvent(String identifier){
        Event<String> event = new Event<String>();
        event.type = EventType.DataInitEventType.name();
        event.name = "data_initing";

    }

    /**
     * Failure is recorded in memory only, so the persisted value stays whatever it was before this
     * run.
     */
    private static void postFailedEvent(String identifier){
        setInitStatus(identifier,INIT_FAILED, false);
        Event<String> event = new Event<String>();
        event.type = EventType.DataInitEventType.name();
        event.name = "data_init_failed";
        Module.getInstance().get(EventChannelSupport.class,identifier).postEvent(event);
    }

    /**
     * Success is persisted before the event is posted, so listeners reading isInitSuccess already
     * see true.
     */
    private static void postSuccessEvent(String identifier){
        setInitStatus(identifier,INIT_SUCCESS, true);
        Event<String> event = new Event<String>();
        event.type = EventType.DataInitEventType.name();
        event.name = "data_init_success";
        Module.getInstance().get(EventChannelSupport.class,identifier).postEvent(event);
    }

    private static void initImpl(String identifier){
        initImpl(identifier,null);
    }

    /**
     * Runs the init task on the identifier's TreeEngine. The observer accumulates sync items
     * across onData calls and settles the outcome in onCompleted or onError.
     */
    private static void initImpl(final String identifier, final SyncReInitCallback callback){
        postInitingEvent(identifier);

        final CallContext context = CallContext.obtain(identifier);

        Task task2 = Task.obtain(1, NodeConstant.IM_NODE_CODE);
        Module.getInstance().get(TreeEngine.class,identifier).execute(task2, new TaskObserver<List<SyncItem>>() {
            private List<SyncItem> cacheData = new ArrayList<>();
            @Override
            public void onCompleted() {
                ImUtils.log3(2,TAG,identifier+"=>INIT_NODE onComplete(), cacheData ="+cacheData);
                // With items, each one's sync queue is initialized and then synced in turn. With
                // none, failure is reported only when ImReadinessChecker says ready; otherwise
                // control falls through to success.
                if(cacheData != null && cacheData.isEmpty() == false) {
                    try {
                        String loginId = "";
                        if (ConfigManager.getInstance().getLoginAdapter() != null) {
                            loginId = ConfigManager.getInstance().getLoginAdapter().getUserId(identifier);
                        }
                        int accountType = ConfigManager.getInstance().getLoginAdapter().getAccountType(identifier);
                        for (SyncItem item : cacheData) {
                            MessageSyncFacade.getInstance().initSyncQueue(item.getSyncNamespace(), accountType, loginId, item.getSyncDataType(), item.getSyncId(), 1);
                            MessageSyncFacade.getInstance().sync(item.getSyncNamespace(), accountType, loginId, 3);
                        }
                    } catch (Exception e) {
                        // In debug builds the exception propagates out of onCompleted, so neither
                        // the callback nor the success notification runs. In release builds it is
                        // logged and initialization still reports success.
                        if (Env.isDebug()) {
                            throw e;
                        }
                        ImUtils.log3(4, TAG, ImUtils.concatWithNewline());
                    }
                }else{
                    ImUtils.log3(4,TAG,identifier+"=>INIT_NODE cacheData is null!!!!!");
                    if(ImReadinessChecker.isReady(identifier)){
                        if(callback != null){
                            callback.onCompleted();
                        }
                        MessageDataInit.notifyInitFailed(identifier);
                        return;
                    }
                }
                // The callback fires before the notification, so code inside it still sees the
                // status as INITING.
                if(callback != null){
                    callback.onCompleted();
                }
                MessageDataInit.notifyInitSuccess(identifier);
            }

            @Override
            public void onError(String s, String s1, Object o) {
                ImUtils.log3(4,TAG,identifier+"=>INIT_NODE on error()"+s+ ", "+s1);
                if(callback != null){
                    callback.onError(s,s1,"");
                }
                MessageDataInit.notifyInitFailed(identifier);
            }

            @Override
            public void onData(List<SyncItem> data, DataInfo dataInfo) {
                ImUtils.log3(2,TAG,identifier+"=>INIT_NODE onData("+data+")");
                // Null or empty batches are skipped, so cacheData stays non-null and is empty only
                // when no items arrived.
                if(data != null && data.size() > 0){
                    cacheData.addAll(data);
                }
            }
        },120000,context);
    }
}
