/*
 * Binds a label row made of a main image, a small icon image, a label text and a clickable root.
 * Each setter stores its value, sets its own dirty bit under the lock, notifies observers of the
 * property and schedules a rebind. executeBindings then copies and clears the bits and updates
 * only the views whose inputs changed. Clicks on the root go through a click dispatcher back into
 * onItemClick and on to the current clickHandler.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.list.ItemViewHolder;
import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class LabelBinding extends androidx.databinding.ViewDataBinding implements OnItemClickHandler {
    public final ClickDispatcher clickCallback;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView imageMain;
    public final AppCompatTextView labelText;
    public ItemViewHolder clickHandler;
    public String imageUrl;
    public String label;
    public final ConstraintLayout root;
    public String thumbUrl;
    public long dirtyFlags;

    public LabelBinding(View view) {
        super(0, view, null);

        // mapBindings returns one slot per bound view: 0 is the root layout, 1 the icon, 2 the
        // main image and 3 the label text.
        Object[] objArr = androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, null);
        AppCompatImageView imageMain = (AppCompatImageView) objArr[2];
        AppCompatImageView iconImage = (AppCompatImageView) objArr[1];
        AppCompatTextView labelText = (AppCompatTextView) objArr[3];

        this.imageMain = imageMain;
        this.iconImage = iconImage;
        this.labelText = labelText;
        // This value does not survive: invalidateAll() at the end of the constructor sets the flags to exactly
        // 16.
        dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to find these views.
        imageMain.setTag(null);
        iconImage.setTag(null);
        root = (ConstraintLayout) objArr[0];
        root.setTag(null);
        labelText.setTag(null);

        setRootTag(view);

        clickCallback = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int i) {
        ItemViewHolder handler = clickHandler;
        if (handler != null) {
            handler.onClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String currentLabel = label;
        String currentImageUrl = imageUrl;
        String currentThumbUrl = thumbUrl;

        // Each mask pairs a setter bit with bit 16, the full refresh: 17 is the label, 20 the
        // image and 24 the thumbnail. Example: after only setThumbUrl, the flags are 8, so only
        // iconImage reloads.
        long labelBinding = flags & 17L;
        long iconImageBinding = flags & 24L;

        if ((flags & 20L) != 0L) {
            AppUiUtils.loadImageInto(imageMain, currentImageUrl, false, 0, null, false, false, null, false, false, 0);
        }
        if (iconImageBinding != 0L) {
            AppUiUtils.loadImageInto(iconImage, currentThumbUrl, false, 8, null, false, false, null, false, false, 0);
        }
        if ((flags & 16L) != 0L) {
            // The listener is attached only on a full refresh, so it is set after construction or
            // invalidateAll and the setters never reset it.
            root.setOnClickListener(clickCallback);
        }
        if (labelBinding != 0L) {
            TextViewBindingAdapter.setText(labelText, currentLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int operation, Object object) {
        return false;
    }

    /**
     * The bits are ORed, so several setter calls before a frame merge into one executeBindings
     * that reads the latest values.
     */
    public final void setLabel(String value) {
        label = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    public final void setImageUrl(String value) {
        imageUrl = value;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    public final void setThumbUrl(String value) {
        thumbUrl = value;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }
}
