/*
 * Binding with no variables for a layout holding a pair layout, two recycler views and a divider;
 * executeBindings() only clears the pending bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding4 extends BaseRecyclerBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        // Maps five view ids to slots 1 to 5, once when the class loads.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362083, 1);
        viewIdMap.put(2131363688, 2);
        viewIdMap.put(2131364634, 3);
        viewIdMap.put(2131362397, 4);
        viewIdMap.put(2131363746, 5);
    }

    public RecyclerListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                PairLayoutBinding pairLayoutBinding,
                                RecyclerView recyclerViewPrimary,
                                RecyclerView recyclerViewSecondary,
                                View divider) {
        super(bindingComponent, view, pairLayoutBinding, recyclerViewPrimary, recyclerViewSecondary, divider);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 keeps hasPendingBindings() true until the next executeBindings() clears it.
            // The constructor does not call this method, so dirtyFlags starts at 0.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
