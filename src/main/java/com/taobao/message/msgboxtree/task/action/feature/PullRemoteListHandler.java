package com.taobao.message.msgboxtree.task.action.feature;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.task.action.data.ListResult;
import com.taobao.message.msgboxtree.tree.Tree;

/**
 * Remote list loading for nodes whose content is pulled page by page (sync mode 0, the tree's
 * message mode): the server is asked when the local load failed, when the target is not in the
 * tree, or when the local page came back short of the page size.
 */
public class PullRemoteListHandler extends BaseRemoteListHandler {

    public PullRemoteListHandler(NodeRepository mNodeRepository, MessageRepository mMessageRepository, SessionRepository mSessionRepository) {
        super(mNodeRepository, mMessageRepository, mSessionRepository);
    }

    @Override
    public boolean isNeedRemoteData(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize, ListResult callbackData, boolean afterError) {
        if (afterError || tree.getNode(target) == null) {
            return true;
        }
        int localSize = callbackData == null || callbackData.getData() == null ? 0 : callbackData.getData().size();
        return pageSize > 0 && localSize < pageSize;
    }

    @Override
    public int getRemoteNodeSaveMode(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize, ListResult callbackData, boolean afterError) {
        return 0;
    }

    @Override
    public int applySyncMode() {
        return 0;
    }
}
