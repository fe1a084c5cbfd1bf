// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// clears a session's remind value (its unread count): the session's count becomes 0, the remind
// key of its session data "0", and the change is recorded under the changed key.
package com.taobao.message.platform.task.compute.remind;

import app.pair.ObjectPair;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.check.NodeCheckable;
import com.taobao.message.msgboxtree.engine.operator.ActionHandler;
import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.tree.Node;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.platform.task.compute.SessionNodes;

public class RemindValueClearHandler<TD> extends ActionHandler<TD, NodeChangedData, NodeChangedData>
        implements NodeCheckable {
    protected final String remindKey;
    protected final String changedKey;

    public RemindValueClearHandler(String remindKey, String changedKey) {
        this.remindKey = remindKey;
        this.changedKey = changedKey;
    }

    @Override
    public boolean check(Node node, Task task) {
        return node.isSessionNode();
    }

    @Override
    public ObjectPair<NodeChangedData, DataInfo> action(Task<TD> task, ExecuteStore executeStore, NodeChangedData data,
            DataInfo dataInfo, CallContext callContext) {
        SessionModel session = SessionNodes.session(data);
        if (session != null) {
            clear(session, data);
        }
        return new ObjectPair<>(data, dataInfo);
    }

    protected void clear(SessionModel session, NodeChangedData data) {
        session.setNonReadNumber(0L);
        if (session.getSessionData() != null && session.getSessionData().containsKey(remindKey)) {
            session.getSessionData().put(remindKey, "0");
        }
        SessionNodes.recordChange(data, changedKey, 0L);
    }
}
