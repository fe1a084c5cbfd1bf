package coroutine.config;


import com.ralmelix.elbenix.impl.push.LazyValueSupplier;

import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AppCoroutines {
    public static final MainCoroutineDispatcher mainDispatcher;
    /** The main-thread dispatcher under the name the cart toast uses ({@link #mainDispatcher}). */
    public static final MainCoroutineDispatcher uiDispatcher;
    public static final CoroutineDispatcher ioDispatcher;
    public static final CoroutineDispatcher config;
    public static final kotlin.Lazy scope;
    /**
     * The context shared by app-wide scopes whose coroutines end in UI work (AlarmLayerManager's
     * dialogs): the main dispatcher under one supervisor job, so a failed launch does not cancel
     * the others.
     */
    public static final kotlin.coroutines.CoroutineContext coroutineContext;

    static {
        // Every field is assigned once, during class initialization.
        mainDispatcher = Dispatchers.getMain();
        uiDispatcher = mainDispatcher;
        ioDispatcher = Dispatchers.getIO();
        config = Dispatchers.getIO();
        scope = LazyKt.lazy(new LazyValueSupplier(9));
        coroutineContext = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(mainDispatcher);
    }

    /**
     * Reads scope's value on each call and casts it to CoroutineDispatcher; any other type throws
     * ClassCastException.
     */
    public static CoroutineDispatcher getScope() {
        return (CoroutineDispatcher) scope.getValue();
    }

    /**
     * The dispatcher over the background executor, sized to the processors (scope's value), under
     * the name the video banner's listener uses.
     */
    public static CoroutineDispatcher getCpuDispatcher() {
        return getScope();
    }
}
