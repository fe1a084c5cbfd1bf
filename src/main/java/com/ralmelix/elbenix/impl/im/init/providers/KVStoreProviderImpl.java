package com.ralmelix.elbenix.impl.im.init.providers;

import com.ebay.kr.ralmelix.feature.vip.composable.ContentDescriptionAction;
import com.ebay.kr.vip.presentation.detail.data.SwitchSupplier;
import com.ralmelix.elbenix.impl.storage.DataStoreStorage;
import com.ralmelix.elbenix.impl.storage.StorageService;
import com.taobao.message.kit.provider.KVStoreProvider;

/**
 * [KVStoreProvider] backed by a lazily created key-value storage. The mode passed
 * to the constructor selects which lazy initializer creates that storage.
 * Missing values are read as an empty string and null values are written as one.
 */
public final class KVStoreProviderImpl implements KVStoreProvider {

    public final StorageService storageSource;
    public final kotlin.Lazy store;

    public KVStoreProviderImpl(final StorageService storageSource, final int mode) {
        // Only mode 1 picks the first initializer; every other value takes the default one.
        switch (mode) {
            case 1:
                this.storageSource = storageSource;
                this.store = kotlin.LazyKt.lazy(new okhttp3.internal.ws.a_2(this, 5));
                return;
            default:
                this.storageSource = storageSource;
                this.store = kotlin.LazyKt.lazy(new SwitchSupplier(this, 21));
                return;
        }
    }

    @Override
    public String getStringKV(final String key) {
        // Both initializers must yield a DataStoreStorage, because every access casts the value to
        // it.
        final String value = ((DataStoreStorage) store.getValue()).getString(key, null);
        // An absent key and a stored "" both read as "", so callers cannot tell them apart.
        return value == null ? "" : value;
    }

    /**
     * A null value is stored as "", which later reads the same as a missing key.
     */
    @Override
    public void addStringKV(final String key, final String value) {
        ((DataStoreStorage) store.getValue()).putString(key, value == null ? "" : value);
    }

    @Override
    public void removeKey(final String key) {
        final DataStoreStorage ds = (DataStoreStorage) store.getValue();
        // Removal goes through editBlocking on the same storage, unlike the direct get and put
        // calls.
        ds.editBlocking(new ContentDescriptionAction(16, key, ds));
    }
}
