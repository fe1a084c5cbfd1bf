/*
 * Binds one payment-option row. The PaymentOption in the base's viewModel fills the method title,
 * the price text and the action button's title, and decides whether the header and thumbnail are
 * shown. selectedFlag picks the thumbnail drawable and decides whether the option list, divider5
 * and body are shown. executeBindings takes the dirty bits under the lock, clears them, derives
 * helper bits from the current values, and writes only the view groups whose bits are set. Because
 * the view-writing masks all include bit 4, a full rebind rewrites every view and applies the
 * thumbnail ripple.
 */
package app.vip.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.viewdata.DetailOptionHolder;
import app.shop.viewdata.PaymentOption;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.MoreDetailInfoItem;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem.WebUrlPopupInfoItem;
import com.ralmelix.gds.component.Button;
import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Binds a PaymentOption and a selected flag to one row. setSelectedFlag sets bit 2 and invalidateAll() sets
 * bit 4. Bits 8 to 256 are only derived inside e().
 */
public final class VipDetailSelectBinding extends VipDetailBaseBinding {

    /**
     * Maps three view ids to slots 9, 10 and 11 of the 12-slot array from mapBindings, for views
     * found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(2131362611, 9);
        sViewIndexes.put(2131362924, 10);
        sViewIndexes.put(2131364567, 11);
    }

    /**
     * Replaced by 4 when the constructor calls invalidateAll(), so this initial value never reaches e().
     */
    public long dirtyFlags = -1L;

    /**
     * Shown and hidden together with optionList. It is the only view field this class declares.
     */
    public final View divider5;

    /** The bound row under the name ThumbnailListViewHolder uses (the base's viewModel). */
    public PaymentOption getMItem() {
        return this.viewModel;
    }

    /**
     * Sets no dirty bit and requests no rebind, so the new row reaches the views only once
     * invalidateAll or setSelectedFlag runs.
     */
    public void setMItem(PaymentOption item) {
        this.viewModel = item;
    }

    /** The dirty bits under the name ThumbnailListViewHolder uses ([dirtyFlags]). */
    public long getMDirtyFlags() {
        return this.dirtyFlags;
    }

    /**
     * Replaces all bits instead of OR-ing them and requests no rebind. A value of 0 makes
     * hasPendingBindings report false.
     */
    public void setMDirtyFlags(long flags) {
        this.dirtyFlags = flags;
    }

    /**
     * Collects the layout's views into a 12-slot array and hands it to the private constructor.
     */
    public VipDetailSelectBinding(View root) {
        this(root, mapBindings(root));
    }

