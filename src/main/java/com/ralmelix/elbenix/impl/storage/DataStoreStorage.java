/*
 * Key-value storage backed by a preferences store shared per namespace. The constructor looks the
 * namespace up in the static stores map and creates a store only when none exists, using
 * putIfAbsent so concurrent constructors end up with one store. readBlocking and editBlocking hand
 * a task to C_2.G with EmptyCoroutineContext and return its result to the caller; getString and
 * putString build their blocks and pass them to these.
 */
package com.ralmelix.elbenix.impl.storage;

import kotlin.jvm.functions.Function1;

import dispatch.AttachImageAdapter;
import dispatch.AttachImageClickListener;

import android.app.Application;

import androidx.datastore.core.g_2;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.ListItem;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.ui.SwitchingCallback;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.L_2;



public final class DataStoreStorage implements KeyValueStorage {

    public static final DataStoreStorageCompanion Companion = new DataStoreStorageCompanion();
    // One preferences store per namespace, shared by all instances.
    public static final ConcurrentHashMap stores = new ConcurrentHashMap<>();
    /**
     * The store shared with every other instance for the same namespace.
     */
    public final g_2 dataStore;

    static {
        // Runs once when the class loads, with the name "ims_suite_default"; the returned value is
        // discarded.
        androidx.datastore.preferences.a_2.a("ims_suite_default", null, 14);
    }

    public DataStoreStorage(Application application, ConfigQuery configQuery, SwitchSupplier switchSupplier) {
        Companion.getClass();
        ConcurrentHashMap concurrentHashMap = stores;
        final String namespace = configQuery.namespace;
        // Checking first avoids building a store when the namespace already has one.
        Object obj = concurrentHashMap.get(namespace);
        if (obj == null) {
            ActionInvoker actionInvoker = new ActionInvoker(application, 28, namespace);
            EmptyList migrations = EmptyList.INSTANCE;
            AttachImageClickListener dispatcher = L_2.a;
            androidx.datastore.preferences.core.c_2 created = androidx.datastore.preferences.core.d_2.a(null, migrations,
                    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(AttachImageAdapter.instance.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))), actionInvoker);
            // If another thread stored a store first, putIfAbsent returns it and the store built
            // here is dropped.
            obj = concurrentHashMap.putIfAbsent(namespace, created);
            if (obj == null) {
                obj = created;
            }
        }
        this.dataStore = (g_2) obj;
    }

    public final boolean editBlocking(Function1 block) {
        DataStoreStorage$editBlocking$1 task = new DataStoreStorage$editBlocking$1(this, block, null);
        // The task's result is cast to Boolean; putString returns it unchanged.
        return (Boolean) C_2.G(EmptyCoroutineContext.INSTANCE, task);
    }

    public final String getString(String key, String defaultValue) {
        String str = (String) readBlocking(new SwitchingCallback(this, 24, key));
        // A null from the read yields defaultValue, so getString("k", "x") on a store without k
        // returns "x".
        return str == null ? defaultValue : str;
    }

    public final Object readBlocking(Function1 block) {
        DataStoreStorage$readBlocking$1 task = new DataStoreStorage$readBlocking$1(block, this, null);
        return C_2.G(EmptyCoroutineContext.INSTANCE, task);
    }

    public final boolean putString(String key, String value) {
        return editBlocking(new ListItem(this, 19, key, value));
    }
}
