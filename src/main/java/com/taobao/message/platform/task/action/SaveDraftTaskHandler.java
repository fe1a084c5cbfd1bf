/*
 * Stores a draft string on a changed content node and marks the node's local data as changed. The
 * draft from the task's SaveDraftData goes into the node's type-1 data map under localDraft. The
 * node's local data is then placed in the change recorder under localData. Nothing is written when
 * the node or the draft is null. An empty draft is still stored and replaces the earlier one.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;
import app.image.ImageUtils;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.util.PropertyKey;
import com.taobao.message.platform.task.action.data.SaveDraftData;

import java.util.Map;

public class SaveDraftTaskHandler extends
    ActionHandler<SaveDraftData, NodeChangedData, NodeChangedData> {

    @Override
    public ObjectPair action(Task<SaveDraftData> task,
                                                           ExecuteStore executeStore,
                                                           NodeChangedData input,
                                                           DataInfo info,
                                                           CallContext callContext) {
        ContentNode contentNode = input.getContentNode();
        // Both input and task.getData() must be non-null, because they are dereferenced before any
        // check.
        String draft = task.getData().getDraft();
        if(contentNode != null && draft != null) {
            PropertyKey propertyKey = new PropertyKey(1,"localDraft");
            Map destMap = ImageUtils.getDataMap(contentNode, propertyKey.getType());
            if(destMap != null) {
                destMap.put(propertyKey.getKey(), draft);
            }
            // The recorder entry is added even if no type-1 map was found, as long as the node has
            // local data.
            Map<String, Object> changeRecorder = input.getChangedRecoder().getChangedMap();
            if(changeRecorder != null && contentNode.getLocalData() != null) {
                changeRecorder.put("localData", contentNode.getLocalData());
            }
        }
        return new ObjectPair(input,info);
    }
}
