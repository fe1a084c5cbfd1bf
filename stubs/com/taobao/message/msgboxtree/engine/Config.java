// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// how a handler sits in its chain: onlyFirst handlers run only on a task's first execution.
package com.taobao.message.msgboxtree.engine;

public class Config {
    private final boolean onlyFirst;

    public Config(boolean onlyFirst) {
        this.onlyFirst = onlyFirst;
    }

    public boolean isOnlyFirst() {
        return onlyFirst;
    }
}
