/*
 * Saves one sync batch of sessions and messages to local datasources and reports the result to a
 * TaskContext. Callers fill the task with addMessage and addSession, which stamp each model with
 * its task id and sort messages into three lists by their batch flags. execute then stores
 * sessions first and messages after. Session handling merges incoming summary fields with rows
 * already stored, and on success may post a session-change event after filling unread counts for
 * newly created sessions. Each save writes key-link trace records, commits monitor counters and
 * closes per-task tracker entries as finished or failed.
 */
package com.taobao.message.ripple.sync.task;

import im.track.TrackerHolder;

import app.text.util.TextUtilsCompat;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.monitor.IMMonitorInfo;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.kit.util.TimeStamp;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.SyncSessionDataSource;
import com.taobao.message.ripple.datasource.dataobject.DBDataResult;
import com.taobao.message.sync.common.TaskContext;
import com.taobao.message.sync.executor.inter.BaseTask;
import com.taobao.message.sync.sdk.model.SyncContext;
import com.taobao.message.sync.track.IMKeyLinkTrack;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util3.CommonUtils;

/**
 * Holds the models for one run in plain ArrayLists that are filled before execute; saveMessage may
 * remove entries from these lists while it saves them.
 */
public class MessageAndSessionTask extends BaseTask {
    /**
     * Messages added with isSyncBatch false. They are saved first, and this is the only list
     * countBatchMessagesPerSession reads.
     */
    private List<MessageModel> messages ;
    /**
     * Batch messages whose hasMore flag was false; saved second, and posted with isSyncBatch true
     * and hasMore false.
     */
    private List<MessageModel> firstSyncMessages ;
    /**
     * Batch messages flagged hasMore; saved last, and only when both earlier lists saved.
     */
    private List<MessageModel> hasMoreMessages ;
    /**
     * When false, no change event is posted, and fixNewSessionUnreadNumber does not run either,
     * because it is called only inside the event branch.
     */
    private boolean postEvent = true;
    /**
     * Sessions to upsert; each one gets its own ConcurrentHashMap copy of local data in
     * addSession.
     */
    private List<SessionModel> sessions;

    /**
     * The default task posts change events after a successful save.
     */
    public MessageAndSessionTask() {
        this(true);
    }

    public MessageAndSessionTask(boolean postEvent) {
        messages = new ArrayList<>();
        firstSyncMessages = new ArrayList<>();
        hasMoreMessages = new ArrayList<>();
        this.postEvent = postEvent;
        sessions = new ArrayList<>();
    }

    /**
     * Routing depends only on the two flags: with isSyncBatch false the message goes to messages
     * whatever hasMore says. A null message skips the task-id stamp but is still added to a list.
     */
    public void addMessage(MessageModel message, boolean isSyncBatch, boolean hasMore, String taskId ) {
        if(message != null){
            message.setFromTaskId(taskId);
        }
        if(isSyncBatch ){
            if(hasMore ){
                hasMoreMessages.add(message);
            } else {
                firstSyncMessages.add(message);
            }
        } else {
            messages.add(message);
        }
    }

    public void addSession(SessionModel sessionModel, String taskId) {
        sessionModel.setFromTaskId(taskId);
        // Copying means later writes in handleSessions change a task-owned map, not the caller's
        // map; the ConcurrentHashMap copy constructor throws if the source holds a null key or
        // value.
        Map<String, String > localData = sessionModel.getLocalData();
        if(localData == null) {
            sessionModel.setLocalData(new ConcurrentHashMap<String, String>());
        } else {
            sessionModel.setLocalData(new ConcurrentHashMap<String, String>(localData));
        }

        this.sessions.add(sessionModel);
    }

    @Override
    public void execute(TaskContext context) {
        // The non-short-circuit | runs both handlers whatever the first returns, so onComplete
        // fires when either of them reports true.
        boolean result = handleSessions() | handleMessages();
        // With a null context the saves still run, but their outcome is not reported.
        if(context != null) {
            if(result) {
                context.onComplete();
            } else {
                context.onError();
            }
        }

    }

