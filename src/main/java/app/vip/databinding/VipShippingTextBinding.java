/*
 * Binds the shipping header: texts and items go to the sequential free-shipping view, the shipping
 * data's free-shipping texts and landing text to two text views, and the title to the third. The
 * constructor maps the layout's views once, clears their tags and calls invalidateAll(), so the
 * first pass binds everything; later passes write only the views whose bits a setter set.
 */
package app.vip.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.vip.customview.SequentialTextView;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleHeaderResponse;

import app.shop.viewdata.ShippingInfo;
import com.ebay.kr.vip.presentation.detail.data.LandingData;

import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VipShippingTextBinding extends VipShippingTextBaseBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 16.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public VipShippingTextBinding(View root) {
        // mapBindings walks root once and fills an eight-slot array, placing views listed in
        // viewIndexes by their index; the private constructor then casts each slot.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 8, null, viewIndexes));
    }

    // the views are looked up once and handed to the base constructor
    private VipShippingTextBinding(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[5], (SequentialTextView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[7]);
        ImageView imageView = (ImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // mapBindings has already used the binding tags to find these views, so they are cleared
        // here along with the root layout's.
        this.freeShippingListView.setTag(null);
        this.quick1.setTag(null);
        this.quick2.setTag(null);
        this.quick3.setTag(null);
        // Links root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last, after every view is stored, because the pass it schedules writes to them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long local;
        synchronized (this) {
            local = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List texts = this.mTexts;
        String title = this.mTitle;
        List items = this.mItems;
        SmileFreshStaticModuleHeaderResponse shippingData = this.mShippingData;
        // Bits: 1 texts, 2 title, 4 items, 8 shipping data, 16 set by invalidateAll(). 0x15 covers texts and
        // items because showTexts takes both.
        long textsDirty = 0x15L & local;
        // Example: setItems alone leaves local 4; 0x15 matches and showTexts runs with both lists,
        // while 0x12 and 0x18 are zero and the three quick texts keep their text.
        long titleDirty = 0x12L & local;
        long shippingDirty = local & 0x18L;
        CharSequence freeShippingText = null;
        CharSequence landingText;
        if (shippingDirty != 0L) {
            ShippingInfo stateInfo;
            LandingData landing;
            // A null shippingData with bits 8 or 16 set still writes both texts, each from a null
            // source.
            if (shippingData != null) {
                stateInfo = shippingData.getStateInfo();
                landing = shippingData.getLanding();
            } else {
                stateInfo = null;
                landing = null;
            }
            List freeShippingTexts = stateInfo != null ? stateInfo.getFreeShippingText() : null;
            CharSequence text = null;
            if (landing != null) {
                text = landing.getText();
            }
            // A null list from either missing link is still handed to toSpannableList, and its
            // result is what quick1 shows.
            SpannableStringBuilder builder = TextSpanUtils.toSpannableList(freeShippingTexts, getRoot().getContext(), true);
            landingText = text;
            freeShippingText = builder;
        } else {
            landingText = null;
        }
        if (textsDirty != 0L) {
            SequentialTextView.showTexts(this.freeShippingListView, texts, items);
        }
        if (shippingDirty != 0L) {
            TextViewBindingAdapter.setText(this.quick1, freeShippingText);
            TextViewBindingAdapter.setText(this.quick2, landingText);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.quick3, title);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setItems(List items) {
        this.mItems = items;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Property id 223 is announced after the bit is set; setAfterAddCartAgainText in the base
        // class also lands here.
        notifyPropertyChanged(223);
        requestRebind();
    }

    static {
        viewIndexes.put(2131363548, 5);
        viewIndexes.put(2131363002, 6);
        viewIndexes.put(2131364567, 7);
    }
}
