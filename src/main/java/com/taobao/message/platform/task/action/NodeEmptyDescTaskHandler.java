/*
 * Copies an emptyTip string from each node's ext map into the node's data map of type 0, under the
 * same key. Nodes without ext, or whose emptyTip is missing or empty, are left alone, and the list
 * is returned as received.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;
import app.image.ImageUtils;

import android.text.TextUtils;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.kit.util.ValueUtil;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.util.PropertyKey;

import java.util.List;
import java.util.Map;

public class NodeEmptyDescTaskHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {

    @Override
    public ObjectPair nodeListAction(Task<TD> task, ExecuteStore executeStore,
                                                                     List<ContentNode> nodeList,DataInfo info) {
        if(nodeList != null) {
            for(ContentNode node : nodeList) {
                if(node.getExt() != null) {
                    String emptyTip = ValueUtil.getString(node.getExt(), "emptyTip");
                    if(!TextUtils.isEmpty(emptyTip)) {
                        // Key type 0 is passed to ImageUtils.getDataMap to pick the target map; if
                        // no map comes back, the tip is dropped for that node.
                        PropertyKey propertyKey = new PropertyKey(0, "emptyTip");
                        Map destMap = ImageUtils.getDataMap(node, propertyKey.getType());
                        if(destMap != null) {
                            destMap.put(propertyKey.getKey(), emptyTip);
                        }
                    }
                }
            }
        }
        return new ObjectPair(nodeList, info);
    }

}
