/*
 * Binds a header layout with no bound variables: its only state is a dirty flag, which
 * invalidateAll sets and executeBindings clears without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class HeaderBinding3 extends IconBinding2 {

    /**
     * Filled by the static block, which maps the icon and inner divider view ids to binding slots
     * 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public HeaderBinding3(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final View view2) {
        super(dataBindingComponent, view, imageView, view2);
    }


    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.icon, 1);
        HeaderBinding3.sViewsWithIds.put(R.id.inner_divider, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so hasPendingBindings reports true until the next
        // pass clears it.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
