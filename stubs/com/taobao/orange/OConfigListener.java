// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// told when a namespace's configuration changes, with the update's arguments.
package com.taobao.orange;

import java.util.Map;

public interface OConfigListener {
    void onConfigUpdate(String namespace, Map<String, String> args);
}
