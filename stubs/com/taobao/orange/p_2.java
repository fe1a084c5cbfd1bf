// Stand-in for the Orange remote configuration SDK (com.taobao.orange), which no registry serves:
// the SDK's process-wide state under the shrunk name the app's files import (p_2). Only the fields
// the app reads or writes; with no configuration server every flag starts off and every count at 0.
package com.taobao.orange;

import android.content.Context;

public final class p_2 {
    /** Whether the Orange SDK is present for callers that read remote config (off: callers skip it). */
    public static volatile boolean b;
    /** Set when the main process is found among the running processes. */
    public static volatile boolean c;
    /** Set when the channel process is found among the running processes. */
    public static volatile boolean e;
    /** The network connection class the SDK opens its requests with; none until the SDK is set up. */
    public static volatile Class<?> f;
    /** The application context the SDK was started with. */
    public static volatile Context g;
    /** The user id last handed to the SDK. */
    public static volatile String l;
    /** Whether config/index acks are reported. */
    public static volatile boolean r;
    /** Index diff mode: 0 asks for full updates (/checkUpdate), any other value probes. */
    public static volatile int x;
    /** The server environment the SDK talks to (online unless switched). */
    public static volatile OConstant.ENV I = OConstant.ENV.ONLINE;
    /** Whether the SDK runs in an isolated process. */
    public static volatile boolean z;

    private p_2() {}
}
