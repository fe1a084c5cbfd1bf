/*
 * One a_2 subclass covering four request kinds: each constructor fixes kind, the super arguments
 * and the payload, and the three overrides switch on kind. Kinds 0 and 1 expect a FrameInvalidator
 * holding a HashSet or an IndexAckDO, kind 2 an IndexUpdateHandler$IndexUpdateInfo and kind 3 a
 * PvNameUpdater; any other payload fails with ClassCastException when cast.
 */
package orange.monitor;

import com.alibaba.fastjson.JSON;
import com.taobao.orange.model.IndexAckDO;
import com.taobao.orange.model.IndexDO;
import com.taobao.orange.sync.IndexUpdateHandler$IndexUpdateInfo;
import com.taobao.orange.sync.a_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.worker.PvNameUpdater;
import tasks.FrameInvalidator;

public final class SyncRequest extends a_2 {

    // selects which request this instance builds: 0 batch namespace ack, 1 index ack, 2 resource download, 3 index update
    public final int kind;
    /**
     * Set once by the constructor; its runtime type must match kind, as the casts below assume.
     */
    public final Object payload;

    @Override
    public final Map b() {
        // Ack kinds return null; kind 2 sends only resourceId; the default branch, reached by kind
        // 3, maps pageKey and pageName to the two index-version keys.
        switch (kind){
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                HashMap<String,String> m = new HashMap<String,String>();
                m.put("resourceId", ((IndexUpdateHandler$IndexUpdateInfo)payload).resourceId);
                return m;
            default:
                HashMap<String,String> m3 = new HashMap<String,String>();
                PvNameUpdater fu = (PvNameUpdater)payload;
                m3.put("clientAppIndexVersion", fu.pageKey);
                m3.put("clientVersionIndexVersion", fu.pageName);
                return m3;
        }
    }

    @Override
    public final String e() {
        // Only the ack kinds serialize their inner payload to JSON with fastjson.
        switch (kind) {
            case 0:
                return JSON.toJSONString((HashSet) ((FrameInvalidator)payload).payload);
            case 1:
                return JSON.toJSONString((IndexAckDO) ((FrameInvalidator)payload).payload);
            case 2:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object a(String respJson) {
        // Kind 2 parses the response into an IndexDO, kind 3 returns the raw string, and the ack
        // kinds return null.
        switch (kind){
            case 0:
            case 1:
                return null;
            case 2:
                return JSON.parseObject(respJson, IndexDO.class);
            default:
                return respJson;
        }
    }

    public SyncRequest(String url, IndexUpdateHandler$IndexUpdateInfo updateInfo) {
        super(url, "/downloadResource", false);
        kind = 2;
        payload = updateInfo;
    }

    public SyncRequest(FrameInvalidator event) {
        super(null, "/batchNamespaceUpdateAck", true);
        kind=0;
        payload=event;
    }
    public SyncRequest(FrameInvalidator event, byte b) {
        super(null, "/indexUpdateAck", true);
        kind=1;
        payload=event;
    }
    public SyncRequest(PvNameUpdater fu, String url) {
        super(null, url, false);
        kind=3;
        payload=fu;
    }
}
