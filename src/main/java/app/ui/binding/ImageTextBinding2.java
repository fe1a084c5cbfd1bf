/*
 * Concrete binding for an icon-and-text layout that has no bound variables. executeBindings only
 * clears the dirty flags, invalidateAll sets bit 1 and requests a rebind, and field changes are
 * never observed. The static table lists the two id-bearing views with their binding indexes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding2 extends IconTextBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364028, 1);
        sparseIntArray.put(2131363112, 2);
    }

    public ImageTextBinding2(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, appCompatImageView, appCompatTextView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll call and the next executeBindings, since nothing
            // else sets a flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observable fields, so every change is reported as unhandled.
        return false;
    }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewsWithIds;
}
