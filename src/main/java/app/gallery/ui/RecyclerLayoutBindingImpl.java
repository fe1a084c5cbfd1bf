/*
 * Supplies the rebind cycle for RecyclerLayoutBinding with one flag bit and no bound values.
 * invalidateAll() sets the bit and asks for a rebind, and hasPendingBindings() reports it.
 * executeBindings() clears it without updating any view, so the views keep whatever state the
 * layout and other code give them.
 */
package app.gallery.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * dirtyFlags starts at 0, because the constructor does not call invalidateAll().
 */
public final class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {
    /**
     * Pairs six view ids with the indexes 1 to 6, in the form that ViewDataBinding.mapBindings
     * takes for views found by id.
     */
    public static final SparseIntArray idMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362702, 1);
        sparseIntArray.put(2131362703, 2);
        sparseIntArray.put(2131363815, 3);
        sparseIntArray.put(2131363817, 4);
        sparseIntArray.put(2131363816, 5);
        sparseIntArray.put(2131363675, 6);
    }

    public RecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View view, ImageView imageView, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, view, imageView, recyclerView, linearLayout, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a pass has nothing to apply and only zeroes the
            // flag while holding the lock.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from an invalidateAll() call until the next executeBindings(), and
            // false while invalidateAll() has never run.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind() runs after the lock is released, so the lock is not held while the pass
        // is scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localId, int fieldId, Object object) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }
}
