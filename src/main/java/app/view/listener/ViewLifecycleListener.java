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

    /**
     * The header's title click under the name the deal holder gives it: the root click
     * (onViewAttached), which the header binding sends.
     */
    default void onTitleClick(View view) {
        onViewAttached(view);
    }

    /** The header's "more" click under the deal holder's name: the badge click (onViewDetached). */
    default void onExtraClick(View view) {
        onViewDetached(view);
    }
}
