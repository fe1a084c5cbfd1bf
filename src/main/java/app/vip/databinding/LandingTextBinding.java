/*
 * Binds a landing row from a buy-box already-cheapest item. It builds a spannable text, shows an
 * optional icon with its alt text and tint, and shows a chevron when the item has a landing URL.
 * The view model is a plain public field, so assigning it marks nothing dirty; invalidateAll sets
 * the bit that executeBindings tests, then requests a rebind.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.BuyBoxResponse;

import app.model.ThumbnailObject;
import app.shop.viewdata.LandingData2;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class LandingTextBinding extends ViewDataBinding {
    public static final int NO_VIEW_IDS;
    public LandingData2 itemViewModel;
    public long mDirtyFlags;
    public final ConstraintLayout root;
    public final AppCompatImageView iconView;
    public final AppCompatImageView chevronView;
    public final AppCompatTextView landingText;

    static {
        NO_VIEW_IDS = 0;
    }

    public LandingTextBinding(View view, AppCompatImageView iconView, AppCompatImageView chevronView,
            AppCompatTextView landingText, ConstraintLayout root, androidx.databinding.DataBindingComponent bindingComponent) {
        super(0, view, bindingComponent);
        this.root = root;
        this.iconView = iconView;
        this.chevronView = chevronView;
        this.landingText = landingText;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LandingData2 itemViewModel = this.itemViewModel;
        // Bits 1 and 2 both trigger the pass, and invalidateAll sets bit 2.
        long changed = dirtyFlags & 3L;
        boolean chevronVisible = false;
        String altText = null;
        boolean iconVisible;
        SpannableStringBuilder landingTextValue;
        int iconTint;
        String iconUrl;
        if (changed != 0L) {
            String landingUrl;
            app.model.ImageInfo image;
            List displayTexts;
            if (itemViewModel != null) {
                // The cast assumes the view model is a BuyBoxAlreadyCheapestItem; any other
                // LandingData2 type throws ClassCastException.
                BuyBoxResponse.BuyBoxAlreadyCheapestItem item = (BuyBoxResponse.BuyBoxAlreadyCheapestItem) itemViewModel;
                landingUrl = item.getLandingUrl();
                image = item.getImage();
                displayTexts = item.getBasicDisplays();
            } else {
                landingUrl = null;
                displayTexts = null;
                image = null;
            }
            // The tint is resolved from the root's context on every pass and handed to the image
            // loader.
            iconTint = getRoot().getContext().getColor(2131099843);
            // Only a null landing URL hides the chevron; an empty one still shows it.
            chevronVisible = landingUrl != null;
            landingTextValue = TextSpanUtils.toSpannable(displayTexts, getRoot().getContext(), false, true, "");
            if (image != null) {
                altText = image.getAltText();
                iconUrl = image.getUrl();
            } else {
                iconUrl = null;
            }
            // The icon needs a non-empty URL. With no image, both the URL and the alt text stay
            // null, so the icon is gone and its content description is cleared.
            iconVisible = !TextUtils.isEmpty(iconUrl);
        } else {
            iconVisible = false;
            iconTint = 0;
            iconUrl = null;
            landingTextValue = null;
        }
        if (changed != 0L) {
            // setContentDescription exists from API level 4, hence the guard.
            if (ViewDataBinding.SDK_INT >= 4) {
                iconView.setContentDescription(altText);
            }
            AppUiUtils.setVisibleOrGone(iconView, iconVisible);
            AppUiUtils.loadImageInto(iconView, iconUrl, false, 4, null, false, false, null, false, false, iconTint);
            AppUiUtils.setVisibleOrGone(chevronView, chevronVisible);
            TextViewBindingAdapter.setText(landingText, landingTextValue);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, int fieldId, Object object) {
        // No observable fields are registered, so only invalidateAll leads to a rebind.
        return false;
    }
}
