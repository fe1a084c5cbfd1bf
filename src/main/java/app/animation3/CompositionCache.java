/*
 * Shares one LRU cache of up to 20 Lottie compositions across the app, looked up by string key.
 */
package app.animation3;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

public final class CompositionCache {
    public static final CompositionCache instance = new CompositionCache();
    public final LruCache cache = new LruCache(20);

    public final LottieComposition getCachedComposition(String key) {
        // LruCache rejects null keys, so a null key returns null here instead of throwing.
        if (key == null) {
            return null;
        }
        return (LottieComposition) this.cache.get(key);
    }
}
