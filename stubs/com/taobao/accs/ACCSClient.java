/*
 * Stand-in for com.taobao.accs.ACCSClient of the ACCS push SDK (Alibaba), which no public registry
 * serves. There is no push server here: one client is kept per config tag, and binding the app or a
 * user succeeds at once (error code 200) through the receiver given to bindApp.
 */
package com.taobao.accs;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ACCSClient {
    private static final Map<String, ACCSClient> clients = new ConcurrentHashMap<>();

    private final AccsClientConfig config;
    private volatile IAppReceiver appReceiver;

    private ACCSClient(AccsClientConfig config) {
        this.config = config;
    }

    /** Creates the client for the config's tag, once. */
    public static void init(Context context, AccsClientConfig config) {
        clients.putIfAbsent(config.getTag(), new ACCSClient(config));
    }

    /** The client made by init for this tag, or null. */
    public static ACCSClient getAccsClient(String tag) {
        return clients.get(tag);
    }

    public static void setEnvironment(Context context, int env) {
        AccsClientConfig.mEnv = env;
    }

    public AccsClientConfig getConfig() {
        return config;
    }

    public void bindApp(String ttid, IAppReceiver receiver) {
        this.appReceiver = receiver;
        receiver.onBindApp(200);
    }

    public void bindUser(String userId) {
        IAppReceiver receiver = this.appReceiver;
        if (receiver != null) {
            receiver.onBindUser(userId, 200);
        }
    }
}
