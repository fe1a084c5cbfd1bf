// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// the summary transforms by message template type, which the host registers at start-up and the
// send action reads to write a sent message's summary.
package com.taobao.message.platform;

import com.taobao.message.ripple.IMessageSummaryTransform;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSummaryManager {

    public static final Map<Integer, IMessageSummaryTransform> transforms = new ConcurrentHashMap<>();

    private MessageSummaryManager() {
    }

    public static void registerMessageSummaryTransform(int templateType, IMessageSummaryTransform transform) {
        transforms.put(templateType, transform);
    }
}
