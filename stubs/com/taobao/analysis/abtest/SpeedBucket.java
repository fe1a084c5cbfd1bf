// Stand-in for the Taobao network analysis SDK (com.taobao.analysis), which no registry serves:
// the speed experiment bucket a full-trace statistic reports. No experiment runs here, so there is
// no bucket. The name is descriptive (the SDK's own is not known).
package com.taobao.analysis.abtest;

public class SpeedBucket {
    public static String current() {
        return null;
    }
}
