/*
 * Tracks, per session, which time ranges of messages have been stored locally, and uses that
 * record to filter query results. Each session's MixInboxSegments is kept as JSON in the data
 * column of a MixInboxModel row, read and written through greenDAO from the RippleDatabaseManager
 * instance chosen by the TextHolder's value. saveMessageSegment turns a message batch into one
 * TimeSegment, loads or creates each affected session's inbox, applies the segment in memory by
 * mode through tryAddSegment, and writes back only the inboxes that changed.
 * selectMessageInSegment loads one inbox, picks a segment and keeps only the messages it covers,
 * plus locally generated ones. Database errors are caught, logged and reported through MsgMonitor
 * rather than thrown.
 */
package com.taobao.message.ripple.segment.helper;

import app.im.group.TextHolder;
import app.ripple.db.RippleDatabaseManager;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.SessionCodeConverter;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.MixInboxModel;
import com.taobao.message.orm_common.model.MixInboxModelDao;
import com.taobao.message.ripple.datasource.dataobject.MessageQueryResult;
import com.taobao.message.ripple.datasource.impl.JoinFactory;
import com.taobao.message.ripple.segment.MixInboxSegments;
import com.taobao.message.ripple.segment.TimeSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MixInboxHelper {

    /**
     * Its value picks the RippleDatabaseManager instance that every database call in this class
     * uses.
     */
    private TextHolder mixInboxDaoWrapper;
    private static final boolean LOG_SWITCH = true;

    /**
     * Written into every inbox this class creates; a stored inbox with any other version is
     * discarded on load and rebuilt empty.
     */
    private static final String MIXINBOX_VERSION = "0";
    /**
     * Modes for tryAddSegment: ADD merges the segment into the type's list, REPLACE makes it the
     * only segment, and APPEND also stretches it back to the start of the last segment; MODE_NONE
     * or any other value changes nothing.
     */
    public static final int MODE_ADD = 0;
    public static final int MODE_REPLACE = 1;
    public static final int MODE_APPEND = 2;
    public static final int MODE_NONE = 3;

    private static final String TAG = "MixInboxHelper";

    private String mIdentifier;

    public MixInboxHelper(String identifier) {
        this.mIdentifier = identifier;
        mixInboxDaoWrapper = new TextHolder(mIdentifier);
    }

    /**
     * Removes every MixInboxModel row; it does nothing without a DAO session, and a failed delete
     * is printed and reported, not rethrown.
     */
    public void deleteAll(CallContext context) {

        TextHolder textHolder = mixInboxDaoWrapper;

        if (RippleDatabaseManager.getInstance(textHolder.value).getDaoSession() == null) {
            return;
        }
        try {
            // greenDAO's executeDeleteWithoutDetachingEntities deletes the rows in SQL without
            // clearing entities already cached in the session.
            RippleDatabaseManager.getInstance(textHolder.value).getDaoSession().getMixInboxModelDao().queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();

        } catch (Exception e) {
            e.printStackTrace();
            MsgMonitor.commitFail("im","operate_db_exception","11",e.getMessage());
        }

    }


    /**
     * Deletes the inbox rows whose key is in sessionIds. Returns false for a null or empty list, a
     * missing DAO session, or a failed query or delete, and true otherwise, including when no row
     * matched.
     */
    public boolean deleteBySessionId(List<String> sessionIds) {
        TextHolder textHolder = mixInboxDaoWrapper;

        ImUtils.log3(2, "ripple_sdk:MixInboxDaoWrapper", " replaceBatch begin：");
        if (sessionIds == null || sessionIds.size() == 0) {
            return false;
        }
        List _tmp = null;
        if (RippleDatabaseManager.getInstance(textHolder.value).getDaoSession() == null) {
            return false;
        }
        try {
            QueryBuilder<MixInboxModel> queryBuilder = RippleDatabaseManager.getInstance(textHolder.value).getDaoSession().getMixInboxModelDao().queryBuilder();
            WhereCondition[] joins = new WhereCondition[0];
            // An IN condition on the Key column matches all the given session ids in one query;
            // the loaded rows are then removed in a single transaction by deleteInTx.
            queryBuilder.where(MixInboxModelDao.Properties.Key.in(sessionIds.toArray()), joins);
            _tmp = queryBuilder.build().list();
            if (_tmp != null && _tmp.size() > 0) {
                ImUtils.log3(2, "ripple_sdk:MixInboxDaoWrapper", " deleteBySessionId size：" + String.valueOf(_tmp.size()));
                RippleDatabaseManager.getInstance(textHolder.value).getDaoSession().getMixInboxModelDao().deleteInTx(_tmp);

            }

            ImUtils.log3(2, "ripple_sdk:MixInboxDaoWrapper", " deleteBySessionId over：");
        } catch (Exception e) {
            e.printStackTrace();

            ImUtils.log3(4, "ripple_sdk:MixInboxDaoWrapper", ImUtils.concatWithNewline("deleteBySessionId exception", e.getMessage()));
            MsgMonitor.commitFail("im","operate_db_exception","11",e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Never returns null: a missing inbox, or one stored with a different version, is replaced by
     * a new empty inbox under MIXINBOX_VERSION, which reaches the database only if saveMixInbox
     * later writes it.
     */
    private MixInboxSegments findIfNotCreateMixInbox(String key, CallContext callContext) ////本地有则用本地，没有或版本不同则新建
    {
        MixInboxSegments localInbox = null;
        localInbox = (MixInboxSegments)getMixInbox(key, callContext);

            if(localInbox == null) {
                return new MixInboxSegments(MIXINBOX_VERSION, key, new HashMap(8));
            }
            if(!MIXINBOX_VERSION.equals(localInbox.version))
            {
                return new MixInboxSegments(MIXINBOX_VERSION, key, new HashMap(8));
            }
            return localInbox;
    }

    /**
     * Loads the inbox stored for key, or returns null when there is no DAO session, the query
     * fails, or no matching row has non-empty data.
     */
    private MixInboxSegments getMixInbox(String key, CallContext callContext)
    {
        MixInboxModel where = new MixInboxModel();

        where.setKey(key);
        List<MixInboxModel> models = new ArrayList<MixInboxModel>();
        StringBuffer errorBuffer = new StringBuffer();
        if (errorBuffer.length() > 0) {
            ImUtils.log3(4, "ripple_sdk:MixInboxDaoWrapper", ImUtils.concatWithNewline("query error:", errorBuffer.toString()));
            models = null;
        } else {
            String identifier = mixInboxDaoWrapper.value;
            if (RippleDatabaseManager.getInstance(identifier).getDaoSession() != null) {
                QueryBuilder<MixInboxModel> queryBuilder = RippleDatabaseManager.getInstance(identifier).getDaoSession().getMixInboxModelDao().queryBuilder();
                // An empty key adds no condition, so the query then reads every row.
                if (!TextUtils.isEmpty(where.getKey())) {
                    WhereCondition[] joins = new WhereCondition[0];
                    queryBuilder.where(JoinFactory.createJoin(MixInboxModelDao.Properties.Key, MixInboxModelDao.Properties.Key, "=?", where.getKey()), joins);
                }
                try {
                    models = queryBuilder.build().list();
                    ImUtils.logParts("ripple_sdk:MixInboxDaoWrapper", "query success: ", ":", where.toString());
                } catch (Exception e) {
                    // After a failed query, models is still the empty list created above, so the
                    // method ends up returning null.
                    e.printStackTrace();
                    ImUtils.log3(4, "ripple_sdk:MixInboxDaoWrapper", ImUtils.concatWithNewline("query error: ", e.getMessage(), ":", where.toString()));
                    MsgMonitor.commitFail("im","operate_db_exception","11",e.getMessage());
                }
            } else {
                models = null;
            }
        }

        ArrayList localMixInboxSegmentsList  = null;
        if (models != null && models.size() > 0) {
            ArrayList list = new ArrayList();
            MixInboxSegments localMixInboxSegments = null;
            // Rows are walked from last to first and rows with empty data are skipped, so the
            // inbox returned below comes from the last row in query order that has data.
            for(int index = models.size(); index -- > 0;)
            {
                MixInboxModel ormViewModelMiXInbox = models.get(index);
                localMixInboxSegments = ormViewModelMiXInbox == null || TextUtils.isEmpty(ormViewModelMiXInbox.getData()) ? null : MixInboxSegments.fromJson(ormViewModelMiXInbox.getData()); //// 从m.data提取出Segments对象
                if (localMixInboxSegments != null) {
                    list.add(localMixInboxSegments);
                }
            }
            localMixInboxSegmentsList = list;
        }
         else {
            localMixInboxSegmentsList = null;
        }
            if(localMixInboxSegmentsList == null || localMixInboxSegmentsList.size() <= 0)
                return null;
            else
                return (MixInboxSegments)localMixInboxSegmentsList.get(0);

    }


    ////把segment加入本地MixInboxSegments(只改内存，不更新数据库)
    private boolean tryAddSegment(String key, MixInboxSegments localMixInboxSegments, int type, TimeSegment buildingSegment, int mode) {
        // The JSON from before the change is captured only for the log line in the finally block,
        // which also prints the state afterwards.
        String jsonString = localMixInboxSegments.toJson();
        try {
            boolean segmentExist = false;
            // If a segment of this type already covers the whole new range, nothing would change,
            // so false is returned and the caller does not save this inbox.
            localMixInboxSegments.lock.readLock().lock();
            try {
                if (buildingSegment != null) {
                    TimeSegment segmentExists = localMixInboxSegments.findSegment(type, buildingSegment.startTime, buildingSegment.endTime);
                    if (segmentExists != null) {
                        segmentExist = true;
                    }
                }
            } finally {
                localMixInboxSegments.lock.readLock().unlock();
            }
            if(segmentExist)
            {
                return false;
            }
            if (mode == MODE_ADD) {
                // ADD creates a missing list inline as appendSegment does, but merges the segment
                // unchanged, without reaching back to the last segment.
                localMixInboxSegments.lock.writeLock().lock();
                try {
                    Map typeSegments = localMixInboxSegments.typeSegments;
                    Integer typeInt = type;
                    List subSegments = (List) typeSegments.get(typeInt);
                    if (subSegments == null) {
                        subSegments = new ArrayList();
                        typeSegments.put(type, subSegments);
                    }
                    List segmentsListToMerge = (List) typeSegments.get(typeInt);
                    MixInboxSegments.mergeSegment(segmentsListToMerge, buildingSegment);
                } finally {
                    localMixInboxSegments.lock.writeLock().unlock();
                }
            }
            else if (mode == MODE_APPEND)
            {
                localMixInboxSegments.lock.writeLock().lock();
                try
                {
                    localMixInboxSegments.appendSegment(type, buildingSegment);
                }
                finally
                {
                    localMixInboxSegments.lock.writeLock().unlock();
                } ////时间段扩为[current.startTimes, newSegment.endTime]
            }
            else  if (mode == MODE_REPLACE)
            {
                // No outer lock is taken here because replaceSegment takes the write lock itself.
                localMixInboxSegments.replaceSegment(type, buildingSegment);
            }
            else
            {
                return false;
            }
            // True means the inbox was changed in memory only; saving it is left to the caller.
            return true;
        } finally {
            ImUtils.log3(2, "MixInboxHelper", String.valueOf(localMixInboxSegments.hashCode()) + "|" + String.valueOf(type) + "|" +buildingSegment.toString()+ "|" + jsonString + "|" + localMixInboxSegments.toJson());
        }
    }

    /**
     * The same segment, spanning the whole batch and carrying every session id in it, is offered
     * to each session's inbox under type 0. Returns true when no inbox changed, as with an empty
     * batch, and otherwise the result of saving the changed inboxes.
     */
    public boolean saveMessageSegment(List<MessageModel> messageModels, int mode, CallContext callContext)
    {
        for (MessageModel model : messageModels) {
            ImUtils.log3(2, "MixInboxHelper", String.valueOf(model.getMessageCode()) + "|" + String.valueOf(model.getSendTime()));
        }
        ArrayList listChanged = new ArrayList();
        Map sessionId2MessageListMap = splitBySessionId(messageModels); //// 将一批message按照会话划分

        // createMessageSegment returns null when any message has a send time of zero or less.
        TimeSegment newSegment = createMessageSegment(messageModels);
        for (Map.Entry mapElement : ((Map<String, List>)sessionId2MessageListMap).entrySet()) {    //// 将一批message按照会话分别添加segment

            MixInboxSegments localMixInboxSegments = findIfNotCreateMixInbox((String) mapElement.getKey(), callContext);
            if (localMixInboxSegments == null) {
                throw new RuntimeException("MixInbox drop!");
            }
            int type = 0;
            boolean changed;
            changed = tryAddSegment(((String) mapElement.getKey()), localMixInboxSegments, type, newSegment, mode); ////向key对应的MixInbox添加新的segment(就是同type的相交部分合并)
            if (changed) {
                listChanged.add(localMixInboxSegments);
            }
        }
        if (listChanged.size() > 0) {

            return saveMixInbox(listChanged, callContext);
        }
        return true;

    }

    /**
     * Returns null for a null session id. Otherwise it picks one type-0 segment from the session's
     * inbox and filters messageModels by it; with no inbox or no matching segment, only locally
     * generated messages are kept.
     */
    public MessageQueryResult selectMessageInSegment(String sessionId, long timeAnchor, List<MessageModel> messageModels, CallContext callContext) //// message查询条件中加入segment条件
    {
        if(sessionId == null)
            return null;
        TimeSegment actualSegment = null;

        MixInboxSegments localMixInboxSegments = (MixInboxSegments)getMixInbox(sessionId, callContext);

        if(localMixInboxSegments != null) {

            if (timeAnchor < 0) //// 下拉刷新,时间limit为负数
            {
                FetchType fetchType = FetchType.FetchTypeNew;

                // The type-0 list is read under the inbox's read lock so a concurrent merge cannot
                // change it mid-read.
                localMixInboxSegments.lock.readLock().lock();
                try {
                    List list = (List) localMixInboxSegments.typeSegments.get(0);
                    if (!list.isEmpty()) {
                        if (fetchType.equals(FetchType.FetchTypeNew)) {
                            // mergeSegment keeps the list in time order, so its last element is
                            // the newest segment.
                            actualSegment = (TimeSegment) list.get(list.size() - 1);//// fetch new query db direction latest message
                        } else {
                            actualSegment = (TimeSegment) list.get(0);
                        }
                    }
                } finally {
                    localMixInboxSegments.lock.readLock().unlock();
                }
            } else {
                localMixInboxSegments.lock.readLock().lock();
                try {
                    // Both bounds are the anchor, so this finds the first segment containing that
                    // single instant.
                    actualSegment = localMixInboxSegments.findSegment(0, timeAnchor, timeAnchor); //// timeAnchor在segment中，则返回segment，否则返回null
                } finally {
                    localMixInboxSegments.lock.readLock().unlock();
                }
            }
            if (actualSegment != null) {

                return selectMessageInSegment(messageModels, actualSegment);
            }
        }
        return selectMessageInSegment(messageModels, null);  //// 没有segment时只保留本地生成的消息
    }

    /**
     * Locally generated messages are always kept. Others need a segment, their session id in its
     * idSet and a send time inside its inclusive bounds: with [100,200] and ids {s1}, an s1
     * message sent at 150 is kept and one sent at 201 is dropped. Without a segment, the reported
     * bounds are -1.
     */
    private MessageQueryResult selectMessageInSegment(List<MessageModel> messageModels, TimeSegment segment)
    {
        ArrayList selectedMessages = new ArrayList<MessageModel>();
        if(messageModels != null) {
            Iterator iterator = messageModels.iterator();
            do {
                if (!iterator.hasNext())
                    break;
                MessageModel messageModel = (MessageModel) iterator.next();

                if (messageModel.getGenerateFromLocal()) {

                    selectedMessages.add(messageModel);
                    continue;
                }
                if (segment != null) {
                    String sessionId = SessionCodeConverter.getSessionId(messageModel.getSessionCode());
                    long sendTime = messageModel.getSendTime();
                    if (!segment.idSet.contains(sessionId) || sendTime < segment.startTime || sendTime > segment.endTime)
                        continue;
                    selectedMessages.add(messageModel);

                }
            } while (true);
        }
        MessageQueryResult result = new MessageQueryResult();
        result.setMessages(selectedMessages);
        if(segment == null)
        {
            result.setSegmentStartTime(-1L);
            result.setSegmentEndTime(-1L);
            return result;
        }
        else
        {
            result.setSegmentStartTime(segment.startTime);
            result.setSegmentEndTime(segment.endTime);
            return result;
        }
    }

    /**
     * Groups messages by session id, keeping input order inside each group; the HashMap gives no
     * order between sessions.
     */
    private Map<String, List<MessageModel>> splitBySessionId(List<MessageModel> messageModels)
    {
        HashMap<String, List<MessageModel>> sessionId2MessageList = new HashMap<String, List<MessageModel>>();
        for (MessageModel message : messageModels)
        {
            String sessionId = SessionCodeConverter.getSessionId(message.getSessionCode());
            List<MessageModel> messages = sessionId2MessageList.get(sessionId);
            if (messages == null)
            {
                messages = new ArrayList<MessageModel>();
                sessionId2MessageList.put(sessionId, messages);
            }
            messages.add(message);
        }

        return sessionId2MessageList;
    }

    /**
     * Builds one segment from the smallest and largest send time in the batch and the session ids
     * of all its messages. Example: send times 300, 100 and 200 give [100,300]. Returns null for a
     * null or empty list, and as soon as any message has a send time of zero or less.
     */
    public TimeSegment createMessageSegment(List<MessageModel> messageModels)
    {
        if(messageModels == null || messageModels.isEmpty())
            return null;
        else
        {
            TimeSegment newSegment = new TimeSegment();
            // Starting at the extreme long values lets the first message set both bounds.
            long startTime = Long.MAX_VALUE;
            long endTime = Long.MIN_VALUE;
            for (MessageModel msg : messageModels)
            {
                if(msg.getSendTime() <= 0L)
                    return null;
                if(msg.getSendTime() < startTime)
                    startTime = msg.getSendTime();
                if(msg.getSendTime() > endTime)
                    endTime = msg.getSendTime();
                newSegment.idSet.add(SessionCodeConverter.getSessionId(msg.getSessionCode()));
            }
            if(startTime > endTime || newSegment.idSet == null || newSegment.idSet.isEmpty())
                return null;
            newSegment.startTime = startTime;
            newSegment.endTime = endTime;
            return newSegment;
        }
    }

    /**
     * Writes each non-null inbox as a MixInboxModel holding its key and JSON, all in one greenDAO
     * insertOrReplaceInTx transaction that inserts new rows or replaces existing ones. Returns
     * false for a null or empty list, a missing DAO session or a failed write.
     */
    private boolean saveMixInbox(List<MixInboxSegments> localInboxList, CallContext callContext) {

        TextHolder textHolder = mixInboxDaoWrapper;
        ArrayList<MixInboxModel> models = null;
        if (localInboxList != null && localInboxList.size() > 0) {
            models = new ArrayList<MixInboxModel>();

            MixInboxModel model;
            MixInboxSegments localInbox;
            // The list is walked from its end, so models hold the inboxes in reverse order.
            for(int index = localInboxList.size(); index -- > 0;)
            {
                localInbox = localInboxList.get(index);
                if (localInbox == null) {
                     model = null;
                } else {
                     model = new MixInboxModel();
                     model.setKey(localInbox.key);
                    model.setData(localInbox.toJson()); //// localInbox转json，data存放json,从data也能转回localInbox
                }

                if (model != null) {
                    models.add(model);
                }
            }

        }


         ImUtils.log3( 2, "ripple_sdk:MixInboxDaoWrapper", " replaceBatch begin：");

        // models is null only when the input list was null or empty; a list holding only null
        // inboxes still reaches the write with no models.
        if (models == null ) {
            return false;
        }

        if (RippleDatabaseManager.getInstance(textHolder.value).getDaoSession() == null) {
            return false;
        }
        try {
            RippleDatabaseManager.getInstance(textHolder.value).getDaoSession().getMixInboxModelDao().insertOrReplaceInTx(models);

            ImUtils.log3( 2, "ripple_sdk:MixInboxDaoWrapper", " replaceBatch over：");
        } catch (Exception e) {
            e.printStackTrace();
            ImUtils.log3( 4, "ripple_sdk:MixInboxDaoWrapper", ImUtils.concatWithNewline("replaceBatch exception", e.getMessage()));
            MsgMonitor.commitFail("im","operate_db_exception","11",e.getMessage());

            return false;
        }
        return true;


    }


}
