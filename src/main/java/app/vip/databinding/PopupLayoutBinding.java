/*
 * Holds the popup layout's six views and its PopupViewData slot, and offers a static inflate that
 * returns a typed binding. The constructor only stores references; subclasses such as
 * PopupDetailBinding read popupViewData in executeBindings.
 */
package app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.viewdata.PopupViewData;

public abstract class PopupLayoutBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // No observable local fields, matching the 0 passed to the superclass constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    public PopupLayoutBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        super(0, view, dataBindingComponent);
        // Parameter order differs from field order: the first text view becomes subtitleView, the
        // second messageView and the third titleView, while the image view becomes iconView.
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.subtitleView = appCompatTextView;
        this.itemList = recyclerView;
        this.messageView = appCompatTextView2;
        this.titleView = appCompatTextView3;
    }

    /** Inflates the popup layout (vip_item_carousel_viewholder) through the data binding mapper. */
    public static PopupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast succeeds only if the binding created for that layout extends this class;
        // otherwise it throws ClassCastException.
        return (PopupLayoutBinding) DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.vip_item_carousel_viewholder, parent, attachToParent);
    }

    /**
     * Not assigned in this class; subclasses read it when they bind.
     */
    public PopupViewData popupViewData;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final RecyclerView itemList;
    public final AppCompatTextView messageView;
    public final AppCompatTextView titleView;
}
