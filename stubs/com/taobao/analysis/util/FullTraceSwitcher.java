// Stand-in for the Taobao network analysis SDK (com.taobao.analysis), which no registry serves:
// whether finished traces go to logcat (the switch file checked once per process, cached here).
// The name is descriptive (the SDK's own is not known).
package com.taobao.analysis.util;

public class FullTraceSwitcher {
    /** The cached switch; null until the switch file has been checked. */
    public static volatile Boolean printToLogcat;
}
