/*
 * Splits a NodeChangedTypeUpdate event that carries a list of nodes into one cloned event per
 * node. Each clone is posted on the node event channel registered for this listener's identifier,
 * keyed by that node's code. Events of any other type are ignored.
 */
package com.taobao.message.platform.eventlistener.forward;

import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventListener;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.platform.eventlistener.NodeEventChannelSupport;

import java.util.ArrayList;
import java.util.List;

public class NodeChangedTypeUpdateForward implements EventListener {
    private String mIdentifier;
    public NodeChangedTypeUpdateForward(String identifier){
        this.mIdentifier = identifier;
    }

    @Override
    public void onEvent(Event<?> event) {
        if (EventType.NodeChangedTypeUpdate.name().equals(event.type)){
            List<ContentNode> list = (List<ContentNode>) event.content;
            for (Node node : list){
                List <Node> subList = new ArrayList<>();
                subList.add(node);
                // Cloning keeps the original event's type and other fields while the clone's
                // content becomes a one-element list, so a listener on a node's channel receives
                // only that node.
                Event e = event.clone();
                e.content = subList;
                NodeEventChannelSupport nodeEventChannelSupport = Module.getInstance().get(NodeEventChannelSupport.class, mIdentifier);
                nodeEventChannelSupport.postEvent(node.getNodeCode(), e);
            }
        }
    }
}
