// Stand-in for the awcn network channel SDK (anet.channel), which no registry serves: the one
// strategy store; it keeps no strategies (there is no dispatch server), it only remembers that it
// was initialized.
package anet.channel.strategy;

import android.content.Context;

public final class StrategyCenter {
    private static final IStrategyInstance INSTANCE = new IStrategyInstance() {
        private volatile boolean initialized;

        @Override
        public void initialize(Context context) {
            initialized = true;
        }
    };

    private StrategyCenter() {}

    public static IStrategyInstance getInstance() {
        return INSTANCE;
    }
}
