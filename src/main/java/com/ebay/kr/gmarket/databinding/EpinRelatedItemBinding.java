/*
 * Wraps a related-item card layout, holding five views found by id and one untyped options value.
 * setOptions stores the value, notifies property listeners and schedules a rebind. executeBindings
 * writes nothing to the views, so the views change only when callers set them directly through
 * these fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/epin_related_item: its views with ids and its variables.
 */
public class EpinRelatedItemBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and is null if its id is missing from
     * the layout.
     */
    public final View badge;
    public final CardInfoView cardInfo;
    public final TextView description;
    public final View priceWithCoupon;
    public final ImageView sellerImage;
    /**
     * Untyped, so any object or null is accepted; getOptions returns the same reference that was
     * stored.
     */
    protected Object mOptions;

    public EpinRelatedItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.badge = root.findViewById(R.id.badge);
        this.cardInfo = root.findViewById(R.id.cardInfo);
        this.description = root.findViewById(R.id.description);
        this.priceWithCoupon = root.findViewById(R.id.priceWithCoupon);
        // Found by the snake-case id seller_image, unlike the four camel-case ids above.
        this.sellerImage = root.findViewById(R.id.seller_image);
        setRootTag(root);
    }

    public static EpinRelatedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static EpinRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static EpinRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated without attaching; the root is added to the parent only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.epin_related_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EpinRelatedItemBinding(bindingComponent, root);
    }

    public static EpinRelatedItemBinding bind(View view) {
        return bind(view, null);
    }

    public static EpinRelatedItemBinding bind(View view, Object bindingComponent) {
        // Returns the binding of this type already tagged on the view if there is one, ignoring
        // bindingComponent in that case.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof EpinRelatedItemBinding) {
            return (EpinRelatedItemBinding) bound;
        }
        return new EpinRelatedItemBinding(bindingComponent, view);
    }

    public Object getOptions() {
        return mOptions;
    }

    public void setOptions(Object options) {
        this.mOptions = options;
        // notifyChange tells every registered property callback that all properties changed,
        // before requestRebind schedules executeBindings.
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