    /**
     * Public single-model wrappers used by the list builders and the background trace runnables;
     * the JSON layout comes from the private overloads at the end of the class.
     */
    public static JSONObject getMessageCollectResult(MessageModel messageModel) {
        return getCollectResultFromMessage(messageModel);
    }
    public static JSONObject getSessionCollectResult(SessionModel sessionModel) {
        return getCollectResultFromSession(sessionModel);
    }

    /**
     * Both outcomes go to the same monitor point; only failures carry the error code and message.
     */
    private void commitSuccessOrFail(boolean isSuccess, String errorCode, String errorMsg) {
        if(isSuccess) {
            MsgMonitor.commitSuccess("im", "constant_sync_mtop_success_to_db");
        } else {
            MsgMonitor.commitFail("im", "constant_sync_mtop_success_to_db", errorCode, errorMsg);
        }
    }

    /**
     * Example: messages [A in s1, B in s1 with status 1, C in s2] gives {s1:1, s2:1}. Entries that
     * are null, have status 1 or have no session code are not counted.
     */
    private Map<Code,Integer> countBatchMessagesPerSession() {
        HashMap<Code,Integer> result = new HashMap<>();
        if(messages == null || messages.isEmpty()) {
            return result;
        }
        for(MessageModel messageModel : messages) {
            if(messageModel == null || messageModel.getStatus() == 1) {
                continue;
            }
            Code sessionCode = messageModel.getSessionCode();
            if(sessionCode == null) {
                continue;
            }
            Integer count = result.get(sessionCode);
            result.put(sessionCode,count == null ? 1 : count + 1);
        }
        return result;
    }

    /**
     * Only sessions that were absent before this insert and that have a null or zero unread count
     * are changed. Example: new session s1 with nonReadNumber 0 and two counted messages gets 2 in
     * the model, in its session data and in its local data.
     */
    private void fixNewSessionUnreadNumber(List<SessionModel> affectedSessions, Set<Code> existingSessionCodes) {
        if(affectedSessions == null || affectedSessions.isEmpty()) {
            return;
        }
        Map<Code,Integer> batchCounts = countBatchMessagesPerSession();
        if(batchCounts.isEmpty()) {
            return;
        }
        for(SessionModel sessionModel : affectedSessions) {
            if(sessionModel == null) {
                continue;
            }
            Code sessionCode = sessionModel.getSessionCode();
            // Sessions already stored before the insert keep whatever count the insert produced.
            if(sessionCode == null || existingSessionCodes.contains(sessionCode)) {
                continue;
            }
            Long nonRead = sessionModel.getNonReadNumber();
            // A non-zero count from the server or the insert wins; only null or zero is filled.
            if(nonRead != null && nonRead != 0) {
                continue;
            }
            Integer count = batchCounts.get(sessionCode);
            if(count == null || count <= 0) {
                continue;
            }
            sessionModel.setNonReadNumber((long)count);
            // The count is mirrored as a string into both maps, so readers of either map see the
            // same value.
            Map<String,String> sessionData = sessionModel.getSessionData();
            if(sessionData != null) {
                sessionData.put("nonReadNumber", String.valueOf(count));
            }
            Map<String,String> localData = sessionModel.getLocalData();
            if(localData != null) {
                localData.put("nonReadNumber", String.valueOf(count));
            }
            ImUtils.log3(2, "MessageSync", "fix new session nonReadNumber, sessionCode=" + sessionCode + ", count=" + count);
        }
    }

    /**
     * Builds the aggregate trace payload; a null or empty list gives an empty array.
     */
    private static JSONArray getCollectResultFromMessage(List<MessageModel> messages) {
        JSONArray arrayMsg = new JSONArray();
        if (messages != null && !messages.isEmpty()) {
            for (MessageModel messageModel : messages) {
                arrayMsg.add(MessageAndSessionTask.getMessageCollectResult(messageModel));
            }
        }

        return arrayMsg;
    }

