/*
 * Binds one ImageInfo onto the image view, using its alt text as content description and loading
 * its URL into the view. invalidateAll() sets the flags and requests a rebind, and
 * executeBindings() later snapshots and clears them under the lock before reading imageData, so
 * values assigned in between are picked up in one pass.
 */
package app.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

import app.model.ImageInfo;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Binds imageData onto imageView. Bit 1 marks imageData and bit 2, set by invalidateAll(), forces a full pass;
 * mask 3 below covers both.
 */
public final class VipDetailCaptionBinding extends VipDetailBaseBinding3 {
    public long dirtyFlags;

    /**
     * Pairs of view id and index, filled once when the class loads by the static block at the end.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            // Copying and zeroing under the lock means a flag set during the pass is not lost: it
            // stays set and the next pass handles it.
            local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageInfo imageData = this.imageData;
        long imageDirty = local & 3L;
        String contentDescription;
        String url;
        // A null imageData with the bits set still writes the view: the description is cleared and
        // a null URL goes to the loader.
        if (imageDirty != 0L && imageData != null) {
            contentDescription = imageData.getAltText();
            url = imageData.getUrl();
        } else {
            contentDescription = null;
            url = null;
        }
        if (imageDirty != 0L) {
            // The API-level check gates only the description; the image load below runs whenever
            // the mask matched.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.imageView.setContentDescription(contentDescription);
            }
            AppUiUtils.loadImageInto(this.imageView, url, false, 0, null, false, false, null, false, false, 0);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public VipDetailCaptionBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView, RecyclerViewCompat recyclerViewCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ViewPager2 viewPager2) {
        super(component, view, constraintLayout, constraintLayout2, constraintLayout3, appCompatImageView, recyclerViewCompat, appCompatTextView, appCompatTextView2, viewPager2);
    }

    static {
        viewIndexes.put(2131362206, 2);
        viewIndexes.put(2131364671, 3);
        viewIndexes.put(2131362207, 4);
        viewIndexes.put(2131364090, 5);
        viewIndexes.put(2131364011, 6);
        viewIndexes.put(2131363678, 7);
    }
}
