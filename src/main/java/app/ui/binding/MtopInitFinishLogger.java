package app.ui.binding;

import app.dispatch3.LoggerService;
import app.logging.AppLog;

/**
 * Told when the "INNER" MTOP instance has finished its initialization (MtopNetworkInitializer sets
 * it as the instance's init-finish listener): logs that the gateway is ready.
 */
public final class MtopInitFinishLogger implements Runnable {
    @Override
    public void run() {
        LoggerService logger = AppLog.logger;
        if (logger != null) {
            logger.info("MtopInitializer", "MTOP instance INNER init finished");
        }
    }
}
