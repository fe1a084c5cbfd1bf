/*
 * Sends a batch of chat messages in fixed stages. A subclass prepares and saves the list,
 * summaries are filled in, optional hooks chosen by template type may filter the list before the
 * save and before the send, and the batch goes out as one async remote request. Listeners hear
 * about each stage, and a LocalGetResultListener also gets local-data callbacks. On a response,
 * items are matched back to messages by client id through two instance maps, updated with the
 * server id, receiver and send time, and the saved list is rewritten in the DB;
 * handleSendMessageError sets status 13 on the saved messages, rewrites them and reports the
 * error.
 */
package com.taobao.message.ripple.datasource.impl.sendmessage.action;

import com.taobao.message.platform.MessageSummaryManager;

import app.im.group.MessageDaoWrapper;

import android.os.SystemClock;
import android.text.TextUtils;

import anet.channel.util.a_2;

import app.util.ItemTextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.MessageCodeConverter;
import com.taobao.message.common.code.SessionCodeConverter;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IBaseConnectionAdapter;
import com.taobao.message.kit.network.IWorkThreadResultListener;
import com.taobao.message.kit.util.Env;
import com.taobao.message.kit.util.MsgMonitor;
import com.taobao.message.kit.util.TimeStamp;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.orm_common.model.ChatMessageBody;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.ripple.IMessageSummaryTransform;
import com.taobao.message.ripple.datasource.impl.sendmessage.ISendMessageHook;
import com.taobao.message.ripple.datasource.impl.sendmessage.RippleMessageSendHookManager;
import com.taobao.message.ripple.listener.LocalGetResultListener;
import com.taobao.message.ripple.network.batchsendmessage.SendImMessageData;
import com.taobao.message.ripple.network.sendmessage.SendIMMessageResponseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Send message abstract action.
 */
public abstract class AbsSendMessageAction{
    private static final String TAG = "AbsSendMessageAction";
    /**
     * Error codes sent to listeners and the monitor: ERROR_CODE_MTOP is used when a 200 response
     * has no responseData, and ERROR_CODE_DB when a hook rejects the list or the DB save fails.
     */
    private static final String ERROR_CODE_SENDMSG = "error_sendMsg";
    private static final String ERROR_CODE_MTOP = "error_sendMsg_Mtop";
    private static final String ERROR_CODE_DB = "error_sendMsg_DB";
    /**
     * Protected so that subclasses' saveLocalData can write through the same DAO used here for
     * replaceBatch.
     */
    protected MessageDaoWrapper messageDao;
    /**
     * Keyed by the client id taken from each sent message's code, and filled only when a 200
     * response arrives; nothing removes entries, so those from earlier batches on this instance
     * stay.
     */
    private Map<String, MessageModel> messageIndex;
    /**
     * Keyed by getClientCode of the saved messages and looked up by the response bizUnique, so an
     * entry is found only when that client code equals the client id sent as bizUnique.
     */
    private Map<String, MessageModel> messageModelIndex;
    /**
     * Kept across calls: action clears it instead of allocating a new one, and the non-200
     * callback branch reads it to report each bizUnique.
     */
    private List<SendImMessageData> sendImDatas;


