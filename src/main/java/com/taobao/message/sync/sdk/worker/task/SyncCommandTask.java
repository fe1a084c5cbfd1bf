/*
 * Runs one pushed sync command for an account. For each data type whose pushed sync ID is ahead of
 * the in-memory one, it requests the pending data over the network and stores it, requesting again
 * or re-initialising types as the server's status map asks. execute filters the types and passes
 * them to mtop. mtop may take a paged session-list path (rebase status 11), start an IM reinit
 * (status 12), or feed the returned models through handleDataSyncModels to the task executor. The
 * static reiniting flag is shared by all instances and makes later commands complete at once while
 * a reinit runs. When SyncPushConfig.isSyncOnDataOpen() is true, the AccsQueueHandler queue is
 * closed for the run, then reopened with a new sync request once the task context completes or
 * fails.
 */
package com.taobao.message.sync.sdk.worker.task;

import im.track.BaseEvent;
import im.track.ImMonitor;
import im.track.SessionEvent;

import cache.ActiveEventCache;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import app.util3.CommonUtils;
import app.ui3.UiHelpers;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.result.Result;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.msgboxtree.remote.TreeRemoteInterface;
import com.taobao.message.msgboxtree.remote.mtop.querySessionList.SessionListData;
import com.taobao.message.msgboxtree.remote.mtop.sessioninfo.SessionInfoHelper;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.SyncSessionDataSource;
import com.taobao.message.ripple.sync.task.MessageAndSessionTask;
import com.taobao.message.sync.MessageSyncFacade;
import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.datasource.SyncDataSource;
import com.taobao.message.sync.executor.BizModel;
import com.taobao.message.sync.executor.TaskExecutorFacade;
import com.taobao.message.sync.network.syncdata.NetworkSyncDataModel;
import com.taobao.message.sync.sdk.SyncSdkFacade;
import com.taobao.message.sync.sdk.model.BaseSyncModel;
import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.DataSyncModel;
import com.taobao.message.sync.sdk.model.SyncContext;
import com.taobao.message.sync.sdk.model.body.CommandSyncMsgBody;
import com.taobao.message.sync.sdk.model.body.DataSyncMsgBody;
import com.taobao.message.sync.sdk.pushandpullv2.AccsQueueHandler;
import com.taobao.message.sync.smartheart.GlobalSynStatusListener;
import com.taobao.message.sync.util.KeyGenerator;
import com.taobao.message.sync.util.SyncLoadingUtil;
import com.taobao.message.sync.util.SyncPushConfig;
import com.taobao.message.sync.util.SyncUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import reinit.ReInitHandler;
import reinit.SyncReInitCallback;
import app.im.handler.SyncSessionHandler;

import app.im.sync.SyncContext2;
import app.im.sync.SyncSessionTask;
import app.im.sync.ListenerRegistry;

/**
 * Holds one CommandSyncModel and its SyncContext. execute reports through the TaskContext,
 * possibly after several recursive network rounds, and another command's IDs can be folded in
 * through mergeTask.
 */
public class SyncCommandTask extends BaseSyncTask<SyncCommandTask> {
    /** Set while the account's data is being re-initialised; pushed commands are not queued meanwhile. */
    public static volatile boolean reiniting;
    private static final String TAG = "SyncCommandTask";

    /**
     * The pushed command. Its CommandSyncMsgBody supplies the type-to-sync-ID map that execute
     * filters and mergeTask raises. Its from-type is reported to GlobalSynStatusListener, and its
     * source is sent with the network request.
     */
    private CommandSyncModel commandSyncModel;

    private static final String SYNC_TYPE_IM = "im";
    /**
     * Passed through unchanged to TaskExecutorFacade.execute with each batch of BizModels.
     */
    private SyncContext syncContext;
    /**
     * Wall-clock time taken at the start of each network round in execute. It serves only as an
     * identity for that round, so the error callback can tell whether the round was already
     * reported.
     */
    private long curRequsetId;
    /**
     * Last request ID already reported to GlobalSynStatusListener. Success and a first error copy
     * curRequsetId here, so a second error for the same round is not reported again.
     */
    private long preRequestId;
    /**
     * Set in mtop. It becomes true once a reinit is requested for any type; otherwise it is the
     * negation of whether handleDataSyncModels found data for every type.
     */
    public boolean taskNeedBroadCast = false;
    /**
     * Monotonic start time of the round, which recordMtopTime uses to measure its duration.
     * elapsedRealtime keeps the measure unaffected by wall-clock changes.
     */
    private long mtopBeforeTime;
    /**
     * Counts the recursive re-requests mtop makes for types the server marked as having more. It
     * is capped at 10 and never reset, so the cap covers every round made by this task instance.
     */
    private int mtopRequestTime = 0;
    /**
     * Read through the configurable info provider with the default "2000". A parsed value of zero
     * or below switches the gap check off.
     */
    private static final String ORANGE_SYNC_INTERVAL_KEY = "key_sync_interval";//同步id差距阈值，达到则触发reinit



    /**
     * The base constructor receives the account coordinates. The model and context are stored as
     * given and are read later by execute and mergeTask.
     */
    public SyncCommandTask(int namespace, int accountType, String accountId,SyncContext syncContext, CommandSyncModel commandSyncModel) {
        super(namespace, accountType, accountId);
        this.commandSyncModel = commandSyncModel;
        this.syncContext = syncContext;
    }

    /**
     * Decorates the caller's TaskContext. After forwarding completion or failure, it reopens the
     * AccsQueueHandler queue and asks SyncSdkFacade for a new sync of the same account.
     */
    public static class TaskContextWrapper extends TaskContext {

