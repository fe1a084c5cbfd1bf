// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the nodes an event task carries and the kind of change (1 added, 2 updated, ...).
package com.taobao.message.msgboxtree.task.event.data;

import java.util.List;

public class EventNodeData<T> {
    private int type;
    private List<T> contentList;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public List<T> getContentList() { return contentList; }
    public void setContentList(List<T> contentList) { this.contentList = contentList; }
}
