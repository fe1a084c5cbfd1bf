/*
 * Binds a layout holding an image, a relative layout and a list, with no bound variables.
 * executeBindings only clears the dirty flags, which matter only to hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding extends ContentBinding2 {
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // With nothing to bind, this clears the pending state, so hasPendingBindings returns false
        // until the next invalidateAll.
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

    public ListItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        super(dataBindingComponent, view, appCompatImageView, relativeLayout, recyclerView);
    }

    static {
        // Maps three layout view ids to binding slots 1 to 3; slot 0 is not listed here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(2131363958, 1);
        sViewIds.put(2131362896, 2);
        sViewIds.put(2131363759, 3);
    }
}
