/*
 * Turns loaded message models into the ContentNode list the tree works with.
 */
package com.taobao.message.msgboxtree.tree.impl;

import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class ContentNodeBuilder {

    private static final String TAG = "ContentNodeBuilder";

    /**
     * Returns null for a null list; otherwise returns a new list that keeps the order, drops null
     * elements and adds each MessageModel as-is, so [a, null, b] gives [a, b].
     */
    public static List<ContentNode> assembleMessageList(List<MessageModel> messageModelList) {
        if (messageModelList == null) {
            return null;
        }
        List<ContentNode> nodes = new ArrayList<>();
        for (MessageModel each : messageModelList) {
            if (each != null) {
                nodes.add(each);
            }
        }
        return nodes;
    }
}
