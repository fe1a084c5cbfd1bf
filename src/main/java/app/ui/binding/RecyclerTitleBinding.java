/*
 * Binds a number list's title to the title view, while the recycler view passed in is only handed
 * to the base. invalidateAll sets bit 2, and executeBindings clears all flags under the lock and
 * then writes the title when bit 1 or 2 was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.claim.NumberListData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RecyclerTitleBinding extends RecyclerTextBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so nothing is pending until
     * that call.
     */
    public long dirtyFlags;

    public RecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NumberListData data = this.data;
        String title = null;
        // A null data object leaves title null, which clears the text view.
        if ((flags & 3L) != 0L && data != null) {
            title = data.getTitle();
        }
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    static {
        // Maps one view id to slot 2.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363689, 2);
    }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
