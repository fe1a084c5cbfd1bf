/*
 * Gives typed field access to the views of the catalog item card layout, including a CardInfoView
 * and a nested RecyclerView, and holds two untyped variables. Callers get an instance from inflate
 * or bind, then set mShowFlagBadge and mViewHolder; each setter stores the value, notifies all
 * property observers and requests a rebind. Because executeBindings does nothing, neither variable
 * reaches any view, so code that owns the binding must update the views itself through the fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_catalog_item: its views with ids and its variables.
 */
public class ItemCardCatalogItemBinding extends ViewDataBinding {

    public final FrameLayout backgroundLayout;
    public final CardInfoView cardInfoView;
    public final Button cartButton;
    /**
     * Typed as TextView even though its id names a layout, so the view at content_layout must be a
     * TextView or the constructor fails with ClassCastException.
     */
    public final TextView contentLayout;
    public final View currentItem;
    public final View divider;
    public final RecyclerView epinRecyclerView;
    public final View firstBlockTag;
    public final Button guideButton;
    public final FrameLayout imageLayout;
    public final View priceView;
    public final View secondBlockTag;
    public final TextView simpleEpinText;
    /**
     * Both variables start null and are read back only through their getters.
     */
    protected Object mShowFlagBadge;
    protected Object mViewHolder;

    public ItemCardCatalogItemBinding(Object bindingComponent, View root) {
        // No local observable fields are registered, matching onFieldChange, which reports every
        // change as unhandled.
        super(0, root, bindingComponent);
        this.backgroundLayout = root.findViewById(R.id.background_layout);
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.currentItem = root.findViewById(R.id.current_item);
        this.divider = root.findViewById(R.id.divider);
        this.epinRecyclerView = root.findViewById(R.id.epin_recycler_view);
        this.firstBlockTag = root.findViewById(R.id.first_block_tag);
        this.guideButton = root.findViewById(R.id.guide_button);
        this.imageLayout = root.findViewById(R.id.image_layout);
        this.priceView = root.findViewById(R.id.price_view);
        this.secondBlockTag = root.findViewById(R.id.second_block_tag);
        this.simpleEpinText = root.findViewById(R.id.simple_epin_text);
        setRootTag(root);
    }

    public static ItemCardCatalogItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardCatalogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardCatalogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates without attaching so the parent's layout params still apply; with
        // attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_card_catalog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardCatalogItemBinding(bindingComponent, root);
    }

    public static ItemCardCatalogItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardCatalogItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Returns the existing binding so repeated bind calls on one recycled view do not redo
        // every lookup.
        if (bound instanceof ItemCardCatalogItemBinding) {
            return (ItemCardCatalogItemBinding) bound;
        }
        // Otherwise a new binding is built, and setRootTag in its constructor replaces the binding
        // tag the view had.
        return new ItemCardCatalogItemBinding(bindingComponent, view);
    }

    public Object getShowFlagBadge() {
        return mShowFlagBadge;
    }

    public void setShowFlagBadge(Object showFlagBadge) {
        this.mShowFlagBadge = showFlagBadge;
        notifyChange();
        // Only schedules a pass; the value is already stored, so getShowFlagBadge sees it
        // immediately.
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports nothing pending even right after a setter has requested a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
