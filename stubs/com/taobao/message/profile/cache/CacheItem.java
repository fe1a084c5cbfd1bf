// Stand-in for the messaging SDK (com.taobao.message), which no registry serves: one entry of the
// profile cache, holding the cached value (an Account in the account index).
package com.taobao.message.profile.cache;

public class CacheItem {
    private final Object value;

    public CacheItem(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
