/*
 * Stand-in for org.android.agoo.control.AgooFactory of the Agoo push SDK (Alibaba), which no
 * public registry serves: it keeps the status each push message was last given.
 */
package org.android.agoo.control;

import android.content.Context;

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
}
