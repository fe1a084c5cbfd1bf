/*
 * Binds one BadgeData onto an icon and a label. executeBindings reads the badge's text list and
 * image, turns the texts into one styled string and loads the image. It shows the icon only when
 * the image URL is non-empty and uses the image's alt text as the icon's content description. All
 * of this runs only while bit 2 or bit 4 of mDirtyFlags is set, and invalidateAll sets bit 4.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.common.TextSpanUtils;

import app.model.ImageInfo;
import app.shop.viewdata.BadgeData;

import java.util.List;

public final class BadgeTextBinding extends ViewDataBinding {

    public static final int DEFAULT_INCLUDE_INDEX = 0;
    /**
     * Read only inside executeBindings. Assigning it marks nothing dirty, so a new value reaches
     * the views only on a pass after bit 2 or 4 is set, for example by invalidateAll.
     */
    public BadgeData item;
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so a new binding reports no
     * pending work until something marks a bit.
     */
    public long mDirtyFlags;
    public final AppCompatImageView imageView;
    public final AppCompatTextView labelView;

    public BadgeTextBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Zero observable fields, which is why onFieldChange has nothing to react to.
        super(0, view, bindingComponent);
        imageView = appCompatImageView;
        labelView = appCompatTextView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String url;
        BadgeData badgeData;
        List badgeTexts;
        boolean urlIsNotEmpty;
        ImageInfo image;
        String str;
        SpannableStringBuilder labels;
        // The flags are copied and cleared under the lock. A change made while the views are being
        // updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        badgeData = this.item;
        long dataDirty = dirtyFlags & 6L;
        if (dataDirty != 0L) {
            if (badgeData != null) {
                badgeTexts = badgeData.texts;
                image = badgeData.image;
            } else {
                badgeTexts = null;
                image = null;
            }
            labels = TextSpanUtils.toSpannableList(badgeTexts, getRoot().getContext(), false);
            if (image != null) {
                url = image.getUrl();
                str = image.getAltText();
            } else {
                url = null;
                str = null;
            }
            // An image with a null or empty URL, e.g. "", leaves the icon gone. loadImageInto is
            // still called with that URL.
            urlIsNotEmpty = !TextUtils.isEmpty(url);
        } else {
            labels = null;
            str = null;
            urlIsNotEmpty = false;
            url = null;
        }
        if (dataDirty != 0L) {
            if (ViewDataBinding.SDK_INT >= 4) {
                imageView.setContentDescription(str);
            }
            AppUiUtils.setVisibleOrGone(imageView, urlIsNotEmpty);
            AppUiUtils.loadImageInto(imageView, url, false, 8, null, false, false, null, false, false, 0);
            TextViewBindingAdapter.setText(labelView, labels);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
