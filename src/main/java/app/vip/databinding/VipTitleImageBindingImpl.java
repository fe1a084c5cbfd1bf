/*
 * Binds four strings to two image views. The two text strings are loaded into ivLeft1 and ivRight1
 * as image URLs, and the two description strings become their content descriptions. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then updates
 * only the views whose bit, or the invalidate bit 16, is set.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

public final class VipTitleImageBindingImpl extends VipTitleImageBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending bits, guarded by this object's lock: 1 is right text, 2 right description, 4 left
     * description, 8 left text, and 16 means all of them.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364642, 3);
        sViewsWithIds.put(2131363274, 4);
        sViewsWithIds.put(2131363273, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String rightText = this.mRightText;
        String rightDescription = this.mRightDescription;
        String leftDescription = this.mLeftDescription;
        String leftText = this.mLeftText;
        // Each mask pairs one property bit with 16: 0x11 for right text, 0x12 for right
        // description, 0x14 for left description and 0x18 for left text. For example, after
        // setRightText alone the flags are 1, and 1 matches only 0x11, so only ivRight1's image is
        // reloaded.
        long rightTextDirty = 0x11L & dirtyFlags;
        long rightDescriptionDirty = 0x12L & dirtyFlags;
        long leftTextDirty = dirtyFlags & 0x18L;
        // The description is applied only when ViewDataBinding.SDK_INT is at least 4. Otherwise the
        // field keeps its value and the view is left untouched.
        if ((0x14L & dirtyFlags) != 0 && ViewDataBinding.SDK_INT >= 4) {
            this.ivLeft1.setContentDescription(leftDescription);
        }
        // No method in this class sets bit 8, so the left image is loaded only after
        // invalidateAll, even if mLeftText changed.
        if (leftTextDirty != 0) {
            AppUiUtils.loadImageInto(this.ivLeft1, leftText, false, 0, null, false, false, null, false, false, 0);
        }
        if (rightDescriptionDirty != 0 && ViewDataBinding.SDK_INT >= 4) {
            this.ivRight1.setContentDescription(rightDescription);
        }
        if (rightTextDirty != 0) {
            AppUiUtils.loadImageInto(this.ivRight1, rightText, false, 0, null, false, false, null, false, false, 0);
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
            // Overwrites the pending bits with 16, which every mask includes, so both images and
            // both descriptions are rewritten.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Bit 4 matches only mask 0x14, so just ivLeft1's content description is updated.
     */
    @Override
    public final void setLeftDescription(@Nullable String leftDescription) {
        this.mLeftDescription = leftDescription;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    /**
     * Bit 2 matches only mask 0x12, so just ivRight1's content description is updated.
     */
    @Override
    public final void setRightDescription(@Nullable String rightDescription) {
        this.mRightDescription = rightDescription;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(222);
        requestRebind();
    }

    /**
     * Bit 1 matches only mask 0x11, so just ivRight1's image is reloaded from this string.
     */
    @Override
    public final void setRightText(@Nullable String rightText) {
        this.mRightText = rightText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(224);
        requestRebind();
    }

    /**
     * Passes the views straight to the base class without clearing tags or calling invalidateAll,
     * so no pass is pending right after construction.
     */
    public VipTitleImageBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2, LinearLayout linearLayout, LinearLayout linearLayout2, ViewFlipper viewFlipper) {
        super(bindingComponent, root, appCompatImageView, appCompatImageView2, linearLayout, linearLayout2, viewFlipper);
    }
}
