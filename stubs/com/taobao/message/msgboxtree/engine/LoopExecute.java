// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: marks a handler
// that may run again within the same chain without that counting as a loop.
package com.taobao.message.msgboxtree.engine;

public interface LoopExecute {
}
