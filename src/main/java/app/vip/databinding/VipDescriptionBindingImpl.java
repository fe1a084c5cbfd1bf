/*
 * Binds one DetailItem, treated as an image entry, to a single image view inside a constraint
 * layout. When the item bits are dirty, it reads the entry's alt text and URL and pushes them into
 * mboundView1. Pending changes live in mDirtyFlags under the object's lock. invalidateAll marks
 * them and requests a rebind, and executeBindings takes a snapshot and clears them before reading
 * detailItem.
 */
package app.vip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.shop.viewdata.DetailItem;
import com.ebay.kr.vip.presentation.detail.data.ItemMainImageResponse;

public final class VipDescriptionBindingImpl extends ViewDataBinding {
    @Nullable
    public DetailItem detailItem;

    /**
     * Pending-change bits. Both 1 and 2 fall inside the item mask 3, and invalidateAll sets 2.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final AppCompatImageView mboundView1;

    public VipDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView) {
        // The leading 0 registers no observable local fields, which is why onFieldChange has
        // nothing to handle and returns false.
        super(0, view, bindingComponent);
        this.mboundView0 = constraintLayout;
        this.mboundView1 = appCompatImageView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailItem detailItem = this.detailItem;
        // Mask 3 covers bits 1 and 2. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // image view is rebound.
        long itemDirty = dirtyFlags & 3L;
        String altText;
        String url;
        if (itemDirty != 0L && detailItem != null) {
            // A non-null detailItem must be ItemMainImageResponse.Image, or this cast throws
            // ClassCastException.
            ItemMainImageResponse.Image image2 = (ItemMainImageResponse.Image) detailItem;
            altText = image2.getAltText();
            url = image2.getUrl();
        } else {
            altText = null;
            url = null;
        }
        if (itemDirty != 0L) {
            // The description is applied only when ViewDataBinding.SDK_INT is at least 4, but the URL is
            // always bound.
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mboundView1.setContentDescription(altText);
            }
            // When detailItem is null this call still runs, with a null URL, alongside the null
            // description above.
            AppUiUtils.loadImageInto(this.mboundView1, url, false, 0, null, false, false, null, false, false, 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces any pending bits with 2 rather than OR-ing them in; 2 alone already drives the
     * whole item branch.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
