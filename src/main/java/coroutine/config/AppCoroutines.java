package coroutine.config;

import dispatch.SchedulerDispatcher;
import dispatch.SharedDispatcher;

import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import kotlin.LazyKt;

import kotlinx.coroutines.L_2;
import kotlinx.coroutines.internal.m_2;
import kotlinx.coroutines.p0_2;
import kotlinx.coroutines.v_2;

public abstract class AppCoroutines {
    public static final p0_2 mainDispatcher;
    public static final SchedulerDispatcher ioDispatcher;
    public static final SharedDispatcher config;
    public static final kotlin.Lazy scope;

    static {
        SchedulerDispatcher defaultDispatcher = L_2.a;
        // Every field is assigned once, during class initialization.
        mainDispatcher = m_2.a;
        ioDispatcher = L_2.a;
        config = SharedDispatcher.INSTANCE;
        scope = LazyKt.lazy(new LazyValueSupplier(9));
    }

    /**
     * Reads scope's value on each call and casts it to v_2; any other type throws
     * ClassCastException.
     */
    public static v_2 getScope() {
        return (v_2) scope.getValue();
    }
}
