/*
 * Passes the binding component, root and RecyclerView straight to RecyclerBinding5 and keeps its
 * own dirty word, which the shown code sets only to 0 or 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding with no variables. invalidateAll() sets 1 so k() reports pending work, e() clears it with nothing
 * to apply, and o() always returns false.
 */
public final class ListItemBinding2 extends RecyclerBinding5 {
    /**
     * Maps two view ids to slots 1 and 2; the constructor receives the RecyclerView ready-made and
     * does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays 0 after construction because the constructor never calls invalidateAll(), so
     * hasPendingBindings() is false until a caller invalidates.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() schedules executeBindings(), which only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364427, 1);
        sViewsWithIds.put(2131363680, 2);
    }

    public ListItemBinding2(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }
}
