package app.search.card;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a card list's shared view pool fresh: on a configuration change (or when memory runs low)
 * the pool drops the views it holds for reuse, which were inflated for the old configuration. The
 * list's header ({@link BaseHeaderView}) keeps these callbacks registered while it is attached
 * ({@link HeaderActionCallback}).
 */
public final class ConfigurationChangeCallbacks implements ComponentCallbacks {
    public final RecyclerView.RecycledViewPool viewPool;

    public ConfigurationChangeCallbacks(RecyclerView.RecycledViewPool viewPool) {
        this.viewPool = viewPool;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        this.viewPool.clear();
    }

    @Override
    public void onLowMemory() {
        this.viewPool.clear();
    }
}
