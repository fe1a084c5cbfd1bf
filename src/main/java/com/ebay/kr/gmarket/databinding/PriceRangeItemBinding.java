/*
 * Collects five views of the price range item layout: a constraint Group, a CheckBox, two plain
 * Views and the title text. Any content in them is set by callers. Construction goes through
 * inflate for a new view tree or bind for an existing one, and both reach the constructor, which
 * looks up each view once and tags the root. The binding has no variables, and its rebind pass
 * does nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/price_range_item: its views with ids.
 */
public class PriceRangeItemBinding extends ViewDataBinding {

    public final Group bgGroup;
    public final CheckBox check;
    public final View info;
    public final View leftIndicator;
    public final TextView tvPriceTitle;

    public PriceRangeItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // A missing id leaves the matching final field null for the life of the binding; info and
        // leftIndicator are typed as plain View, so only View methods are available without a
        // cast.
        this.bgGroup = root.findViewById(R.id.bg_group);
        this.check = root.findViewById(R.id.check);
        this.info = root.findViewById(R.id.info);
        this.leftIndicator = root.findViewById(R.id.left_indicator);
        this.tvPriceTitle = root.findViewById(R.id.tv_price_title);
        setRootTag(root);
    }

    public static PriceRangeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PriceRangeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PriceRangeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // With attachToParent true the root is added to parent manually, so parent must not be
        // null.
        View root = inflater.inflate(R.layout.price_range_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PriceRangeItemBinding(bindingComponent, root);
    }

    public static PriceRangeItemBinding bind(View view) {
        return bind(view, null);
    }

    public static PriceRangeItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof PriceRangeItemBinding) {
            return (PriceRangeItemBinding) bound;
        }
        return new PriceRangeItemBinding(bindingComponent, view);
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
