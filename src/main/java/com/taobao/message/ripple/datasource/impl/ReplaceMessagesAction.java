/*
 * Writes a batch of messages to the message DAO and records their segments in the mix inbox. It
 * loads every local message matching the batch's codes with one query. Each incoming message is
 * then classed as new (added), replaceable (merged with its local copy and replaced), or ambiguous
 * (kept out of both writes). Messages accepted for storing, plus ambiguous ones, are appended to
 * resultMessages, which the caller reads through getResultMessages.
 */
package com.taobao.message.ripple.datasource.impl;

import app.im.group.MessageDaoWrapper;

import condition.QueryCondition;

import app.log.ListReleaser;

import android.text.TextUtils;
import android.util.Log;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.MessageCodeConverter;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.Env;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.RippleManager;
import com.taobao.message.ripple.segment.helper.MixInboxHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *入库 this.messageDao
 * 并保存到mix inbox
 */

public class ReplaceMessagesAction {

    /**
     * The list is filled by action and is never cleared in this class, so it accumulates across
     * calls made on the same instance.
     */
    private List<MessageModel> resultMessages = new ArrayList<>();
    private MessageDaoWrapper messageDao;
    private MixInboxHelper mixInboxHelper;

    public ReplaceMessagesAction(MessageDaoWrapper messageDao, MixInboxHelper mixInboxHelper){
        this.messageDao = messageDao;
        this.mixInboxHelper = mixInboxHelper;
    }

    /**
     * Finds the local copies of one incoming message. A local item matches on an equal message id.
     * Failing that, it matches on an equal client code, but only when its status is not 0. Each
     * item is added at most once.
     */
    private List<MessageModel> getExistMessageModels(List<MessageModel> localMessageModels, Code messageCode) {
        List<MessageModel> temp = new ArrayList<>();
        if (localMessageModels == null || messageCode == null) {
            return temp;
        }
        String messageId = MessageCodeConverter.getMessageId(messageCode);
        String clientId = MessageCodeConverter.getClientId(messageCode);
        // Only one of the two identifiers needs to be present for a search. When both are empty,
        // no local copy is reported.
        if (TextUtils.isEmpty(messageId) && TextUtils.isEmpty(clientId)) {
            // both are no valid
            return temp;
        }
        for (MessageModel item : localMessageModels) {
            if (TextUtils.equals(messageId, item.getMessageId())) {
                temp.add(item);
                continue;
            }
            if (TextUtils.equals(clientId, item.getClientCode())) {
                if (item.getStatus() != 0) {
                    temp.add(item);
                }
            }
        }
        return temp;
    }

    /**
     * Returns true only if every write that was attempted succeeded. A type of 3 skips the mix
     * inbox step.
     */
    public boolean action(List<MessageModel> messageModels, int type, CallContext callContext) {
        boolean messageDaoSuccess = true, saveTransactionSuccess = true;
        // An empty or null batch writes nothing, leaves resultMessages unchanged and counts as
        // success.
        if (messageModels == null || messageModels.isEmpty()) {
            return true;
        }

        // 1. 根据messageModel code查询本地已经有的数据
        QueryCondition mixCondition = MessageCodeConditionBuilder.buildByMessageList(messageModels);
        List<MessageModel> localMessageModels = this.messageDao.queryWithFilter(mixCondition);
        List<MessageModel> addList = new ArrayList<>();
        List<MessageModel> replaceList = new ArrayList<>();

        for (MessageModel messageModel : messageModels) {
            List<MessageModel> messageModelList = getExistMessageModels(localMessageModels, messageModel.getMessageCode());
            // message在本地没有对应的纪录
            if (messageModelList.isEmpty()) {
                addList.add(messageModel);
                resultMessages.add(messageModel);
            } else if (messageModelList.size() == 1) {
                // message在本地只有一条纪录且状态不是1则进行替换，否则不放入resultMessages中
                if (messageModelList.get(0).getStatus() != 1) {
                    // The registered converter, if any, is applied to the incoming model before it
                    // is merged with the local record.
                    if (RippleManager.getRippleDatabaseModelConverter() != null) {
                        RippleManager.getRippleDatabaseModelConverter().messageModelConvert(messageModel);
                    }
                    // A single local match whose status is 1 is skipped entirely. Any other status
                    // leads to the local record being passed along with the incoming model, which
                    // then goes into replaceList.
                    ListReleaser.transfer(messageModelList.get(0),messageModel);
                    replaceList.add(messageModel);
                    resultMessages.add(messageModel);
                }
            } else {
                // 在本地的DB中查询到大于1个messageModel
                resultMessages.add(messageModel);
                // With two or more local matches the message is neither added nor replaced. It is
                // still reported in resultMessages.
                if (Env.isDebug()) {
                    Log.e(ReplaceMessagesAction.class.getSimpleName(), messageModelList.toString());
                }
            }
        }
        if (!addList.isEmpty()) {
            // New messages are added first, and the replace step runs only if the add succeeded.
            messageDaoSuccess = messageDao.addBatch(addList);
        }

        if (!replaceList.isEmpty() && messageDaoSuccess) {
            messageDaoSuccess = messageDao.replaceBatch(replaceList);
        }

        // Segments are saved for the whole input batch, including skipped and ambiguous messages,
        // and only after the DAO writes succeeded.
        if (messageDaoSuccess && 3 != type) {// type不为3时保存消息分段到mixInbox
            saveTransactionSuccess = mixInboxHelper.saveMessageSegment(messageModels, type, callContext);
        }
        return messageDaoSuccess && saveTransactionSuccess;
    }

    public List<MessageModel> getResultMessages(){
        return resultMessages;
    }
}