    private static JSONArray getCollectResultFromSession(List<SessionModel> sessions) {
        JSONArray arrayMsg = new JSONArray();
        if (sessions != null && !sessions.isEmpty()) {
            Iterator iterator = sessions.iterator();

            while(iterator.hasNext()) {
                SessionModel sessionModel = (SessionModel)iterator.next();
                arrayMsg.add(MessageAndSessionTask.getSessionCollectResult(sessionModel));
            }
        }

        return arrayMsg;
    }

    /**
     * Returns true for an empty list without touching any datasource. It runs before
     * handleMessages in execute, so countBatchMessagesPerSession sees messages before saveMessage
     * filters them.
     */
    private boolean handleSessions() {
        ImUtils.log3(2, "MessageSync","begin handleSessions");
        if(sessions == null || sessions.isEmpty()){
            return true;
        }
        logSessionsEvent(getSyncContext(), "detail_data_receive", sessions);

        // One code per incoming session, used to load the rows already stored.
        List<Code> codeList = new ArrayList<Code>();
        for (SessionModel model : sessions ) {
            codeList.add(model.getSessionCode());
        }
        // The login identifier serves as the business type for both the call context and the
        // datasource lookup.
        String bizType = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
        CallContext context = CallContext.obtain(bizType);
        SessionDatasource datasource = DataSourceManager.getInstance().get(SessionDatasource.class, bizType);

        // Filled only from stored rows that have a code. If the datasource is missing, both stay
        // empty and every incoming session counts as new.
        Set<Code> existingSessionCodes = new HashSet<>();
        Map<Code,SessionModel> oldModels = new HashMap<>();
        if(datasource != null) {
            List<SessionModel> oldSessionList = datasource.getSessionsWithCodeList(codeList, context);
            if (oldSessionList != null ) {
                for (SessionModel old:oldSessionList){
                    if(old != null && old.getSessionCode() != null) {
                        existingSessionCodes.add(old.getSessionCode());
                        oldModels.put(old.getSessionCode(), old);
                    }
                }
            }
        }


        for (SessionModel incoming:sessions){
            Map<String, String> data = incoming.getSessionData();
            Map<String, String> localData = incoming.getLocalData();
            // addSession always sets local data, but the writes below need the map to exist.
            if(localData == null) {
                localData = new ConcurrentHashMap<>();
                incoming.setLocalData(localData);
            }

            if(data != null) {
                Object content = data.get("content");
                Object viewModifyTime = data.get("viewModifyTime");
                SessionModel old = oldModels.get(incoming.getSessionCode());
                Map<String, String> oldLocalData = old == null ? null : old.getLocalData();
                boolean keepLocalFailedSummary = false;
                // Example: a stored session with status 13 and lastMsgTime 2000 keeps its summary
                // when the new viewModifyTime is 1500, and is rewritten when it is 2500.
                if(oldLocalData != null && viewModifyTime != null) {
                    int oldStatus = ValueUtil.getInteger(oldLocalData, "status", 0);
                    long oldLastMsgTime = ValueUtil.getLong(oldLocalData, "lastMsgTime", 0l);
                    long newViewModifyTime = ValueUtil.getLong(String.valueOf(viewModifyTime));
                    keepLocalFailedSummary = oldStatus == 13 && newViewModifyTime < oldLastMsgTime;
                }
                if(keepLocalFailedSummary) {
                    ImUtils.log3(2, "MessageSync", "handleSessions keep local failed message, skip summary rewrite: " + incoming.getSessionCode());
                } else {
                    // Otherwise the incoming summary replaces the stored one, and a viewModifyTime
                    // also resets the local status to 0.
                    if (content != null) {
                        localData.put("lastMsgSummry" , String.valueOf(content));
                    }
                    if (viewModifyTime != null) {
                        localData.put("lastMsgTime", String.valueOf(viewModifyTime));
                        localData.put("status", String.valueOf(0));
                    }
                }

                // A missing nonReadNumber becomes 0 through the default argument. It is written
                // back to both maps, so after this step the session data always holds the entry.
                int unreadNum = ValueUtil.getInteger(data, "nonReadNumber", 0);
                localData.put("nonReadNumber", String.valueOf(unreadNum));
                data.put("nonReadNumber", String.valueOf(unreadNum));
            }
        }


        // The timing covers only the insert; on success the elapsed time becomes the DB time of
        // the task's monitor info.
        long startTime = SystemClock.elapsedRealtime();
        DBDataResult result = null;
        if (datasource != null) {
            result = datasource.addSessions(this.sessions, false, context);
        }
        // A missing datasource leaves result null, which counts as failure.
        boolean success = result != null && result.success;
        // The max session version is saved whether or not the insert succeeded.
        SyncSessionDataSource.getInstance().saveMaxSessionVersion(namespace, accountType, accountId, this.sessions);

        ImUtils.log3(2, "MessageSync", "handleSessions success = " + success);
        if(success){
            String taskId = getTaskId();
            if(!TextUtils.isEmpty(taskId) && startTime > 0){
                IMMonitorInfo mointorInfo = TextUtilsCompat.getInstance().getMonitorInfo(taskId);
                if(mointorInfo != null){
                    mointorInfo.setDbTime(SystemClock.elapsedRealtime() - startTime);
                }
            }
            CommonUtils.commitChainMonitor("constant_sync2DB", getTaskId());
            commitSuccessOrFail(true,"","");
            // result.data is cast to a session list without a check; these are the sessions the
            // datasource returned, and they become the event content.
            List<SessionModel> affectedSessions = result != null ? (List<SessionModel>)result.data : null;
            if(this.postEvent && affectedSessions != null && !affectedSessions.isEmpty()) {
                ImUtils.log3(2, "MessageSync", "handleSessions postEvent");
                // Unread counts are fixed before the event is built, so listeners see the filled
                // values.
                fixNewSessionUnreadNumber(affectedSessions, existingSessionCodes);
                Event sessionChangeEvent = new Event();
                sessionChangeEvent.type = EventType.SessionChangedTypeUpdate.name();
                sessionChangeEvent.name = "updateSessionFromSync";
                sessionChangeEvent.content = affectedSessions;
                // The datasource is looked up again by the same business type in order to post the
                // event.
                DataSourceManager.getInstance().get(SessionDatasource.class, bizType).postEvent(sessionChangeEvent);
            }

            // Each session's tracker entry is closed with its own task id.
            for (SessionModel sessionModel:this.sessions) {
                TrackerHolder.monitor.finishSession(sessionModel.getFromTaskId());
            }
            logSessionsEvent(getSyncContext(), "insert_db", sessions);
        } else {
            // If reporting throws, the method still returns false.
            try {
                String errorMsg = "Session_DB insertError: sessionDatasource==null?: "
                        + (datasource == null) + " sessions is empty: " + (sessions == null || sessions.isEmpty());
                commitSuccessOrFail(false, "Session_DB_Error", errorMsg);
                CommonUtils.commitRateStat("constant_sync2DB", "Session_DB_Error", errorMsg, getTaskId(), false);

                for (SessionModel sessionModel:this.sessions) {
                    TrackerHolder.monitor.completeSession(
                            sessionModel.getFromTaskId(),
                            "201",
                            errorMsg,
                            "200");
                }
            } catch (Exception e) {
                // failures while reporting the insert error are ignored
            }
        }
        return success;
    }

