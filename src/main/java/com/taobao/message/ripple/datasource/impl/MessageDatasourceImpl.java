/*
 * Stores, changes, soft-deletes and reads message records for one identifier, using a DAO wrapper
 * for rows and a mix-inbox helper for segments. The add, replace, update and query methods hold
 * one read-write lock: a write lock for changes and a read lock for queries. Every query result
 * passes through the registered check chain before it is returned. Each asynchronous overload runs
 * its synchronous twin on a Coordinator background task and reports the outcome to a
 * GetResultListener. After a successful add, consult owner ids read from the messages are written
 * to the matching sessions in the session datasource, which is then told through a session update
 * event.
 */
package com.taobao.message.ripple.datasource.impl;

import app.im.group.MessageDaoWrapper;

import app.log.ListReleaser;

import condition.CompositeCondition;
import condition.QueryCondition;
import condition.ConditionCallback;

import android.text.TextUtils;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.MessageCodeConverter;
import com.taobao.message.common.code.SessionCodeConverter;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Coordinator;
import com.taobao.message.kit.util.TimeStamp;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.MessageModelDao;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;
import com.taobao.message.ripple.datasource.dataobject.MessageQueryResult;
import com.taobao.message.ripple.datasource.impl.sendmessage.action.NormalSendMessageAction;
import com.taobao.message.ripple.datasource.impl.sendmessage.action.ResendSendMessageAction;
import com.taobao.message.ripple.segment.helper.MixInboxHelper;
import com.taobao.message.ripple.udm.DirectionEnum;
import com.taobao.message.ripple.udm.condition.OperatorEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 数据对接层
 * 消息通过EventListener分发出去
 */
public class MessageDatasourceImpl implements MessageDatasource {

    /**
     * Listeners that postEvent notifies, in the order they were added; every add, remove and
     * iteration synchronizes on this instance.
     */
    private List<EventListener> messageEventListenerList;


    private static final String TAG = "MessageDatasourceImpl";
    private MessageDaoWrapper messageDao;
    private MixInboxHelper mixInboxHelper;

    /**
     * Checks applied in list order to every query result; each check receives the list returned by
     * the check before it.
     */
    private List<IGetMessageCheck> mGetMessageCheckList;


    /**
     * Identifier passed to the DAO wrapper and the inbox helper, and later used to find the
     * session datasource and to obtain a CallContext for write-back.
     */
    private String mIdentifier;
    /**
     * Guards the message DAO and the segment helper only; listener changes use the object monitor
     * instead.
     */
    private ReadWriteLock mReadWriteLock = new ReentrantReadWriteLock();

    public MessageDatasourceImpl(String identifier) {
        messageEventListenerList = new ArrayList<>();
        mIdentifier = identifier;
        messageDao = new MessageDaoWrapper(identifier);
        mixInboxHelper = new MixInboxHelper(identifier);


        mGetMessageCheckList = new ArrayList<>();

        // Only check registered here; it shares the same DAO wrapper, so it reads the same store
        // that the queries use.
        GetMessageSendingStatusCheck getMessageSendingStatusCheck = new GetMessageSendingStatusCheck(messageDao);
        mGetMessageCheckList.add(getMessageSendingStatusCheck);



    }

    /**
     * Each caller pairs these helpers with an unlock in a finally block, so an exception from the
     * DAO never leaves a lock held.
     */
    private void lockRead() {
        mReadWriteLock.readLock().lock();
    }

    private void lockWrite() {
        mReadWriteLock.writeLock().lock();
    }

    private void unlockRead() {
        mReadWriteLock.readLock().unlock();
    }

    private void unlockWrite() {
        mReadWriteLock.writeLock().unlock();
    }

    @Override
    public List<MessageModel> addMessages(List<MessageModel> messageMatches, int inboxMode, CallContext callContext) {
        lockWrite();
        // Declared outside the try so the result list is still reachable after the finally block
        // releases the lock.
        ReplaceMessagesAction action;
        boolean ret;
        try {
            action = new ReplaceMessagesAction(messageDao, mixInboxHelper);
            ret = action.action(messageMatches, inboxMode, callContext);
        } finally {
            unlockWrite();
        }
        // Write-back runs after the write lock is released, so session datasource calls never
        // happen while this lock is held.
        if (ret) {
            // 回写session负责人从message里
            writebackConsultOwnerIdFromMessages(messageMatches);
        }
        return action.getResultMessages();

    }

