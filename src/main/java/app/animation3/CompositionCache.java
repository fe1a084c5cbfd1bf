package app.animation3;

import androidx.collection.v_2;

import com.airbnb.lottie.i_2;

public final class CompositionCache {
    public static final CompositionCache instance = new CompositionCache();
    public final v_2 cache = new v_2(20);

    public final i_2 getCachedComposition(String key) {
        // A null key is never looked up and always comes back as null.
        if (key == null) {
            return null;
        }
        return (i_2) this.cache.m(key);
    }
}
