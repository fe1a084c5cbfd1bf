/*
 * Binds a list model to a label and a divider. Four views are mapped, with the RecyclerView found
 * by id through viewIdMap; the tags are cleared, and invalidateAll schedules the first bind.
 * executeBindings casts items to a payment-method detail item. It builds the label's spannable
 * text from that item's title texts and shows or hides the divider from its flag.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.common.audio.AppUiUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.PriceViewInfoItem;

import app.shop.viewdata.VipListModel;

import java.util.List;

public final class VipListItemBinding extends VipListBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final View divider;
    /**
     * Every bit is set until the constructor's invalidateAll stores 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131363700, 3);
    }

    public VipListItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, viewIdMap));
    }

    private VipListItemBinding(View root, Object[] objects) {
        // Slot 3 is the RecyclerView supplied through viewIdMap and slot 1 is the label; slot 0 is
        // the ConstraintLayout root and slot 2 the divider.
        super(null, root, ((RecyclerView) objects[3]), ((AppCompatTextView) objects[1]));
        ((ConstraintLayout) objects[0]).setTag(null);
        this.divider = (View) objects[2];
        divider.setTag(null);
        this.label.setTag(null);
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
        // The model is read after the flags are cleared, so the bind uses whatever model is set at
        // that moment.
        VipListModel model = this.items;

        long helperFlag = dirtyFlags & 3;
        List contents = null;
        boolean showDivider = false;
        SpannableStringBuilder displayText = null;
        if (helperFlag != 0) {
            if (model != null) {
                // A non-null model must be this detail item type, or the cast throws
                // ClassCastException.
                PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.PaymentMethodDetailItemInfoItem itemInfo =
                        (PriceViewInfoItem.PriceAreaInfoItem.PaymentMethodInstantDiscountInfoItem.PaymentMethodDetailInfoItem.PaymentMethodDetailItemInfoItem) model;
                contents = itemInfo.getTitleTexts();
                showDivider = itemInfo.isDividerVisible();
            }
            // The spannable is built even when model is null; contents is then null, and the label
            // receives the builder's result for a null list.
            displayText = TextSpanUtils.buildSpannableList(contents, getRoot().getContext(), false, false, "");
        }

        if (helperFlag != 0) {
            // The divider is gone unless the item's flag asks for it, so a null model hides it.
            AppUiUtils.setVisibleOrGone(this.divider, showDivider);
            TextViewBindingAdapter.setText(this.label, displayText);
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