        /**
         * The wrapped context, always notified before the queue is reopened.
         */
        private TaskContext mOriginalTaskContext;

        private int mNamespace;
        private int mAccountType;
        private String mAccountId;

        public TaskContextWrapper(TaskContext context, int namespace, int accountType, String accountId) {
            mOriginalTaskContext = context;

            mNamespace = namespace;
            mAccountType = accountType;
            mAccountId = accountId;
        }

        /**
         * Forwarding first lets the caller finish its own bookkeeping before the follow-up sync is
         * requested.
         */
        @Override
        public void onComplete() {
            mOriginalTaskContext.onComplete();

            SyncCommandTask.handleAccsQueue(mNamespace, mAccountType, mAccountId);
        }

        /**
         * Errors take the same reopen path as success, so the queue closed in execute is also
         * reopened after a failed round.
         */
        @Override
        public void onError() {
            mOriginalTaskContext.onError();

            SyncCommandTask.handleAccsQueue(mNamespace, mAccountType, mAccountId);
        }
    }

    /**
     * Shared by the wrapper and the reinit callbacks. It reopens the account's queue, then
     * requests a sync, passing the argument 7 straight through to SyncSdkFacade.
     */
    private static void handleAccsQueue(int namespace, int accountType, String accountId) {
        AccsQueueHandler.getInstance(namespace, accountType, accountId).open();

        SyncSdkFacade.getInstance().sync(namespace, accountType, accountId, 7);
    }

