// Stand-in for the ACCS push channel SDK (com.taobao.accs), which no registry serves:
// there is no push server, so binding reports failure through the receiver and nothing arrives.
package com.taobao.accs;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ACCSClient {
    /** The error code reported when there is no connection to the channel. */
    public static final int ERROR_NO_NETWORK = -1;

    private static final Map<String, ACCSClient> clients = new ConcurrentHashMap<>();

    private final AccsClientConfig config;
    private IAppReceiver appReceiver;

    private ACCSClient(AccsClientConfig config) {
        this.config = config;
    }

    public static void setEnvironment(Context context, int env) {
        AccsClientConfig.mEnv = env;
    }

    public static synchronized void init(Context context, AccsClientConfig config) {
        if (!clients.containsKey(config.getTag())) {
            clients.put(config.getTag(), new ACCSClient(config));
        }
    }

    /** The client made by init for this tag; throws IllegalStateException before init. */
    public static ACCSClient getAccsClient(String tag) {
        ACCSClient client = clients.get(tag);
        if (client == null) {
            throw new IllegalStateException("ACCSClient not initialized: " + tag);
        }
        return client;
    }

    public void bindApp(String ttid, IAppReceiver receiver) {
        this.appReceiver = receiver;
        receiver.onBindApp(ERROR_NO_NETWORK);
    }

    public void bindUser(String userId) {
        if (appReceiver != null) {
            appReceiver.onBindUser(userId, ERROR_NO_NETWORK);
        }
    }
}
