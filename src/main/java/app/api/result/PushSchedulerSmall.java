/*
 * Holds one shared Lazy, built once on first access by LazyValueSupplier(16).
 */
package app.api.result;

import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PushSchedulerSmall {
    public static final Lazy executor = LazyKt.lazy(new LazyValueSupplier(16));
}
