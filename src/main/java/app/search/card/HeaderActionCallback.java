package app.search.card;

import android.view.View;
import android.view.ViewGroup;

/**
 * A card list header's attach listener. Kind 0 (the one kind built, by ViewHolderFactory kind 0)
 * registers the list's {@link ConfigurationChangeCallbacks} with the parent's context while the
 * header is attached to a window and unregisters them when it is detached, so the shared pool is
 * cleared on configuration changes only while the list is shown. Other kinds do nothing.
 */
public final class HeaderActionCallback implements View.OnAttachStateChangeListener {
    public final ConfigurationChangeCallbacks callbacks;
    public final int kind;
    public final ViewGroup parent;

    public HeaderActionCallback(ConfigurationChangeCallbacks callbacks, int kind, ViewGroup parent) {
        this.callbacks = callbacks;
        this.kind = kind;
        this.parent = parent;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (this.kind == 0) {
            this.parent.getContext().registerComponentCallbacks(this.callbacks);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        if (this.kind == 0) {
            this.parent.getContext().unregisterComponentCallbacks(this.callbacks);
        }
    }
}
