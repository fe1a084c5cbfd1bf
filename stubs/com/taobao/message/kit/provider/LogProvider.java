// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// where the SDK's log lines go; level 0 verbose, 1 info, 2 debug, 3 warn, 4 error.
package com.taobao.message.kit.provider;

public interface LogProvider {
    void log(int level, String tag, String msg);
}