    /**
     * Writes one aggregate record at once, then one real-time record per message on a background
     * thread, all with the same timestamp. The list is copied because saveMessage removes entries
     * from the same list after its first call here.
     */
    private static void logMessagesEvent(SyncContext syncContext, String type, List<MessageModel> messageModelList) {
        if (messageModelList != null && !messageModelList.isEmpty()) {
            final String time = String.valueOf(TimeStamp.getCurrentTimeStamp());
            IMKeyLinkTrack.utLog(syncContext, type, time, getCollectResultFromMessage(messageModelList).toJSONString());
            final List<MessageModel> traceModels = new ArrayList(messageModelList);
            Coordinator.doBackGroundTask(new BaseMsgRunnable() {
                public void execute() {
                    Iterator iterator = traceModels.iterator();

                    while (iterator.hasNext()) {
                        MessageModel traceModel = (MessageModel) iterator.next();
                        // A model's own sync context wins; otherwise one is built from the batch
                        // context with the model's sync id.
                        SyncContext mergeRecordTraceContext = traceModel.getSyncContext() != null ? traceModel.getSyncContext()
                                : new SyncContext(syncContext.dataId, traceModel.getSyncId(), syncContext.triggerType, syncContext.directPush);
                        JSONArray arrayMsg = new JSONArray();
                        arrayMsg.add(MessageAndSessionTask.getMessageCollectResult(traceModel));
                        IMKeyLinkTrack.realTimeLog(mergeRecordTraceContext, type, time, arrayMsg.toJSONString());
                    }

                }
            });
        }
    }