    @Override
    public boolean addMessages(List<MessageModel> messageModels, boolean replace, int inboxMode, CallContext callContext) {
        lockWrite();
        boolean result;
        try {
            if (!replace) {
                result = messageDao.addBatch(messageModels);
                if (result) {
                    result = mixInboxHelper.saveMessageSegment(messageModels, inboxMode, callContext);
                }
            } else {
                result = new ReplaceMessagesAction(messageDao, mixInboxHelper).action(messageModels, inboxMode, callContext);
            }
        } finally {
            unlockWrite();
        }
        if (result) {
            // 回写session负责人从message里
            writebackConsultOwnerIdFromMessages(messageModels);
        }
        return result;
    }

    /**
     * 替换 messageItems
     */
    @Override
    public boolean replaceMessages(List<MessageModel> messageItems, CallContext callContext) {
        lockWrite();
        try {
            ReplaceMessagesAction action = new ReplaceMessagesAction(messageDao, mixInboxHelper);
            return action.action(messageItems, 3, callContext);
        } finally {
            unlockWrite();
        }
    }



    /**
     * 更新 messageItems
     */
    @Override
    public boolean updateMessageItems(List<MessageModel> messageItems, CallContext callContext) {
        if (messageItems == null || messageItems.isEmpty()) {
            return false;
        }
        lockWrite();
        try {
            UpdateMessageAction action = new UpdateMessageAction(messageDao, mixInboxHelper);
            return action.action(messageItems, 1, callContext);
        } finally {
            unlockWrite();
        }
    }

    @Override
    public boolean deleteMessagesByCodeList(List<Code> messageCodeList, CallContext callContext) {
        if (messageCodeList == null || messageCodeList.isEmpty()) {
            return false;
        }

        List<ChangedRecoder> changedRecoderList = new ArrayList<>();
        for (Code code : messageCodeList) {
            ChangedRecoder changedRecoder = new ChangedRecoder();
            changedRecoder.setEntryCode(code);
            changedRecoder.setChangedTime(TimeStamp.getCurrentTimeStamp());
            Map<String, Object> map = new HashMap<>();
            map.put("status", 1);
            changedRecoder.setChangedMap(map);
            changedRecoderList.add(changedRecoder);
        }
        return updateMessages(changedRecoderList, callContext);
    }

