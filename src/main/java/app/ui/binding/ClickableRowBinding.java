/*
 * Binds a delivery title model and a subtitle string to a clickable row with a thumbnail, a label
 * and a colour-filtered badge. Each setter stores its value, marks one dirty bit, notifies its
 * property id and requests a rebind. executeBindings() then updates only the views whose mask
 * overlaps the pending bits. The constructor maps the views, clears their binding tags, creates
 * the click dispatcher and calls invalidateAll(). That call's bit 0x8 makes the first pass bind
 * everything and attach the click listener. Clicks reach onItemClick(), which forwards them to the
 * holder in tagState when one is set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.delivery.viewholder.ImageViewHolder;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.model2.TitleComponentModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Dirty bits are 0x2 subtitle, 0x4 deliveryInfo and 0x8 full rebind set by invalidateAll(). Masks 0xA and 0xC
 * each pair one property with the full-rebind bit.
 */
public final class ClickableRowBinding extends DeliveryItemBinding implements OnItemClickHandler {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, so hasPendingBindings() is true until invalidateAll() in the
     * constructor narrows the value to 0x8.
     */
    public long dirtyFlags = -1;

    public final ClickDispatcher clickListener;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362713, 5);
    }

    public ClickableRowBinding(View view) {
        // mapBindings collects six slots. Slot 0 is the root layout, slot 5 is the view whose id
        // viewIdMap lists, and slots 1 to 4 are the views passed to the base.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, null, viewIdMap));
    }

    private ClickableRowBinding(View view, Object[] readPropertyValues) {
        super(view,
                (AppCompatImageView) readPropertyValues[1],
                (AppCompatImageView) readPropertyValues[4],
                (AppCompatTextView) readPropertyValues[3],
                (ConstraintLayout) readPropertyValues[2],
                null);
        AppCompatImageView iconView = (AppCompatImageView) readPropertyValues[5];
        this.thumbnail.setTag(null);
        ((ConstraintLayout) readPropertyValues[0]).setTag(null);
        this.container.setTag(null);
        this.badge.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), so it already exists for the full rebind that attaches it to
        // container.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position) {
        // With no holder set, the click is dropped.
        ImageViewHolder tagState = this.tagState;
        if (tagState != null) {
            tagState.onClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        TitleComponentModel deliveryInfo = this.deliveryInfo;

        // Example: after setSubtitle() alone, flags is 0x2, so only the badge filter is reapplied.
        // After invalidateAll(), flags is 0x8 and both masks match.
        long hasSubtitle = flags & 0xAL;
        long hasDeliveryInfo = flags & 0xCL;

        String imageUrl = null;
        String shortcutText;
        boolean showImage;
        String deliveryLabel;

        if (hasDeliveryInfo != 0) {
            if (deliveryInfo != null) {
                deliveryLabel = deliveryInfo.getTitleImageAltText();
                imageUrl = deliveryInfo.getTitleImage();
                shortcutText = deliveryInfo.getShortcutText();
            } else {
                deliveryLabel = null;
                shortcutText = null;
            }
            // A null model leaves imageUrl null, so showImage is false, the thumbnail is hidden
            // and the label text is cleared.
            showImage = !TextUtils.isEmpty(imageUrl);
        } else {
            shortcutText = null;
            showImage = false;
            deliveryLabel = null;
        }

        if (hasDeliveryInfo != 0) {
            AppUiUtils.setVisibleOrGone(this.thumbnail, showImage);
            TextViewBindingAdapter.setText(this.label, shortcutText);
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {
                this.thumbnail.setContentDescription(deliveryLabel);
                this.label.setContentDescription(shortcutText);
            }
        }

        // Only a full rebind attaches the listener; the property setters never reach this branch.
        if ((flags & 0x8L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }

        if (hasSubtitle != 0) {
            ViewUtilsKt.setColorFilterFromValue(this.badge, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setDeliveryInfo(TitleComponentModel deliveryInfo) {
        // The field is stored before the bit is set, so a pass that sees bit 0x4 reads the new
        // model.
        this.deliveryInfo = deliveryInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(255);
        requestRebind();
    }
}
