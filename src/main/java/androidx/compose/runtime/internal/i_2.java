package androidx.compose.runtime.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The project's class under this shrunk name, in the shape the IM StartupCoordinator uses it: the
 * holder of the suite's started state ("lazyStartup"). It keeps the steps the coordinator hands it
 * (the session supplier {@link #a}, start-all {@link #b}, stop-all {@link #c}, the account centre
 * {@link #d}, the channel reset {@link #e}, the coordinator's callback {@link #f} and the release
 * follow-up {@link #g}), the value started so far ({@link #i}, null when none) guarded by {@link #h},
 * and a generation counter {@link #k} that each reset advances, so that work begun before a reset
 * can tell that its result is stale.
 */
public final class i_2 {
    public final kotlin.jvm.functions.Function0 a;
    public final kotlin.jvm.functions.Function0 b;
    public final kotlin.jvm.functions.Function0 c;
    public final Object d;
    public final kotlin.jvm.functions.Function0 e;
    public final Object f;
    public final kotlin.jvm.functions.Function0 g;
    public final Object h = new Object();
    public volatile Object i;
    public final Object k = new AtomicLong();

    public i_2(kotlin.jvm.functions.Function0 a, kotlin.jvm.functions.Function0 b, kotlin.jvm.functions.Function0 c, Object d,
            kotlin.jvm.functions.Function0 e, Object f, kotlin.jvm.functions.Function0 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
