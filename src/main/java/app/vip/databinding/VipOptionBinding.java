/*
 * Binds a content item into three text views. The root-only constructor maps four views, clears
 * their tags and calls invalidateAll. executeBindings casts item to a content info type and reads
 * its primary, secondary and tertiary text lists. Each target view is shown only when its list is
 * non-null and non-empty. firstText displays the secondary list and thirdText the primary list,
 * while secondText has only its visibility set, from the tertiary list.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import app.shop.viewdata.VipItemModel;

import java.util.List;

public final class VipOptionBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    /**
     * This is read only inside executeBindings; assigning it alone schedules no bind.
     */
    public VipItemModel item;
    public final AppCompatTextView thirdText;
    /**
     * Guarded by this object's monitor; bits 0 and 1 (mask 3) gate the view writes.
     */
    public long dirtyFlags;

    public VipOptionBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    private VipOptionBinding(View root, Object[] views) {
        super(0, root, null);
        // Slot 2 becomes firstText and slot 1 becomes secondText, so field order does not follow
        // slot order. Slot 3 is thirdText and slot 0 the ConstraintLayout root.
        AppCompatTextView first = (AppCompatTextView) views[2];
        AppCompatTextView second = (AppCompatTextView) views[1];
        AppCompatTextView third = (AppCompatTextView) views[3];
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
        // All bits are set here before invalidateAll replaces the value with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // item is taken after the flags are cleared. Each list read below is guarded by model !=
        // null, so a null item leaves all three lists null.
        VipItemModel model = this.item;

        long modelData = dirtyFlags & 3;
        List primary = null;
        List secondary = null;
        List tertiary = null;
        if (modelData != 0) {
            if (model != null) {
                // A non-null item must be the content info type, or the cast throws.
                PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.PaymentMethodDetailItemInfoItem.ContentInfoItem content =
                        (PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.PaymentMethodDetailItemInfoItem.ContentInfoItem) model;
                primary = content.getPrimaryTexts();
                secondary = content.getSecondaryTexts();
                tertiary = content.getTertiaryTexts();
            }
        }

        // These are computed outside the mask check but applied only inside it. For example, a
        // primary list of size 0 gives false, so thirdText is gone; a null list also gives false.
        boolean primaryVisible = primary != null && primary.size() > 0;
        boolean secondaryVisible = secondary != null && secondary.size() > 0;
        boolean tertiaryVisible = tertiary != null && tertiary.size() > 0;

        SpannableStringBuilder primaryText = null;
        SpannableStringBuilder secondaryText = null;
        if (modelData != 0) {
            // Only the primary and secondary lists become spannables; the tertiary list feeds
            // visibility alone.
            primaryText = TextSpanUtils.buildSpannableList(primary, getRoot().getContext(), false, false, "");
            secondaryText = TextSpanUtils.buildSpannableList(secondary, getRoot().getContext(), false, false, "");
        }

        if (modelData != 0) {
            // For example, a secondary list with two entries makes firstText visible and sets
            // their spannable text on it.
            AppUiUtils.setVisibleOrGone(this.firstText, secondaryVisible);
            TextViewBindingAdapter.setText(this.firstText, secondaryText);
            AppUiUtils.setVisibleOrGone(this.secondText, tertiaryVisible);
            AppUiUtils.setVisibleOrGone(this.thirdText, primaryVisible);
            TextViewBindingAdapter.setText(this.thirdText, primaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
