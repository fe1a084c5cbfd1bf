/*
 * Turns raw sync payloads into one batched message-and-session store task and decides which
 * payloads this factory accepts. createTasks parses each BizModel's full payload and sorts it by
 * body type. New messages and sessions are stamped with their sync context and id and queued.
 * Update bodies instead patch the ext map of a message already stored locally, and the patched
 * message is queued again. isSupportType parses only the header and accepts a payload when its
 * header type is allowed and the logged-in account matches the identifier given at construction.
 */
package com.taobao.message.ripple.sync.task;

import android.text.TextUtils;

import com.taobao.message.common.code.Code;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.procotol.ProtocolInfo;
import com.taobao.message.kit.procotol.ProtocolParser;
import com.taobao.message.kit.result.Result;
import com.taobao.message.orm_common.model.MessageModel;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.DataSourceManager;
import com.taobao.message.ripple.datasource.MessageDatasource;
import com.taobao.message.ripple.protocol.body.UpdateMessageBody;
import com.taobao.message.sync.executor.BizModel;
import com.taobao.message.sync.executor.inter.BaseTask;
import com.taobao.message.sync.executor.inter.BaseTaskFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSyncTaskFactory implements BaseTaskFactory {
    private static final String TAG = "IM_MessageSyncTaskFactory";
    /**
     * Set once in the constructor. It picks the MessageDatasource used for update lookups and is
     * compared with the current login identifier in isSupportType.
     */
    private String identifier;
    public MessageSyncTaskFactory(String identifier) {
        this.identifier = identifier;
    }
    @Override
    public List<BaseTask> createTasks(List<BizModel> messages) {
        List<BaseTask> taskList = new ArrayList<>();
        // A single task gathers every accepted model in the batch, so the whole batch reaches
        // storage through one task instead of one task per payload.
        MessageAndSessionTask messageAndSessionTask = new MessageAndSessionTask();
        for (BizModel model : messages) {
            // Payloads that fail to parse, have no data, or carry a body type other than the three
            // handled here are skipped without any error.
            Result<ProtocolInfo> result = ProtocolParser.process(model.getBizData());
            if (result.isSuccess() && result.getData() != null) {
                if (result.getData().bodyEntity instanceof MessageModel) {
                    MessageModel messageModel = (MessageModel)result.getData().bodyEntity;
                    messageModel.setSyncContext(model.getSyncContext());
                    // The numeric sync id is stored on the model as its decimal string, so 1234
                    // becomes "1234".
                    messageModel.setSyncId(String.valueOf(model.getSyncId()));
                    messageAndSessionTask.addMessage(messageModel, model.isFirstSync(), model.isHasMore(), model.getFromTaskId());
                } else if (result.getData().bodyEntity instanceof SessionModel) {
                    SessionModel sessionModel = (SessionModel)result.getData().bodyEntity;
                    sessionModel.setSyncContext(model.getSyncContext());
                    sessionModel.setSyncId(String.valueOf(model.getSyncId()));
                    messageAndSessionTask.addSession(sessionModel, model.getFromTaskId());
                }else if (result.getData().bodyEntity instanceof UpdateMessageBody) {
                    UpdateMessageBody updateMessageBody = (UpdateMessageBody)result.getData().bodyEntity;
                    MessageDatasource messageDatasource = DataSourceManager.getInstance().get(MessageDatasource.class, identifier);
                    if (messageDatasource != null) {
                        // Looks up the stored message whose code is the update's mid. If no
                        // datasource is registered or nothing matches, the update is dropped.
                        List<MessageModel> updateList = messageDatasource.getMessagesWithCodeList(Arrays.asList(new Code(updateMessageBody.mid)), null);
                        if (updateList != null && !updateList.isEmpty()) {
                            MessageModel messageModel = updateList.get(0);
                            if (messageModel != null && messageModel.getBody() != null && updateMessageBody.updateData != null) {
                                Map<String,Object> ext = messageModel.getBody().getExt();
                                // A message whose body has no ext map gets a new empty map
                                // attached, so the merge below has somewhere to write.
                                if (ext == null) {
                                    ext = new HashMap<>();
                                    messageModel.getBody().setExt(ext);
                                }
                                // putAll overwrites keys that already exist. For example, ext
                                // {a=1} merged with updateData {a=2, b=3} becomes {a=2, b=3}.
                                ext.putAll(updateMessageBody.updateData);
                                messageAndSessionTask.addMessage(messageModel,model.isFirstSync(), model.isHasMore(), model.getFromTaskId());
                            }
                        }
                    }


                }
            }
        }
        // The task is added even when no payload was accepted, so the returned list always holds
        // exactly one task.
        taskList.add(messageAndSessionTask);
        return taskList;
    }

    @Override
    public boolean isSupportType(int namespace, int type, String identifier, BizModel bizModel) {
        // Only the header is parsed here; the body is parsed later in createTasks.
        Result<ProtocolInfo> result = ProtocolParser.processHead(bizModel.getBizData());
        if (result.isSuccess() && result.getData() != null) {
            String currentId = ConfigManager.getInstance().getLoginAdapter().getIdentifier();
            // Only header types 1, 15, 16 and 12 pass, and only while the current login identifier
            // equals this factory's identifier. TextUtils.equals treats two nulls as equal.
            if ((result.getData().header.type == 1
                || result.getData().header.type == 15
                    || result.getData().header.type == 16
                        || result.getData().header.type == 12)
                    && TextUtils.equals(currentId,this.identifier)) {
                return true;
            }
        }
        return false;
    }


}
