/*
 * Updates stored messages from incoming copies. It loads the local rows matching the batch's codes
 * and pairs each incoming message with a single matching local row. It merges each pair and writes
 * the merged messages in one batch update. When that update reports success, it also saves the mix
 * inbox segment, unless the type is 3.
 */
package com.taobao.message.ripple.datasource.impl;

import app.im.group.MessageDaoWrapper;

import condition.QueryCondition;

import app.log.ListReleaser;

import android.text.TextUtils;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.MessageCodeConverter;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.RippleManager;
import com.taobao.message.ripple.segment.helper.MixInboxHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateMessageAction {

  private MessageDaoWrapper messageDao;

  private MixInboxHelper mixInboxHelper;

  public UpdateMessageAction(MessageDaoWrapper messageDao, MixInboxHelper mixInboxHelper) {
    this.messageDao = messageDao;
    this.mixInboxHelper = mixInboxHelper;
  }

  /**
   * Returns the local rows that match the code by message id, or by client code when the row's
   * status is not 0. The result is empty if either argument is null or both ids are empty.
   */
  private List<MessageModel> getExistMessageModels(List<MessageModel> messageModels, Code code) {
    List<MessageModel> messageModelList = new ArrayList<>();
    if (messageModels == null || code == null) {
      return messageModelList;
    }
    String messageid = MessageCodeConverter.getMessageId(code);
    String clientId = MessageCodeConverter.getClientId(code);
    if (TextUtils.isEmpty(messageid) && TextUtils.isEmpty(clientId)) {
      return messageModelList;
    }
    for (MessageModel messageModel : messageModels) {
      if (TextUtils.equals(messageid, messageModel.getMessageId())
          || (TextUtils.equals(clientId, messageModel.getClientCode()) && messageModel.getStatus() != 0)) {
        messageModelList.add(messageModel);
      }
    }
    return messageModelList;
  }

  /**
   * Returns false for an empty or null batch, or when nothing qualifies for update. Otherwise it
   * returns the batch update result, or the segment save result after a successful update.
   */
  public boolean action(List<MessageModel> messageList, int type ,CallContext callContext) {
    if (messageList == null || messageList.isEmpty()) {
      return false;
    }
    QueryCondition pageCondition = MessageCodeConditionBuilder.buildByMessageList(messageList);
    // One query fetches all candidate local rows for the whole batch, so the loop below matches
    // them in memory instead of querying once per message.
    List<MessageModel> localMessageList = messageDao.queryWithFilter(pageCondition);
    boolean save = false;
    ArrayList<MessageModel> waitForUpdateMessageList = new ArrayList();
    for (MessageModel messageModel : messageList) {

      List<MessageModel> existMessages = getExistMessageModels(localMessageList,
              messageModel.getMessageCode());
      // Only a single unambiguous match whose status is not 1 is updated. With zero matches, or
      // with several, such as two rows sharing a client code, the message is skipped.
      if (existMessages.size() == 1 && existMessages.get(0).getStatus() != 1) {
        MessageModel existMessageModel = existMessages.get(0);
        if(RippleManager.getRippleDatabaseModelConverter() != null) {
          RippleManager.getRippleDatabaseModelConverter().messageModelConvert(messageModel);
        }
        ListReleaser.merge(existMessageModel, messageModel);
        // The incoming model, not the local row, is what gets written; its body, ext and local
        // data are attached as a keyed map before it joins the batch.
        Map<String, Object> mapLocalData = new HashMap();
        mapLocalData.put("body", messageModel.getBody());
        mapLocalData.put("ext", messageModel.getExt());
        mapLocalData.put("localData", messageModel.getLocalData());
        messageModel.setStoreSenseableMap(mapLocalData);
        waitForUpdateMessageList.add(messageModel);
      }
    }
    if(!waitForUpdateMessageList.isEmpty()) {
      save = messageDao.updateBatch(waitForUpdateMessageList);
    }

    //MixInbox Segment
    //type 3 skips the mix inbox segment update
    if(save &&  3 != type ) {
      return this.mixInboxHelper.saveMessageSegment(messageList, type, callContext);
    } else {
      return save;
    }
  }

}
