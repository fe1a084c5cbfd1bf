/*
 * Binding for a banner layout with no variables. It only exposes an image view and two relative
 * layouts that mapBindings finds by id, so its passes bind nothing and just clear the dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class BannerLayoutBinding extends BadgeBinding {

    /**
     * Maps three view ids to slots 1 to 3 of the four-slot array; slot 0 is the root, which is
     * found by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the flag set by the constructor's
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.mDirtyFlags == 0) {
                    return false;
                }
                return true;
            } catch (Throwable th) {
                throw th;
            }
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
        // There are no observed fields, so every change notice is ignored.
        return false;
    }

    static {
        sViewsWithIds.put(2131363637, 1);
        sViewsWithIds.put(2131363645, 2);
        sViewsWithIds.put(2131362839, 3);
    }

    public BannerLayoutBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }

    private BannerLayoutBinding(View view, Object[] objArr) {
        // Slot 3 is the image view and slots 1 and 2 are the relative layouts, passed to the base
        // in that order.
        super(null, view, (AppCompatImageView) objArr[3], (RelativeLayout) objArr[1], (RelativeLayout) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
