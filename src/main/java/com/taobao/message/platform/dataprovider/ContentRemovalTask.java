/*
 * Runs the tree-engine task for a content removal, using the TreeEngine registered under the
 * provider's identifier and the code taken from the listener's success result.
 */
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.code.Code;
import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.kit.core.BaseMsgRunnable;
import com.taobao.message.kit.core.Module;
import com.taobao.message.msgboxtree.engine.Task;
import com.taobao.message.msgboxtree.engine.TreeEngine;

class ContentRemovalTask extends BaseMsgRunnable {
    final ContentRemovalListener parent;
    final Code code;

    public ContentRemovalTask(ContentRemovalListener parent, Code code) {
        this.parent = parent;
        this.code = code;
    }

    @Override
    public void execute() {
        TreeEngine treeEngine = Module.getInstance().get(TreeEngine.class, NodeDataProvider.getIdentifier(parent.provider));
        // The observer keeps a reference to this task so its callbacks can reach the originating
        // listener, node list and provider.
        treeEngine.execute(Task.obtain(5, code), new ContentRemovalObserver(this), CallContext.obtain(NodeDataProvider.getIdentifier(parent.provider)));
    }
}
