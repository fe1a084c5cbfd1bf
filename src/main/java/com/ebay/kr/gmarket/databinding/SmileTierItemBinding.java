/*
 * Wraps an inflated tier item layout: a badge text, a content frame, an item card view and a price
 * view, plus three untyped variables for badge, data and view holder. Instances come from inflate,
 * which builds the tree, or bind, which first looks for a binding already tagged on the view.
 * Setters store their value, notify property listeners and request a rebind; executeBindings is
 * empty, so the stored values stay in this object and any view filling goes through the public
 * view fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.ItemCardGalleryExploreView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_tier_item: its views with ids and its variables.
 */
public class SmileTierItemBinding extends ViewDataBinding {

    public final TextView badgeText;
    public final FrameLayout contentLayout;
    public final ItemCardGalleryExploreView itemCard;
    public final View priceView;
    protected Object mBadge;
    protected Object mData;
    protected Object mViewHolder;

    public SmileTierItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup yields null when the id is missing from the layout, and that null is kept in
        // the final field.
        this.badgeText = root.findViewById(R.id.badge_text);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.itemCard = root.findViewById(R.id.item_card);
        this.priceView = root.findViewById(R.id.price_view);
        // Tagging the root lets bind find this instance again from the view alone.
        setRootTag(root);
    }

    public static SmileTierItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileTierItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileTierItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated detached so parent only supplies layout params; attaching is a
        // separate step, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.smile_tier_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileTierItemBinding(bindingComponent, root);
    }

    public static SmileTierItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileTierItemBinding bind(View view, Object bindingComponent) {
        // A view already carrying this binding type returns that same instance; any other tag
        // leads to a new binding that replaces it.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileTierItemBinding) {
            return (SmileTierItemBinding) bound;
        }
        return new SmileTierItemBinding(bindingComponent, view);
    }

    public Object getBadge() {
        return mBadge;
    }

    public void setBadge(Object badge) {
        // Order matters: the value is stored, then listeners are told, then a rebind is scheduled,
        // so every observer sees the new badge.
        this.mBadge = badge;
        notifyChange();
        requestRebind();
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // Any object is accepted; nothing here casts or checks the value.
        this.mData = data;
        notifyChange();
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
        // Always false, even right after a setter has requested a rebind.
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
        // Declines every change, since no observable field is tracked.
        return false;
    }
}
