// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// reads and writes a property of a content node: a local data key or a session data key.
package com.taobao.message.platform.task.mapping;

import com.taobao.message.msgboxtree.tree.ContentNode;
import com.taobao.message.msgboxtree.util.PropertyKey;

import java.util.Map;

final class NodeProperties {
    private NodeProperties() {
    }

    static Map<String, String> map(ContentNode node, PropertyKey key) {
        return key.getType() == PropertyKey.TYPE_LOCAL_DATA ? node.getLocalData() : node.getSessionData();
    }

    static String get(ContentNode node, PropertyKey key) {
        Map<String, String> map = map(node, key);
        return map == null ? null : map.get(key.getKey());
    }

    static void put(ContentNode node, PropertyKey key, String value) {
        Map<String, String> map = map(node, key);
        if (map != null) {
            map.put(key.getKey(), value);
        }
    }
}
