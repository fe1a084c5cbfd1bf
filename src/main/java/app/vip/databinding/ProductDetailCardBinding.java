/*
 * Binds a NoticeInfo onto a card with up to three notices. A general notice has a title and text,
 * a shipping notice has a title and image, and a trade-rule notice's display lines become styled
 * text. Each notice's container and dividers are shown or gone according to whether that notice
 * exists. The constructor maps the layout into 20 slots, clears the binding tags of the views it
 * binds and schedules a full pass. executeBindings does its work only while bit 1 or 2 is set, and
 * invalidateAll sets 2.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;

import com.google.android.material.card.MaterialCardView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.NoticeInfoItem;

import app.model.ImageInfo;
import app.shop.viewdata.NoticeInfo;

import java.util.List;

public final class ProductDetailCardBinding extends ProductDetailBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Nine view ids mapped to slots 11 to 19, so these views are found by id. Of them, only
        // slots 12, 17 and 18 are kept as fields.
        sViewsWithIds.put(2131362313, 11);
        sViewsWithIds.put(2131362441, 12);
        sViewsWithIds.put(2131362966, 13);
        sViewsWithIds.put(2131362839, 14);
        sViewsWithIds.put(2131362418, 15);
        sViewsWithIds.put(2131362982, 16);
        sViewsWithIds.put(2131364557, 17);
        sViewsWithIds.put(2131362439, 18);
        sViewsWithIds.put(2131362983, 19);
    }

    public ProductDetailCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 20, null, sViewsWithIds));
    }

    private ProductDetailCardBinding(View view, Object[] bindings) {
        // Slot order matters: 3 and 7 are the two containers, 18 and 12 the cards, and 9 the
        // thumbnail. Slots 1, 5, 4 and 8 are the texts, and 17, 10, 6 and 2 the dividers.
        super(null, view, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7],
                (MaterialCardView) bindings[18], (MaterialCardView) bindings[12], (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[8], (View) bindings[17], (View) bindings[10], (View) bindings[6],
                (View) bindings[2]);
        // Only the views bound below have their tags cleared. The cards and divider1 are not
        // touched.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.thumbnailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.labelView.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoticeInfo state = this.state;
        // Bit 1 or the full-rebind bit 2 triggers the whole pass, and there is no partial update.
        long stateDirty = dirtyFlags & 3L;
        boolean alwaysVisible = true;
        boolean anyNoticeVisible = false;
        String generalText = null;
        String smileTitle;
        boolean isSmileShipping;
        boolean hasGeneralNotice;
        String generalTitle;
        SpannableStringBuilder tradeRuleText;
        String imageAltText;
        String imageUrl;
        if (stateDirty != 0L) {
            NoticeInfoItem.SmileShippingNotice smileShippingNotice;
            NoticeInfoItem.GeneralNotice generalNotice;
            NoticeInfoItem.TradeRuleNotice tradeRuleNotice;
            NoticeInfoItem.GeneralNotice generalTradeRule;
            if (state != null) {
                // The state must be a RalmelixNoticeInfoItem. Any other NoticeInfo type makes this
                // cast throw.
                NoticeInfoItem noticeInfoItem = (NoticeInfoItem) state;
                smileShippingNotice = noticeInfoItem.getSmileShippingNotice();
                generalNotice = noticeInfoItem.getGeneralNotice();
                tradeRuleNotice = noticeInfoItem.getTradeRuleNotice();
                // The general notice is read twice: once for visibility and once for its title and
                // text.
                generalTradeRule = noticeInfoItem.getGeneralNotice();
            } else {
                generalTradeRule = null;
                smileShippingNotice = null;
                generalNotice = null;
                tradeRuleNotice = null;
            }
            ImageInfo image;
            if (smileShippingNotice != null) {
                smileTitle = smileShippingNotice.getTitle();
                image = smileShippingNotice.getImage();
            } else {
                smileTitle = null;
                image = null;
            }
            if (smileShippingNotice != null) {
                isSmileShipping = true;
            } else {
                isSmileShipping = false;
            }
            if (generalNotice != null) {
                hasGeneralNotice = true;
            } else {
                hasGeneralNotice = false;
            }
            if (stateDirty != 0L) {
                dirtyFlags |= hasGeneralNotice ? 8L : 4L;
            }
            List basicDisplays = tradeRuleNotice != null ? tradeRuleNotice.getBasicDisplays() : null;
            String generalTradeRuleText;
            if (generalTradeRule != null) {
                generalTitle = generalTradeRule.getTitle();
                generalTradeRuleText = generalTradeRule.getText();
            } else {
                generalTradeRuleText = null;
                generalTitle = null;
            }
            String altText = null;
            if (image != null) {
                altText = image.getAltText();
                imageUrl = image.getUrl();
            } else {
                imageUrl = null;
            }
            // Trade-rule lines are joined with no separator.
            tradeRuleText = TextSpanUtils.buildSpannableList(basicDisplays, getRoot().getContext(), false, false, "");
            imageAltText = altText;
            generalText = generalTradeRuleText;
        } else {
            isSmileShipping = false;
            hasGeneralNotice = false;
            imageAltText = null;
            tradeRuleText = null;
            generalTitle = null;
            smileTitle = null;
            imageUrl = null;
        }
        long visibilityDirty = dirtyFlags & 3L;
        if (visibilityDirty != 0L) {
            // Equal to hasGeneralNotice || isSmileShipping. Example: no general notice plus a
            // shipping notice gives true, so divider4 shows, while neither notice gives false and
            // hides it.
            anyNoticeVisible = !hasGeneralNotice ? isSmileShipping : alwaysVisible;
        }
        if (visibilityDirty != 0L) {
            // rootLayout and divider3 follow the general notice, and contentLayout and divider2
            // follow the shipping notice.
            AppUiUtils.setVisibleOrGone(this.rootLayout, hasGeneralNotice);
            AppUiUtils.setVisibleOrGone(this.contentLayout, isSmileShipping);
            // The image loads even when contentLayout is gone, and a null URL is passed through as
            // is.
            AppUiUtils.loadImageInto(this.thumbnailView, imageUrl, false, 0, null, false, false, null, false, false, 0);
            // Whatever their names, nameView shows the trade-rule text, priceView the general
            // text, discountView the general title and labelView the shipping title.
            TextViewBindingAdapter.setText(this.nameView, tradeRuleText);
            TextViewBindingAdapter.setText(this.priceView, generalText);
            TextViewBindingAdapter.setText(this.discountView, generalTitle);
            TextViewBindingAdapter.setText(this.labelView, smileTitle);
            AppUiUtils.setVisibleOrGone(this.divider2, isSmileShipping);
            AppUiUtils.setVisibleOrGone(this.divider3, hasGeneralNotice);
            AppUiUtils.setVisibleOrGone(this.divider4, anyNoticeVisible);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.thumbnailView.setContentDescription(imageAltText);
            }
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
            // Bit 2 is the full-rebind bit. The clearing in executeBindings makes
            // hasPendingBindings false again.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
