package app.view.listener;

import android.view.View;

/**
 * Callbacks for a view being attached and detached; isActive reports whether the listener still
 * wants them.
 */
public interface ViewLifecycleListener {
    void onViewAttached(View view);
    boolean isActive();
    void onViewDetached(View view);
}
