// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// runs background work somewhere.
package com.taobao.message.kit.core;

public interface TaskScheduler {
    void run(BaseMsgRunnable runnable);
}