    /**
     * Compares each pushed sync ID with the in-memory one. It completes the context at once when
     * the map is empty, nothing is newer, or a reinit is running. Otherwise it starts mtop with a
     * callback that completes or fails the context and reports to GlobalSynStatusListener.
     */
    @Override
    public void execute(TaskContext context) {
        ImUtils.log3(1 ,"MessageSync", "SyncCommandTask  execute start...");

        // The queue stays closed until the wrapped context reports completion or error, so it does
        // not drain while this sync runs.
        if(SyncPushConfig.isSyncOnDataOpen()) {
            AccsQueueHandler.getInstance(namespace, accountType, accountId).close();

            context = new TaskContextWrapper(context, namespace, accountType, accountId);
        }

        // The cast requires the command's body to be a CommandSyncMsgBody.
        Map<String,Long> syncMsgBodyTypeAndIdMap =  (( CommandSyncMsgBody)commandSyncModel.getSyncBody()).getTypeAndIdMap();
        if (syncMsgBodyTypeAndIdMap != null && !syncMsgBodyTypeAndIdMap.isEmpty()) {

            HashMap<String,Long> mtopSyncIds = new HashMap<>();

            Iterator<Map.Entry<String,Long>> iterator = syncMsgBodyTypeAndIdMap.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry<String,Long> entry = iterator.next();
                Long memSyncId = SyncDataSource.getInstance().getMemSyncId(namespace, accountType, accountId, entry.getKey());
                ImUtils.log3(1 ,"MessageSync" ,"namespace " + namespace + ", accountType " + accountType + ", accountId " + accountId + ", memSyncId = " + memSyncId+ "; needSyncId = " + entry.getValue());
                // A type is requested only when memory has no ID for it or a lower one. Example:
                // memory 100 and pushed 120 means the type is requested; memory 120 and pushed 120
                // means it is skipped and only logged.
                if (memSyncId == null || memSyncId < entry.getValue()) {
                    mtopSyncIds.put(entry.getKey(), entry.getValue());
                } else {
                    ImUtils.log3(4, "MessageSync", "memSyncId >= needSyncId, return");

                }
            }

            if (mtopSyncIds != null && !mtopSyncIds.isEmpty()) {
                // While any reinit is running, the command is dropped and the context completed.
                // The reinit callbacks clear the flag and trigger a new sync through
                // handleAccsQueue.
                if (reiniting) {
                    ImUtils.log3(4, "MessageSync", "execute rebase, return");

                    context.onComplete();
                    return;
                }
                // Both values are taken per round. The ID lets the callbacks report only once, and
                // the elapsed time feeds recordMtopTime.
                curRequsetId = System.currentTimeMillis();
                mtopBeforeTime = SystemClock.elapsedRealtime();
                final TaskContext finalContext = context;
                // One trace ID follows the whole chain of rounds, including recursive re-requests.
                // It is passed on to handleDataSyncModels as the executor's trace ID.
                final String traceId=app.im.util.ImUtils.generateUuid();
                app.im.util.ImUtils.startMonitorChain(traceId);
                // The context is copied into a final variable so the anonymous callback can
                // capture it. It is also passed to mtop so that recursive rounds carry the same
                // one.
                mtop(mtopSyncIds.keySet(), new MtopFinishCallback() {
                    @Override
                    public void onError() {
                        finalContext.onError();

                        // An error reaches GlobalSynStatusListener only if this round has not been
                        // reported yet. After reporting, preRequestId equals curRequsetId, so a
                        // repeated error for the same round is ignored. A missing model reports
                        // from-type 0.
                        long lastRequestId = preRequestId;
                        long currentRequestId = curRequsetId;
                        if(lastRequestId != currentRequestId){
                            preRequestId = curRequsetId;
                            if(commandSyncModel != null){
                                GlobalSynStatusListener.getInstance().onError(commandSyncModel.getFromType());
                            }
                            else{
                                GlobalSynStatusListener.getInstance().onError(0);
                            }
                        }


                    }

                    @Override
                    public void onSuccess() {
                        finalContext.onComplete();


                        // Success always reports and marks the round as reported, so a later error
                        // for the same round stays silent.
                        preRequestId = curRequsetId;
                        if(commandSyncModel != null){
                            GlobalSynStatusListener.getInstance().onSuccess(commandSyncModel.getFromType());
                        }
                        else{
                            GlobalSynStatusListener.getInstance().onSuccess(0);
                        }

                    }
                }, traceId,context);
            } else {
                ImUtils.log3(4, "MessageSync", "mtop sync ids is null, will not request mtopAPI,so return");

                context.onComplete();
            }
        } else {
            ImUtils.log3(4, "MessageSync", "modelSyncIds = null");
            if (Env.isDebug()) {
                throw new RuntimeException("model syncIds is empty");
            }
            context.onComplete();
        }
    }

    /**
     * Performs one network round for the given types. It finishes through the callback, or
     * recurses with the types the server still marks as having more. Order: check the login and
     * account match, collect in-memory sync IDs, request data, then handle the rebase status, the
     * per-type status map and the seller gap check, and finally store the data.
     */
    private void mtop(Set<String> mtopTypes, MtopFinishCallback mtopFinishCallback, String traceId, TaskContext context) {

        // The request is made only when this accountId is logged in and equals the current login
        // identifier. A mismatch is counted in MsgMonitor.
        if (!ConfigManager.getInstance().getLoginAdapter().isLogin(accountId)) {
            ImUtils.log3(4, "MessageSync", "mtop request return because is unlogin");
            return;
        }
        String identifier = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
        if(!TextUtils.equals(identifier, accountId)){
            ImUtils.log3(4, "MessageSync", "mtop request return because is id not match, accountId: " + accountId + ", currentId: " + identifier);
            MsgMonitor.commitCount(SYNC_TYPE_IM,
                    "sync_user_id_not_match", "accountId: " + accountId + ", currentId: " + identifier, 1.0);
            return;
        }
        // Request IDs are re-read from memory rather than taken from the pushed map, so the server
        // is asked for data after what is already stored.
        HashMap<String, Long> syncIds = new HashMap<>();
        Iterator<String> iterator = mtopTypes.iterator();
        while (iterator.hasNext()) {
            String type = iterator.next();
            Long syncId = SyncDataSource.getInstance().getMemSyncId(namespace, accountType, accountId, type);
            // Types with no stored ID, or with an ID of -1, are left out of the request.
            if (syncId == null || syncId == -1) {
                continue;
            }
            syncIds.put(type, syncId);
        }

        NetworkSyncData networkSyncData = new NetworkSyncData();

        //全局状态监听
        if(commandSyncModel != null){
            // GlobalSynStatusListener gets onStart here, then onSuccess or onError later through
            // the callback built in execute.
            GlobalSynStatusListener.getInstance().onStart(commandSyncModel.getFromType());
        }
        // The command's source is sent along with the in-memory IDs. A null result is treated as a
        // failed round.
        NetworkSyncDataModel networkSyncDataModel = networkSyncData.syncData(namespace, accountType, accountId, syncIds,commandSyncModel.getSource());

        // Records the round's duration and closes the monitoring chain before failing, since there
        // is no status map to continue with.
        if (networkSyncDataModel == null) {
            ImUtils.log3(4, "MessageSync", "sync data mtop return null");
            app.im.util.ImUtils.recordMtopTime(traceId,mtopBeforeTime);
            CommonUtils.commitChainMonitor("constant_sync2DB" ,traceId);
            mtopFinishCallback.onError();
            return;
        }

        // A last sync ID of zero or below is only counted as an anomaly; processing continues.
        if(networkSyncDataModel.getLastSyncId()<=0){
            MsgMonitor.commitCount(SYNC_TYPE_IM,"sync_idzero",
                    "accountId： "+accountId, 1.0);
        }

        // SyncUtil derives a rebase status from the response. Status 11 selects the paged
        // session-list path, 12 starts an IM reinit, and any other value goes straight to the
        // status map.
        int fetchType = SyncUtil.getSyncRebaseStatus(networkSyncDataModel);
        Log.e("MessageSync", "fetchType: " + fetchType);
        // This path pages sessions from the server instead of storing the message data. Only a
        // successful session sync ends the round here. On failure, or when no handler is
        // registered, control falls through to the status-map handling below.
        if(fetchType == 11) {
            SyncSessionHandler syncSessionHandler = MessageSyncFacade.getInstance().getSyncSessionHandler();
            if(syncSessionHandler != null){
                // The cast assumes the registered handler is the ListenerRegistry MessageSDKInit registers.
                ListenerRegistry handlerImpl = (ListenerRegistry) syncSessionHandler;
                // Syncer contexts are kept per account in the registry's listener map under the
                // KeyGenerator key. One is created and stored on first use, with the current login
                // identifier.
                String syncerKey = KeyGenerator.generate(namespace, accountType, accountId);
                ConcurrentHashMap syncers = handlerImpl.listeners;
                SyncContext2 syncer = (SyncContext2) syncers.get(syncerKey);
                if (syncer == null) {
                    String currentIdentifier = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
                    syncer = new SyncContext2(namespace, accountType, accountId, currentIdentifier);
                    syncers.put(syncerKey, syncer);
                }
                long startTime = SystemClock.elapsedRealtime();
                ImUtils.log3(1, "SyncSession", "begin syncSession");
                String sessionTraceId = app.im.util.ImUtils.generateUuid();
                app.im.util.ImUtils.startMonitorChain(sessionTraceId);
                String userIdentifier = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
                int syncNamespace = syncer.namespace;
                int syncAccountType = syncer.accountType;
                String syncAccountId = syncer.accountId;
                // The local session version is the paging cursor. Without a positive one, the
                // session path fails and the data path below takes over.
                long localSessionVersion = SyncSessionDataSource.getInstance().getLocalSessionVersion(syncNamespace, syncAccountType, syncAccountId);
                boolean result;
                if (localSessionVersion > 0) {
                    long topSortTime = -1L;
                    // The sort time of the first top session, or -1 when none is found, is passed
                    // to SyncSessionTask with each page.
                    SessionDatasource sessionDatasource = DataSourceManager.getInstance().get(SessionDatasource.class, userIdentifier);
                    if (sessionDatasource != null) {
                        List<SessionModel> topSessions = sessionDatasource.getTopSessions(CallContext.obtain(userIdentifier), 1);
                        if (topSessions != null && topSessions.size() > 0) {
                            topSortTime = topSessions.get(0).getSortTime();
                        }
                    }
                    // Starts from the in-memory IM sync ID and only moves forward as pages report
                    // higher IDs. This value seeds initSyncQueue.
                    long maxSyncId = SyncDataSource.getInstance().getMemSyncId(syncNamespace, syncAccountType, syncAccountId, SYNC_TYPE_IM);
                    // 最多分页请求30次
                    int limit = 30;
                    // Paging cursor. After each page it moves to the larger of itself and the
                    // in-memory session version written while that page was saved.
                    long maxSessionVersion = localSessionVersion;
                    // Each pass requests one page of up to 100 sessions. The loop ends on a
                    // missing remote interface, a failed query, an account mismatch, an empty page
                    // with a newer sync ID, the page limit, or a page without more data.
                    while (true) {
                        ImUtils.log3(1, "SyncSession", ImUtils.concat("load SessionModel list，maxSessionVersion = :", localSessionVersion, " maxSyncId = :", maxSyncId));
                        if (com.taobao.message.kit.core.Module.getInstance().get(TreeRemoteInterface.class, userIdentifier) == null) {
                            ImUtils.log3(4, "SyncSession", "TreeRemoteInterface == null ");
                            result = false;
                            break;
                        }
                        Result queryResult = com.taobao.message.kit.core.Module.getInstance().get(TreeRemoteInterface.class, userIdentifier).querySessionList(maxSessionVersion, 100, syncAccountType);
                        if (Env.isDebug()) {
                            Log.i("SyncSession", "load SessionModel, mtop time : " + (SystemClock.elapsedRealtime() - startTime));
                        }
                        // A failed query closes the session monitoring chain with its error code
                        // and message before paging stops.
                        if (!queryResult.isSuccess() || queryResult.getData() == null) {
                            ImUtils.log3(4, "SyncSession", ImUtils.concat("load SessionModel fail，errorCode = :", queryResult.getErrorCode()));
                            CommonUtils.commitChainMonitorFail("constant_session_sync2DB", queryResult.getErrorCode(), queryResult.getErrorMsg(), sessionTraceId, false);
                            result = false;
                            break;
                        }
                        SessionListData sessionListData = (SessionListData) queryResult.getData();
                        // Each page must belong to the syncer's account ID and account type. A
                        // mismatched page is dropped unsaved and paging stops.
                        if (!syncAccountId.equals(sessionListData.getUserAccountId()) || syncAccountType != sessionListData.getUserAccountType()) {
                            ImUtils.log3(3, "SellerTrace", "syncSession DROP batch: account mismatch local accountId=" + syncAccountId
                                    + " accountType=" + syncAccountType + " vs response userAccountId=" + sessionListData.getUserAccountId()
                                    + " userAccountType=" + sessionListData.getUserAccountType());
                            ImUtils.log3(4, "SyncSession", "accountId is not equal");
                            result = true;
                            break;
                        }
                        if (sessionListData.getSessionViewDTOList() != null && sessionListData.getSessionViewDTOList().size() > 0) {
                            ArrayList<SessionModel> sessionModels = new ArrayList<>();
                            ArrayList<String> sessionIds = new ArrayList<>();
                            // One MessageAndSessionTask collects the whole page under the session
                            // trace ID and is executed once, after the loop over its sessions.
                            MessageAndSessionTask sessionTask = new MessageAndSessionTask(false);
                            sessionTask.setAccountId(syncAccountId);
                            sessionTask.setNamespace(syncNamespace);
                            sessionTask.setAccountType(syncAccountType);
                            sessionTask.setTaskId(sessionTraceId);
                            for (SessionModel sessionModel : sessionListData.getSessionViewDTOList()) {
                                sessionTask.addSession(sessionModel, sessionTraceId);
                                sessionModels.add(sessionModel);
                                sessionIds.add(sessionModel.getSessionCode().getId());
                                // Sessions without session data are still added to the task; they
                                // only skip event tracking.
                                if (sessionModel.getSessionData() == null) {
                                    continue;
                                }
                                String version = (String) sessionModel.getSessionData().get("version");
                                String sessionId = sessionModel.getSessionCode().getId();
                                String senderId = (String) sessionModel.getSessionData().get("senderId");
                                String senderAccountType = (String) sessionModel.getSessionData().get("senderAccountType");
                                try {
                                    SessionEvent sessionEvent = new SessionEvent(0);
                                    sessionEvent.bizDomain = "imSession";
                                    sessionEvent.version = version;
                                    sessionEvent.idList = sessionId;
                                    sessionEvent.logStep = "1";
                                    sessionEvent.progressSteps = "sessionListRequest";
                                    sessionEvent.senderAccountType = senderAccountType;
                                    sessionEvent.senderId = senderId;
                                    if (ConfigManager.getInstance().getLoginAdapter() != null) {
                                        sessionEvent.accountType = "" + ConfigManager.getInstance().getLoginAdapter().getAccountType("");
                                        sessionEvent.userId = ConfigManager.getInstance().getLoginAdapter().getUserId("");
                                    }
                                    // Each entry is the session ID, two underscores, the version
                                    // and a semicolon, so several sessions can share one event.
                                    // Example: ID s1 with version 3 gives s1__3; and a later s2
                                    // with version 4 under the same trace ID makes the cached list
                                    // s1__3;s2__4;
                                    sessionEvent.idList = new StringBuilder((String) sessionEvent.idList).append("__").append(sessionEvent.version).append(";").toString();
                                    // 同一traceId的会话记录合并到一条事件里
                                    ActiveEventCache activeEvents = ImMonitor.sessionCache;
                                    // The first session of a trace ID stores its own event, and
                                    // later ones append their entry to the cached event. Any
                                    // exception in this tracking is swallowed, so it cannot stop
                                    // the save.
                                    if (activeEvents.get(sessionTraceId) == null) {
                                        activeEvents.put(sessionTraceId, sessionEvent);
                                    } else {
                                        BaseEvent cachedEvent = (SessionEvent) activeEvents.get(sessionTraceId);
                                        cachedEvent.idList = new StringBuilder((String) cachedEvent.idList).append((String) sessionEvent.idList).toString();
                                        activeEvents.put(sessionTraceId, cachedEvent);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // Session info is fetched and applied to the models before the task
                            // executes.
                            SessionInfoHelper.fetchAndApplySessionInfo(sessionModels, userIdentifier);
                            sessionTask.execute(null);
                            ImUtils.log3(1, "SellerTrace", "syncSession saved batch to DB count=" + sessionModels.size());
                            // Sessions just saved are removed by ID from the syncer's session
                            // cache.
                            syncer.sessionCache.deleteBySessionId(sessionIds);
                            if (Env.isDebug()) {
                                Log.i("SyncSession", "execute handle SessionModel, time : " + (SystemClock.elapsedRealtime() - startTime));
                            }
                            // Example: a cursor of 500 and an in-memory version of 620 after the
                            // save make the next page start at 620. A lower in-memory value leaves
                            // 500 in place.
                            maxSessionVersion = Math.max(maxSessionVersion, SyncSessionDataSource.getInstance().getMemSessionVersion(syncNamespace, syncAccountType, syncAccountId));
                            if (maxSyncId < sessionListData.getSyncId()) {
                                maxSyncId = sessionListData.getSyncId();
                            }
                            // The IM sync queue is re-initialised after every page with the
                            // highest sync ID seen so far, so later message sync resumes from
                            // there.
                            MessageSyncFacade.getInstance().initSyncQueue(syncer.namespace, syncer.accountType, syncer.accountId, SYNC_TYPE_IM, maxSyncId, 1);
                            ImUtils.log3(1, "SyncSession", "querySessionList 返回的session列表size= " + sessionListData.getSessionViewDTOList().size()
                                    + " 请求的maxSessionVersion: " + maxSessionVersion + " maxSyncId: " + maxSyncId);
                            // Further handling of the page goes to Coordinator.doBackGroundTask. A
                            // SessionBatchUpdate event then tells this identifier's listeners that
                            // sessions changed.
                            Coordinator.doBackGroundTask(new SyncSessionTask(syncer, sessionModels, topSortTime));
                            if (Env.isDebug()) {
                                Log.i("SyncSession", "save SessionModel, time : " + (SystemClock.elapsedRealtime() - startTime));
                            }
                            Event event = Event.obtain(EventType.SessionBatchUpdate.name(), null, null);
                            com.taobao.message.kit.core.Module.getInstance().get(EventChannelSupport.class, userIdentifier).postEvent(event);
                        } else {
                            ImUtils.log3(4, "SyncSession", "querySessionList 返回的session列表 为空");
                        }
                        boolean emptyWithNewerSyncId = false;
                        try {
                            // An empty page whose sync ID is ahead of the local maximum is counted
                            // as an anomaly and fails the session path. A missing sync-data map is
                            // only counted. Exceptions here are swallowed.
                            if (maxSyncId < sessionListData.getSyncId()
                                    && (sessionListData.getSessionViewDTOList() == null || sessionListData.getSessionViewDTOList().size() == 0)) {
                                ImUtils.log3(4, "SyncSession", "querySessionList maxSyncId 比本地的大，但是sessionlist返回的是空");
                                MsgMonitor.commitCount(SYNC_TYPE_IM, "im_abnormalchain_querysession_empty", "maxSessionVersion: " + maxSessionVersion, 1.0);
                                emptyWithNewerSyncId = true;
                            } else if (sessionListData.getSyncDatas() == null) {
                                ImUtils.log3(4, "SyncSession", "querySessionList 返回的SyncDatas 为空");
                                MsgMonitor.commitCount(SYNC_TYPE_IM, "sync_datamap_null", "maxSessionVersion: " + maxSessionVersion, 1.0);
                            }
                        } catch (Exception e) {
                        }
                        if (emptyWithNewerSyncId) {
                            result = false;
                            break;
                        }
                        // limit starts at 30, so at most 30 pages are requested. Reaching the
                        // limit, or a page without more data, ends paging as a success; otherwise
                        // the next page is requested.
                        if (--limit <= 0) {
                            ImUtils.log3(4, "SyncSession", "limit <= 0");
                        } else if (sessionListData.isHasMore()) {
                            ImUtils.log3(1, "SyncSession", "hasMore");
                            continue;
                        } else {
                            ImUtils.log3(4, "SyncSession", "syncSession end");
                        }
                        result = true;
                        ImUtils.log3(1, "SyncSession", ImUtils.concat("load SessionModel success，maxSessionVersion = :", localSessionVersion,
                                " maxSyncId = :", maxSyncId, " time :", SystemClock.elapsedRealtime() - startTime));
                        CommonUtils.commitChainMonitor("constant_session_sync2DB", sessionTraceId);
                        break;
                    }
                } else {
                    ImUtils.log3(4, "SyncSession", "localSessionVersion < 0");
                    result = false;
                }
                // Success ends the round here and reports the response's data models to monitoring
                // with code 101. The message data itself is not stored on this path.
                if(result){
                    mtopFinishCallback.onSuccess();
                    commitFailUTMonitor(networkSyncDataModel.getSyncDataValuesMap(),"101","不可以执行入库，执行sessionlist","101");
                    return;
                }
            }
        }else if(fetchType == 12) {
            // Status 12 starts an IM reinit and ends the round as a success without storing the
            // data, reporting to monitoring with code 102.
            reinit(SYNC_TYPE_IM);
            mtopFinishCallback.onSuccess();
            commitFailUTMonitor(networkSyncDataModel.getSyncDataValuesMap(),"102","不可以执行入库，执行sessionlist","102");
            return;
        }

        // Per-type status from the server: 1 adds the type to the re-request set, 2 to the reinit
        // set, and other values only let the data be stored. A missing or empty map fails the
        // round.
        Map<String, Long> statusMap = networkSyncDataModel.getSyncDataStatusMap();
        if (statusMap != null && !statusMap.isEmpty()) {
            HashSet<String> doRepeatMtopTypes = new HashSet<>();
            Set<String> doReinitTypes = new HashSet<>();
            for (Map.Entry<String, Long> entry : statusMap.entrySet()) {
                if(entry.getValue() == 1){
                    doRepeatMtopTypes.add(entry.getKey());
                }
                else if(entry.getValue() == 2){
                    doReinitTypes.add(entry.getKey());
                }
            }
            // In seller environments, a gap check runs on the IM list. If the response's last sync
            // ID exceeds the sync ID of the model picked by getFromEnd by at least the threshold,
            // IM is reinitialised instead of requested again. Example with the default 2000: last
            // 5000 and model 2500 give a gap of 2500, so IM moves to the reinit set.
            if(Env.isSeller() && networkSyncDataModel.getSyncDataValuesMap() != null
                    && !networkSyncDataModel.getSyncDataValuesMap().isEmpty()){
                Iterator<Map.Entry<String, List<DataSyncModel>>> iterator1 = networkSyncDataModel.getSyncDataValuesMap().entrySet().iterator();
                while (iterator1.hasNext()) {
                    Map.Entry<String, List<DataSyncModel>> entry = iterator1.next();

                    List<DataSyncModel> modelArrayList = entry.getValue();

                    if (modelArrayList != null && !modelArrayList.isEmpty()) {
                        DataSyncModel dataSyncModel = (DataSyncModel) UiHelpers.getFromEnd(1 ,modelArrayList);
                        if(dataSyncModel.getSyncBody()!=null && SYNC_TYPE_IM.equalsIgnoreCase(((DataSyncMsgBody) dataSyncModel.getSyncBody()).getSyncDataType())) {
                            Long modeSyncId = ((DataSyncMsgBody) dataSyncModel.getSyncBody()).getSyncId();
                            String orangeId = ConfigManager.getInstance().getConfigurableInfoProvider().getConfig(ORANGE_SYNC_INTERVAL_KEY, "2000");
                            int orangeIdInt = SyncLoadingUtil.parseToInt(orangeId);
                            Object[] objArr = new Object[]{"lastSyncId：", networkSyncDataModel.getLastSyncId(), " syncId：" + modeSyncId, "orangeId:", orangeId};
                            if (Env.isDebug()) {
                                ImUtils.log3(0,"MessageSync", ImUtils.concat(objArr));
                            }
                            if (orangeIdInt > 0 && networkSyncDataModel.getLastSyncId() - modeSyncId >= orangeIdInt) {
                                doReinitTypes.add(SYNC_TYPE_IM);
                                doRepeatMtopTypes.remove(SYNC_TYPE_IM);
                            }

                        }
                    }
                }
            }

            // Computed after the seller check, so an IM type moved to reinit no longer counts as
            // having more.
            boolean hasMoreInSyncServer = !doRepeatMtopTypes.isEmpty();
            // 处理需要reinit的数据类型
            if (!doReinitTypes.isEmpty()) {
                // Only types whose initial sync succeeded are reinitialised; the others are
                // skipped. Whenever the reinit set is non-empty, this response's data is not
                // stored and a broadcast is requested.
                Iterator<String> iterator2 = doReinitTypes.iterator();
                while (iterator2.hasNext()) {
                    String type = iterator2.next();
                    boolean isInitSuccess = SyncDataSource.getInstance().isInitSuccess(namespace, accountType, accountId, type);
                    if (isInitSuccess) {
                        reinit(type);
                    }
                }
                //tell task manager need broadcast laster
                taskNeedBroadCast = true;
            } else {
                //if reset is all success ,then consume typesmap
                String reinitTraceId = "";
                if (doReinitTypes.isEmpty()) {
                    reinitTraceId = traceId;
                }
                // Data is stored only when no type needs a reinit, and the trace ID lets the
                // executor continue the monitoring chain. A broadcast is needed when some type
                // yielded no data.
                taskNeedBroadCast = !handleDataSyncModels(networkSyncDataModel.getNamespace(), networkSyncDataModel.getAccountType(), networkSyncDataModel.getAccountId(),
                        networkSyncDataModel.getSyncDataValuesMap(), reinitTraceId,hasMoreInSyncServer);
            }

            //如果还有需要重新mtop请求的数据 ,如果还没有达到请求的上限，则继续mtop请求
            if (hasMoreInSyncServer && mtopRequestTime < 10) {
                // Re-requests cover only the types marked as having more and reuse the same
                // callback and trace ID, so the callback fires once, when the last round ends.
                // After ten extra rounds the chain succeeds with what has been stored.
                mtopRequestTime++;
                mtop(doRepeatMtopTypes, mtopFinishCallback, traceId,context);
                return;
            }

            // Reached when nothing more is pending or the cap is hit; the duration is recorded
            // before reporting success.
            app.im.util.ImUtils.recordMtopTime(traceId,mtopBeforeTime);
            mtopFinishCallback.onSuccess();

        } else {
            ImUtils.log3(4, "MessageSync", "statusMap is null");
            app.im.util.ImUtils.recordMtopTime(traceId,mtopBeforeTime);
            CommonUtils.commitChainMonitor("constant_sync2DB" ,traceId);
            mtopFinishCallback.onError();
        }
    }

    /**
     * Merges syncIdsNext into syncIds in place, keeping the larger ID for each type. Example:
     * {im=5} merged with {im=8, x=2} gives {im=8, x=2}, while merging {im=3} leaves im at 5.
     */
    private void mergeSyncIds(Map<String, Long> syncIds, Map<String, Long> syncIdsNext) {
        Iterator<Map.Entry<String, Long>> iterator = syncIdsNext.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<String, Long> entry = iterator.next();

            Long syncId = syncIds.get(entry.getKey());
            if (syncId == null) {
                syncIds.put(entry.getKey(), entry.getValue());

                continue;
            }

            if (entry.getValue() > syncId) {
                syncIds.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Folds a later command's pushed IDs into this task's own body map, so the merged task
     * requests each type up to the highest pushed ID. Nothing happens when the other task has no
     * model or either map is null.
     */
    @Override
    public void mergeTask(SyncCommandTask task) {
        BaseSyncModel commandSyncModelNext = task.commandSyncModel;
        if(commandSyncModelNext!=null) {
            Map<String, Long> syncIds = ((CommandSyncMsgBody) this.commandSyncModel.getSyncBody()).getTypeAndIdMap();
            Map<String, Long> syncIdsNext = ((CommandSyncMsgBody) commandSyncModelNext.getSyncBody()).getTypeAndIdMap();
            if(syncIds != null && syncIdsNext != null) {
                mergeSyncIds(syncIds, syncIdsNext);
            }
        }
    }

    @Override
    public boolean isTaskSupportMerge() {
        return true;
    }

    /**
     * Stores the response's data per type. It saves the picked model's sync ID as the new
     * in-memory ID, wraps each model that has a body and non-empty business data in a BizModel,
     * and passes the list to TaskExecutorFacade with the trace ID. Returns false when the map is
     * null or empty, or when any type yields no BizModels. The type parameter carries the account
     * type; type2 carries the data type.
     */
    private boolean handleDataSyncModels(int namespace, int type, String accountId,
                                         Map<String, List<DataSyncModel>> syncDataValuesMap,String traceId,boolean hasMoreInSyncServer){
        // 处理消息和最新会话的同步模型
        boolean hasData = true;
        if (syncDataValuesMap != null && !syncDataValuesMap.isEmpty()) {
            Iterator<Map.Entry<String, List<DataSyncModel>>> iterator1 = syncDataValuesMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<String, List<DataSyncModel>> entry = iterator1.next();

                String type2 = entry.getKey();

                List<DataSyncModel> modelArrayList = entry.getValue();

                if (modelArrayList != null && !modelArrayList.isEmpty()) {
                    DataSyncModel dataSyncModel = (DataSyncModel) UiHelpers.getFromEnd(1 ,modelArrayList);
                    //save data source
                    if(dataSyncModel.getSyncBody() != null) {
                        Long modeSyncId = ((DataSyncMsgBody) dataSyncModel.getSyncBody()).getSyncId();
                        ImUtils.log3(4,"MessageSync","syncCommonTask handleDataSyncModels saveMemSyncId :" + modeSyncId);
                        // The in-memory ID is advanced before the models are executed, so the next
                        // round asks for data after this batch.
                        SyncDataSource.getInstance().saveMemSyncId(namespace, type, accountId, type2, modeSyncId);
                    }

                    List<BizModel> bizModels = new ArrayList<>();
                    // All session-page data in this type's list shares this trace ID, while other
                    // data gets a fresh ID per model. The ID becomes the BizModel's from-task ID,
                    // under which the monitoring session was started.
                    String syncSessionTraceId=UUID.randomUUID().toString();

                    for (DataSyncModel syncModel : modelArrayList) {
                        // Models lacking a body or business data are skipped; debug builds throw
                        // instead.
                        if (syncModel.getSyncBody() != null && !TextUtils.isEmpty(syncModel.getBizData())) {
                            BizModel bizModel = new BizModel(syncModel.getSyncBody().getSyncId(), syncModel.getSyncBody().getDataSerializeType(), syncModel.getBizData());
                            // Each model carries the first-sync flag and whether the server still
                            // has more for any type in this round.
                            bizModel.setFirstSync(isFirstSync);
                            bizModel.setHasMore(hasMoreInSyncServer);
                            if(ImMonitor.isSessionPage(syncModel.getBizData())){
                                ImMonitor.startSession(syncSessionTraceId,syncModel.getBizData(),"syncRequest");
                                bizModel.setFromTaskId(syncSessionTraceId);
                            }
                            else{
                                String itemTraceId=UUID.randomUUID().toString();
                                bizModel.setFromTaskId(itemTraceId);
                                ImMonitor.startSession(itemTraceId,syncModel.getBizData(),"syncRequest");
                            }
                            bizModels.add(bizModel);
                        } else {
                            if (Env.isDebug()) {
                                throw new RuntimeException("syncModel.body or syncModel.data is null");
                            }
                        }
                    }

                    // A from-type of 1 is passed to the executor as the sync-command flag.
                    boolean isSyncCommand = commandSyncModel != null && commandSyncModel.getFromType() == 1;
                    // An empty list still goes to the executor, but the result is marked as having
                    // no data.
                    if(bizModels.isEmpty()) {
                        hasData = false;
                        ImUtils.log3(1,"MessageSync","syncCommonTask bizModels is null");
                    }
                    else {
                        ImUtils.log3(1, "MessageSync" ,"syncCommonTask bizModels size is "+bizModels.size() +" ,add to localDB");
                    }
                    TaskExecutorFacade.getInstance().execute(namespace, type, accountId, type2, bizModels, syncContext, isSyncCommand, traceId);
                } else {
                    hasData = false;
                }
            }
            ImUtils.log3(1,"MessageSync","syncCommonTask dataSyncModel has data  = "+hasData );
            // When some type had no data, the round's duration is recorded and its monitoring
            // chain closed here.
            if(!hasData){
                app.im.util.ImUtils.recordMtopTime(traceId,mtopBeforeTime);
                CommonUtils.commitChainMonitor("constant_sync2DB" ,traceId);
            }
        } else {
            hasData = false;
            ImUtils.log3(4, "MessageSync", "syncCommonTask handleDataSyncModels valueMap == null return");
        }

        return hasData;
    }



    /**
     * Sets the shared reiniting flag and asks the registered ReInitHandler to rebuild the given
     * type. Both callbacks clear the flag, reopen the queue with a new sync request, and report
     * the outcome to the rebase success rate.
     */
    private void reinit(String reinitType) {
        // The flag is static, so execute drops commands for every account while it is set, not
        // only for this one.
        reiniting = true;
        ReInitHandler reInitHandler = MessageSyncFacade.getInstance().getReInitHandler();
        if(reInitHandler != null){
            reInitHandler.reInit(namespace, accountType, accountId, reinitType, new SyncReInitCallback() {
                @Override
                public void onCompleted() {
                    reiniting = false;
                    SyncCommandTask.handleAccsQueue(namespace, accountType, accountId);
                    ImUtils.log3(1 ,"MessageSync" ,"syncCommonTask reinit onCompleted");

                    // Sync Monitor
                    MsgMonitor.commitSuccess(SYNC_TYPE_IM, "sync_rebase_success_rate");
                }

                @Override
                public void onError(String type, String errorCode, String errorMessage) {
                    reiniting = false;
                    SyncCommandTask.handleAccsQueue(namespace, accountType, accountId);
                    ImUtils.log3(4 ,"MessageSync" ,"syncCommonTask reinit onError");

                    // Sync Monitor
                    MsgMonitor.commitFail(SYNC_TYPE_IM, "sync_rebase_success_rate", errorMessage, type, errorCode);
                }
            });
        }
    }
    /**
     * 数据采集接口
     * */
    private void commitFailUTMonitor(Map<String ,List<DataSyncModel>> mapData,String type,String msg,String arg3){
        // Reports the response's data models to ImMonitor as completed with the given code and
        // message. Per type, session-page data shares one trace ID and other data gets one ID
        // each, and every started session is then completed. Any exception, including one from a
        // null map, is swallowed.
        try {
            for(Map.Entry<String ,List<DataSyncModel>> entry : mapData.entrySet()){
                List<DataSyncModel> dataSyncModels =  entry.getValue();
                if(dataSyncModels != null && !dataSyncModels.isEmpty()){
                    List<String> apiArr=new ArrayList<>();
                    String sessionTraceid=UUID.randomUUID().toString();
                    for(DataSyncModel dataSC : dataSyncModels){
                        if(dataSC.getSyncBody() != null && !TextUtils.isEmpty(dataSC.getBizData())){
                            if(ImMonitor.isSessionPage(dataSC.getBizData())){
                                ImMonitor.startSession(sessionTraceid,dataSC.getBizData(),"syncRequest");
                            }
                            else{
                                String itemapiTraceid=UUID.randomUUID().toString();
                                apiArr.add(itemapiTraceid);
                                ImMonitor.startSession(itemapiTraceid,dataSC.getBizData(),"syncRequest");
                            }
                        }
                    }
                    // The shared session ID is completed even when no session-page data was
                    // started under it.
                    ImMonitor.completeSession(sessionTraceid,type,msg,arg3);
                    if(!apiArr.isEmpty()){
                        for(int i=0;i<apiArr.size();i++){
                            ImMonitor.completeSession(apiArr.get(i),type,msg,arg3);
                        }
                    }
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Called by mtop when a chain of rounds ends. The implementation built in execute forwards to
     * the task context and to GlobalSynStatusListener.
     */
    public interface MtopFinishCallback {
        void onError();

        void onSuccess();
    }

}
