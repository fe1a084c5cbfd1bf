/*
 * Wraps an item card layout holding sixteen views found by id: images, name, price, shop, event
 * and rank text, rank and quantity containers, and cart, option, plus and minus buttons. It binds
 * no variables, and executeBindings is empty. Callers therefore get an instance from inflate or
 * bind and then write to these fields directly. The constructor is the only place the fields are
 * set.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/event_and_best_item: its views with ids.
 */
public class EventAndBestItemBinding extends ViewDataBinding {

    /**
     * Every field is filled once in the constructor and never reassigned; a field whose id the
     * layout lacks stays null, so callers must check before use.
     */
    public final ImageView badgeImage;
    public final Button cartButton;
    public final TextView eventLabelText;
    public final FrameLayout itemContainer;
    public final ImageView itemImage;
    public final TextView itemNameText;
    public final Button minusButton;
    public final Button optionButton;
    public final Button plusButton;
    public final TextView priceText;
    public final FrameLayout quantityLayout;
    public final TextView quantityText;
    public final FrameLayout rankLayout;
    public final TextView rankText;
    public final TextView rankTopLabel;
    public final TextView shopNameText;

    public EventAndBestItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.badgeImage = root.findViewById(R.id.badge_image);
        this.cartButton = root.findViewById(R.id.cart_button);
        this.eventLabelText = root.findViewById(R.id.event_label_text);
        this.itemContainer = root.findViewById(R.id.item_container);
        this.itemImage = root.findViewById(R.id.item_image);
        this.itemNameText = root.findViewById(R.id.item_name_text);
        this.minusButton = root.findViewById(R.id.minus_button);
        this.optionButton = root.findViewById(R.id.option_button);
        this.plusButton = root.findViewById(R.id.plus_button);
        this.priceText = root.findViewById(R.id.price_text);
        this.quantityLayout = root.findViewById(R.id.quantity_layout);
        this.quantityText = root.findViewById(R.id.quantity_text);
        this.rankLayout = root.findViewById(R.id.rank_layout);
        this.rankText = root.findViewById(R.id.rank_text);
        this.rankTopLabel = root.findViewById(R.id.rank_top_label);
        this.shopNameText = root.findViewById(R.id.shop_name_text);
        // The lookups finish before setRootTag, so the binding is complete by the time getBinding
        // can find it on the root.
        setRootTag(root);
    }

    public static EventAndBestItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static EventAndBestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EventAndBestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The parent only lends layout params during inflation; attaching happens below and only
        // on request, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.event_and_best_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EventAndBestItemBinding(bindingComponent, root);
    }

    public static EventAndBestItemBinding bind(View view) {
        return bind(view, null);
    }

    public static EventAndBestItemBinding bind(View view, Object bindingComponent) {
        // If the view already carries an EventAndBestItemBinding, that instance comes back
        // unchanged; any other view gets a new binding, which retags it.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof EventAndBestItemBinding) {
            return (EventAndBestItemBinding) bound;
        }
        return new EventAndBestItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // False at all times, since there is no variable that could be dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind even though nothing is bound; the result is one run of the empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable field is registered, so this never triggers a rebind.
        return false;
    }
}