    private VipDetailSelectBinding(View root, Object[] objects) {
        // The base receives the views by slot. Slot 0 is the root ConstraintLayout and slot 8 is
        // kept here as divider5.
        super(null, root, (Button) objects[7], (ConstraintLayout) objects[2], (ConstraintLayout) objects[6], (FlexboxLayout) objects[9], (AppCompatImageView) objects[4], (RecyclerView) objects[5], (AppCompatTextView) objects[3], (AppCompatTextView) objects[1], (View) objects[11]);
        // Once the views are in the array, each mapped view's tag is reset to null.
        this.actionButton.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        View view = (View) objects[8];
        this.divider5 = view;
        view.setTag(null);
        this.optionList.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        // invalidateAll() runs last, so the full-rebind bit is set only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(View root) {
        return ViewDataBinding.mapBindings(root, 12, null, sViewIndexes);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Bits that setSelectedFlag or invalidateAll set after the snapshot survive and trigger
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentOption viewModel = this.viewModel;
        Boolean selectedFlag = this.selectedFlag;
        // Mask 5 covers bits 1 and 4. Because invalidateAll() sets bit 4, a full rebind also recomputes every
        // view-model value.
        long viewModelFlags = flags & 5L;
        String method;
        DetailOptionHolder optionHolder;
        MoreDetailInfoItem moreDetail;
        boolean hasPopup;
        String text;
        boolean showTitleView;
        boolean isTextEmpty;
        boolean hasTags;
        String buttonName;
        // When neither bit 1 nor bit 4 is set, every view-model value stays null or false and the
        // text group below is skipped. A selection-only change therefore leaves the title, price
        // and button untouched.
        if(viewModelFlags != 0L) {
            WebUrlPopupInfoItem popup;
            if(viewModel != null) {
                method = viewModel.getMethod();
                optionHolder = viewModel.getOptionHolder();
                popup = viewModel.getPopup();
                text = viewModel.getText();
            }
            else {
                method = null;
                optionHolder = null;
                popup = null;
                text = null;
            }
            boolean isMethodEmpty = TextUtils.isEmpty(method);
            hasPopup = popup != null;
            isTextEmpty = TextUtils.isEmpty(text);
            if(viewModelFlags != 0L) {
                // Bit 64 marks empty text, which later makes the price fall back to a span list
                // built from getTexts(). Bit 32 marks plain text.
                flags |= isTextEmpty ? 64L : 32L;
            }
            List methodTagList;
            if(optionHolder != null) {
                // optionHolder must be a PaymentMethodDetailInfoItem or null, otherwise this cast
                // throws ClassCastException.
                PaymentMethodDetailInfoItem detailItem = (PaymentMethodDetailInfoItem) optionHolder;
                methodTagList = detailItem.getItems();
                moreDetail = detailItem.getMoreDetail();
            }
            else {
                moreDetail = null;
                methodTagList = null;
            }
            showTitleView = !isMethodEmpty;
            int tagSize = methodTagList != null ? methodTagList.size() : 0;
            buttonName = moreDetail != null ? moreDetail.getButtonName() : null;
            // Example: a holder whose getItems() has three entries gives tagSize 3, so the
            // thumbnail is shown. A null holder or an empty list hides it.
            hasTags = tagSize > 0;
        }
        else {
            hasPopup = false;
            showTitleView = false;
            isTextEmpty = false;
            hasTags = false;
            text = null;
            moreDetail = null;
            buttonName = null;
            method = null;
            optionHolder = null;
        }
        boolean notSelected;
        Drawable drawable;
        boolean showOptions;
        if((flags & 7L) != 0L) {
            // A null selectedFlag unboxes to false, so an unset flag behaves as not selected.
            boolean selected = ViewDataBinding.safeUnbox(selectedFlag);
            if((flags & 6L) != 0L) {
                flags |= selected ? 256L : 128L;
            }
            notSelected = !selected;
            if((flags & 7L) != 0L) {
                if(!selected) {
                    // Bit 16, set when the row is not selected, enables the body check below; bit
                    // 8 marks a selected row.
                    flags |= 16L;
                }
                else {
                    flags |= 8L;
                }
            }
            long selectionFlags = flags & 6L;
            if(selectionFlags != 0L) {
                showOptions = notSelected;
            }
            else {
                showOptions = false;
            }
            if(selectionFlags != 0L) {
                if(selected) {
                    // Selected and unselected rows load different drawable resources into the
                    // thumbnail, both through the thumbnail's context.
                    drawable = ImUtilsKt.loadDrawable(this.thumbnail.getContext(), 2131231276);
                }
                else {
                    drawable = ImUtilsKt.loadDrawable(this.thumbnail.getContext(), 2131231282);
                }
            }
            else {
                drawable = null;
            }
        }
        else {
            showOptions = false;
            notSelected = false;
            drawable = null;
        }
        CharSequence spannableList;
        boolean showBody;
        // Mask 80 is bits 16 and 64. The span list is built only when the text is empty, and the
        // body check runs only when the row is not selected.
        if((flags & 80L) != 0L) {
            if((flags & 64L) != 0L) {
                List list;
                if(viewModel != null) {
                    list = viewModel.getTexts();
                }
                else {
                    list = null;
                }
                spannableList = TextSpanUtils.buildSpannableList(list, getRoot().getContext(), true, false, "");
            }
            else {
                spannableList = null;
            }
            if((flags & 16L) != 0L) {
                if(viewModel != null) {
                    // Re-read here because a selection-only pass skips the view-model block, which
                    // leaves optionHolder and moreDetail null. Without this read the body would be
                    // hidden whenever only the flag changed.
                    optionHolder = viewModel.getOptionHolder();
                }
                showBody = (optionHolder != null ? ((PaymentMethodDetailInfoItem) optionHolder).getMoreDetail() : moreDetail) != null;
            }
            else {
                showBody = false;
            }
        }
        else {
            showBody = false;
            spannableList = null;
        }
        long bodyFlags = flags & 7L;
        // Example: selectedFlag true forces the body to be gone. False with a non-null
        // getMoreDetail() shows it.
        if(bodyFlags == 0L || !notSelected) {
            showBody = false;
        }
        long textFlags = flags & 5L;
        if(textFlags != 0L) {
            // Plain text wins over the span list when present
            if(!isTextEmpty) {
                spannableList = text;
            }
        }
        else {
            spannableList = null;
        }
        if(textFlags != 0L) {
            AppUiUtils.bindTitle(this.actionButton, buttonName);
            AppUiUtils.setVisibleOrGone(this.headerLayout, hasPopup);
            AppUiUtils.setVisibleOrGone(this.thumbnail, hasTags);
            AppUiUtils.setVisibleOrGone(this.titleText, showTitleView);
            TextViewBindingAdapter.setText(this.titleText, method);
            TextViewBindingAdapter.setText(this.priceText, spannableList);
            // Content descriptions mirror the button title and the method text.
            if(ViewDataBinding.SDK_INT >= 4) {
                this.actionButton.setContentDescription(buttonName);
                this.thumbnail.setContentDescription(method);
            }
        }
        if(bodyFlags != 0L) {
            AppUiUtils.setVisibleOrGone(this.bodyLayout, showBody);
        }
        // A selected row hides divider5 and optionList; an unselected row shows them.
        if((flags & 6L) != 0L) {
            AppUiUtils.setImageDrawableSafe(this.thumbnail, drawable);
            AppUiUtils.setVisibleOrGone(this.divider5, showOptions);
            AppUiUtils.setVisibleOrGone(this.optionList, showOptions);
        }
        // Only a full rebind applies the ripple, so it is set up once per invalidateAll rather
        // than on every selection change.
        if((flags & 4L) != 0L) {
            AppUiUtils.applyRippleEffect(this.thumbnail, true, false, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setSelectedFlag(Boolean selectedFlag) {
        this.selectedFlag = selectedFlag;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }
}
