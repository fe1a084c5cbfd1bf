// Stand-in for Alipay's SocketCraft log (AndroidSCLogCatImpl, com.alipay socketcraft SDK, which no registry
// serves): writes the socket layer's errors to the Android log.
package com.alipay.android.phone.mobilesdk.socketcraft.integrated.logcat;

import android.util.Log;

public class AndroidSCLogCatImpl implements logcat.SocketLogger {
    public AndroidSCLogCatImpl() {
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
