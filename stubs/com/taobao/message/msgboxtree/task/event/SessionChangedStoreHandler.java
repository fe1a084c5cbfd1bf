// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// stores the recorded changes of a changed session node in the session repository, then hands
// the node on.
package com.taobao.message.msgboxtree.task.event;

import com.taobao.message.common.inter.service.listener.DataInfo;
import com.taobao.message.msgboxtree.engine.operator.BaseChangedListStoreHandler;
import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

import java.util.Collections;
import java.util.List;

public class SessionChangedStoreHandler<TD> extends BaseChangedListStoreHandler<TD, NodeChangedData, ChangedRecoder> {
    private final SessionRepository sessionRepository;

    public SessionChangedStoreHandler(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public void store(List<ChangedRecoder> data) {
        sessionRepository.update(data);
    }

    @Override
    public List<ChangedRecoder> transform(NodeChangedData data, DataInfo dataInfo) {
        if (data == null || data.getContentNode() == null || !data.getContentNode().isSessionNode()) {
            return null;
        }
        ChangedRecoder recoder = data.getChangedRecoder();
        if (recoder == null || recoder.getChangedMap() == null || recoder.getChangedMap().isEmpty()) {
            return null;
        }
        if (recoder.getEntryCode() == null) {
            recoder.setEntryCode(data.getContentNode().getNodeCode());
        }
        return Collections.singletonList(recoder);
    }
}
