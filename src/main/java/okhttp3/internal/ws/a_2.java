package okhttp3.internal.ws;

import com.ralmelix.elbenix.impl.im.init.providers.KVStoreProviderImpl;
import com.ralmelix.elbenix.impl.storage.ConfigQuery;

import kotlin.jvm.functions.Function0;

/**
 * The project's merged lambda under a shrunk library name (not OkHttp's): kind 5 is the lazy
 * store of a KVStoreProviderImpl built in mode 1 (the service graph's auth key-value store), opened
 * from its storage service as the global IM key-value store, im_kv_global.
 */
public final class a_2 implements Function0 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return ((KVStoreProviderImpl) this.target).storageSource.getStorage(new ConfigQuery("im_kv_global"));
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
