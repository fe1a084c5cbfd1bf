/*
 * Enriches message nodes before they are shown, using group member data from each message's
 * session. For group sessions with members, it attaches the matching member record to each
 * message. For status-0 messages sent by the logged-in account, it also writes a read-status flag
 * and an unread count, both derived from the body's ext, into the message's own ext.
 * hookBeforePostToScreen collects session codes, loads those sessions and hands them to
 * updateGroupChatInfo, which changes the models in place. The inner NodeEventListener reacts to
 * new-message events by finding related nodes in the provider's current list, recomputing the flag
 * where the unread count differs, and notifying the provider with just those nodes.
 */
package com.taobao.message.platform.dataprovider;

import android.text.TextUtils;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.GroupMemberModel;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.GroupMemberDatasource;
import com.taobao.message.ripple.datasource.SessionDatasource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the provider and identifier passed at construction; the inner listener reads both when it
 * refreshes nodes outside a hook call, because an event carries no CallContext of its own.
 */
public class MessageDataProviderGroupChatHook implements IDataProviderHook {

    private IDataProvider mDataProvider;
    private String mIdentifier;
    private EventListener mEventListener;

    public MessageDataProviderGroupChatHook(IDataProvider dataProvider, String identifier) {
        mDataProvider = dataProvider;
        mIdentifier = identifier;
    }

    /**
     * Returns the input unchanged when it is null or empty, otherwise the same list reference with
     * its message models changed in place. Every message node's session code is collected, with no
     * deduplication or null filtering before the lookup.
     */
    @Override
    public List<ContentNode> hookBeforePostToScreen(List<ContentNode> list, CallContext context) {

        //load memory or db group's data
        if(list == null || list.isEmpty()){
            return list;
        }

        ArrayList<Code> codes = new ArrayList<>();
        for(ContentNode node : list){
            if(node.isMessageNode() && node.getEntityData() != null &&
                    node.getEntityData() instanceof MessageModel){
                codes.add(((MessageModel) node.getEntityData()).getSessionCode());
            }
        }
        // Sessions are resolved through the session datasource for the call's identifier; if none
        // come back, no node is touched.
        List<SessionModel> sessionModels = DataSourceManager.getInstance().get(SessionDatasource.class,
                context.getIdentifier()).getSessionsWithCodeList(codes, context);

        if(sessionModels != null && !sessionModels.isEmpty()){
            list = updateGroupChatInfo(list, sessionModels, context);
        }
        return list;
    }

