package drawables;

import android.os.Handler;
import android.os.Looper;

/**
 * Asynchronous handlers (their messages are not held back by sync barriers) on API 28 and later,
 * where the platform makes them itself (concurrent.MainHandlerProvider's main-thread handler).
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
