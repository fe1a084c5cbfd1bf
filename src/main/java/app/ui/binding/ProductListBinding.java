/*
 * Binding over the views held by RecyclerTextBinding2, with no data to push. executeBindings()
 * only clears dirtyFlags, and onFieldChange() never reports a change. rootLayout aliases the
 * superclass layout field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductListBinding extends RecyclerTextBinding2 {
    /** layout under the name the gmarket data binding mapper clears its tag by. */
    public final ConstraintLayout rootLayout;

    /**
     * Maps two view ids to slots 1 and 2.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Defaults to 0, and the constructor does not call invalidateAll(), so hasPendingBindings()
     * stays false until invalidateAll() sets it to 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131364427, 1);
        sparseIntArray.put(2131363725, 2);
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Flag value 1 marks a full rebind as pending before requestRebind() runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, int id, Object value) {
        return false;
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, constraintLayout, recyclerView, appCompatTextView);
        // Read after super returns, so it holds whatever the superclass stored in layout.
        this.rootLayout = this.layout;
    }

}
