// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a data provider whose list its hooks read and republish (MessageDataProvider).
package com.taobao.message.platform.dataprovider;

import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

public interface IDataProvider {
    /** Shows the given nodes as the provider's list. */
    void notifyDataSetChanged(List<ContentNode> presentationModelList);

    /** The nodes the provider holds. */
    List<ContentNode> getDataList();
}
