/*
 * Action handler over a list of content nodes, bound at construction to one identifier. It uses
 * that identifier to fetch the matching EventChannelSupport from the Module registry. Only the
 * first node of a non-null, non-empty list is examined. A null or empty list is returned unchanged
 * together with the data info.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;
import com.taobao.message.common.inter.service.event.EventChannelSupport;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.Iterator;
import java.util.List;

public class MessageReadStatusHandler extends ActionHandler<Object, List<ContentNode>, List<ContentNode>> {

    /**
     * Identifier given at construction; it selects which event channel registry action fetches
     * from Module.
     */
    private String mIdentifier;

    public MessageReadStatusHandler(String identifier) {
        this.mIdentifier = identifier;
    }

    @Override
    public ObjectPair action(Task<Object> task, ExecuteStore executeStore,
                                                               List<ContentNode> nodeList, DataInfo info,
                                                               CallContext callContext) {
        if(nodeList != null) {
            Iterator<ContentNode> iterator = nodeList.iterator();
            if(iterator.hasNext()) {
                ContentNode node = iterator.next();
                Module module = Module.getInstance();
                EventChannelSupport registry = module.get(EventChannelSupport.class, mIdentifier);
                node.getParentCode();
                // The registry object itself serves as the lock, so this block is serialized with
                // any other code synchronizing on the same registry instance.
                synchronized (registry) {
                    throw null;
                }
            }
        }
        return new ObjectPair(nodeList, info);
    }
}