    /**
     * Works in two passes: first a map from session code to member list, then a walk over the
     * message nodes using that map. Sessions that are not group chats, have no group id or have no
     * members never enter the map, so their messages are left as they are. When the map ends up
     * empty, the method returns before any login lookup.
     */
    private List<ContentNode> updateGroupChatInfo(List<ContentNode> list, List<SessionModel> sessions, CallContext context) {
        //如果是群消息，拿出群成员
        HashMap<Code, List<GroupMemberModel>> sessionGroupMemberMap = new HashMap<>();
        for(SessionModel sessionModel : sessions){
            if(!sessionModel.isGroupChat()){
                continue;
            }
            String groupId = sessionModel.getGroupId();
            if(groupId == null || groupId.isEmpty() ){
                continue;
            }
            // Each qualifying session issues its own member query, so two sessions sharing a group
            // id query the datasource twice.
            List<GroupMemberModel> models = DataSourceManager.getInstance().get(GroupMemberDatasource.class, context.getIdentifier())
                    .getGroupMembersByGroupId(groupId);
            if(models != null && !models.isEmpty()){
                sessionGroupMemberMap.put(sessionModel.getSessionCode(), models);
            }
        }
        if(sessionGroupMemberMap.isEmpty()){
            return list;
        }
        // The logged-in account's type and id for this identifier decide whether a message counts
        // as sent by the current user; both must match the sender.
        int accountType = ConfigManager.getInstance().getLoginAdapter().getAccountType(context.getIdentifier());
        String currentId = ConfigManager.getInstance().getLoginAdapter().getUserId(context.getIdentifier());

        for(ContentNode contentNode : list){
            if(contentNode.isMessageNode() && contentNode.getEntityData() != null
                    && contentNode.getEntityData() instanceof MessageModel){
                MessageModel messageModel = (MessageModel) contentNode.getEntityData();
                List<GroupMemberModel> groupMemberList = sessionGroupMemberMap.get(messageModel.getSessionCode());
                if(groupMemberList == null || groupMemberList.isEmpty()){
                    continue;
                }
                // Only messages with status 0 get a read flag; every other status still goes on to
                // member matching below.
                if(messageModel.getStatus() == 0) {
                    if (TextUtils.equals(currentId, messageModel.getSenderId())
                            && accountType == messageModel.getSenderAccountType()) {
                        if(messageModel.getBody() != null && messageModel.getBody().getExt() != null){
                            // The count comes from the body ext, defaulting to -1 when absent.
                            // Traced: unreadNums 5 gives flag 3, a missing entry gives -1 and flag
                            // 0, and 0 gives flag 4.
                            int unReadNum = ValueUtil.getInteger(messageModel.getBody().getExt(),"unreadNums",-1);
                            int msgReadStatus;
                            if(unReadNum > 0){
                                msgReadStatus = 3;
                            } else if(unReadNum < 0){
                                msgReadStatus = 0;
                            }else {
                                msgReadStatus = 4;
                            }
                            // The ext map is created on demand so the two puts below cannot hit a
                            // null map.
                            if(messageModel.getExt() == null){
                                messageModel.setExt(new HashMap<String, String>());
                            }
                            messageModel.getExt().put("toMessageReadStatus", String.valueOf(msgReadStatus));
                            // The count is stored as a string, so a body without the entry leaves
                            // "-1" here; filterContentNodes below checks for this key before it
                            // will touch the node.
                            messageModel.getExt().put("unreadNums", String.valueOf(unReadNum));
                        }
                    }
                }

                // A member matches when its account id equals the sender id and its account type
                // string equals the sender's numeric type as a decimal string, e.g. type 3 matches
                // "3" but not "03". The first match wins. A null sender id skips every member.
                // With no match, whatever group member the model already had is kept.
                GroupMemberModel selectedModel = null;
                for(GroupMemberModel memberModel : groupMemberList){
                    if(memberModel == null || messageModel.getSenderId() == null){
                        continue;
                    }
                    if(messageModel.getSenderId().equals(memberModel.getAccountId())
                            && String.valueOf(messageModel.getSenderAccountType()).equals(memberModel.getAccountType())){
                        selectedModel = memberModel;
                        break;
                    }
                }
                if(selectedModel != null){
                    messageModel.setGroupMemberModel(selectedModel);
                }
            }
        }
        return list;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestory() {

    }

    /**
     * Instances can be created only from within the enclosing hook; the listener relies on its
     * mDataProvider and mIdentifier.
     */
    public class NodeEventListener implements EventListener{
        private NodeEventListener() {}

        @Override
        public void onEvent(Event<?> event) {

            // update node data when message change
            if(EventType.MessageChangedTypeNew.name().equals(event.type)){
                // The cast is unchecked: for this event type the content is treated as a list of
                // content nodes, and anything else returns early only if null or empty.
                List<ContentNode> messageNodes = (List<ContentNode>) event.content;
                if(messageNodes == null || messageNodes.isEmpty()){
                    return;
                }
                List<MessageModel> messageModels = new ArrayList<>();
                // Collects the session codes of the incoming message models, while messageModels
                // keeps the models themselves for the comparison in filterContentNodes.
                Set<Code> messageCodes = new HashSet<>();
                for(ContentNode node : messageNodes){
                    if(node.isMessageNode() && node.getEntityData() != null &&
                            node.getEntityData() instanceof MessageModel){
                        messageModels.add((MessageModel) node.getEntityData());
                        messageCodes.add(((MessageModel)node.getEntityData()).getSessionCode());
                    }
                }

                if(messageCodes.isEmpty()){
                    return;
                }

                // Works against whatever the provider currently holds, so nodes not yet posted are
                // never refreshed by an event.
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
                    if(messageCodes.contains(((MessageModel) node.getEntityData()).getMessageCode())){
                        relatedList.add(node);
                    }
                }
                if(relatedList.isEmpty()){
                    return;
                }
                // A fresh CallContext is built from the stored identifier. A null result means
                // nothing to do, but an empty list is still passed to notifyDataSetChanged.
                List<ContentNode> contentNodeList = filterContentNodes(relatedList, messageModels, CallContext.obtain(mIdentifier));
                if(contentNodeList != null){
                    mDataProvider.notifyDataSetChanged(contentNodeList);
                }
            }
        }

        /**
         * Returns null when either input is null or empty. Incoming models are keyed by message
         * code, with later duplicates overwriting earlier ones. A displayed node is kept only when
         * its status is 0, an incoming model has the same message code, the current account sent
         * it, and its unread count differs from the incoming one; its flag is then recomputed.
         */
        private List<ContentNode> filterContentNodes(List<ContentNode> list, List<MessageModel> messageModels,
                                                     CallContext context){
            if(list == null || list.isEmpty() || messageModels == null || messageModels.isEmpty()){
                return null;
            }

            HashMap<Code, MessageModel> messageModelHashMap = new HashMap<>();
            for(MessageModel messageModel : messageModels){
                messageModelHashMap.put(messageModel.getMessageCode(), messageModel);
            }

            ArrayList<ContentNode> dataList = new ArrayList<>();
            // The same account check as updateGroupChatInfo, repeated here because the listener
            // runs outside any hook call.
            int accountType = ConfigManager.getInstance().getLoginAdapter().getAccountType(context.getIdentifier());
            String currentId = ConfigManager.getInstance().getLoginAdapter().getUserId(context.getIdentifier());

            for(ContentNode contentNode : list){
                if(contentNode.isMessageNode() && contentNode.getEntityData() != null
                        && contentNode.getEntityData() instanceof MessageModel){
                    MessageModel messageModel = (MessageModel) contentNode.getEntityData();
                    if(messageModel.getStatus() == 0){
                        MessageModel pendingModel = messageModelHashMap.get(messageModel.getMessageCode());
                        if(pendingModel == null) {
                            continue;
                        }

                        if (TextUtils.equals(currentId, messageModel.getSenderId())
                                && accountType == messageModel.getSenderAccountType()) {
                            // Requires the displayed model's ext to already carry unreadNums,
                            // which holds only for messages that went through updateGroupChatInfo
                            // with a body ext.
                            if(messageModel.getBody() != null && messageModel.getBody().getExt() != null
                                    && messageModel.getExt().containsKey("unreadNums")){
                                int unReadNum = ValueUtil.getInteger(messageModel.getBody().getExt(),"unreadNums",-1);
                                int originUnReadNum = ValueUtil.getInteger(pendingModel.getBody().getExt(),"unreadNums",-1);
                                // Both counts default to -1. Traced: displayed 2 and incoming 1
                                // differ, and the flag computed from the displayed 2 is 3;
                                // displayed 0 and incoming 0 are equal, so the node is neither
                                // changed nor returned.
                                if(unReadNum != originUnReadNum){
                                    int msgReadStatus;
                                    if(unReadNum > 0){
                                        msgReadStatus = 3;
                                    } else if(unReadNum < 0){
                                        msgReadStatus = 0;
                                    }else {
                                        msgReadStatus = 4;
                                    }
                                    if(messageModel.getExt() == null){
                                        messageModel.setExt(new HashMap<String, String>());
                                    }
                                    messageModel.getExt().put("toMessageReadStatus", String.valueOf(msgReadStatus));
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
