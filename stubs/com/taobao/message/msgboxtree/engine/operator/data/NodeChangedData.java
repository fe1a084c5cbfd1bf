// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a changed node with the record of what changed.
package com.taobao.message.msgboxtree.engine.operator.data;

import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

public class NodeChangedData {
    private ContentNode contentNode;
    private ChangedRecoder changedRecoder;
    private boolean needReport;

    public ContentNode getContentNode() { return contentNode; }
    public void setContentNode(ContentNode contentNode) { this.contentNode = contentNode; }
    public ChangedRecoder getChangedRecoder() { return changedRecoder; }
    public void setChangedRecoder(ChangedRecoder changedRecoder) { this.changedRecoder = changedRecoder; }
    /** Whether the node is to be marked for reporting. */
    public boolean isNeedReport() { return needReport; }
    public void setNeedReport(boolean needReport) { this.needReport = needReport; }
}
