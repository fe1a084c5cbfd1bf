// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the configuration of the tree's root node, read as JSON (mergeTag, messageSyncMode, needInit,
// nodeCode, sessionSyncMode).
package com.taobao.message.msgboxtree.tree;

import com.taobao.message.common.code.Code;

public class NodeConfig implements Node {
    private String mergeTag;
    private int messageSyncMode;
    private boolean needInit;
    private Code nodeCode;
    private int sessionSyncMode;

    public String getMergeTag() { return mergeTag; }
    public void setMergeTag(String mergeTag) { this.mergeTag = mergeTag; }
    public int getMessageSyncMode() { return messageSyncMode; }
    public void setMessageSyncMode(int mode) { this.messageSyncMode = mode; }
    public boolean isNeedInit() { return needInit; }
    public void setNeedInit(boolean needInit) { this.needInit = needInit; }
    public Code getNodeCode() { return nodeCode; }
    public void setNodeCode(Code nodeCode) { this.nodeCode = nodeCode; }
    public int getSessionSyncMode() { return sessionSyncMode; }
    public void setSessionSyncMode(int mode) { this.sessionSyncMode = mode; }

    /** The root is neither a session nor a message. */
    @Override
    public boolean isSessionNode() { return false; }

    @Override
    public boolean isMessageNode() { return false; }

    /** The root carries no entity of its own. */
    @Override
    public Node getEntityData() { return null; }
}
