/*
 * Binds a layout holding a TouchAwareRecyclerView and has no variables to bind. executeBindings
 * only clears the dirty bits, so the constructor and invalidateAll just mark the binding pending
 * and schedule an empty pass. The root layout is slot 0, and the recycler view is located at slot
 * 1 through the id table.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;

public final class RecyclerSectionBinding extends GenericBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a078d, 1);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RecyclerSectionBinding(View root) {
        super(0, root, null);
        // All bits are set until invalidateAll narrows them to 1; either way hasPendingBindings
        // reports true until the first pass clears them.
        this.dirtyFlags = -1L;

        Object[] bindings = ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds);
        TouchAwareRecyclerView recyclerView = (TouchAwareRecyclerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }
}
