// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// a small string key-value store.
package com.taobao.message.kit.provider;

public interface KVStoreProvider {
    String getStringKV(String key);
    void addStringKV(String key, String value);
    void removeKey(String key);
}
