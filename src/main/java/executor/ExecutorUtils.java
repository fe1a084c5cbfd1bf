package executor;

import java.util.concurrent.ExecutorService;

import app.syrotro.corner.CompatUtils;

/**
 * Executor helpers under the name the tracker's PausableThreadPool calls; the work is
 * CompatUtils.shutdownAndAwaitService (shut down, then wait until terminated).
 */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    public static void shutdownAndAwait(ExecutorService service) {
        CompatUtils.shutdownAndAwaitService(service);
    }
}
