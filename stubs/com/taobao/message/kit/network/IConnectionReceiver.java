// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: receives the data
// that arrives on a connection for one account identifier.
package com.taobao.message.kit.network;

import java.util.Map;

public interface IConnectionReceiver {
    void onReceive(String eventCode, Map<String, Object> event);
}
