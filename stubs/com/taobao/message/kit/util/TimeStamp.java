// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the current time from the host's TimeProvider, else the device clock.
package com.taobao.message.kit.util;

import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.TimeProvider;

public class TimeStamp {
    public static long getCurrentTimeStamp() {
        TimeProvider provider = ConfigManager.getInstance().getTimeProvider();
        return provider == null ? System.currentTimeMillis() : provider.getCurrentTimeStamp();
    }
}
