/*
 * Binds a single content view that is made GONE on every full rebind and never shown again by this
 * class. invalidateAll sets bit 4, and executeBindings hides the view whenever bit 1 or bit 4 is
 * pending, under the usual take-and-clear of the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class SimpleVisibilityBinding extends SingleViewBindingBase {
    /** contentView under the name the gmarket data binding mapper clears its tag by. */
    public final View noticeView;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at zero, unlike bindings that start with all bits set; the view is hidden only after
     * invalidateAll or another mark schedules a pass.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds2.put(2131362781, 2);
        sViewsWithIds = sViewsWithIds2;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bits 1 and 4 both hide the view: after invalidateAll (bit 4), 4 & 5 is 4, so the view
        // becomes GONE.
        if ((dirtyFlags & 5) != 0) {
            this.contentView.setVisibility(8);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public SimpleVisibilityBinding(DataBindingComponent component, View root, View contentView) {
        super(component, root, contentView);
        // Reads the field the super constructor just set, so noticeView and contentView are always
        // the same view.
        this.noticeView = this.contentView;
    }

    /** sViewsWithIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray idToIndex = sViewsWithIds;
}
