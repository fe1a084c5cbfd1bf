/*
 * Remote list handler for sync mode 1, matched to nodes through the base class's check. It fetches
 * from the network in three cases: when the local step failed, when the target node is not in the
 * in-memory tree, or when the local result carries a network cursor under CURSOR_NET_NODE. In the
 * last case the fetch resumes from that stored cursor instead of the request's cursor. The
 * repository save mode is always 0.
 */
package com.taobao.message.msgboxtree.task.action.feature;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.type.FetchType;
import com.taobao.message.msgboxtree.repository.MessageRepository;
import com.taobao.message.msgboxtree.repository.NodeRepository;
import com.taobao.message.msgboxtree.repository.SessionRepository;
import com.taobao.message.msgboxtree.task.action.data.ListResult;
import com.taobao.message.msgboxtree.tree.Tree;

public class PushAndPullRemoteListHandler extends  BaseRemoteListHandler{


    public PushAndPullRemoteListHandler(NodeRepository mNodeRepository, MessageRepository mMessageRepository, SessionRepository mSessionRepository) {
        super(mNodeRepository, mMessageRepository, mSessionRepository);
    }

    @Override
    public long getRemoteCursor(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize, ListResult callbackData, boolean afterError) {
        // Example: a cursor map of {CURSOR_NET_NODE: 500L} makes the fetch start at 500, whatever
        // the request's cursor is.
        if(callbackData!=null&&callbackData.getCursorMap()!=null&&callbackData.getCursorMap().containsKey(ListResult.CURSOR_NET_NODE))
        {
            long netNodeCursor=(Long)(callbackData.getCursorMap().get(ListResult.CURSOR_NET_NODE));
            return netNodeCursor;

        }
        return super.getRemoteCursor(tree, target, cursor, fetchType, pageSize, callbackData,afterError);
    }

    @Override
    public boolean isNeedRemoteData(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize, ListResult callbackData, boolean afterError) {
        if(afterError)//本地拉取异常情况下进行远程拉取
            return true;
        if(tree.getNode(target)==null) //内存中节点数据不存在时，进行远程拉取。
            return true;
        if(callbackData!=null&&callbackData.getCursorMap()!=null&&callbackData.getCursorMap().containsKey(ListResult.CURSOR_NET_NODE)) //存在网络游标
            return true;


        // Otherwise the local data is enough, and the base handler only reports completion.
        return false;
    }

    @Override
    public int getRemoteNodeSaveMode(Tree tree, Code target, long cursor, FetchType fetchType, int pageSize, ListResult callbackData, boolean afterError) {
        // The same value for every request, passed unchanged to NodeRepository.
        return 0;
    }

    @Override
    public int applySyncMode() {
        // Compared in check with the tree's message or session sync mode to decide whether this
        // handler runs for a node.
        return 1;
    }
}
