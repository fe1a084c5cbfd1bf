/*
 * Declares the message store: adding, replacing, updating, querying and deleting messages, and
 * sending messages through Ripple. Because it extends EventChannelSupport, it can also publish
 * events. Several operations come both as a synchronous call that returns a result and as an
 * asynchronous call that reports through a GetResultListener. Every method takes a call context.
 */
package com.taobao.message.ripple.datasource;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;
import com.taobao.message.ripple.datasource.dataobject.MessageQueryResult;
import com.taobao.message.ripple.udm.DirectionEnum;

import java.util.List;

/**
 * 消息数据源
 *
 */
public interface MessageDatasource extends EventChannelSupport {

    /**
     * There are three addMessages overloads: this one returns a list of models, the next returns a
     * boolean, and the third reports the list through a listener.
     */
    List<MessageModel> addMessages(List<MessageModel> messageModels, int messageType,CallContext callContext);

    boolean addMessages(List<MessageModel> messageModels, boolean save, int messageType,CallContext callContext);

    void addMessages(List<MessageModel> messageModels, boolean save, int messageType, GetResultListener<List<MessageModel>, Object> listener, CallContext callContext);

  /**
   * 批量更新消息
   */
  boolean updateMessageItems(List<MessageModel> messageModels, CallContext context);

    boolean replaceMessages(List<MessageModel> messageModels, CallContext callContext);

    List<MessageModel> getMessagesWithCodeList(List<Code> codeList, CallContext callContext);

    void getMessagesWithCodeList(List<Code> codeList, GetResultListener<List<MessageModel>, Object> listener, CallContext callContext);

    /**
     * Queries the messages under code from the anchor message in the given direction, bounded by
     * limit.
     */
    MessageQueryResult getMessages(Code code, MessageModel message, DirectionEnum direction, int limit, CallContext callContext);

    void getMessages(Code code, MessageModel message, DirectionEnum direction, int limit, GetResultListener<MessageQueryResult, Object> listener, CallContext callContext);

    /**
     * Sending has no synchronous form; its result is reported only through the listener.
     */
    void sendRippleMessage(List<MessageModel> messageModels, int messageType, GetResultListener<List<MessageModel>, Object> listener, CallContext callContext);
    /**
     * 更新消息
     */
    boolean updateMessages(List<ChangedRecoder> changedModelList, CallContext callContext);

    /**
     * Listener form of updateMessages; the listener is a raw GetResultListener, so its result type
     * is not fixed here.
     */
    void updateMessages(List<ChangedRecoder> changedModelList, GetResultListener listener, CallContext callContext);

    /**
     * 删除消息
     */
    boolean deleteMessagesByCodeList(List<Code> codeList, CallContext callContext);

  /**
   * 获取所有未读消息（包括撤回消息）
   */
  List<MessageModel> getUnreadMessageByCode(Code code, CallContext callContext);

  /**
   * 获取所有未读消息（包括撤回消息）
   */
  void getUnReadMessageByCode(Code code, GetResultListener<List<MessageModel>,Object> listener, CallContext callContext);
}
