package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/weekly_item_view_holder: its views with ids.
 */
public class WeeklyItemViewHolderBinding extends ViewDataBinding {

    public final ImageView image;
    /**
     * A TextView, so the price shows whatever text callers set; no formatting is done here.
     */
    public final TextView price;
    public final TextView title;

    public WeeklyItemViewHolderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.image = root.findViewById(R.id.image);
        this.price = root.findViewById(R.id.price);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static WeeklyItemViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static WeeklyItemViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static WeeklyItemViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.weekly_item_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WeeklyItemViewHolderBinding(bindingComponent, root);
    }

    public static WeeklyItemViewHolderBinding bind(View view) {
        return bind(view, null);
    }

    public static WeeklyItemViewHolderBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A tag from another binding type is not reused; a new binding takes the view over and
        // tags it.
        if (bound instanceof WeeklyItemViewHolderBinding) {
            return (WeeklyItemViewHolderBinding) bound;
        }
        return new WeeklyItemViewHolderBinding(bindingComponent, view);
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
