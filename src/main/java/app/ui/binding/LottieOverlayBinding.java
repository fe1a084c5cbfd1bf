/*
 * Binds a badge view holder and a badge count onto the image container of a LottieCardBinding
 * layout. executeBindings snapshots the dirty flags and reuses one ClickListenerHolder whose value
 * points at the current holder, setting it as the container's click listener. It then passes the
 * count to setRoundedBackground. Bits 1 and 2 select the viewData and badgeCount work and bit 4 is
 * a full invalidation, which is why the masks are 5 and 6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.search.viewholder.BadgeViewHolder;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;

public final class LottieOverlayBinding extends LottieCardBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * No initial value, so it is 0 until invalidateAll or another writer sets a bit.
     */
    public long dirtyFlags;
    public ClickListenerHolder clickListener;

    // View ids mapped to their binding index
    static {
        viewIds.put(2131363973, 2);
        viewIds.put(2131363212, 3);
        viewIds.put(2131364245, 4);
        viewIds.put(2131363028, 5);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BadgeViewHolder badgeViewHolder = this.viewData;
        Integer num = this.badgeCount;
        long viewDataChanged = 5L & flags;
        ClickListenerHolder clickListenerHolder;
        // With no viewData the listener becomes null, which clears the container's click listener
        // instead of keeping the old one.
        if (viewDataChanged != 0L && badgeViewHolder != null) {
            clickListenerHolder = this.clickListener;
            if (clickListenerHolder == null) {
                // Created once and kept in the field; later passes only update its value, so no
                // new listener object is made per bind.
                clickListenerHolder = new ClickListenerHolder(7);
                this.clickListener = clickListenerHolder;
            }
            clickListenerHolder.value = badgeViewHolder;
        } else {
            clickListenerHolder = null;
        }
        long badgeCountChanged = flags & 6L;
        if (viewDataChanged != 0L) {
            // Runs whenever bit 1 or 4 is set, even when the holder is null.
            this.imageContainer.setOnClickListener(clickListenerHolder);
        }
        if (badgeCountChanged != 0L) {
            // The count is passed to the helper as it is, null included.
            ViewUtilsKt.setRoundedBackground(this.imageContainer, num, 44, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both masks, so a full invalidation redoes both the click listener and
            // the background.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public LottieOverlayBinding(DataBindingComponent component, View view, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
            AppCompatImageView image, LottieAnimationViewEx lottieView, View overlayView, AppCompatTextView textIcon) {
        super(component, view, rootLayout, contentLayout, image, lottieView, overlayView, textIcon);
    }
}
