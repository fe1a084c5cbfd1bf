package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Has no bound variables, so binding only clears the dirty flags.
 */
public final class SimpleBannerBindingImpl extends SingleViewBindingBase {
    /** contentView under the name the gmarket data binding mapper clears its tag by. */
    public final View rootLayout;
    public static final SparseIntArray sViewIds;
    /**
     * Starts at zero. Once invalidateAll() sets bit 1, k() reports a pending bind until e() clears it.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.banner_group, 1);
        sparseIntArray.put(R.id.banner_flipper, 2);
    }

    public SimpleBannerBindingImpl(DataBindingComponent bindingComponent, View root, View contentView) {
        super(bindingComponent, root, contentView);
        this.rootLayout = this.contentView;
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
            return this.mDirtyFlags != 0;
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

    /** sViewIds under the name the gmarket data binding mapper reads. */
    public static final SparseIntArray viewsWithIds = sViewIds;
}
