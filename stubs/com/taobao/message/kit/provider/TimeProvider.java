// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the current time in milliseconds, as the server sees it.
package com.taobao.message.kit.provider;

public interface TimeProvider {
    long getCurrentTimeStamp();
}
