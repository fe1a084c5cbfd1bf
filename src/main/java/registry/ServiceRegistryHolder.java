/*
 * Builds one ServiceRegistry lazily on the first getLazy call, with double-checked locking on the
 * holder so that concurrent first callers all get the same instance.
 */
package registry;

/**
 * Holds the one ServiceRegistry, made by the first getLazy().
 */
public final class ServiceRegistryHolder {

    public static final ServiceRegistryHolder instance = new ServiceRegistryHolder();

    private volatile ServiceRegistry registry;

    private ServiceRegistryHolder() {
    }

    public Object getLazy() {
        ServiceRegistry result = registry;
        if (result == null) {
            synchronized (this) {
                // Read again under the lock, since another thread may have built the registry
                // while this one waited.
                result = registry;
                if (result == null) {
                    result = new ServiceRegistry();
                    registry = result;
                }
            }
        }
        return result;
    }
}
