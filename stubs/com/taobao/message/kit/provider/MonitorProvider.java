// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// reports monitoring counts, rates and statistics.
package com.taobao.message.kit.provider;

import java.util.List;
import java.util.Map;

public interface MonitorProvider {
    void monitor(int code, Map stats);
    void monitor(int code, Map stats, long eventTime, boolean success);
    void register(String module, String eventId, List dimensions, List measures);
    void commitSuccess(String module, String eventId);
    void commitSuccess(String module, String eventId, String arg);
    void commitFail(String module, String eventId, String errorCode, String errorMsg);
    void commitFail(String module, String eventId, String arg, String errorCode, String errorMsg);
    void commitCount(String module, String eventId, double count);
    void commitCount(String module, String eventId, String arg, double count);
    void commitStat(String module, String eventId, Map dimensions, Map measures);
}
