/*
 * Concrete binding for a section header that includes a separate header binding and two lists.
 * Each lifecycle call is forwarded to that included binding: invalidateAll invalidates it too,
 * hasPendingBindings reports its pending state, and executeBindings runs its bindings after
 * clearing this binding's flags. The included header reports field changes back through
 * onFieldChange, which marks bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
public final class SectionHeaderBinding extends TwoListBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includes = new IncludedLayouts(5);
        includedLayouts = includes;
        // Slot 0, the root, includes the module_header_text_size_20 layout into slot 1. That slot
        // becomes the ItemCardInfoBinding2 passed to the base constructor.
        includes.setIncludes(0, new String[] {"module_header_text_size_20"}, new int[] {1}, new int[] {2131558785});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131363913, 2);
        viewsWithIds.put(2131362445, 3);
        viewsWithIds.put(2131363759, 4);
    }

    public SectionHeaderBinding(View v) {
        this(v, ViewDataBinding.mapBindings(v, 5, includedLayouts, sViewsWithIds));
    }

    private SectionHeaderBinding(View v, Object[] result) {
        // result[4] is passed before result[2], so the two lists reach the base class in the
        // reverse order of their slots.
        super(null, v, ((ItemCardInfoBinding2) result[1]), (RecyclerView) result[4], (RecyclerView) result[2]);
        var container = (ConstraintLayout) result[0];

        // The included header reports its changes to this binding
        if (headerView != null) {
            headerView.mContainingBinding = this;
        }

        container.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding has no views of its own to bind, so it only clears its flags before the
            // header runs its bindings.
            mDirtyFlags = 0L;
        }
        headerView.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included header still has work.
        return headerView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int localFieldId, Object object) {
        if (index == 0) {
            var header = (ItemCardInfoBinding2) object;
            // Only field 0 of the included header at index 0 sets bit 1. Any other change is
            // ignored and returns false.
            if (localFieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
