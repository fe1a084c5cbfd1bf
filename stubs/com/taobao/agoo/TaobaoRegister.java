/*
 * Stand-in for com.taobao.agoo.TaobaoRegister of the Agoo push SDK (Alibaba), which no public
 * registry serves. There is no push server here: registering succeeds at once with a device token
 * made on this device and kept in its preferences.
 */
package com.taobao.agoo;

import android.content.Context;
import android.content.SharedPreferences;

import com.taobao.accs.AccsClientConfig;

import java.util.UUID;

public class TaobaoRegister {
    private static volatile String agooMsgReceiveService;

    public static void register(Context context, String tag, String appKey, String appSecret, String ttid, IRegister callback) {
        SharedPreferences preferences = context.getSharedPreferences("AGOO_BIND", Context.MODE_PRIVATE);
        String deviceToken = preferences.getString("deviceToken", null);
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString();
            preferences.edit().putString("deviceToken", deviceToken).apply();
        }
        if (callback != null) {
            callback.onSuccess(deviceToken);
        }
    }

    /** The class name of the service that receives push messages. */
    public static void setAgooMsgReceiveService(String serviceClassName) {
        agooMsgReceiveService = serviceClassName;
    }

    /** Binds the device to a user alias; kept in the preferences, it succeeds at once. */
    public static void setAlias(Context context, String alias, ICallback callback) {
        context.getSharedPreferences("AGOO_BIND", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Removes the device's user alias; it succeeds at once. */
    public static void removeAlias(Context context, ICallback callback) {
        context.getSharedPreferences("AGOO_BIND", Context.MODE_PRIVATE).edit().remove("alias").apply();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void setEnv(Context context, int env) {
        AccsClientConfig.mEnv = env;
    }
}
