/*
 * Binding for a layout that holds just a root ConstraintLayout and no variables. Its rebind cycle
 * only sets and clears one dirty bit, so hasPendingBindings() stays accurate.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleLayoutBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;

    public SingleLayoutBinding(View root) {
        super(0, root, (DataBindingComponent) null);
        // The array has one slot, the root view. Its mapping tag is cleared once the view has been
        // found.
        Object[] views = mapBindings(root, 1, null, null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // Links the root view back to this binding, so a later lookup on the view returns it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to push to views, so only the pending flag is cleared.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
