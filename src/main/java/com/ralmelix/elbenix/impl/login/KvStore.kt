package com.ralmelix.elbenix.impl.login

import com.ralmelix.elbenix.impl.im.init.providers.KVStoreProviderImpl
import com.ralmelix.elbenix.impl.storage.DataStoreStorage

/**
 * The key-value store behind the login session store (AuthCallback's delegate, the IM kit's
 * KVStoreProviderImpl): the storage its lazy store holds.
 */
internal val Any.kvStore: DataStoreStorage
    get() = (this as KVStoreProviderImpl).store.value as DataStoreStorage
