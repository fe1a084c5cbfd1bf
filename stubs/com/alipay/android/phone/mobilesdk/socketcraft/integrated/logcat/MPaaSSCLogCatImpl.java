// Stand-in for Alipay's SocketCraft log (MPaaSSCLogCatImpl, com.alipay socketcraft SDK, which no registry
// serves): writes the socket layer's errors to the Android log.
package com.alipay.android.phone.mobilesdk.socketcraft.integrated.logcat;

import android.util.Log;

public class MPaaSSCLogCatImpl implements logcat.SocketLogger {
    public MPaaSSCLogCatImpl() {
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
