/*
 * Runs after the tree engine finishes a removal. It collects the node code of every content node
 * held by the originating listener, removes those codes from the data manager, then queues a
 * success refresh.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.code.Code;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.ArrayList;
import java.util.List;

class RemoveDataRunnable extends BaseMsgRunnable {
    final ContentRemovalObserver observer;

    public RemoveDataRunnable(ContentRemovalObserver observer) {
        this.observer = observer;
    }

    @Override
    public void execute() {
        List<Code> codeList = new ArrayList<>();
        List<ContentNode> contentNodes = observer.task.parent.contentNodes;
        // An empty node list yields an empty code list, yet the success refresh still runs.
        for (ContentNode contentNode : contentNodes) {
            codeList.add(contentNode.getNodeCode());
        }
        NodeDataProvider.getDataManager(observer.task.parent.provider).removeData(codeList);
        NodeDataProvider.getDataManager(observer.task.parent.provider).notifyDataSetChanged(new RemoveDataSuccessRefresh(this));
    }
}
