// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a hook a data provider runs over its nodes before they reach the screen.
package com.taobao.message.platform.dataprovider;

import com.taobao.message.common.inter.service.model.CallContext;
import com.taobao.message.msgboxtree.tree.ContentNode;

import java.util.List;

public interface IDataProviderHook {
    /** The nodes to show in place of [list]. */
    List<ContentNode> hookBeforePostToScreen(List<ContentNode> list, CallContext context);

    void onStart();

    void onDestory();
}
