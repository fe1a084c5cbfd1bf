/*
 * Puts three unrelated two-argument calls behind one Function2, picked by the kind set at
 * construction. Kind 0 initialises the ACCS client and returns the client registered for the
 * config's tag. Kind 1 passes a service response to connection adapter 2. Any other kind asks the
 * message sync facade to sync by identifier. Any throwable from these calls is rethrown through
 * sneakyThrow, so checked SDK exceptions leave invoke unchanged and unwrapped.
 */
package com.ralmelix.elbenix.impl.im.accs;

import android.app.Application;

import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.message.kit.network.ConnectionAdapterManager;
import com.taobao.message.kit.network.IBaseConnectionAdapter;
import com.taobao.message.sync.MessageSyncFacade;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class AccsCallDispatch implements Function2 {
    /**
     * Fixed at construction and read on every invoke to choose the branch; values other than 0 and
     * 1 all take the default branch.
     */
    public final int kind;

    public AccsCallDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            switch (kind) {
                case 0:
                    Application application = (Application) p1;
                    AccsClientConfig config = (AccsClientConfig) p2;
                    ACCSClient.init(application, config);
                    return ACCSClient.getAccsClient(config.getTag());
                case 1:
                    String service = (String) p1;
                    Map response = (Map) p2;
                    // When no adapter 2 is registered, the response is dropped silently and Unit
                    // is still returned.
                    IBaseConnectionAdapter connection = ConnectionAdapterManager.instance().getConnection(2);
                    if (connection != null) {
                        connection.onReceive(service, response);
                    }
                    return kotlin.Unit.INSTANCE;
                default:
                    MessageSyncFacade.getInstance().syncByIdentifier((String) p1, (Integer) p2);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets invoke end here
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked SDK exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, with
        // its type and stack trace kept.
        throw (T) thrown;
    }
}
