// Stand-in for Alipay's SocketCraft log on a plain JVM (JavaSCLogCatImpl, com.alipay socketcraft
// SDK, which no registry serves): writes the socket layer's errors to standard error.
package com.alipay.android.phone.mobilesdk.socketcraft.platform.logcat;

public class JavaSCLogCatImpl implements logcat.SocketLogger {
    public JavaSCLogCatImpl() {
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        System.err.println(tag + ": " + message);
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