    /**
     * sendImDatas stays null until the first action call allocates it.
     */
    public AbsSendMessageAction(MessageDaoWrapper messageDao) {
        this.messageDao = messageDao;
        messageIndex = new HashMap<>();
        messageModelIndex = new HashMap<>();
    }
    /**
     * Check message template type, all message type is same.
     */
    private boolean checkMessagesType(List<MessageModel> messageModels) {
        int templateType = -1;
        for (MessageModel messageModel : messageModels) {
            if (messageModel.getBody() == null || messageModel.getBody() == null) {
                return false;
            }
            if (templateType == -1) {
                templateType = messageModel.getBody().getTemplateType();
            } else {
                if (messageModel.getBody().getTemplateType() != templateType) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Looks for the card type in the body's layout data under dxCard, then card, then cardType,
     * and returns the first non-null value as a string; it returns null when the message, body or
     * layout data is null.
     */
    private static String getCardType(MessageModel message) {
        if (null == message) {
            return null;
        }
        ChatMessageBody body = message.getBody();
        if (null == body) {
            return null;
        }
        Map<String, Object> data = body.getLayoutData();
        if (null == data) {
            return null;
        }
        Object dxCard = data.get("dxCard");
        if (dxCard == null) {
            dxCard = data.get("card");
            if (dxCard == null) {
                dxCard = data.get("cardType");
            }
            return dxCard == null ? null : dxCard.toString();
        }
        return dxCard.toString();
    }
    /**
     * Null-tolerant session id lookup, used only for tracking arguments.
     */
    private static String getConversationId(MessageModel message) {
        if (null == message) {
            return null;
        }
        return message.getSessionId();
    }
    /**
     * Parses the body's template data as JSON and returns its voucherId; it returns null when the
     * message, the body or the parsed object is null.
     */
    private static String getVoucherId(MessageModel message) {
        if (null == message) {
            return null;
        }
        ChatMessageBody body = message.getBody();
        if (null == body) {
            return null;
        }
        JSONObject bodyData = JSON.parseObject(body.getTemplateData());
        if (bodyData == null) {
            return null;
        }
        return bodyData.getString("voucherId");
    }
    /**
     * Shared failure path: sets status 13 on every given message, rewrites them with replaceBatch,
     * then calls onError if a listener exists, and records a monitor failure with the same code
     * and message. The DB write comes before the listener callback.
     */
    private void handleSendMessageError(String errorCode, String errorMsg, CallContext callContext,
                                        List<MessageModel> messages, GetResultListener<List<MessageModel>, Object> listener) {
        ImUtils.log3(4, TAG, "handleMessageError("+ errorCode + ", "+ errorMsg);
        for(MessageModel messageModel : messages){
            messageModel.setStatus(13);
        }
        messageDao.replaceBatch(messages);
        if(listener != null){
            listener.onError(errorCode, errorMsg, callContext);
        }
        MsgMonitor.commitFail("im", "send_message", errorCode, errorMsg);

    }
    /**
     * Sets status 13 on each saved message up front; the response loop resets matched successful
     * entries to 0, so unmatched messages keep 13 when the list is rewritten.
     */
    private void indexMessageModels(List<MessageModel> messageModels) {
        for (MessageModel messageModel : messageModels) {
            messageModelIndex.put(messageModel.getClientCode(), messageModel);
            messageModel.setStatus(13);
        }
    }
    /**
     * Same as above for the sent messages, keyed by the client id taken from the message code
     * rather than by getClientCode.
     */
    private void indexMessages(List<MessageModel> messageModels) {
        for (MessageModel messageModel : messageModels) {
            messageIndex.put(MessageCodeConverter.getClientId(messageModel.getMessageCode()), messageModel);
            messageModel.setStatus(13);
        }
    }

    /**
     * Wall-clock start of the most recent action call, used only in the success log line; each
     * call overwrites it.
     */
    private long sendCost = 0;
    /**
     * Send message.
     * @param messages 待发送消息列表
     * @param listener 监听器
     */
    public void action(List<MessageModel> messages, final GetResultListener<List<MessageModel>, Object> listener, final CallContext callContext){
        // Stages run in order: prepare, type check, summaries, local-data callback, pre-save hook,
        // save, downgrade check, pre-send hook, API lookup, request build and async send. A stage
        // that yields null or empty ends the call, and some of these exits invoke no listener
        // callback.
        ImUtils.log3(1, TAG, "sendMessage");
        sendCost = System.currentTimeMillis();
        // Monotonic start time, used for the network round-trip cost and passed as a string to the
        // tracking provider.
        final long start = SystemClock.elapsedRealtime();
        // Scratch map handed to both hooks; on success it is read for uploadSize and uploadTime,
        // so hooks can report attachment upload stats.
        Map<String, Object> sendHookContext = new HashMap<>();
        //准备阶段
        List<MessageModel> preMessages = prepareMessage(messages, listener, callContext);
        if(null == preMessages || preMessages.isEmpty()){
            return;
        }
        // A missing body or mixed template types abort before anything is saved: debug builds
        // throw, release builds return silently.
        if (!checkMessagesType(preMessages)) {
            if (Env.isDebug()) {
                throw new IllegalStateException("checkMessagesType error, msgs = " + preMessages);
            }
            return;
        }
        // Sets each summary from the transform registered for the message's template type; a null
        // or empty summary leaves the existing one in place.
        for (MessageModel messageModel : preMessages) {
            int templateType = messageModel.getBody().getTemplateType();
            IMessageSummaryTransform summaryTransform = (IMessageSummaryTransform) MessageSummaryManager.transforms.get(templateType);
            if (summaryTransform != null) {
                String summary = summaryTransform.getSummary(messageModel, callContext);
                if (!TextUtils.isEmpty(summary)) {
                    messageModel.setSummary(summary);
                }
            }
        }
        //缓存阶段
        if(listener != null && listener instanceof LocalGetResultListener){
            ((LocalGetResultListener)listener).onLocalDataReady(MessageModel.listClone(preMessages), callContext);
        }
        //存储阶段
        int messageTemplateType = preMessages.get(0).getBody().getTemplateType();
        // Only the first message's type picks the hook and the request templateId, which
        // checkMessagesType above makes valid for the whole list.
        ISendMessageHook<List<MessageModel>, CallContext> sendMessageHook = RippleMessageSendHookManager.getInstance().getSendMessageHook(messageTemplateType);
        if(sendMessageHook != null) {
            // The hook may replace the list; an empty result reports ERROR_CODE_DB without
            // touching the DB.
            preMessages = sendMessageHook.hookBeforeSaveToLocalDB(preMessages, callContext, sendHookContext);
            if (preMessages == null || preMessages.isEmpty()) {
                if (listener != null) {
                    listener.onError(ERROR_CODE_DB, "hookBeforeSaveToLocalDB return false", callContext);
                }
                return;
            }
        }
        // A null result gives onLocalResultFailed and a non-null one gives onLocalResultSuccess
        // with clones of preMessages; a null or empty result then ends the call.
        final List<MessageModel> saveMessages = saveLocalData(preMessages, listener, callContext);
        if (listener != null) {
            if (listener instanceof LocalGetResultListener) {
                if (saveMessages != null) {
                    ((LocalGetResultListener)listener).onLocalResultSuccess(MessageModel.listClone(preMessages), callContext);
                } else {
                    ((LocalGetResultListener)listener).onLocalResultFailed(ERROR_CODE_DB, "MessageModel save to DB error", callContext);
                }

            }
        }
        if (saveMessages == null || saveMessages.isEmpty()) {
            return;
        }
        // When the downgrade config is set, the send is blocked after the local save, so the saved
        // messages get status 13 through handleSendMessageError.
        if (ConfigManager.getInstance().getConfigurableInfoProvider().isDowngrade()) {
            handleSendMessageError(ERROR_CODE_SENDMSG, "send message is downgrade", callContext, saveMessages, listener);
            return;
        }
        // The pre-send hook can narrow preMessages, but saveMessages keeps the full saved list;
        // that full list is what gets status 13 on rejection and is rewritten after the response.
        if (sendMessageHook != null) {
            preMessages = sendMessageHook.hookBeforeSendRemote(preMessages, callContext, sendHookContext);
            if (preMessages == null || preMessages.isEmpty()) {
                handleSendMessageError(ERROR_CODE_DB, "hookBeforeSendRemote return false",callContext, saveMessages, listener);
                return;
            }
        }
        // The API name comes from the environment provider's remote API map; if it is missing,
        // debug builds throw and release builds return with the messages already saved and no
        // listener callback.
        String apiName = (String) ConfigManager.getInstance().getEnvParamsProvider()
            .getRemoteApis().get("batch_send_message_api_key");
        if (TextUtils.isEmpty(apiName)) {
            if (Env.isDebug()) {
                throw new IllegalArgumentException("send_message_api_key api not registered");
            }
            return;
        }
        //远程请求阶段
        if (sendImDatas == null) {
            sendImDatas = new ArrayList<>();
        } else {
            sendImDatas.clear();
        }
        // Builds one request item per message; bizUnique carries the client id, the key used to
        // match response items back to messages.
        for (MessageModel messageModel : preMessages) {
            ChatMessageBody body = messageModel.getBody();
            SendImMessageData sendImMessageData = new SendImMessageData();
            sendImMessageData.sessionId = SessionCodeConverter.getSessionId(messageModel.getSessionCode());
            sendImMessageData.content = body.getTemplateData();
            sendImMessageData.templateId = body.getTemplateType();
            sendImMessageData.ext = messageModel.getExt();
            sendImMessageData.extraAttr = messageModel.getExtraAttr();
            sendImMessageData.bizUnique = MessageCodeConverter.getClientId(messageModel.getMessageCode());
            sendImDatas.add(sendImMessageData);
            ConfigManager.getInstance().getLogAdapter().log(2, TAG, "prepare_send_message" + messageModel.toString());
        }
        // Copied into a local that is never reassigned so the anonymous callback can capture it;
        // preMessages is reassigned above and so cannot be captured.
        List<MessageModel> batchList = preMessages;
        // The item list is serialized to a JSON string and then stored as a string value under
        // imMessages, so it is encoded twice; with circular reference detection off, shared
        // objects are written in full instead of as $ref.
        String sendImData = JSON.toJSONString(sendImDatas, SerializerFeature.DisableCircularReferenceDetect);
        IBaseConnectionAdapter connectionAdapter = ConnectionAdapterManager.instance().getConnection(1);
        // Adapter parameters: a POST request with the session and ecode flags, carrying the
        // payload under requestData.
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("apiVersion", "1.0");
        stringMap.put("apiName", apiName);
        stringMap.put("needEcode", true);
        stringMap.put("needSession", true);
        stringMap.put("requestMode", "post");

        JSONObject objectJson = new JSONObject();
        objectJson.put("imMessages", sendImData);
        objectJson.put("templateId", (long) messageTemplateType);
        String requestJson = objectJson.toJSONString();

        stringMap.put("requestData", requestJson);
        // The result arrives through this callback; action returns without waiting for it.
        connectionAdapter.asyncRequest(stringMap, new IWorkThreadResultListener() {
            @Override
            public void onResult(int retCode, Map<String, Object> resultMap) {
                // Only retCode 200 counts as transport success; any other code takes the failure
                // branch and becomes the error code.
                if (200 == retCode) {
                    long elapsedRealtime = SystemClock.elapsedRealtime() - start;
                    ConfigManager.getInstance().getLogAdapter().log(3, TAG, "Send message success 耗时："+ (System.currentTimeMillis() - sendCost));
                    // Both index calls set status 13 on every message first; the loop below resets
                    // only the matched items to 0.
                    indexMessages(batchList);
                    indexMessageModels(saveMessages);
                    boolean messageSaved = false;
                    // Missing or empty responseData falls through to the ERROR_CODE_MTOP error
                    // below; a non-empty payload always returns after the try block.
                    if (resultMap != null && !resultMap.isEmpty()) {
                        String dataJson = (String) resultMap.get("responseData");
                        if (!TextUtils.isEmpty(dataJson)) {
                            try {
                                SendIMMessageResponseData sendIMMessageResponseData = JSON.parseObject(dataJson, SendIMMessageResponseData.class);
                                if (sendIMMessageResponseData != null) {
                                    List<SendIMMessageResponseData.ResponseItem> responseDatas = sendIMMessageResponseData.result;
                                    if (responseDatas != null && !responseDatas.isEmpty()) {
                                        for (SendIMMessageResponseData.ResponseItem responseItem : sendIMMessageResponseData.result) {
                                            MessageModel messageModel = messageIndex.get(responseItem.bizUnique);
                                            MessageModel errorMessageModel = messageModelIndex.get(responseItem.bizUnique);
                                            // An item updates the messages only when success is
                                            // true and its bizUnique is in both indexes. The sent
                                            // model gets a new Code that pairs the server
                                            // messageId with its existing client id.
                                            if (null != messageModel && responseItem.success && errorMessageModel != null) {
                                                messageModel.setMessageCode(new Code(responseItem.messageId, MessageCodeConverter.getClientId(messageModel.getMessageCode())));
                                                errorMessageModel.setMessageId(responseItem.messageId);
                                                messageModel.setReceiverAccountType(responseItem.toAccountType);
                                                errorMessageModel.setReceiverAccountType(responseItem.toAccountType);
                                                messageModel.setReceiverId(responseItem.toUserId);
                                                errorMessageModel.setReceiverId(responseItem.toUserId);
                                                // A null currentTime keeps the send time stamped
                                                // during preparation.
                                                if (null != responseItem.currentTime) {
                                                    messageModel.setSendTime(responseItem.currentTime);
                                                    errorMessageModel.setSendTime(responseItem.currentTime);
                                                }
                                                messageModel.setStatus(0);
                                                errorMessageModel.setStatus(0);
                                                if (ConfigManager.getInstance().getMessageUTTrackProvider() != null) {
                                                    ConfigManager.getInstance().getMessageUTTrackProvider().onMessageSendSuccess(errorMessageModel.getMessageId(),
                                                            errorMessageModel.getReceiverId(),
                                                            errorMessageModel.getSenderId(),getVoucherId(errorMessageModel),
                                                            getConversationId(errorMessageModel), getCardType(errorMessageModel), start + "",
                                                            Env.isSeller() ? "sellerToBuyer" : "buyerToSeller");
                                                }
                                            }
                                        }
                                        // The rewrite and the callbacks run only when result is
                                        // non-empty; a parsed response with a null or empty result
                                        // returns with no DB write and no listener callback.
                                        long sendStart = System.currentTimeMillis();
                                        // Writes the saved list with the 0 or 13 statuses set
                                        // above.
                                        messageSaved = messageDao.replaceBatch(saveMessages);
                                        long saveDBTimeCost = System.currentTimeMillis() - sendStart;
                                        if (listener != null) {
                                            if (messageSaved) {
                                                // The success callback gets clones of batchList, the
                                                // list after any hook narrowing, not saveMessages.
                                                listener.onSuccess(MessageModel.listClone(batchList), callContext);
                                            } else {
                                                ConfigManager.getInstance().getLogAdapter().log(4, TAG, "MessageModel save to DB error");
                                                listener.onError(ERROR_CODE_DB, "MessageModel save to DB error", callContext);
                                            }
                                        }
                                        if (!messageSaved) {
                                            ConfigManager.getInstance().getLogAdapter().log(4, TAG, "send_message_failed save to DB error");
                                            MsgMonitor.commitFail("im", "send_message", "Send message failed errorMsg:", "save to DB error: " + String.valueOf(saveMessages));
                                        } else {
                                            MsgMonitor.commitSuccess("im", "send_message");
                                            // This local shadows the sendCost field.
                                            long sendCost = TimeStamp.getCurrentTimeStamp() - start;
                                            String uploadSize = ValueUtil.getString(sendHookContext, "uploadSize");
                                            double uploadTime = -1;
                                            // A missing key unboxes null and throws, and a
                                            // non-Double fails the cast; both are swallowed and
                                            // uploadTime stays -1.
                                            try {
                                                uploadTime = (Double)sendHookContext.get("uploadTime");
                                            } catch (Exception e) {

                                            }
                                            HashMap<String, String> dimension = new HashMap<>();
                                            dimension.put("messageType", String.valueOf(messageTemplateType));
                                            // Attachment size and time are added only when the
                                            // hook supplied both uploadSize and uploadTime.
                                            if (!TextUtils.isEmpty(uploadSize) && -1 != uploadTime) {
                                                dimension.put("attachmentSize", uploadSize);
                                            }
                                            HashMap<String, Double> timeCost = new HashMap<>();
                                            timeCost.put("timeCost", (double)sendCost);
                                            if (!TextUtils.isEmpty(uploadSize) && -1 != uploadTime) {
                                                timeCost.put("attachmentTimeCost", uploadTime);
                                            }
                                            // Reports network round trip and DB write durations as
                                            // separate metrics alongside the total.
                                            timeCost.put("im_monitor_dimen_message_send_mtop", (double)elapsedRealtime);
                                            timeCost.put("im_monitor_dimen_message_send_db", (double)saveDBTimeCost);
                                            MsgMonitor.commitStat("im", "send_message_cost", dimension, timeCost);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Catches parse errors and any exception thrown inside the try,
                                // including from listener.onSuccess, then applies status 13 and
                                // reports ERROR_CODE_SENDMSG.
                                ConfigManager.getInstance().getLogAdapter().log(4, TAG, "message解析error " + e.toString());
                                handleSendMessageError(ERROR_CODE_SENDMSG, "message解析error ", callContext, saveMessages, listener);
                            }
                            return;
                        }
                    }
                    ConfigManager.getInstance().getLogAdapter().log(4, TAG, "Send message failed errorMsg:" + "Network error");
                    handleSendMessageError(ERROR_CODE_MTOP, "dataJson isEmpty", callContext, saveMessages, listener);
                } else {
                    // Reports each request item to tracking by bizUnique, taking receiver and
                    // sender ids from the saved-model index; nulls are passed when the index has
                    // no entry.
                    if (ConfigManager.getInstance().getMessageUTTrackProvider() != null) {
                        for(int i = 0; i< sendImDatas.size(); i++){
                            MessageModel messageModel = messageModelIndex.get(sendImDatas.get(i).bizUnique);
                            String receiverId = null == messageModel ? null : messageModel.getReceiverId();
                            String senderId = null == messageModel ? null : messageModel.getSenderId();
                            ConfigManager.getInstance().getMessageUTTrackProvider().onMessageSendFail(sendImDatas.get(i).bizUnique, receiverId,
                                    senderId, getVoucherId(messageModel),getConversationId(messageModel), getCardType(messageModel),
                                    a_2.a(retCode, ""), ItemTextUtils.appendLongAndString(start, "", new StringBuilder()));

                        }
                    }
                    ConfigManager.getInstance().getLogAdapter().log(4, TAG, "Send message failed errorMsg:" + retCode);
                    // The HTTP-style code becomes the error code string, so retCode 500 is
                    // reported as "500".
                    handleSendMessageError(retCode + "", "Mtop send message failed errorMsg:", callContext, saveMessages, listener);
                }
            }
        });
    }

    /**
     * Prepare message.
     */
    public abstract List<MessageModel> prepareMessage(List<MessageModel> messages, final GetResultListener<List<MessageModel>, Object> listener, final CallContext callContext);

    /**
     * Save message to local.
     */
    public abstract List<MessageModel> saveLocalData(List<MessageModel> messages, GetResultListener<List<MessageModel>, Object> listener, CallContext callContext);
}
