/*
 * Inflates or adopts the buy box cheaper item layout and keeps its tag list as a RecyclerView. All
 * inflate overloads reach the four-argument one, and bind first asks the view for its existing
 * binding. With nothing bound, the rebind methods do no work.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/buy_box_cheaper_item: its views with ids.
 */
public class BuyBoxCheaperItemBinding extends ViewDataBinding {

    public final RecyclerView rvTags;

    /**
     * The found view is cast to RecyclerView, so a different view class under rv_tags fails at
     * this point. A missing id leaves the field null.
     */
    public BuyBoxCheaperItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.rvTags = root.findViewById(R.id.rv_tags);
        setRootTag(root);
    }

    public static BuyBoxCheaperItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BuyBoxCheaperItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BuyBoxCheaperItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // A null parent with attachToParent true throws at addView. The one-argument inflate
        // avoids this by passing false.
        View root = inflater.inflate(R.layout.buy_box_cheaper_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BuyBoxCheaperItemBinding(bindingComponent, root);
    }

    public static BuyBoxCheaperItemBinding bind(View view) {
        return bind(view, null);
    }

    public static BuyBoxCheaperItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof BuyBoxCheaperItemBinding) {
            return (BuyBoxCheaperItemBinding) bound;
        }
        return new BuyBoxCheaperItemBinding(bindingComponent, view);
    }

    /**
     * Reports no pending bindings, since there are no variables or expressions to apply.
     */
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
