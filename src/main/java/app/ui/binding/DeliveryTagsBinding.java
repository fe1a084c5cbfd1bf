/*
 * Binds four values to a tappable row: a string shown in titleText, an image source loaded into
 * the icon, a spannable shown in countText, and a badge label that also sets dateText's
 * visibility. Each setter marks its own bit (1, 4, 8 or 16) and requests a rebind. Bit 32 from
 * invalidateAll() joins every mask, so a full pass writes everything and also attaches the click
 * listener and ripple. Clicks go to onItemClick(), which forwards them to reviewData when it is
 * set.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;

import app.core.listener.ClickDispatcher;
import app.core.listener.OnItemClickHandler;
import app.home.section2.ReviewData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.media3.common.audio.AppUiUtils;

public final class DeliveryTagsBinding extends ReviewBinding implements OnItemClickHandler {

    public static final SparseIntArray viewIdMap;

    /**
     * Every bit stays set until invalidateAll() in the constructor replaces the value with 0x20.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    public final ClickDispatcher clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Maps one view id to slot 5, where mapBindings places the tags view.
        sparseIntArray.put(2131362457, 5);
    }

    public DeliveryTagsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, null, viewIdMap));
    }

    /**
     * Slot 0 is the root layout and is kept here. The other views have their binding tags cleared
     * after the base stores them.
     */
    private DeliveryTagsBinding(View view, Object[] readPropertyValues) {
        super(null, view,
                (DeliveryTagsView) readPropertyValues[5],
                (AppCompatImageView) readPropertyValues[1],
                (AppCompatTextView) readPropertyValues[4],
                (AppCompatTextView) readPropertyValues[2],
                (AppCompatTextView) readPropertyValues[3]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) readPropertyValues[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll(), so it already exists for the full rebind that attaches it to
        // rootLayout.
        this.clickListener = new ClickDispatcher(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String shippingText = this.shippingText;
        String productName = this.productName;
        SpannableStringBuilder priceText = this.priceText;
        String badgeLabel = this.badgeLabel;
        // Each mask pairs one property bit with 32: 33 for shippingText, 36 for productName, 40
        // for priceText and 48 for badgeLabel.
        long j7 = 33 & j;
        long productNameChanged = 36 & j;
        long priceTextChanged = 40 & j;
        long badgeLabelChanged = 48 & j;
        boolean z = false;
        if (badgeLabelChanged != 0) {
            z = !TextUtils.isEmpty(badgeLabel);
        }
        if (productNameChanged != 0) {
            // productName is passed to the image loader as the icon's source; it is not set as
            // text.
            AppUiUtils.loadImageInto(this.icon, productName, false, 3, null, false, false, null, false, false, 0);
        }
        // The listener and ripple are set only on a full rebind; the setters alone never reach
        // this branch.
        if ((j & 32) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
            AppUiUtils.applyRippleEffect(this.rootLayout, false, true, false);
        }
        if (j7 != 0) {
            TextViewBindingAdapter.setText(this.titleText, shippingText);
        }
        if (priceTextChanged != 0) {
            TextViewBindingAdapter.setText(this.countText, priceText);
        }
        // Example: setBadgeLabel("") marks 16, so z is false and dateText is set to "" and hidden.
        // A null label does the same.
        if (badgeLabelChanged != 0) {
            TextViewBindingAdapter.setText(this.dateText, badgeLabel);
            AppUiUtils.setVisibleOrGone(this.dateText, z);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setBadgeLabel(String str) {
        this.badgeLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        this.notifyPropertyChanged(215);
        requestRebind();
    }

    @Override
    public final void setPriceLabel(String str) {
        // Stores into shippingText under bit 1, which is the value executeBindings() writes to
        // titleText.
        this.shippingText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(157);
        requestRebind();
    }

    @Override
    public final void setProductName(String str) {
        this.productName = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(108);
        requestRebind();
    }

    @Override
    public final void setShippingText(CharSequence charSequence) {
        // Because of this cast, callers must pass a SpannableStringBuilder or null. Any other
        // CharSequence throws ClassCastException here, before the bit is set.
        this.priceText = (SpannableStringBuilder) charSequence;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(158);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int position) {
        // With no review data set, the click is ignored.
        ReviewData tagState = this.reviewData;
        if (tagState != null) {
            tagState.onClick(view);
        }
    }
}
