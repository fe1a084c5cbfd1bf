// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// told when a namespace's configuration changes, and whether the values came from the cache.
package com.taobao.orange;

public interface OrangeConfigListenerV1 {
    void onConfigUpdate(String namespace, boolean isFromCache);
}
