/*
 * Computes read status for one-to-one messages the logged-in account sent, and reports the newest
 * unread send time per session to a remote range-offset API. hookBeforePostToScreen loads the
 * sessions of status-0 message nodes, and updateMessageStatus writes a flag into each message's
 * ext from the session's toPosition. For each session whose localReadTime is older than a shown
 * message, it sends an async request; on a 200 result it stores localReadTime back through the
 * session datasource. onStart registers NodeEventListener on the identifier's event channel and
 * onDestory removes it. The listener recomputes flags for displayed messages of updated sessions
 * and notifies the provider with only the nodes whose flag changed.
 */
package com.taobao.message.platform.dataprovider;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.SessionCodeConverter;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.core.Module;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IBaseConnectionAdapter;
import com.taobao.message.kit.network.IWorkThreadResultListener;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.SessionDatasource;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageStatusDataProviderHook implements IDataProviderHook {

    private IDataProvider mDataProvider;
    private String mIdentifier;
    /**
     * A non-null value means a listener is registered, which stops onStart from registering twice
     * and makes onDestory safe to call repeatedly.
     */
    private EventListener mEventListener;

    private static final String TAG = "MessageStatus";

    public MessageStatusDataProviderHook(IDataProvider dataProvider, String identifier) {
        mDataProvider = dataProvider;
        mIdentifier = identifier;
    }

    /**
     * Unlike the group hook, only status-0 messages with a non-null session code are collected,
     * though the session lookup still runs when none qualify.
     */
    @Override
    public List<ContentNode> hookBeforePostToScreen(List<ContentNode> list, CallContext context) {

        //load the sessions of the messages from memory or db
        if(list == null || list.isEmpty()){
            return list;
        }

        ArrayList<Code> codes = new ArrayList<>();
        for(ContentNode node : list){
            if(node.isMessageNode() && node.getEntityData() != null &&
                    node.getEntityData() instanceof MessageModel && ((MessageModel) node.getEntityData()).getStatus() == 0){
                if(((MessageModel) node.getEntityData()).getSessionCode() != null) {
                    codes.add(((MessageModel) node.getEntityData()).getSessionCode());
                }
            }
        }
        List<SessionModel> sessionModels = DataSourceManager.getInstance().get(SessionDatasource.class,
                context.getIdentifier()).getSessionsWithCodeList(codes, context);

        if(sessionModels != null && !sessionModels.isEmpty()){
            list = updateMessageStatus(list, sessionModels, context);
        }
        return list;
    }

    /**
     * Returns the same list with message ext maps changed in place. Network requests are started
     * asynchronously and not awaited, so the persisted localReadTime changes only after this
     * method has returned.
     */
    private List<ContentNode> updateMessageStatus(List<ContentNode> list, List<SessionModel> sessions, CallContext context) {
        ImUtils.log3(1, TAG, "updateMessageStatus");
        // Sessions are keyed by session code; if two share a code, the later one wins.
        HashMap<Code, SessionModel> sessionMap = new HashMap<>();
        for(SessionModel sessionModel : sessions){
            sessionMap.put(sessionModel.getSessionCode(), sessionModel);
        }

        // Per session, the latest send time among status-0 messages that are newer than the
        // session's localReadTime; this becomes the request timestamp below.
        HashMap<Code, Long> lastPositionMap = new HashMap<>();

        int accountType = ConfigManager.getInstance().getLoginAdapter().getAccountType(context.getIdentifier());
        String currentId = ConfigManager.getInstance().getLoginAdapter().getUserId(context.getIdentifier());

        for(ContentNode contentNode : list){
            if(contentNode.isMessageNode() && contentNode.getEntityData() != null
                    && contentNode.getEntityData() instanceof MessageModel){
                MessageModel messageModel = (MessageModel) contentNode.getEntityData();
                if(messageModel.getStatus() == 0 && messageModel.getSessionCode() != null) {
                    SessionModel targetSessionModel = sessionMap.get(messageModel.getSessionCode());
                    if(targetSessionModel == null){
                        continue;
                    }
                    // Read status is computed only for non-group sessions and only when both the
                    // sender id and the account type match the logged-in account.
                    if (!targetSessionModel.isGroupChat() && TextUtils.equals(currentId, messageModel.getSenderId())
                            && accountType == messageModel.getSenderAccountType()) {
                        long toPositionTime = ValueUtil.getLong(targetSessionModel.getSessionData(), "toPosition", -2);
                        long messageSendTime = messageModel.getSendTime();
                        if(toPositionTime != -2) {//该字段默认为-2，如果收到过端上ack，字段会更新，可能为0，如果收到更新会话，可能有值，有值为小b端上报
                            int msgReadStatus = 1;
                            int unreadNum = 1;
                            // Traced: toPosition 1000 with send time 900 gives flag 2 and unread
                            // 0, while send time 1100 gives flag 1 and unread 1.
                            if (toPositionTime >= messageSendTime) {
                                msgReadStatus = 2;
                                unreadNum = 0;
                            }
                            if (messageModel.getExt() == null) {
                                messageModel.setExt(new HashMap<String, String>());
                            }
                            messageModel.getExt().put("toMessageReadStatus", String.valueOf(msgReadStatus));
                            messageModel.getExt().put("unreadNums", String.valueOf(unreadNum));
                        }
                    }
                    // Traced: with localReadTime 500 and messages sent at 600 and 800, the map
                    // ends at 800; a message at exactly 500 is not counted because the comparison
                    // is strict.
                    Long removeCode = ValueUtil.getLong(targetSessionModel.getLocalData(), "localReadTime");
                    if(removeCode < messageModel.getSendTime()){//会话的时间小于消息的时间，说明消息未读，有新消息
                        // Keeps the maximum send time per session whatever order the nodes arrive
                        // in.
                        Long sendTime = lastPositionMap.get(targetSessionModel.getSessionCode());
                        if(sendTime == null){
                            lastPositionMap.put(targetSessionModel.getSessionCode(), messageModel.getSendTime());
                        } else if(sendTime < messageModel.getSendTime()) {
                            lastPositionMap.put(targetSessionModel.getSessionCode(), messageModel.getSendTime());
                        }
                    }
                }
            }
        }
        // The API name comes from the environment's remote API table; when it is missing or empty,
        // every call that reaches this point throws, even when no session needs reporting.
        String putRangeOffsetApi = (String) ConfigManager.getInstance().getEnvParamsProvider().getRemoteApis().get("put_range_offset_api_key");
        if(TextUtils.isEmpty(putRangeOffsetApi)){
            throw new IllegalStateException("putRangeOffsetApi not registered");
        }

        for(Map.Entry<Code, Long> entry : lastPositionMap.entrySet()) {
            SessionModel sessionModel = sessionMap.get(entry.getKey());
            // The peer's account type and id come from the session target. A type of 0 or an empty
            // id skips the session, but in debug builds it throws instead.
            Integer userAccountType = ValueUtil.getInteger(sessionModel.getTarget(), "userAccountType");
            String toUserId = ValueUtil.getString(sessionModel.getTarget(), "targetId");
            if(userAccountType == 0 || TextUtils.isEmpty(toUserId)) {//00 || attain accountId error
                if(Env.isDebug()){
                    throw new IllegalStateException("session " + sessionModel.toString() + " accountType or accountId is null");
                }
                continue;
            }
            HashMap<String,Object> extMap = new HashMap<>();
            extMap.put("toUserId",toUserId);
            extMap.put("toUserType",userAccountType);

            String accessKey = Env.getMtopAccessKey();
            String accessToken = Env.getMtopAccessToken();
            String sessionId = SessionCodeConverter.getSessionId(entry.getKey());
            long toPosition = entry.getValue();
            // Each session gets its own request: an outer map of API name, version and flags, plus
            // requestData as a JSON string. That string carries the access key and token, an ext
            // string encoding the peer id and type, the session id converted from the code, and
            // the latest send time as timestamp.
            IBaseConnectionAdapter connectionAdapter = ConnectionAdapterManager.instance().getConnection(1);
            HashMap<String, Object> map = new HashMap<>();
            map.put("apiVersion", "1.0");
            map.put("apiName", putRangeOffsetApi);
            map.put("needEcode", true);
            map.put("needSession", true);
            JSONObject dataObj = new JSONObject();
            dataObj.put("accessKey", accessKey);
            dataObj.put("accessToken", accessToken);
            dataObj.put("ext", JSON.toJSONString(extMap));
            dataObj.put("sessionId", sessionId);
            dataObj.put("timestamp", toPosition);
            map.put("requestData", dataObj.toJSONString());

            // The callback captures sessionModel, entry and context, and logs either the raw
            // result or the response's retCode. Only a 200 result writes localReadTime, as the
            // sent timestamp, into the session's localData (created as a ConcurrentHashMap when
            // absent) and persists it through updateSessions. Because the comparison above is
            // strict, the same messages are not reported again once this succeeds.
            connectionAdapter.asyncRequest(map, new IWorkThreadResultListener() {
                @Override
                public void onResult(int result, Map<String, Object> map) {
                    if(map == null || map.isEmpty()){
                        ImUtils.log3(1, TAG, ImUtils.concatWithNewline("updateMessageStatus result：", result));
                    } else {
                        ImUtils.log3(1, TAG, ImUtils.concatWithNewline("updateMessageStatus result：", String.valueOf(map.get("retCode"))));
                    }

                    if(result == 200){
                        if(sessionModel.getLocalData() == null){
                            sessionModel.setLocalData(new ConcurrentHashMap<>());
                        }
                        sessionModel.getLocalData().put("localReadTime", String.valueOf(entry.getValue()));
                        ArrayList<ChangedRecoder> recoders = new ArrayList<>();
                        ChangedRecoder changedRecoder = new ChangedRecoder();
                        changedRecoder.setEntryCode((Code) entry.getKey());
                        HashMap<String, Object> resultMap = new HashMap<>();
                        resultMap.put("localData", sessionModel.getLocalData());
                        changedRecoder.setChangedMap(resultMap);
                        recoders.add(changedRecoder);
                        boolean result1 = DataSourceManager.getInstance().get(SessionDatasource.class, context.getIdentifier()).updateSessions(recoders, context);
                        // A failed persist is silent in release builds and throws only in debug.
                        if(!result1 && Env.isDebug()){
                            throw new IllegalStateException("update session localData localReadTime error");
                        }
                    }
                }
            });

        }
        return list;
    }

    /**
     * Looks up the event channel for this hook's identifier; if there is none, the listener is
     * still kept, so a later onStart will not retry registration.
     */
    @Override
    public void onStart() {
        if(null == mEventListener){
            mEventListener = new NodeEventListener();
            EventChannelSupport eventChannelSupport = Module.getInstance().get(EventChannelSupport.class, mIdentifier);
            if(null != eventChannelSupport){
                eventChannelSupport.addEventListener(mEventListener);
            }
        }
    }

    /**
     * Removes the listener from the same identifier's channel and clears the field, so a later
     * onStart can register again.
     */
    @Override
    public void onDestory() {
        if(null != mEventListener){
            EventChannelSupport eventChannelSupport = Module.getInstance().get(EventChannelSupport.class, mIdentifier);
            if(null != eventChannelSupport){
                eventChannelSupport.removeEventListener(mEventListener);
            }
            mEventListener = null;
        }
    }

    public class NodeEventListener implements EventListener{
        private NodeEventListener() {}

        @Override
        public void onEvent(Event<?> event) {

            // update node data when sessionn unread num clear
            if(EventType.NodeChangedTypeUpdate.name().equals(event.type)){
                // The cast is unchecked; for node-update events the content is treated as a list
                // of content nodes, of which only session nodes holding a SessionModel are used.
                List<ContentNode> sessionNodes = (List<ContentNode>) event.content;
                if(sessionNodes == null || sessionNodes.isEmpty()){
                    return;
                }

                //save session data and sessionCode
                List<SessionModel> sessionModels = new ArrayList<>();
                Set<Code> sessionCodes = new HashSet<>();
                for(ContentNode node : sessionNodes){
                    if(node.isSessionNode() && node.getEntityData() != null &&
                            node.getEntityData() instanceof SessionModel){
                        sessionModels.add((SessionModel) node.getEntityData());
                        sessionCodes.add(((SessionModel) node.getEntityData()).getSessionCode());
                    }
                }

                if(sessionModels.isEmpty()){
                    return;
                }

                // Only messages already in the provider's list can be refreshed, matched by their
                // session code against the updated sessions.
                List<ContentNode> datalist = mDataProvider.getDataList();
                if(datalist == null || datalist.isEmpty()){
                    return;
                }
                List<ContentNode> relatedList = new ArrayList<>();
                for(ContentNode node : datalist){
                    if(!node.isMessageNode() || node.getEntityData() == null ||
                            !(node.getEntityData() instanceof MessageModel)){
                        continue;
                    }
                    if(sessionCodes.contains(((MessageModel) node.getEntityData()).getSessionCode())){
                        relatedList.add(node);
                    }
                }
                if(relatedList.isEmpty()){
                    return;
                }
                // A fresh CallContext is built from the stored identifier, and an empty result is
                // still passed to notifyDataSetChanged.
                List<ContentNode> contentNodeList = filterContentNodes(relatedList, sessionModels, CallContext.obtain(mIdentifier));
                if(contentNodeList != null){
                    mDataProvider.notifyDataSetChanged(contentNodeList);
                }
            }
        }

        /**
         * Uses the updated session models to recompute the flag the same way updateMessageStatus
         * does, but sends no request and leaves localReadTime alone. A node is returned only when
         * the recomputed flag differs from the one already stored, so unchanged nodes cause no
         * redraw.
         */
        private List<ContentNode> filterContentNodes(List<ContentNode> list, List<SessionModel> sessionModels,
                                                     CallContext context){
            HashMap<Code, SessionModel> sessionModelHashMap = new HashMap<>();
            for(SessionModel sessionModel : sessionModels){
                sessionModelHashMap.put(sessionModel.getSessionCode(), sessionModel);
            }

            HashMap<Code, Long> lastPositionMap = new HashMap<>();

            ArrayList<ContentNode> dataList = new ArrayList<>();
            int accountType = ConfigManager.getInstance().getLoginAdapter().getAccountType(context.getIdentifier());
            String currentId = ConfigManager.getInstance().getLoginAdapter().getUserId(context.getIdentifier());

            for(ContentNode contentNode : list){
                if(contentNode.isMessageNode() && contentNode.getEntityData() != null
                        && contentNode.getEntityData() instanceof MessageModel){
                    MessageModel messageModel = (MessageModel) contentNode.getEntityData();
                    if(messageModel.getStatus() == 0 && messageModel.getSessionCode() != null){
                        SessionModel pendingSession = sessionModelHashMap.get(messageModel.getSessionCode());
                        if(pendingSession == null){
                            continue;
                        }
                        if (!pendingSession.isGroupChat() && TextUtils.equals(currentId, messageModel.getSenderId())
                                && accountType == messageModel.getSenderAccountType()) {
                            // A toPosition still at its -2 default means the session has no
                            // position yet, and the message keeps its current flag.
                            long toPositionTime = ValueUtil.getLong(pendingSession.getSessionData(), "toPosition", -2);
                            long messageSendTime = messageModel.getSendTime();
                            if(toPositionTime != -2) {
                                int msgReadStatus = 1;
                                int unreadNum = 1;
                                if (toPositionTime >= messageSendTime) {
                                    msgReadStatus = 2;
                                    unreadNum = 0;
                                }
                                if (messageModel.getExt() == null) {
                                    messageModel.setExt(new HashMap<String, String>());
                                }
                                // A missing flag reads as -1, which never equals 1 or 2. Traced: a
                                // stored "1" with a new toPosition at or after the send time gives
                                // 2, so both entries are rewritten and the node is returned; a
                                // stored "2" that still computes 2 is left out.
                                int originFlag = ValueUtil.getInteger(messageModel.getExt(),"toMessageReadStatus", -1);
                                if(originFlag != msgReadStatus) {
                                    messageModel.getExt().put("toMessageReadStatus", String.valueOf(msgReadStatus));
                                    messageModel.getExt().put("unreadNums", String.valueOf(unreadNum));
                                    dataList.add(contentNode);
                                }
                            }
                        }
                    }
                }
            }
            return dataList;
        }
    }
}
