/*
 * Concrete binding for a layout holding one RecyclerViewCompat, with no variables to bind:
 * executeBindings only clears the dirty flags and touches no view. invalidateAll sets bit 1, so
 * hasPendingBindings reports true until the next pass clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public final class RecyclerBinding9 extends RecyclerBinding8 {
    public static final SparseIntArray sparseIntArray = new SparseIntArray();
    /**
     * Starts at 0 because it has no initializer; only invalidateAll sets it.
     */
    public long dirtyFlags;

    static {
        // The constructor receives the RecyclerViewCompat directly and never reads this table.
        sparseIntArray.put(2131363692, 1);
    }

    public RecyclerBinding9(DataBindingComponent dataBindingComponent, View view, RecyclerViewCompat recyclerViewCompat) {
        super(dataBindingComponent, view, recyclerViewCompat);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        return false;
    }
}
