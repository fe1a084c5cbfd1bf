package registry;

import com.taobao.message.kit.core.Module;

/**
 * The messaging SDK's services per identifier: a service registered here is found through the
 * SDK's Module under its type and identifier.
 */
public final class ServiceRegistry {

    public <T> void register(Class<T> type, String identifier, T service) {
        Module.getInstance().register(type, identifier, service);
    }
}
