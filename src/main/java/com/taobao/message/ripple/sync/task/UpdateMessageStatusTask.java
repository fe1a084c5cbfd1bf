/*
 * Copies a "status" entry from a key/value map onto a MessageModel, casting its value to Integer;
 * other keys are ignored.
 */
package com.taobao.message.ripple.sync.task;

import android.text.TextUtils;

import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.sync.common.TaskContext;

import java.util.Map;

/**
 * 设置消息已发送，已读
 */

public class UpdateMessageStatusTask extends BaseMessageSyncTask {
    @Override
    public void execute(TaskContext taskContext) {

    }

    private void updateMessage(Map<String,Object> data, MessageModel messageModel) {
        for (Map.Entry<String,Object> entry : data.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "status")) {
                messageModel.setStatus((Integer)entry.getValue());
            }
        }
    }
}
