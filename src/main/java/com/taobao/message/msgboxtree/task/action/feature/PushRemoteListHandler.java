package com.taobao.message.msgboxtree.task.action.feature;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.task.action.data.ListResult;
import com.taobao.message.msgboxtree.tree.Tree;

/**
 * Remote list loading for nodes whose content the server pushes (sync mode 2, the tree's session
 * mode): the local store is complete, so the server is asked only when the local load failed or
 * the target is not yet in the tree.
 */
public class PushRemoteListHandler extends BaseRemoteListHandler {

    public PushRemoteListHandler(NodeRepository mNodeRepository, MessageRepository mMessageRepository, SessionRepository mSessionRepository) {
        super(mNodeRepository, mMessageRepository, mSessionRepository);
    }

    @Override
    public boolean isNeedRemoteData(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize, ListResult callbackData, boolean afterError) {
        return afterError || tree.getNode(target) == null;
    }

    @Override
    public int getRemoteNodeSaveMode(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize, ListResult callbackData, boolean afterError) {
        return 0;
    }

    @Override
    public int applySyncMode() {
        return 2;
    }
}
