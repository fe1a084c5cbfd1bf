/*
 * Marks messages that have stayed too long in status 12 or 11 as status 13 and saves only the
 * changed ones in one batch. The list is changed in place and the same list is returned.
 */
package com.taobao.message.ripple.datasource.impl;

import app.im.group.MessageDaoWrapper;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.util.TimeStamp;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class GetMessageSendingStatusCheck implements IGetMessageCheck {
    /**
     * 1000 * 60 * 5 = 300,000 ms, which is five minutes.
     */
    private static final int TIME_INTERVAL = 1000 * 60 * 5;
    private MessageDaoWrapper mWrapper;

    public GetMessageSendingStatusCheck(MessageDaoWrapper wrapper) {
        mWrapper = wrapper;
    }

    @Override
    public List<MessageModel> check(List<MessageModel> messages, CallContext context) {
        // A null or empty list is returned as is, with no database access.
        if (messages == null || messages.isEmpty()) return messages;
        List<MessageModel> failMessages = new ArrayList<>();
        for (MessageModel messageModel : messages) {
            // messages still in status 12 or 11 after TIME_INTERVAL are moved to status 13
            if ((messageModel.getStatus() == 12 || messageModel.getStatus() == 11)
                    && (TimeStamp.getCurrentTimeStamp() - messageModel.getSendTime() > TIME_INTERVAL)) {
                messageModel.setStatus(13);
                failMessages.add(messageModel);
            }
        }
        // Messages are written back only when at least one status changed, so unchanged lists
        // cause no write.
        if (!failMessages.isEmpty()) {
            mWrapper.replaceBatch(failMessages);
        }
        return messages;
    }
}
