package cache;

import java.util.HashMap;

/**
 * The in-memory cache of the message kit's account profiles: app.account.AccountDaoWrapper puts
 * each queried account under its id in {@link #accountIndex} and answers later queries from it.
 */
public final class ProfileCache {
    /** The accounts by id. */
    public final Index accountIndex = new Index();

    /** A map of cached items by key. */
    public static final class Index {
        /** The cached items (CacheItem) by account or user id. */
        public final HashMap<String, Object> entries = new HashMap<>();
    }
}
