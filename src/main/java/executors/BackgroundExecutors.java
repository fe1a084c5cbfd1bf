package executors;

import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's background executor: a fixed thread pool with one thread per processor (at least
 * two), created on first use. AppCoroutines' shared dispatcher runs on it.
 */
public abstract class BackgroundExecutors {
    public static final Lazy executor = LazyKt.lazy(new LazyValueSupplier(10));
}
