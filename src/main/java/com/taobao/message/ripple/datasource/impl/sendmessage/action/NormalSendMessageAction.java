/*
 * Concrete send action that stamps each message locally before it is sent and inserts the batch
 * with addBatch. Preparation sets the send time, a client id, status 11, the local-origin flag and
 * read status 1 on the body.
 */
package com.taobao.message.ripple.datasource.impl.sendmessage.action;

import app.im.group.MessageDaoWrapper;

import android.text.TextUtils;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.taobao.message.common.code.Code;
import com.taobao.message.common.code.SessionCodeConverter;
import com.taobao.message.common.inter.service.listener.GetResultListener;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.TimeStamp;
import com.taobao.message.orm_common.model.ChatMessageBody;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;
import java.util.Random;

/**
 * Normal send message action.
 */
public class NormalSendMessageAction extends AbsSendMessageAction {
    public NormalSendMessageAction(MessageDaoWrapper dao) {
        super(dao);
    }
    @Override
    public List<MessageModel> prepareMessage(List<MessageModel> messages, GetResultListener<List<MessageModel>, Object> listener, CallContext callContext) {
        // Changes and returns the same list; an empty input comes back empty, which stops action.
        for (MessageModel messageModel : messages) {
            messageModel.setSendTime(TimeStamp.getCurrentTimeStamp());
            boolean debug = Code.DEBUG;
            String sessionId = SessionCodeConverter.getSessionId(messageModel.getSessionCode());
            long sendTime = messageModel.getSendTime();
            // client id: sessionId_sendTime_<random five-digit number>
            String clientId;
            // For session s1 and time 123, a random value of 42117 gives s1_123_42117.
            // nextInt(90000)+10000 keeps the suffix in 10000 to 99999, so it always has five
            // digits. An empty session id or a zero time leaves the client id null.
            if (!TextUtils.isEmpty(sessionId) && sendTime != 0L) {
                StringBuilder builder = new StringBuilder().append(sessionId).append("_").append(sendTime).append("_");
                // The shared Random is created lazily on first use.
                if (ImUtilsKt.random == null) {
                    ImUtilsKt.random = new Random();
                }
                clientId = builder.append((long) (ImUtilsKt.random.nextInt(90000) + 10000)).toString();
            } else {
                clientId = null;
            }
            messageModel.setMessageCode(new Code(null, clientId));
            messageModel.setStatus(11);
            messageModel.setGenerateFromLocal(true);
            // Makes sure a body exists, so action's checkMessagesType and later getBody calls find
            // one.
            if (null == messageModel.getBody()) {
                messageModel.setBody(new ChatMessageBody());
            }
            if (null != messageModel.getBody()) {
                messageModel.getBody().setReadStatus(1);
            }
        }
        return messages;
    }

    @Override
    public List<MessageModel> saveLocalData(List<MessageModel> messages, GetResultListener<List<MessageModel>, Object> listener, CallContext callContext) {
        // Returns the input list regardless of what addBatch does, so action takes the non-null
        // path and reports local success.
        messageDao.addBatch(messages);
        return messages;
    }
}
