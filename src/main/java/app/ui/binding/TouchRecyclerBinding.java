/*
 * Binds a layout holding one touch-aware recycler view, with no bound variables. executeBindings
 * only clears the dirty flags, invalidateAll sets bit 1 and requests a rebind, and
 * hasPendingBindings reports whether that bit is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public final class TouchRecyclerBinding extends TouchRecyclerBaseBinding {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TouchRecyclerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TouchAwareRecyclerView touchAwareRecyclerView) {
        super(dataBindingComponent, view, touchAwareRecyclerView);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Maps one layout view id to binding slot 1.
        sparseIntArray.put(2131363725, 1);
    }
}
