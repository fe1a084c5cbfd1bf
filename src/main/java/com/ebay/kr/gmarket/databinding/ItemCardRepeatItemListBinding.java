/*
 * Binds the item_card_repeat_item_list layout: a badge button, a page view and a ViewPager2. It
 * has no variables, so its only state is the three view references set in the constructor. inflate
 * builds a fresh binding on a newly inflated root and adds it to the parent only when
 * attachToParent is true. bind returns the binding already tagged on a view when it is of this
 * class, and otherwise builds one.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_repeat_item_list: its views with ids.
 */
public class ItemCardRepeatItemListBinding extends ViewDataBinding {

    public final Button badgeButton;
    public final View page;
    public final ViewPager2 pager;

    public ItemCardRepeatItemListBinding(Object bindingComponent, View root) {
        // Each lookup returns null when the id is absent. Tagging the root last lets getBinding
        // find this instance on a later bind.
        super(0, root, bindingComponent);
        this.badgeButton = root.findViewById(R.id.badge_button);
        this.page = root.findViewById(R.id.page);
        this.pager = root.findViewById(R.id.pager);
        setRootTag(root);
    }

    public static ItemCardRepeatItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardRepeatItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardRepeatItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating detached returns the layout root instead of the parent, which is the view the
        // binding must be built on.
        View root = inflater.inflate(R.layout.item_card_repeat_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardRepeatItemListBinding(bindingComponent, root);
    }

    public static ItemCardRepeatItemListBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardRepeatItemListBinding bind(View view, Object bindingComponent) {
        // A view tagged with another binding class fails the instanceof test and gets a new
        // instance of this one.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardRepeatItemListBinding) {
            return (ItemCardRepeatItemListBinding) bound;
        }
        return new ItemCardRepeatItemListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // With no variables to reset, this only requests a rebind.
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
