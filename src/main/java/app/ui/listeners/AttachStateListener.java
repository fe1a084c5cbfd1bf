/*
 * Attach-state listener whose state number picks what happens when the view enters or leaves a
 * window. Every state removes the listener on attach, so its attach work runs once. State 1 first
 * reruns the view's data binding, and states other than 0 to 3 request window insets. On detach,
 * states 0, 2 and 3 remove the listener and clear the adapter of a RecyclerView.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Fixed at construction; values 0 to 3 have their own cases, and any other value falls to the
     * default.
     */
    public final int state;

    public AttachStateListener(int i) {
        this.state = i;
    }

    private final void handleDetach(View view) {
    }

    private final void handleAttach(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.state) {
            case 0:
                view.removeOnAttachStateChangeListener(this);
                break;
            case 1:
                // Runs the binding's pending rebind now that the view is attached.
                ViewDataBinding.getBinding(view).mRebindRunnable.run();
                view.removeOnAttachStateChangeListener(this);
                break;
            case 2:
                view.removeOnAttachStateChangeListener(this);
                break;
            case 3:
                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                view.removeOnAttachStateChangeListener(this);
                ViewCompat.requestApplyInsets(view);
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        RecyclerView recyclerView;
        switch (this.state) {
            case 0:
                view.removeOnAttachStateChangeListener(this);
                if (view instanceof RecyclerView) {
                    recyclerView = (RecyclerView) view;
                } else {
                    recyclerView = null;
                }
                if (recyclerView != null) {
                    // Setting a null adapter releases the old adapter from the RecyclerView so it
                    // is not held after the view leaves its window.
                    recyclerView.setAdapter(null);
                }
                break;
            case 2:
                view.removeOnAttachStateChangeListener(this);
                if (view instanceof RecyclerView) {
                    recyclerView = (RecyclerView) view;
                } else {
                    recyclerView = null;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(null);
                }
                break;
            case 3:
                view.removeOnAttachStateChangeListener(this);
                if (view instanceof RecyclerView) {
                    recyclerView = (RecyclerView) view;
                } else {
                    recyclerView = null;
                }
                if (recyclerView != null) {
                    recyclerView.setAdapter(null);
                }
                break;
            // State 1 and unknown states do nothing on detach and stay registered until the next
            // attach.
            default:
                break;
        }
    }
}
