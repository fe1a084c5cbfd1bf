// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// takes the ordered handlers of a task type, each with its optional Config.
package com.taobao.message.msgboxtree.engine;

import java.util.List;
import java.util.Map;

public interface ChainConfigSupport {
    void setHandlerList(int type, Map<TaskHandler, Config> config, List<TaskHandler> handlerList);
}
