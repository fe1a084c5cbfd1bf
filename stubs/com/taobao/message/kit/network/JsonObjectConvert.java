// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// turns the data object of an API reply into the caller's type.
package com.taobao.message.kit.network;

import org.json.JSONObject;

public interface JsonObjectConvert<T> {
    T convert(JSONObject jsonObject);
}
