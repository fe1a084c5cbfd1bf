// Stand-in for the messaging SDK (com.taobao.message), which no registry serves:
// monitoring calls, passed to the host's MonitorProvider when there is one.
package com.taobao.message.kit.util;

import com.taobao.message.kit.ConfigManager;
import com.taobao.message.kit.provider.MonitorProvider;

import java.util.List;
import java.util.Map;

public class MsgMonitor {
    private static MonitorProvider monitor() {
        return ConfigManager.getInstance().getMonitorAdapter();
    }

    public static void register(String module, String point, List dimensions, List measures) {
        MonitorProvider m = monitor();
        if (m != null) m.register(module, point, dimensions, measures);
    }

    public static void commitSuccess(String module, String point) {
        MonitorProvider m = monitor();
        if (m != null) m.commitSuccess(module, point);
    }

    public static void commitSuccess(String module, String point, String arg) {
        MonitorProvider m = monitor();
        if (m != null) m.commitSuccess(module, point, arg);
    }

    public static void commitFail(String module, String point, String errorCode, String errorMsg) {
        MonitorProvider m = monitor();
        if (m != null) m.commitFail(module, point, errorCode, errorMsg);
    }

    public static void commitFail(String module, String point, String arg, String errorCode, String errorMsg) {
        MonitorProvider m = monitor();
        if (m != null) m.commitFail(module, point, arg, errorCode, errorMsg);
    }

    public static void commitCount(String module, String point, double count) {
        MonitorProvider m = monitor();
        if (m != null) m.commitCount(module, point, count);
    }

    public static void commitCount(String module, String point, String arg, double count) {
        MonitorProvider m = monitor();
        if (m != null) m.commitCount(module, point, arg, count);
    }

    public static void commitStat(String module, String point, Map dimensions, Map measures) {
        MonitorProvider m = monitor();
        if (m != null) m.commitStat(module, point, dimensions, measures);
    }
}
