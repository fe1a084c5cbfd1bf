/*
 * Binds a small card made of a thumbnail, a badge, a title and a foreground color, plus a click
 * handler. Each setter stores its value and requests a rebind. executeBindings() copies the fields
 * to locals, computes the foreground color and the badge visibility only when their bits are
 * dirty, and touches only the views whose masks match. Clicks reach the root through a
 * ClickDispatcher built around this binding, and onItemClick passes the clicked view to the stored
 * holder's onDetach.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.camera.core.impl.utils.executor.ViewUtilsKt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.search.viewholder.BaseResultViewHolder;

/**
 * A card bound from setters, each ORing its own bit: handler 1, label 2, emphasis 4, image 8,
 * visibility 16. Bit 32 (0x20) comes from invalidateAll() and is part of every mask in e(), so that pass
 * updates every view.
 */
public final class ItemCardStateBinding extends ViewDataBinding implements OnItemClickHandler {

    public final AppCompatImageView badge;    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;

    public final CardView cardView;
    /**
     * The view whose top margin a reduced card clears (SectionProvider kind 17): the card, the
     * root's child laid out under the top margin.
     */
    public final View marginView;

    public final AppCompatImageView thumbnail;
    public final ClickDispatcher clickCallback;
    public long mDirtyFlags;

    public String label;

    public Boolean emphasized;

    public String imageUrl;

    public Boolean visible;

    public BaseResultViewHolder clickHandler;

    public final void setVisible(Boolean value) {
        this.visible = value;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(131);
        this.requestRebind();
    }

    /**
     * Bit 1 is outside every mask in executeBindings, so setting the handler changes no view; the
     * handler is read only when a click arrives.
     */
    public final void setClickHandler(BaseResultViewHolder holder) {
        this.clickHandler = holder;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(188);
        this.requestRebind();
    }
    public final void setLabel(String value) {
        this.label = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(268);
        this.requestRebind();
    }

    /**
     * Only ever stores TRUE. The value is read with safeUnbox, so before this call (when it is
     * null) the card gets the unemphasized color.
     */
    public final void emphasize() {
        this.emphasized = Boolean.TRUE;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(195);
        this.requestRebind();
    }

    public final void setImageUrl(String value) {
        this.imageUrl = value;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(108);
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public ItemCardStateBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, null));
    }

    private ItemCardStateBinding(View view, Object[] res) {
        super(0, view, null);
        this.cardView = (CardView) res[1];
        this.marginView = this.cardView;
        this.thumbnail = (AppCompatImageView) res[2];
        this.badge = (AppCompatImageView) res[4];
        this.titleText = (AppCompatTextView) res[3];
        // Overwritten by invalidateAll() at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        this.rootLayout = (ConstraintLayout) res[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        // Built before invalidateAll() so that the first bind pass has a dispatcher to attach.
        this.clickCallback = new ClickDispatcher(this, 1, 0);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(View v, int position) {
        // With no handler set, the click is ignored.
        final BaseResultViewHolder holder = this.clickHandler;
        if (holder != null) {
            holder.onDetach(v);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // local fields
        final String label = this.label;
        final Boolean emphasized = this.emphasized;
        final String imageUrl = this.imageUrl;
        final Boolean visible = this.visible;

        // Extract color value
        int colorRes = 0;
        // Example: after setLabel alone the flags are 2, so this block is skipped and colorRes
        // stays 0. The foreground write below is skipped too, so the card keeps its current
        // foreground.
        if (((dirtyFlags & 0x24L) != 0L)) {
            boolean emphasizedValue = ViewDataBinding.safeUnbox(emphasized);
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= emphasizedValue ? 128L : 64L;
            }
            // colorRes holds the resolved color int, not a resource id.
            colorRes = ViewDataBinding.getColorFromResource(this.cardView, emphasizedValue ? 2131100691 : 2131099685);
        }

        // Extract visibility state
        int visibility = 0;
        if (((dirtyFlags & 0x30L) != 0L)) {
            // A null visible unboxes to false, which hides the badge with GONE so it takes no
            // layout space.
            boolean isVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags & 0x30L) != 0L) {
                dirtyFlags |= isVisible ? 0x200L : 0x100L;
            }
            visibility = isVisible ? View.VISIBLE : View.GONE;
        }

        // Update UI if data changed

        // Set foreground color
        if ((0x24L & dirtyFlags) != 0L) {
            // The color is drawn as the card's foreground, over its content, not as its
            // background.
            this.cardView.setForeground(new ColorDrawable(colorRes));
        }
        // Set image URL
        if ((0x28L & dirtyFlags) != 0L) {
            AppUiUtils.loadImageInto(this.thumbnail, imageUrl, false, 0, null, false, false, null, false, false, 0);
        }
        // Set visibility
        if ((dirtyFlags & 0x30L) != 0L) {
            this.badge.setVisibility(visibility);
        }
        // Set click listener
        if ((0x20L & dirtyFlags) != 0L) {
            // Mask 0x20 alone, so click wiring happens only on the pass after invalidateAll().
            ViewUtilsKt.setClickListenerWithCallback(this.rootLayout, this.clickCallback);
            AppUiUtils.applyRippleEffect(this.rootLayout, true, false, true);
        }
        // Set text
        if ((dirtyFlags & 0x22L) != 0L) {
            // Only the label bit or the invalidateAll() bit rewrites the title; a null label
            // clears it.
            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits pending from setters are dropped; 0x20 alone still
            // rebinds every view.
            this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }
}
