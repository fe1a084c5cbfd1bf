/*
 * Binds a banner image: it loads the model's image URL, sets the content description from the
 * alternative text or a fallback string, and forwards clicks. The view's listener is a
 * ClickDispatcher built over this binding, which is the OnItemClickHandler. Its onItemClick passes
 * the click to clickHandler, reading that field at click time. Bit 1 marks the handler, bit 2 the
 * model and bit 4 a full invalidation.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.media3.common.audio.AppUiUtils;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.dispatch.CardViewHolder;
import app.home.model2.BannerComponentModel;

public final class ClickableImageBinding extends ViewDataBinding implements OnItemClickHandler {

    public final AppCompatImageView imageView;
    public final ClickDispatcher clickListener;

    public CardViewHolder clickHandler;
    public BannerComponentModel model;
    public long dirtyFlags;

    public ClickableImageBinding(View root) {
        // No observable fields. mapBindings fills two slots: 0 is the root layout and 1 the image.
        super(0, root, null);
        Object[] result = ViewDataBinding.mapBindings(root, 2, null, null);
        AppCompatImageView img = ((AppCompatImageView) result[1]);
        this.imageView = img;
        // All bits start set, and invalidateAll then narrows them to 4.
        this.dirtyFlags = -1L;
        img.setTag(null);
        ((ConstraintLayout) result[0]).setTag(null);
        setRootTag(root);
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void onItemClick(View view, int position) {
        CardViewHolder holder = clickHandler;
        // Clicks that arrive before a handler is set are ignored.
        if (holder != null) holder.onDetach(view);
    }

    @Override
    public final void executeBindings() {
        long mask;
        synchronized (this) {
            mask = dirtyFlags;
            dirtyFlags = 0L;
        }

        BannerComponentModel bannerModel = model;
        String altText = null;
        String dummyKey = null;
        boolean hasAltText = false;

        boolean needAlt = false;

        // Mask 6 means the model bit 2 or a full invalidation.
        if ((mask & 6L) != 0L) {
            if (bannerModel != null) {
                dummyKey = bannerModel.getImageUrl();
                altText = bannerModel.getAlternativeText();
            }
            needAlt = altText != null;
            if ((mask & 6L) != 0L) {
                if (needAlt) {
                    // Derived bits: 0x10 when the alternative text exists, 0x8 when it is null.
                    // Only the 0x10 case runs the trim check.
                    mask |= 0x10L;
                } else {
                    mask |= 0x8L;
                }
            }
        }

        if ((mask & 0x10L) != 0L) {
            String trimmed = altText != null ? altText.trim() : null;
            // Example: alternative text "  " trims to empty, so the resource string is used. Text
            // " Sale " passes the check, and the untrimmed " Sale " is what gets set.
            hasAltText = !TextUtils.isEmpty(trimmed);
        }

        if ((mask & 6L) != 0L) {
            if (!needAlt) hasAltText = false;
            if ((mask & 6L) != 0L) {
                mask |= hasAltText ? 0x40L : 0x20L;
            }
        }
        String descToSet = null;

        if ((mask & 6L) != 0L) {
            if (hasAltText) {
                descToSet = altText;
            } else {
                Resources res = imageView.getResources();
                // Fallback description used when the alternative text is null, empty or blank,
                // which includes a null model.
                descToSet = res.getString(2131886116);
            }
        }

        if ((mask & 6L) != 0L) {
            String finalDesc = descToSet;
            // View.setContentDescription is available from API level 4.
            if (ViewDataBinding.SDK_INT >= 4) {
                imageView.setContentDescription(finalDesc);
            }
            AppUiUtils.loadImageInto(
                    imageView,
                    dummyKey,
                    false, 8, null,
                    false, false, null,
                    false, false, 0
            );
        }

        // The final dispatcher is attached only on a full invalidation.
        if ((mask & 4L) != 0L) {
            imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object oldValue) {
        return false;
    }

    public final void setClickHandler(CardViewHolder handler) {
        // No mask tests bit 1, so no view is rewritten. The new handler still takes effect because
        // onItemClick reads the field when a click arrives.
        clickHandler = (CardViewHolder) handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }
}
