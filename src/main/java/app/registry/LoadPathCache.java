/*
 * Stores t_2 values keyed by a ClassTripleKey of three classes, in a map guarded by locking on the
 * map itself.
 */
package app.registry;

import com.bumptech.glide.load.engine.i_2;
import com.bumptech.glide.load.engine.t_2;

import stream.ClassTripleKey;
import transcode.DefaultTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
    public static final t_2 EMPTY = new t_2(Object.class, Object.class, Object.class, Collections.singletonList(new i_2(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new DefaultTranscoder(0), null)), null);
    public final androidx.collection.f_2 cache = new androidx.collection.f_2(0);
    public final AtomicReference pending = new AtomicReference();

    public final void put(Class cls, Class cls2, Class cls3, t_2 loadPath) {
        synchronized (this.cache) {
            // A null value is stored as the shared EMPTY entry, so the key is still recorded with
            // a non-null value.
            this.cache.put(new ClassTripleKey(cls, cls2, cls3), loadPath == null ? EMPTY : loadPath);
        }
    }
}
