/*
 * Wraps layout classified_list_item. It looks up a card info view, a price view and a tag text
 * view once at construction and keeps two untyped variables, item card and item tag. Instances
 * come from inflate for a fresh view or from bind for an existing one, and both paths end in the
 * constructor. Setting a variable stores it and raises change and rebind requests, but
 * executeBindings writes nothing, so the views change only through the public fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/classified_list_item: its views with ids and its variables.
 */
public class ClassifiedListItemBinding extends ViewDataBinding {

    public final CardInfoView cardInfoView;
    public final View priceView;
    public final TextView tvTag;
    protected Object mItemCard;
    protected Object mItemTag;

    public ClassifiedListItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when the id is absent from the inflated view, so each of these
        // fields may be null for a layout that lacks it.
        this.cardInfoView = root.findViewById(R.id.card_info_view);
        this.priceView = root.findViewById(R.id.price_view);
        this.tvTag = root.findViewById(R.id.tv_tag);
        setRootTag(root);
    }

    public static ClassifiedListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ClassifiedListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The one-argument overload passes a null parent, so the inflated root gets no layout params
     * from a parent.
     */
    public static ClassifiedListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.classified_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ClassifiedListItemBinding(bindingComponent, root);
    }

    public static ClassifiedListItemBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Reuses the binding tagged on view by an earlier constructor call; otherwise it creates one.
     */
    public static ClassifiedListItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ClassifiedListItemBinding) {
            return (ClassifiedListItemBinding) bound;
        }
        return new ClassifiedListItemBinding(bindingComponent, view);
    }

    public Object getItemCard() {
        return mItemCard;
    }

    /**
     * Takes any Object with no type check. notifyChange tells every registered observer that all
     * properties changed, and requestRebind then schedules executeBindings.
     */
    public void setItemCard(Object itemCard) {
        this.mItemCard = itemCard;
        notifyChange();
        requestRebind();
    }

    public Object getItemTag() {
        return mItemTag;
    }

    public void setItemTag(Object itemTag) {
        this.mItemTag = itemTag;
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
