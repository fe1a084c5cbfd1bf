package common;

import android.content.Context;

/**
 * The older screens' shared caches, made by the first caller that needs them (instance), on the
 * application's context; memoryCache holds values for the process's life.
 */
public class CacheManager {
    public static CacheManager instance;

    public final Context context;
    public MemoryCache memoryCache;

    public CacheManager(Context context) {
        this.context = context;
    }
}
