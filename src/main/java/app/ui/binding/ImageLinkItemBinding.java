/*
 * Binds a card that shows an image loaded from a URL and a text label, and passes card clicks to a
 * result view holder. Each setter stores its value, ORs its bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the instance lock and updates only
 * the views whose bits are set. The full-rebind bit 8 also installs the click listener and ripple.
 * The click handler itself is read at click time rather than written to any view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.search.viewholder.BaseResultViewHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

/**
 * Bits: 0x1 click handler, 0x2 label, 0x4 image URL, 0x8 full rebind set by invalidateAll().
 */
public final class ImageLinkItemBinding extends androidx.databinding.ViewDataBinding implements OnItemClickHandler {

    @Nullable
    public String imageUrl;
    @Nullable
    public String label;
    @Nullable
    public BaseResultViewHolder clickHandler;
    public final AppCompatImageView imageView;
    public final TextView labelView;
    /**
     * Holds the pending-change bits listed in the class comment. They are read and cleared
     * together under the instance lock in executeBindings.
     */
    public long mDirtyFlags;
    public final CardView cardView;
    /**
     * Installed on cardView during a full rebind; it is given this binding as its
     * OnItemClickHandler.
     */
    public final ClickDispatcher mCallback;

    public ImageLinkItemBinding(View view) {
        // mapBindings gathers the layout's three views into an array indexed by layout position,
        // with no includes and no id-only views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, null));
    }

    private ImageLinkItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        imageView = (AppCompatImageView) bindings[1];
        labelView = (TextView) bindings[2];
        // The -1 is replaced by the 8 that invalidateAll() assigns a few steps later.
        mDirtyFlags = -1L;
        // Clears the binding tags on the views, since the binding now holds them directly.
        imageView.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        labelView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), so the full rebind never sets a null listener on cardView.
        mCallback = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        // Copies the handler into a local so the null check and the call use the same object.
        BaseResultViewHolder handler = this.clickHandler;
        if (handler != null) {
            // The clicked view is passed to the handler's onDetach; with no handler set, the click
            // does nothing.
            handler.onDetach(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = this.label;
        String imageUrl = this.imageUrl;
        // 0xa matches the label bit 0x2 or the full bit 0x8. For example, after setLabel alone the
        // flags are 0x2, so 0x2 & 0xa is non-zero and only the text is written.
        long labelFlags = 0xaL & dirtyFlags;
        // 0xc matches setImageUrl (0x4) or a full rebind (0x8), so the image reloads only in those
        // cases and not after setLabel or setClickHandler.
        if ((0xcL & dirtyFlags) != 0L) {
            AppUiUtils.loadImageInto(imageView, imageUrl, false, 8, null, false, false, null, false, false, 0);
        }
        // Bit 8 comes only from invalidateAll(), so the listener and ripple are applied once per
        // full rebind.
        if ((dirtyFlags & 8L) != 0L) {
            cardView.setOnClickListener(mCallback);
            AppUiUtils.applyRippleEffect(cardView, false, true, true);
        }
        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(labelView, label);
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
            // This assigns rather than ORs, so any earlier bits are dropped. Nothing is lost,
            // because bit 8 alone lies inside both the image and label masks.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so field changes never cause a rebind.
        return false;
    }

    public final void setClickHandler(@Nullable BaseResultViewHolder clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // No mask in executeBindings includes bit 1, so the rebind requested here changes no
            // view; the new handler takes effect at the next click.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(108);
        requestRebind();
    }

    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(268);
        requestRebind();
    }
}