    /**
     * Same pattern as logMessagesEvent, except that nothing is logged when the batch context is
     * null.
     */
    private static void logSessionsEvent(SyncContext syncContext, String type, List<SessionModel> sessionModels){
        if (syncContext != null && sessionModels != null && !sessionModels.isEmpty()){
            final String time = String.valueOf(TimeStamp.getCurrentTimeStamp());
            IMKeyLinkTrack.utLog(syncContext, type, time, getCollectResultFromSession(sessionModels).toJSONString());
            final List<SessionModel> traceModels = new ArrayList(sessionModels);
            Coordinator.doBackGroundTask(new BaseMsgRunnable() {
                public void execute() {
                    Iterator iterator = traceModels.iterator();

                    while (iterator.hasNext()) {
                        SessionModel traceModel = (SessionModel) iterator.next();
                        SyncContext mergeRecordTraceContext = traceModel.getSyncContext() != null ? traceModel.getSyncContext()
                                : new SyncContext(syncContext.dataId, traceModel.getSyncId(), syncContext.triggerType, syncContext.directPush);
                        JSONArray arrayMsg = new JSONArray();
                        arrayMsg.add(MessageAndSessionTask.getSessionCollectResult(traceModel));
                        IMKeyLinkTrack.realTimeLog(mergeRecordTraceContext, type, time, arrayMsg.toJSONString());
                    }

                }
            });
        }
    }
    /**
     * && stops at the first failing list. Example: if messages fails to save, firstSyncMessages
     * and hasMoreMessages are never stored, and execute still completes if the sessions saved.
     */
    private boolean handleMessages() {
        return saveMessage(messages,false, false)
                && saveMessage(firstSyncMessages,true,false)
                && saveMessage(hasMoreMessages,true,true);
    }

