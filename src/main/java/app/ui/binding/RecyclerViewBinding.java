/*
 * Binding for a layout holding one RecyclerViewCompat, which goes to the superclass. The flags
 * carry no data: invalidateAll writes 1 and asks for a rebind, and executeBindings zeroes them
 * under the lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

/**
 * Nothing is bound from data. e() only clears the flags, and k() reports pending work between invalidateAll()
 * and the next e().
 */
public final class RecyclerViewBinding extends RecyclerBinding4 {
    /**
     * Maps the list's view id to binding slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363838, 1);
    }

    public RecyclerViewBinding(DataBindingComponent bindingComponent, View view, RecyclerViewCompat recyclerViewCompat) {
        super(bindingComponent, view, recyclerViewCompat);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
