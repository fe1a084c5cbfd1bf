/*
 * Binds a display info value to a tag image and a text line, showing the image only when its URL
 * is non-empty. The constructor maps three views, starts dirtyFlags at -1 and then calls
 * invalidateAll, which sets bit 2 and requests a rebind. executeBindings takes and clears the
 * flags under the lock and writes both views when bit 1 or 2 was set.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listing.TransDisplayInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class PlayerInfoBinding extends androidx.databinding.ViewDataBinding {

    public TransDisplayInfo viewModel;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public long dirtyFlags;

    public PlayerInfoBinding(View rootView) {
        // No id map is passed, so mapBindings fills all three slots without one: slot 0 is the
        // root layout, 1 the image and 2 the text.
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(rootView, 3, null, null));
    }

    private PlayerInfoBinding(View rootView, Object[] objArr) {
        super(0, rootView, null);
        // -1 marks every bit dirty until invalidateAll narrows it to bit 2 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        AppCompatImageView image = (AppCompatImageView) objArr[1];
        this.imageView = image;
        image.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        AppCompatTextView title = (AppCompatTextView) objArr[2];
        this.titleView = title;
        title.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean hasTagImage;
        String displayText;
        String tagImageUrl;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransDisplayInfo info = this.viewModel;
        displayText = null;
        // With a null info the image is hidden, its load runs with a null URL and the text is
        // cleared.
        if ((flags & 3L) != 0L) {
            if (info != null) {
                displayText = info.getDisplayText();
                tagImageUrl = info.getTagImageUrl();
            } else {
                tagImageUrl = null;
            }
            hasTagImage = !TextUtils.isEmpty(tagImageUrl);
        } else {
            hasTagImage = false;
            tagImageUrl = null;
        }
        if ((flags & 3L) != 0L) {
            AppUiUtils.setVisibleOrGone(this.imageView, hasTagImage);
            AppUiUtils.loadImageInto(this.imageView, tagImageUrl, false, 0, null, false, true, null, false, false, 0);
            TextViewBindingAdapter.setText(this.titleView, displayText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Always false: no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
}
