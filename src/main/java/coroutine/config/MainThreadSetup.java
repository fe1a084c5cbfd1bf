/*
 * Builds three lazy holders during class initialization without evaluating any; only the third is
 * kept, in lazyStore, and its supplier runs on its first getValue.
 */
package coroutine.config;

import android.os.Handler;
import android.os.Looper;

import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import kotlin.LazyKt;

public abstract class MainThreadSetup {
    public static final kotlin.Lazy lazyStore;

    static {
        Handler handler = new Handler(Looper.getMainLooper());
        LazyKt.lazy(new LazyValueSupplier(10));
        LazyKt.lazy(new LazyValueSupplier(11));
        lazyStore = LazyKt.lazy(new LazyValueSupplier(12));
    }
}
