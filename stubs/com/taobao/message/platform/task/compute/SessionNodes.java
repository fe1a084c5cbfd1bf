// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the session of a changed node and the local data and change record that the compute handlers
// write.
package com.taobao.message.platform.task.compute;

import com.taobao.message.msgboxtree.engine.operator.data.NodeChangedData;
import com.taobao.message.msgboxtree.util.PropertyKey;
import com.taobao.message.orm_common.model.SessionModel;
import com.taobao.message.ripple.datasource.dataobject.ChangedRecoder;

import java.util.HashMap;
import java.util.Map;

public final class SessionNodes {
    private SessionNodes() {
    }

    /** The session a changed node holds, or null. */
    public static SessionModel session(NodeChangedData data) {
        if (data == null || data.getContentNode() == null) {
            return null;
        }
        Object entity = data.getContentNode().getEntityData();
        return entity instanceof SessionModel ? (SessionModel) entity : null;
    }

    /** The map a key of this type lives in (local data or session data), created when missing. */
    public static Map<String, String> dataMap(SessionModel session, PropertyKey key) {
        if (key.getType() == PropertyKey.TYPE_LOCAL_DATA) {
            Map<String, String> local = session.getLocalData();
            if (local == null) {
                local = new HashMap<>();
                session.setLocalData(local);
            }
            return local;
        }
        Map<String, String> sessionData = session.getSessionData();
        if (sessionData == null) {
            sessionData = new HashMap<>();
            session.setSessionData(sessionData);
        }
        return sessionData;
    }

    /** Records a changed field of the node's session. */
    public static void recordChange(NodeChangedData data, String field, Object value) {
        ChangedRecoder recoder = data.getChangedRecoder();
        if (recoder == null) {
            recoder = new ChangedRecoder();
            data.setChangedRecoder(recoder);
        }
        Map<String, Object> changed = recoder.getChangedMap();
        if (changed == null) {
            changed = new HashMap<>();
            recoder.setChangedMap(changed);
        }
        changed.put(field, value);
    }
}
