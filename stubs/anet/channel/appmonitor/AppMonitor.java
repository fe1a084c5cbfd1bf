// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: its
// AppMonitor holder. The default monitor keeps the latest committed statistic of each class that
// passes beforeCommit; nothing is sent. setInstance puts another monitor in its place.
package anet.channel.appmonitor;

import anet.channel.statist.StatObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppMonitor {
    private static final Map<Class<?>, StatObject> latest = new ConcurrentHashMap<>();

    private static volatile IAppMonitor instance = new IAppMonitor() {
        @Override
        public void commitStat(StatObject statObject) {
            if (statObject != null && statObject.beforeCommit()) {
                latest.put(statObject.getClass(), statObject);
            }
        }
    };

    public static IAppMonitor getInstance() {
        return instance;
    }

    public static void setInstance(IAppMonitor monitor) {
        if (monitor != null) {
            instance = monitor;
        }
    }
}
