/*
 * Stores Orange config values in a key-value storage under keys of the form namespace::key.
 * Processes without the Orange SDK can read there what the main process wrote. Neither read nor
 * write throws: read falls back to the caller's default and write reports false.
 */
package id;

import com.ralmelix.elbenix.impl.storage.KeyValueStorage;


import app.dispatch3.LoggerService;
import app.search.holder.BindingFactory;
import app.ui3.UiHelpers;
import com.ralmelix.elbenix.impl.storage.DataStoreStorage;
import com.ralmelix.elbenix.impl.storage.StorageService;
import com.ralmelix.elbenix.impl.storage.ConfigQuery;

import logging.AppLogger;

import kotlin.Lazy;
import kotlin.Result;
import app.compose.jvm.ResultJvm;

public final class CrossProcessCache {
    public final Lazy cache;
    public final StorageService storage;

    public CrossProcessCache(StorageService storageService) {
        this.storage = storageService;
        // Opened on first use: the config service's "orange_emergency" storage (ConfigService's
        // LazyProvider kind 0), which every process reads and writes.
        this.cache = kotlin.LazyKt.lazy(() -> storageService.getStorage(new ConfigQuery("orange_emergency")));
    }

    public final String read(String namespace, String key, String str) {
        Object result;
        try {
            // Example: namespace "im" and key "enable" map to the stored key "im::enable", and str
            // is the default returned when that key is absent.
            KeyValueStorage configStorage = (KeyValueStorage) this.cache.getValue();
            result = ResultJvm.constructor_impl(((DataStoreStorage) configStorage).getString(namespace + "::" + key, str));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // Any failure returns the default str, including an error while opening the storage or a
        // storage that is not a DataStoreStorage.
        return (String) (ResultJvm.isFailure_impl(result) ? str : result);
    }

    public final boolean write(String namespace, String key, String str) {
        Object result;
        try {
            KeyValueStorage configStorage = (KeyValueStorage) this.cache.getValue();
            result = ResultJvm.constructor_impl(((DataStoreStorage) configStorage).putString(namespace + "::" + key, str));
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable failure = ResultJvm.exceptionOrNull_impl(result);
        if (failure != null) {
            String buildString5 = UiHelpers.concatFour("write failed namespace=", namespace, " key=", key);
            LoggerService logger = AppLogger.logger;
            if (logger != null) {
                logger.error("OrangeCrossProcessCache", buildString5, failure);
            }
        }
        // The boolean comes from putString; a thrown error is logged above and yields false.
        return (Boolean) (ResultJvm.isFailure_impl(result) ? Boolean.FALSE : result);
    }
}
