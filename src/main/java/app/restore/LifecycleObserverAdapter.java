/*
 * Forwards lifecycle events to its owner, with handling chosen by kind. For kind 0 the owner must
 * be a Restarter, whose started flag follows ON_START and ON_STOP while other events are ignored.
 * For any other kind the owner is cast to n_2 and the event's target state is stored in its field
 * r. A kind paired with the wrong owner type fails with ClassCastException.
 */
package app.restore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.k_2;
import androidx.navigation.n_2;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    // 0 updates a Restarter, any other value updates a navigation host.
    public final int kind;
    public final Object owner;

    public LifecycleObserverAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                if (event == Lifecycle.Event.ON_START) {
                    ((Restarter) owner).started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    ((Restarter) owner).started = false;
                }
                break;
            default:
                Lifecycle.State targetState = event.getTargetState();
                n_2 controller = (n_2) owner;
                controller.r = targetState;
                // Only when c is set is the target state copied into each entry of g, followed by
                // a call to that entry's c method.
                if (controller.c != null) {
                    for (k_2 entry : (Iterable<k_2>) controller.g) {
                        entry.d = event.getTargetState();
                        entry.c();
                    }
                }
        }
    }
}
