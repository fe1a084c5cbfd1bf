/*
 * Fills the desc field of message nodes in a list. It first copies a processing result out of the
 * message body's ext map. When desc is still empty and the status is 13, it generates a JSON
 * description from a localized failure string instead. Nodes that are not message nodes, or that
 * carry no MessageModel, are skipped. The models are changed in place, and the same list is
 * returned with the same data info.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.List;

/**
 * Description：发送失败消息体映射任务，实际上将一部分数据从ext摘到desc字段里
 */
public class MessageDescMappingTaskHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {

    @Override
    public ObjectPair nodeListAction(Task<TD> task, ExecuteStore executeStore,
                                                                       List<ContentNode> nodes, DataInfo info) {
        if(nodes != null) {
            for(ContentNode node : nodes){
                if(node.isMessageNode() && node.getEntityData() != null &&
                        node.getEntityData() instanceof MessageModel) {
                    MessageModel messageModel = (MessageModel)node.getEntityData();
                    // A non-empty processResult in the body's ext overwrites any existing desc,
                    // while a missing or empty one leaves desc as it was.
                    if(messageModel.getBody()!=null && messageModel.getBody() != null){
                        String result = ValueUtil.getString(messageModel.getBody().getExt(), "processResult");
                        if(!TextUtils.isEmpty(result)){
                            messageModel.setDesc(result);
                        }
                    }
                    // The fallback runs only when desc is still empty after the ext copy, so a
                    // result taken from ext is never replaced here.
                    if(TextUtils.isEmpty(messageModel.getDesc())){
                        if(messageModel.getStatus() == 13) {
                            String blockString = ConfigManager.getInstance().getMultiLanguageProvider().getString("message_failed_tosend",null);
                            // If the multi-language provider returns null or an empty string for
                            // the key, desc stays empty.
                            if(!TextUtils.isEmpty(blockString)) {
                                messageModel.setDesc(messageDescGenerate(blockString));
                            }
                        }
                    }

                }
            }
        }
        return new ObjectPair(nodes, info);
    }

    /**
     * Wraps the text in a Desc and serializes it with fastjson into a JSON object holding command
     * 1 and content set to the given text.
     */
    private String messageDescGenerate(String content) {
        Desc desc = new Desc();
        desc.content = content;
        return JSON.toJSONString(desc);
    }

    /**
     * JSON shape written into desc; command defaults to 1 and both public fields are serialized.
     */
    public static class Desc {
        public int command = 1;
        public String content;
    }
}
