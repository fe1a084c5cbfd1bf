/*
 * Binding for a layout holding one list inside a constraint layout, with no variables:
 * executeBindings only clears the dirty bit, and invalidateAll sets it and requests a rebind, so
 * hasPendingBindings is true only between those two calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public final class ListBinding4 extends RecyclerContainerBinding2 {

    @Nullable
    public static final SparseIntArray childIndexById = new SparseIntArray();
    public long dirtyFlags;

    static {
        childIndexById.put(2131363744, 1);
    }

    public ListBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                        @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerViewCompat recyclerViewCompat) {
        // Only forwards the views to the base class; invalidateAll is not called here.
        super(bindingComponent, root, constraintLayout, recyclerViewCompat);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
