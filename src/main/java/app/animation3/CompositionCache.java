package app.animation3;

import androidx.collection.v_2;

import com.airbnb.lottie.LottieComposition;

public final class CompositionCache {
    public static final CompositionCache instance = new CompositionCache();
    public final v_2 cache = new v_2(20);

    public final LottieComposition getCachedComposition(String key) {
        // A null key is never looked up and always comes back as null.
        if (key == null) {
            return null;
        }
        return (LottieComposition) this.cache.m(key);
    }
}
