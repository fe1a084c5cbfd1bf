package app.vip.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.ralmelix.feature.vip.customview.SequentialTextView;
import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleHeaderResponse;

import java.util.List;

/**
 * Views are fixed at construction; mItems, mShippingData, mTitle and mTexts are the values the
 * subclass applies.
 */
public abstract class VipShippingTextBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE = 0;
    public final View divider;
    public final SequentialTextView freeShippingListView;
    public final AppCompatTextView quick1;
    public final AppCompatTextView quick2;
    public final AppCompatTextView quick3;
    public final ProgressBar shippingDetailTextProgress;
    public List mItems;
    public SmileFreshStaticModuleHeaderResponse mShippingData;
    public String mTitle;
    public List mTexts;
    /** The layout's root, as the cart progress holder reads it for its impression. */
    public final View root;
    /** The progress bar (shippingDetailTextProgress) under the name the cart progress holder uses. */
    public final ProgressBar progressBar;
    /** The cart total's text (quick3), which fades in and follows the bar's progress. */
    public final AppCompatTextView priceView;
    /** The landing text (quick2), which opens the module's landing when clicked. */
    public final AppCompatTextView subtitleView;

    /**
     * Parameter order (progress, list, quick1, quick2, quick3, divider) differs from the field
     * order; the three text views share a type, so a swapped argument compiles and binds the wrong
     * view.
     */
    public VipShippingTextBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ProgressBar shippingDetailTextProgress, SequentialTextView freeShippingListView,
            AppCompatTextView quick1, AppCompatTextView quick2, AppCompatTextView quick3, View divider) {
        super(0, _root, _bindingComponent);
        this.shippingDetailTextProgress = shippingDetailTextProgress;
        this.freeShippingListView = freeShippingListView;
        this.quick1 = quick1;
        this.quick2 = quick2;
        this.quick3 = quick3;
        this.divider = divider;
        this.root = _root;
        this.progressBar = shippingDetailTextProgress;
        this.priceView = quick3;
        this.subtitleView = quick2;
    }

    public abstract void setItems(List items);

    /** The texts after adding to the cart again: the list the free-shipping texts show after the first ones ({@link #setItems}). */
    public final void setAfterAddCartAgainText(List texts) {
        setItems(texts);
    }
}
