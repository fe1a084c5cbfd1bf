package com.taobao.message.sync.init;

import com.taobao.message.sync.MessageSyncFacade;
import com.taobao.message.sync.executor.TaskExecutorFacade;
import com.taobao.message.sync.sdk.SyncSdkFacade;

/**
 * The sync SDK's entry point. The IM bootstrap calls initSyncSDK() once before login
 * ("MessageSyncSDK.initSyncSDK", AppInitSupplier kind 25): it sets up the sync facades before the
 * first sync arrives (the sync facade, the data receiver with its init and login-status filters,
 * and the task executor that runs the registered task factories).
 */
public final class MessageSyncSDK {
    private MessageSyncSDK() {
    }

    public static void initSyncSDK() {
        MessageSyncFacade.getInstance();
        SyncSdkFacade.getInstance();
        TaskExecutorFacade.getInstance();
    }
}
