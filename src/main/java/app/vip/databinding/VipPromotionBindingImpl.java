/*
 * Concrete promotion binding with no binding expressions. Its constructor hands every view
 * straight to the base class, and executeBindings only clears the pending bits. sViewsWithIds maps
 * nine view ids to slots 1 to 9 for mapBindings-style lookups.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class VipPromotionBindingImpl extends VipPromotionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings is
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362315, 1);
        sViewsWithIds.put(2131362304, 2);
        sViewsWithIds.put(2131362963, 3);
        sViewsWithIds.put(2131363010, 4);
        sViewsWithIds.put(2131362962, 5);
        sViewsWithIds.put(2131364182, 6);
        sViewsWithIds.put(2131364184, 7);
        sViewsWithIds.put(2131362241, 8);
        sViewsWithIds.put(2131362961, 9);
    }

    /**
     * No values are bound, so a pass just clears the flags and hasPendingBindings turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // 1 marks a pass as pending; that pass only clears the flag again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public VipPromotionBindingImpl(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, AppCompatTextView appCompatTextView, TextView textView) {
        super(bindingComponent, view, constraintLayout, constraintLayout2, constraintLayout3, imageView, imageView2, imageView3, imageView4, appCompatTextView, textView);
    }
}
