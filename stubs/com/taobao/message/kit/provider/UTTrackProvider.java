// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// sends user-track events.
package com.taobao.message.kit.provider;

import java.util.Map;

public interface UTTrackProvider {
    void commitCustomUTEvent(String spm, int eventId, String arg1, String arg2, String arg3, Map properties);
    void commitClickEvent(String page, String controlName, Map properties);
}
