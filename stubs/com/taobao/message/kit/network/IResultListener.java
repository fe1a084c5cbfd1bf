// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// told the result code and data of a network request.
package com.taobao.message.kit.network;

import java.util.Map;

public interface IResultListener {
    void onResult(int code, Map<String, Object> data);
}
