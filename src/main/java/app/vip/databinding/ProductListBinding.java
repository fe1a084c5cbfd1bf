/*
 * Binding for a layout with a root layout, an image and a title but no bound variables.
 * executeBindings only clears the dirty flags, so the views keep whatever the layout sets.
 * invalidateAll marks bit 1, which keeps hasPendingBindings true until the next pass.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ProductListBinding extends ProductListBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, because the constructor does not schedule a pass.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364385, 1);
        sViewsWithIds.put(2131363099, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ProductListBinding(DataBindingComponent BindingComponent, View root_, ConstraintLayout rootLayout, AppCompatImageView imageView, AppCompatTextView titleView) {
        // The three views go straight to the base. No tags are cleared and no rebind is requested.
        super(BindingComponent, root_, rootLayout, imageView, titleView);
    }

}