    @Override
    public void addMessages(final List<MessageModel> messageModels, final boolean replace,
                            final int inboxMode, final GetResultListener<List<MessageModel>, Object> callback, final CallContext callContext) {
        Coordinator.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
                boolean result = addMessages(messageModels, replace, inboxMode, callContext);
                if (result) {
                    if (callback != null) {
                        callback.onSuccess(messageModels, callContext);
                    }
                } else {
                    if (callback != null) {
                        callback.onError("-1", "批量新增消息失败", callContext);
                    }
                }
            }
        });

    }

    @Override
    public void getMessages(final Code sessionCode,
                            final MessageModel start, final DirectionEnum direction, final int queryCount,
                            final GetResultListener<MessageQueryResult, Object> callback, final CallContext callContext) {
        Coordinator.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
                MessageQueryResult result = getMessages(sessionCode, start, direction, queryCount, callContext);

                List<MessageModel> list = result.getMessages();

                if (callback != null) {
                    if (list != null && list.size() > 0) {
                        callback.onSuccess(result, callContext);
                    } else {
                        callback.onError("-1", "数据为空", callContext);

                    }
                }
            }
        });

    }

    @Override
    public void postEvent(Event event) {
        synchronized (this) {
            Iterator<EventListener> iterator = messageEventListenerList.iterator();
            while (iterator.hasNext()) {
                EventListener listener = iterator.next();
                listener.onEvent(event);
            }
        }
    }


    @Override
    public void addEventListener(EventListener eventListener) {
        synchronized (this) {
            messageEventListenerList.add(eventListener);
        }
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        synchronized (this) {
            messageEventListenerList.remove(eventListener);
        }
    }

    /**
     * 进行发送消息的具体动作
     */
    @Override
    public void sendRippleMessage(List<MessageModel> messages, int updateType, GetResultListener<List<MessageModel>, Object> callback, CallContext callContext) {
        MessageDaoWrapper wrapper = messageDao;
        (updateType == 1 ? new ResendSendMessageAction(wrapper, this) : new NormalSendMessageAction(wrapper))
                .action(messages, callback, callContext);

    }


    /**
     * 通过code list获取消息
     */
    @Override
    public void getMessagesWithCodeList(final List<Code> codeList, final GetResultListener<List<MessageModel>, Object> callback, final CallContext callContext) {

        Coordinator.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
                List<MessageModel> list = getMessagesWithCodeList(codeList, callContext);
                if (callback != null) {
                    if (list != null && list.size() > 0) {
                        callback.onSuccess(list, callContext);
                    } else {
                        callback.onError("-1", "数据为空", callContext);

                    }
                }
            }
        });
    }

    /**
     * 通过code list获取消息
     */
    @Override
    public List<MessageModel> getMessagesWithCodeList(final List<Code> codeList, final CallContext callContext) {
        if (codeList == null || codeList.size() <= 0) {
            return null;
        }
        List<MessageModel> list = null;
        lockRead();
        try {

            CompositeCondition condition = new CompositeCondition(0);
            // Both conditions are combined inside one composite; the status filter hides rows
            // soft-deleted by deleteMessagesByCodeList.
            QueryCondition[] conditions = {new ConditionCallback(MessageModelDao.Properties.Status, OperatorEnum.NOT_EQUAL, 1),
                    MessageCodeConditionBuilder.buildByCodeList(codeList)};
            Collections.addAll(condition.conditions, conditions);
            list = messageDao.queryWithFilter(condition);
            for (IGetMessageCheck check : mGetMessageCheckList) {
                list = check.check(list, callContext);
            }
            ListReleaser.release(list);
        } finally {
            unlockRead();
        }

        return list;
    }



    /**
     * 获取unread列表
     */
    @Override
    public void getUnReadMessageByCode(final Code sessionCode, GetResultListener<List<MessageModel>, Object> getResultListener, final CallContext callContext) {
        if (sessionCode.isNull()) {
            if (getResultListener != null) {
                getResultListener.onError("-1", "sessionCode 为空", callContext);
            }
            return;
        }

        List<MessageModel> list = getUnreadMessageByCode(sessionCode, callContext);
        if (getResultListener != null) {
            if (list != null && list.size() > 0) {
                getResultListener.onSuccess(list, callContext);
            } else {
                getResultListener.onError("-1", "数据为空", callContext);

            }
        }
    }

    @Override
    public List<MessageModel> getUnreadMessageByCode(final Code sessionCode, CallContext callContext) {
        lockRead();
        try {
            String sessionId = SessionCodeConverter.getSessionId(sessionCode);
            MessageModel q = new MessageModel();
            q.setSessionId(sessionId);
            ConditionCallback statusCondition = new ConditionCallback(MessageModelDao.Properties.Status, OperatorEnum.NOT_EQUAL, 1);

            List<MessageModel> list = messageDao.queryUnread(q, statusCondition);
            for (IGetMessageCheck check : mGetMessageCheckList) {
                list = check.check(list, callContext);
            }
            ListReleaser.release(list);
            return list;
        } finally {
            unlockRead();
        }
    }


    @Override
    public void updateMessages(final List<ChangedRecoder> updateList, final GetResultListener getResultListener, final CallContext callContext) {
        Coordinator.doBackGroundTask(new BaseMsgRunnable() {
            @Override
            public void execute() {
               boolean bool =  updateMessages(updateList, callContext);

                if (bool) {
                    if (getResultListener != null) {
                        getResultListener.onSuccess(true, callContext);
                    }
                } else {
                    if (getResultListener != null) {
                        getResultListener.onError("-1", "更新失败", callContext);
                    }
                }
            }
        });

    }

    @Override
    public boolean updateMessages(final List<ChangedRecoder> updateList, final CallContext callContext) {
        lockWrite();
        try {
            ArrayList<MessageModel> insertList = new ArrayList<>();
            for (ChangedRecoder recoder : updateList) {
                // Both ids are read only when the record is non-null, so a null entry reaches the
                // skip test instead of failing here.
                String messageId = recoder == null ? null : MessageCodeConverter.getMessageId(recoder.getEntryCode());
                String clientCode = recoder != null ? MessageCodeConverter.getClientId(recoder.getEntryCode()) : null;
                if (recoder != null && (!TextUtils.isEmpty(messageId) || !TextUtils.isEmpty(clientCode))) {
                    Map<String, Object> map = new HashMap<>();
                    // The db id is added only when present, both to the map and to the model.
                    if (recoder.getDbId() != null) {
                        map.put("id", recoder.getDbId());
                    }
                    map.put("messageId", messageId);
                    map.put("clientCode", clientCode);
                    map.put("serverTime", recoder.getChangedTime());
                    map.put("modifyTime", TimeStamp.getCurrentTimeStamp());
                    // Merged last, so a key in the caller's change map overrides the defaults
                    // above, including modifyTime and serverTime.
                    map.putAll(recoder.getChangedMap());
                    MessageModel messageModel = new MessageModel();
                    if (recoder.getDbId() != null) {
                        messageModel.setId(recoder.getDbId());
                    }
                    if (!TextUtils.isEmpty(messageId)) {
                        messageModel.setMessageId(messageId);
                    }
                    if (!TextUtils.isEmpty(clientCode)) {
                        messageModel.setClientCode(clientCode);
                    }
                    // Only the non-empty ids are set on the model; the map still holds both keys,
                    // with null for a missing one.
                    messageModel.setStoreSenseableMap(map);
                    insertList.add(messageModel);
                }
            }
            // The result is the DAO's; an input list with every record skipped still calls
            // updateBatch with an empty list.
            return messageDao.updateBatch(insertList);
        } finally {
            unlockWrite();
        }
    }

    /**
     * Gets one consult owner id per session from the newest message carrying one, and writes it to
     * every stored session whose owner differs. Null messages, status 1 messages, messages with an
     * empty session id and messages without the ext key are ignored. Failures at any step end the
     * write-back silently without touching the caller's result.
     */
    private void writebackConsultOwnerIdFromMessages(List<MessageModel> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        HashMap<String, String> consultOwerMap = new HashMap<>();
        // 只更新最新的服务负责人，用最新的消息的
        Map<String, Long> consultOwnerMessageTimeMap = new HashMap<>();

        for (MessageModel message : messages) {
            if (message == null || message.getStatus() == 1) {
                continue;
            }

            String sessionId = message.getSessionId();
            if (TextUtils.isEmpty(sessionId)) {
                continue;
            }
            Map<String, String> ext = message.getExt();
            String consultOwnerId = ext == null ? null : ext.get("consultOwnerId");
            if (!TextUtils.isEmpty(consultOwnerId)) {
                Long cur = consultOwnerMessageTimeMap.get(sessionId);
                // The >= test lets a later message with an equal send time win. For session s: A
                // at 100 with owner x, then B at 100 with owner y, then C at 90 with owner z
                // leaves y.
                if (cur == null || message.getSendTime() >= cur) {
                    consultOwnerMessageTimeMap.put(sessionId, message.getSendTime());
                    consultOwerMap.put(sessionId, consultOwnerId);
                }

            }

        }

        // No owner ids found means no session lookup at all.
        if (consultOwerMap.isEmpty()) {
            return;
        }


        // If no session datasource is registered for this identifier, the write-back is skipped.
        SessionDatasource sessionDatasource = DataSourceManager.getInstance().get(SessionDatasource.class, mIdentifier);
        if (null == sessionDatasource) {
            return;
        }
        CallContext callContext = CallContext.obtain(mIdentifier);
        // Session codes are built straight from the map keys, which are session id strings.
        List<Code> sessionCodeList = new ArrayList<>(consultOwerMap.size());
        Set<String> codeSet = consultOwerMap.keySet();
        for (String code : codeSet) {
            sessionCodeList.add(new Code(code));
        }

        // The owner map is later matched by getSessionId, so a returned session whose id differs
        // from its map key gets no update.
        List<SessionModel> currentSessionList = sessionDatasource.getSessionsWithCodeList(sessionCodeList, callContext);

        if (null == currentSessionList || currentSessionList.isEmpty()) {
            return;
        }


        long changedTime = TimeStamp.getCurrentTimeStamp();
        List<ChangedRecoder> changedRecoderList = new ArrayList<>(currentSessionList.size());
        for (SessionModel sessionModel : currentSessionList) {
            if (sessionModel != null && sessionModel.getSessionCode() != null) {
                String consultOwnerId = consultOwerMap.get(sessionModel.getSessionId());
                // Sessions that already hold the same owner produce no record, so an all-unchanged
                // batch returns before any update or event.
                if (!TextUtils.isEmpty(consultOwnerId) && !TextUtils.equals(consultOwnerId, sessionModel.getConsultOwnerId())) {
                    ChangedRecoder recoder = new ChangedRecoder();
                    recoder.setEntryCode(sessionModel.getSessionCode());
                    HashMap<String, Object> changedMap = new HashMap<>();
                    changedMap.put("consultOwnerId", consultOwnerId);
                    recoder.setChangedMap(changedMap);
                    // Every record in one write-back shares a single timestamp taken once before
                    // the loop.
                    recoder.setChangedTime(changedTime);
                    changedRecoderList.add(recoder);
                }
            }
        }

        if (changedRecoderList.isEmpty()) {
            return;
        }

        boolean result = sessionDatasource.updateSessions(changedRecoderList, callContext);
        if (!result) {
            return;
        }

        // 更新完 需要再次拉取相关sessioin数据
        List<SessionModel> sessionModelList = sessionDatasource.getSessionsWithCodeList(sessionCodeList, callContext);
        if (sessionModelList == null || sessionModelList.isEmpty()) {
            return;
        }


        // Posted through the session datasource, so this datasource's own message listeners do not
        // receive it.
        Event event = new Event();
        event.type = EventType.SessionChangedTypeUpdate.name();
        event.name = "updateSessionFromSync";
        event.content = sessionModelList;
        sessionDatasource.postEvent(event);
    }

    @Override
    public MessageQueryResult getMessages(final Code sessionCode,
                                          final MessageModel start, final DirectionEnum direction, final int queryCount, final CallContext callContext) {

        lockRead();
        try {

            String sessionId = SessionCodeConverter.getSessionId(sessionCode);
            MessageModel q = new MessageModel();
            q.setSessionId(sessionId);
            q.setQueryTime(start.getSendTime());
            q.setSenderId(start.getSenderId());
            ConditionCallback statusCondition = new ConditionCallback(MessageModelDao.Properties.Status, OperatorEnum.NOT_EQUAL, 1);

            // 发送时间为-1时不按NEW方向查询
            boolean isNewDirection = false;

            // Example: start time 500 with NEW gives a NEW-direction query; 500 with any other
            // direction, or -1 with NEW, gives a non-NEW query.
            if (start.getSendTime() != -1) {
                if (direction.equals(DirectionEnum.NEW)) {
                    isNewDirection = true;
                } else {
                    isNewDirection = false;
                }
            }

            // queryCount is passed to the DAO unchanged; no bound or zero check is done here.
            List<MessageModel> list = messageDao.queryPage(q, queryCount, isNewDirection, statusCondition);
            for (IGetMessageCheck check : mGetMessageCheckList) {
                list = check.check(list, callContext);
            }
            ListReleaser.release(list);

            // The helper gets the list as it is after the check chain and the release call.
            return mixInboxHelper.selectMessageInSegment(sessionId, start.getSendTime(), list, callContext);
        } finally {
            unlockRead();
        }

    }


}
