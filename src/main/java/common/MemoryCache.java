package common;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

/** Values the older screens keep for the process's life under a key (the side menu's drawer result). */
public class MemoryCache {
    public final Context context;
    public final ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();

    public MemoryCache(Context context) {
        this.context = context;
    }
}
