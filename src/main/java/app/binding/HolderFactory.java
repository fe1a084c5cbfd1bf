/*
 * Creates child view holders for a LorriZaGroupHolder from a parent ViewGroup, choosing the type
 * by mode: 0 gives a CornerItemHolder, 1 a ToggleViewHolder, and any other value a
 * CategoryViewHolder.
 */
package app.binding;

import app.core.listener.DispatchingAction;
import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

public final class HolderFactory implements Function1 {
    public final int switching_field;
    public final LorriZaGroupHolder holder;

    public HolderFactory(LorriZaGroupHolder arg, int mode) {
        this.switching_field = mode;
        this.holder = arg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.switching_field) {
            case 0: {
                // arg must be a ViewGroup; any other type fails the cast.
                ViewGroup parent = (ViewGroup) arg;
                // The new child shares the group holder's lifecycleOwner.
                return new CornerItemHolder(parent, this.holder.lifecycleOwner);
            }
            case 1: {
                ViewGroup parent2 = (ViewGroup) arg;
                // The DispatchingAction becomes the toggle holder's Function0 listener.
                return new ToggleViewHolder(parent2, new DispatchingAction(this.holder, 5));
            }
            default: {
                ViewGroup parent3 = (ViewGroup) arg;
                return new CategoryViewHolder(parent3, this.holder);
            }
        }
    }
}
