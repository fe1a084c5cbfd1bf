/*
 * Wraps the item_card_repeat_item layout: a cart button and view, a block tag view, a
 * DeliveryTagsView and a price text, plus untyped data and handler variables. Instances come from
 * inflate, which inflates detached and attaches by hand when asked, or from bind, which reuses a
 * binding of this class already tagged on the view. Setting data or handler stores the value,
 * notifies observers and requests a rebind.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_repeat_item: its views with ids and its variables.
 */
public class ItemCardRepeatItemBinding extends ViewDataBinding {

    public final Button addToCartButton;
    public final View addToCartView;
    public final View blockTagView;
    public final DeliveryTagsView deliveryTagsView;
    public final TextView priceText;
    protected Object mData;
    protected Object mHandler;

    public ItemCardRepeatItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup returns null if its id is missing from the inflated tree; the roots come
        // from inflate or from the view passed to bind.
        this.addToCartButton = root.findViewById(R.id.add_to_cart_button);
        this.addToCartView = root.findViewById(R.id.add_to_cart_view);
        this.blockTagView = root.findViewById(R.id.block_tag_view);
        // findViewById is generic, so the result is cast to DeliveryTagsView on assignment. A view
        // of another type under deliveryTagsView would throw ClassCastException here, while the
        // binding is being constructed.
        this.deliveryTagsView = root.findViewById(R.id.deliveryTagsView);
        this.priceText = root.findViewById(R.id.price_text);
        setRootTag(root);
    }

    public static ItemCardRepeatItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardRepeatItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardRepeatItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Passing the parent with attach false gives the root the parent's layout params while
        // returning the root itself. For example, inflate(inflater, list, true) inflates detached,
        // then calls list.addView(root).
        View root = inflater.inflate(R.layout.item_card_repeat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardRepeatItemBinding(bindingComponent, root);
    }

    public static ItemCardRepeatItemBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardRepeatItemBinding bind(View view, Object bindingComponent) {
        // A view already tagged with this binding class yields the same instance, so repeated bind
        // calls on one row share their data and handler values.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardRepeatItemBinding) {
            return (ItemCardRepeatItemBinding) bound;
        }
        return new ItemCardRepeatItemBinding(bindingComponent, view);
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // Stored before notifying, so observers and the rebind see the new data through getData.
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    public Object getHandler() {
        return mHandler;
    }

    public void setHandler(Object handler) {
        // Same order as setData: store, notify observers, request a rebind.
        this.mHandler = handler;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
