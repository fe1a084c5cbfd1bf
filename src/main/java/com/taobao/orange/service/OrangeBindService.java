/*
 * A bound service whose every onBind makes OrangeConfig reinitialize its remote service and
 * returns a Messenger binder backed by a plain Handler that defines no message handling of its
 * own; the create and destroy calls are only logged.
 */
package com.taobao.orange.service;

import orange.monitor.OrangeLog;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;

import com.taobao.orange.OrangeConfig;

public class OrangeBindService extends Service {
    private final static String TAG = "OrangeBindService";

    @Override
    public IBinder onBind(Intent intent) {
        OrangeLog.logError(TAG, "onBind");
        OrangeConfig.getInstance().reInitRemoteService();
        Messenger messenger = new Messenger(new Handler());
        return messenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OrangeLog.logError(TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OrangeLog.logError(TAG, "onDestroy");
    }
}