    /**
     * The parameter shadows the messages field and is one of the task's own lists, so the removals
     * below change the task's state.
     */
    private boolean saveMessage(List<MessageModel> messages, boolean isSyncBatch, boolean hasMore) {
        ImUtils.log3(2, "MessageSync","begin handleMessages");
        if(messages == null || messages.isEmpty()){
            return true;
        }
        logMessagesEvent(getSyncContext(), "detail_data_receive", messages);
        String bizType = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
        CallContext context = CallContext.obtain(bizType);
        long startTime = SystemClock.elapsedRealtime();
        MessageDatasource datasource = DataSourceManager.getInstance().get(MessageDatasource.class, bizType);
        boolean success = false;
        List<MessageModel> sendFailMessages = new ArrayList<>();
        if(datasource != null){
            // a message code that also occurs with status 1 keeps only its status-1 entries
            for(MessageModel m : messages){
                if(m.getStatus() == 1){
                    sendFailMessages.add(m);
                }
            }
            // Example: [A status 1, A status 0, B status 0] becomes [A status 1, B status 0].
            // Objects.equals also counts two null codes as a match.
            Iterator<MessageModel> iterator = messages.iterator();
            if(!sendFailMessages.isEmpty()){
                while(iterator.hasNext()){
                    MessageModel message = iterator.next();
                    boolean find = false;
                    for(MessageModel m : sendFailMessages){
                        if(Objects.equals(message.getMessageCode(),m.getMessageCode())){
                            find = true;
                            break;
                        }
                    }
                    if(find && message.getStatus() != 1){
                        iterator.remove();
                    }

                }
            }
            if(messages.isEmpty()){
                return true;
            }
            success = datasource.addMessages(messages, true, 2, context);
        }
        // A missing datasource leaves success false, so that case takes the failure branch.
        ImUtils.log3(1, "MessageSync", "handleMessages success = " + success);
        if(success){
            String taskId = getTaskId();
            if(!TextUtils.isEmpty(taskId) && startTime > 0){
                IMMonitorInfo mointorInfo = TextUtilsCompat.getInstance().getMonitorInfo(taskId);
                if(mointorInfo != null){
                    mointorInfo.setDbTime(SystemClock.elapsedRealtime() - startTime);
                }
            }
            CommonUtils.commitChainMonitor("constant_sync2DB", getTaskId());
            commitSuccessOrFail(true,"","");
            // Distinct session codes kept in the order they are first seen.
            ArrayList<Code> arrayCodes = new ArrayList<>();
            for (MessageModel model : messages ) {
                Code sessionCode = model.getSessionCode();
                if(!arrayCodes.contains(sessionCode)) {
                    arrayCodes.add(sessionCode);
                }

                TrackerHolder.monitor.finishSession(model.getFromTaskId());

            }
            logMessagesEvent(getSyncContext(), "insert_db", messages);
            SessionDatasource sessionDatasource = DataSourceManager.getInstance().get(SessionDatasource.class, bizType);
            // Sessions are reloaded after the insert so the event carries their stored state
            // alongside the messages.
            List<SessionModel> sessionModels = sessionDatasource.getSessionsWithCodeList(arrayCodes, CallContext.obtain(bizType));
            if(postEvent){
                Event newMsgEvent = new Event();
                newMsgEvent.type = EventType.MessageChangedTypeNew.name();
                newMsgEvent.name = "newMessageFromSync";
                newMsgEvent.content = messages;
                // arg1 and arg2 tell listeners which list this is: false/false for messages,
                // true/false for firstSyncMessages, true/true for hasMoreMessages.
                newMsgEvent.arg1 = isSyncBatch;
                newMsgEvent.arg2 = hasMore;
                newMsgEvent.arg3 = sessionModels;
                datasource.postEvent(newMsgEvent);
            }
        } else {
            try {
                // Empty input already returned true earlier, so on this path the empty flag in the
                // text is false.
                String errorMsg = "Session_DB insertError: messageDatasource==null?: "
                        + (datasource == null) + " messages is empty: " + messages.isEmpty();
                commitSuccessOrFail(false, "Message_DB_Error", errorMsg);
                CommonUtils.commitRateStat("constant_sync2DB", "Message_DB_Error", errorMsg, getTaskId(), false);
                for (MessageModel messageModel:messages) {
                    TrackerHolder.monitor.completeSession(
                            messageModel.getFromTaskId(),
                            "201",
                            errorMsg,
                            "200");
                }
            } catch (Exception e) {
                // failures while reporting the insert error are ignored
            }
        }
        return success;
    }


    /**
     * Prints the full lists after their sizes, so the output grows with the batch.
     */
    @Override
    public String toString() {
        return "MessageAndSessionTask{" +
                " messageSize = " + messages.size() +
                " firstSyncMessagesSize = " + firstSyncMessages.size() +
                " hasMoreMessagesSize = " + hasMoreMessages.size() +
                ",sessionSize = " + sessions.size() +
                " messages=" + messages +
                ", sessions=" + sessions +
                '}';
    }



    /**
     * A message is identified only by its message id.
     */
    private static JSONObject getCollectResultFromMessage(MessageModel messageModel) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "msg");
        jsonObject.put("id", messageModel.getMessageId());
        return jsonObject;

    }
    private static JSONObject getCollectResultFromSession(SessionModel sessionModel) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", "session");
        // Example: session id "s1" with server time 100 gives id "s1$100".
        jsonObject.put("id", sessionModel.getSessionId() + "$" + sessionModel.getServerTime());
        return jsonObject;
    }

}
