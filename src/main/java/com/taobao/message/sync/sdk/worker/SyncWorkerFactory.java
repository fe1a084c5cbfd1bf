/*
 * Keeps one SyncWorker per account key, built lazily by getSyncWorker and never removed, so every
 * call for one account returns the same worker.
 */
package com.taobao.message.sync.sdk.worker;

import com.taobao.message.sync.util.KeyGenerator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sync worker of each account (namespace, account type and id): made on first use and kept.
 */
public final class SyncWorkerFactory {

    private static final Map<String, SyncWorker> workers = new ConcurrentHashMap<>();

    private SyncWorkerFactory() {
    }

    public static SyncWorker getSyncWorker(int namespace, int accountType, String accountId) {
        String key = KeyGenerator.generate(namespace, accountType, accountId);
        SyncWorker worker = workers.get(key);
        if (worker == null) {
            // Checking again under the lock stops two threads that both missed from each creating
            // a worker.
            synchronized (workers) {
                worker = workers.get(key);
                if (worker == null) {
                    worker = new SyncWorker(namespace, accountType, accountId);
                    workers.put(key, worker);
                }
            }
        }
        return worker;
    }
}
