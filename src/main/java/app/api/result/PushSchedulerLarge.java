/*
 * Exposes one shared Lazy whose value LazyValueSupplier(19) builds once, on first access.
 */
package app.api.result;

import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PushSchedulerLarge {
    public static final Lazy executor = LazyKt.lazy(new LazyValueSupplier(19));
}
