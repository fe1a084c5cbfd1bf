/*
 * Data binding for a layout holding a ConstraintLayout and a RecyclerViewCompat that binds no
 * variables, so each pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public final class ListItemBindingImpl extends RecyclerBinding6 {
    /** root under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout rootLayout;
    public static final SparseIntArray sViewIds;
    /**
     * Starts at zero. Once invalidateAll() sets bit 1, k() reports a pending bind until e() runs.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_container, 1);
    }

    /**
     * Receives its views already looked up instead of mapping them from root; rootLayout is read
     * from the superclass's root field, so it can only be set after super returns.
     */
    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, RecyclerViewCompat recyclerViewCompat) {
        super(bindingComponent, root, constraintLayout, recyclerViewCompat);
        this.rootLayout = this.root;
    }

    @Override
    public final void executeBindings() {
        // The lock pairs with hasPendingBindings and invalidateAll, which read and write the same
        // field.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
