package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding with no variables. l() sets 1 so k() reports pending work, e() clears it with nothing
 * to apply, and o() always returns false.
 */
public final class ListItemBinding2 extends RecyclerBinding5 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Two ids map to slots 1 and 2.
        sparseIntArray.put(2131364427, 1);
        sViewsWithIds.put(2131363680, 2);
    }

    public ListItemBinding2(f_2 bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }
}
