package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher that blocking work (storage, network) runs on: kotlinx.coroutines' IO dispatcher.
 */
public final class IoScheduler {

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoScheduler() {
    }
}
