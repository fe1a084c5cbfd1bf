// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// gives each session node that shows no tag the tag its stored session has.
package com.taobao.message.platform.task.action;

import app.pair.ObjectPair;

import android.text.TextUtils;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.ExecuteStore;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.operator.NodeListActionHandler;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.orm_common.model.SessionModel;

import java.util.List;

public class GetSessionTagTaskHandler<TD> extends NodeListActionHandler<TD, List<ContentNode>> {
    private final SessionRepository sessionRepository;

    public GetSessionTagTaskHandler(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public ObjectPair<List<ContentNode>, DataInfo> nodeListAction(Task<TD> task, ExecuteStore executeStore,
            List<ContentNode> nodes, DataInfo info) {
        if (nodes != null && sessionRepository != null) {
            for (ContentNode node : nodes) {
                if (node instanceof SessionModel && TextUtils.isEmpty(((SessionModel) node).getSessionTag())) {
                    SessionModel stored = sessionRepository.get(((SessionModel) node).getSessionCode());
                    if (stored != null && !TextUtils.isEmpty(stored.getSessionTag())) {
                        ((SessionModel) node).setSessionTag(stored.getSessionTag());
                    }
                }
            }
        }
        return new ObjectPair<>(nodes, info);
    }
}
