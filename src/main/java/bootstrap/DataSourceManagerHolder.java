/*
 * Gives the process one shared DataSourceManager holder; its factory method builds a new manager,
 * and the base class decides when it runs.
 */
package bootstrap;

import com.taobao.message.kit.core.BaseLazySingleInstance;
import com.taobao.message.ripple.DataSourceManager;

/**
 * Holds the one DataSourceManager, made on first use.
 */
public final class DataSourceManagerHolder {
    public static final BaseLazySingleInstance<DataSourceManager> instance = new BaseLazySingleInstance<DataSourceManager>() {
        @Override
        public DataSourceManager costlyIdempotentOperation() {
            return new DataSourceManager();
        }
    };

    /**
     * Private, so only the static holder is used.
     */
    private DataSourceManagerHolder() {
    }
}
