/*
 * Stand-in for org.android.agoo.control.AgooFactory of the Agoo push SDK (Alibaba), which no
 * public registry serves: it keeps the status each push message was last given.
 */
package org.android.agoo.control;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.accs.base.TaoBaseService;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AgooFactory {
    private static final Map<String, String> messageStatus = new ConcurrentHashMap<>();

    private Context context;
    private NotifManager notifManager;

    public void init(Context context, NotifManager notifManager, Object messageService) {
        this.context = context;
        this.notifManager = notifManager;
    }

    public void updateNotifyMsg(String msgId, String status) {
        messageStatus.put(msgId, status);
    }

    /**
     * A push payload (UTF-8 JSON array of messages) that arrived over another channel (source, e.g.
     * "gcm") handed to Agoo: each message with an id ("i") is recorded as received from source.
     */
    public void msgRecevie(byte[] data, String source, TaoBaseService.ExtraInfo extraInfo) {
        JSONArray messages = JSON.parseArray(new String(data, StandardCharsets.UTF_8));
        if (messages == null) {
            return;
        }
        for (Object element : messages) {
            if (element instanceof JSONObject) {
                String msgId = ((JSONObject) element).getString("i");
                if (msgId != null) {
                    updateNotifyMsg(msgId, "received:" + source);
                }
            }
        }
    }
}
