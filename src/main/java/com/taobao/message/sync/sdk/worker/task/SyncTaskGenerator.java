package com.taobao.message.sync.sdk.worker.task;

import com.taobao.message.sync.sdk.model.BaseSyncModel;
import com.taobao.message.sync.sdk.model.CommandSyncModel;
import com.taobao.message.sync.sdk.model.body.CommandSyncMsgBody;
import com.taobao.message.sync.sdk.model.body.DataSyncMsgBody;
import com.taobao.message.sync.sdk.model.SyncContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the sync worker's task for a sync model: a sync command runs as a SyncCommandTask; a pushed
 * data notice becomes the command to sync its data type up to the notice's sync id.
 */
public class SyncTaskGenerator {

    public BaseSyncTask generateTask(int namespace, int accountType, String accountId, BaseSyncModel syncModel,
            SyncContext syncContext) {
        CommandSyncModel command;
        if (syncModel instanceof CommandSyncModel) {
            command = (CommandSyncModel) syncModel;
        } else {
            CommandSyncMsgBody body = new CommandSyncMsgBody();
            Map<String, Long> typeAndId = new HashMap<>();
            if (syncModel.getSyncBody() instanceof DataSyncMsgBody) {
                DataSyncMsgBody data = (DataSyncMsgBody) syncModel.getSyncBody();
                typeAndId.put(data.getSyncDataType(), data.getSyncId() == null ? Long.MAX_VALUE : data.getSyncId());
            }
            body.setTypeAndIdMap(typeAndId);
            command = new CommandSyncModel(1, 1, syncModel.getFromType(), body, syncModel.getSource(), 0);
            command.setDataId(syncModel.getDataId());
            command.setFromTaskId(syncModel.getFromTaskId());
        }
        return new SyncCommandTask(namespace, accountType, accountId, syncContext, command);
    }
}
