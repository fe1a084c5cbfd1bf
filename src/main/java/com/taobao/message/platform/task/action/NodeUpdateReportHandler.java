/*
 * Collects the session nodes from a list and posts them as one update event on the event channel
 * of the configured identifier. When report checking is on, nodes whose ext map lacks a
 * report_node entry are logged and left out, while nodes with no ext at all still pass. Null nodes
 * are skipped. No event is posted when no session node remains. The input list is returned
 * unchanged.
 */
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import com.ralmelix.elbenix.impl.im.accs.ImUtils;
import com.taobao.message.common.inter.service.event.Event;
import com.taobao.message.common.inter.service.event.EventChannelSupport;
import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.common.inter.service.type.EventType;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.ArrayList;
import java.util.List;

public class NodeUpdateReportHandler extends ActionHandler<Object, List<ContentNode>, List<ContentNode>> {

    private static final String TAG = "NodeUpdateReportHandler";

    private String mIdentifier;
    /**
     * When true, action drops nodes whose ext has no report_node value before collecting session
     * nodes.
     */
    private boolean mCheckReportFlag;

    public NodeUpdateReportHandler(String identifier, boolean checkReportFlag) {
        mIdentifier = identifier;
        mCheckReportFlag = checkReportFlag;
    }

    @Override
    public ObjectPair action(Task<Object> task, ExecuteStore executeStore,
                                                                 List<ContentNode> nodeList,DataInfo info,CallContext context) {
        List<ContentNode> sessionList = new ArrayList<>();
        // The list itself must be non-null, since the loop iterates it without a check.
        for(ContentNode node : nodeList) {
            if(node != null) {
                if(mCheckReportFlag) {//如果进行validate,validate不通过的就不统计数据
                    // A null ext bypasses this filter, so such a node is still collected if it is
                    // a session node.
                    if(node.getExt() != null && node != null) {
                        Object reportObj = node.getExt().get("report_node");
                        if(reportObj == null) {
                            ImUtils.log3(2,TAG, "no report");
                            continue;
                        }
                    }
                }
                if(node.isSessionNode()) {
                    sessionList.add(node);
                }
            }
        }
        if(sessionList.size()>0){
            // All collected sessions travel in a single event; for example, three nodes of which
            // two are session nodes yield one event carrying a two-element list.
            Event event = Event.obtain(EventType.NodeChangedTypeUpdate.name(), "updateSession", sessionList);
            Module.getInstance().get(EventChannelSupport.class, mIdentifier).postEvent(event);
        }
        return new ObjectPair(nodeList, info);
    }
}
