package coroutine.config;

import android.os.Handler;
import android.os.Looper;

import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import kotlin.f_2;

public abstract class MainThreadSetup {
    public static final kotlin.d_2 lazyStore;

    static {
        Handler handler = new Handler(Looper.getMainLooper());
        f_2.b(new LazyValueSupplier(10));
        f_2.b(new LazyValueSupplier(11));
        // lazyStore keeps only the holder built with LazyValueSupplier(12); this block runs once
        // per class load.
        lazyStore = f_2.b(new LazyValueSupplier(12));
    }
}
