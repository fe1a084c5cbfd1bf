/*
 * Data-binding class for a list layout with a RecyclerView and three text views, all handed to the
 * base class. The layout has no binding expressions, so executeBindings only clears the dirty
 * mask. invalidateAll and hasPendingBindings keep the usual lock-protected mask protocol.
 * sViewsWithIds maps five view ids to slots 1 to 5 for view lookup.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding3 extends RecyclerItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set here, by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Static initializers run in textual order, so the alias viewsWithIds at the end of the
        // class reads this map after the assignment below; declared above this block it would be
        // null.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364287, 1);
        sViewsWithIds.put(2131364427, 2);
        sViewsWithIds.put(2131364404, 3);
        sViewsWithIds.put(2131361949, 4);
        sViewsWithIds.put(2131363725, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ListItemBinding3(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, recyclerView, firstText, secondText, thirdText);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
