// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: told of an
// exception thrown by a task on the SDK's thread pools.
package com.taobao.message.kit.core;

public interface MsgExceptionListener {
    void onException(Throwable throwable);
}
