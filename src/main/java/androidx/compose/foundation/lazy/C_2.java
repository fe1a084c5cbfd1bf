package androidx.compose.foundation.lazy;

import logging.AppLogger;

/**
 * The app's merged no-argument callback over one int value (written from its users, which name
 * the value and the kind): kind 1 gives the value back, as a pager's page count
 * (CardPagerLayouts); kind 2 reports the ACCS SDK's unbindApp result code (AccsAppReceiver, run on
 * the ACCS dispatcher).
 */
public final class C_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int value;
    public final int kind;

    public C_2(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return Integer.valueOf(value);
            default:
                app.dispatch3.LoggerService logger = AppLogger.logger;
                if (logger != null) {
                    logger.info("RalmelixAccsInit", "unbindApp resultCode=" + value);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
