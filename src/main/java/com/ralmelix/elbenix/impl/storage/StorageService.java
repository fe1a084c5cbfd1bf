/*
 * Storage component registered as STORAGE. onInit succeeds at once, and getStorage hands out one
 * KeyValueStorage per namespace, cached in storesByKey under the namespace joined with a fixed
 * scope. getStorage takes the application from getHostContext(), so the host context must already
 * be set, as the component startup task does before onInit.
 */
package com.ralmelix.elbenix.impl.storage;

import app.im.host.ElbeNixHostContext;

import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName;

import com.ralmelix.elbenix.impl.internal.BaseComponent;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import app.compose.jvm.ResultJvm;
import kotlin.Unit;



public final class StorageService extends BaseComponent {

    public volatile Function0 cache;
    public final ConcurrentHashMap storesByKey = new ConcurrentHashMap<>();

    public StorageService() {
        new ConcurrentHashMap<>();
    }

    @Override
    public final ElbeNixServiceName getServiceName() {
        return ElbeNixServiceName.STORAGE;
    }

    @Override
    public final Object onInit(ElbeNixHostContext context) {
        // A successful Result carrying Unit, so the startup task's throwOnFailure passes.
        return ResultJvm.constructor_impl(Unit.INSTANCE);
    }

    public final KeyValueStorage getStorage(ConfigQuery query) {
        ElbeNixHostContext context = getHostContext();
        String namespace = query.namespace;
        String scopeKey = "____";
        // The scope is fixed, so only the namespace varies: namespace "chat" gives the key
        // "chat|____".
        String storeCacheKey = new StringBuilder().append(namespace).append('|').append(scopeKey).toString();
        ConcurrentHashMap concurrentHashMap = storesByKey;
        Object obj = concurrentHashMap.get(storeCacheKey);
        if (obj == null) {
            Object companion = DataStoreStorage.Companion;
            SwitchSupplier switchSupplier = new SwitchSupplier(this, 23);
            RalmelixApplication application = context.application;
            obj = new DataStoreStorage(application, query, switchSupplier);
            // putIfAbsent settles races: a losing thread's DataStoreStorage is discarded, and both
            // instances would share one underlying store through DataStoreStorage.stores anyway.
            Object existing = concurrentHashMap.putIfAbsent(storeCacheKey, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        return (KeyValueStorage) obj;
    }
}
