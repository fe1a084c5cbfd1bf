package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralmelix.gds.component.GDSSkeletonView;

/**
 * Has no binding expressions, so e() only clears the flags.
 */
public final class SkeletonBinding2 extends SkeletonBinding {

    // layout index of each view id that has no binding expression
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Unlike the other bindings, the constructor neither sets this to -1 nor calls invalidateAll(). k()
     * therefore reports false until invalidateAll() is called.
     */
    public long mDirtyFlags;

    static {
        VIEWS_WITH_IDS.put(2131363904, 1);
        VIEWS_WITH_IDS.put(2131363262, 2);
        VIEWS_WITH_IDS.put(2131363826, 3);
    }

    public SkeletonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout layout,
            GDSSkeletonView skeletonView) {
        super(bindingComponent, view, layout, skeletonView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and it stays set until e() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
