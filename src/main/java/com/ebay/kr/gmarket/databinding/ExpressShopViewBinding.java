/*
 * Inflates or wraps the express_shop_view layout and caches five of its views as fields. Every
 * inflate overload ends in the four-argument one, and both bind overloads end in bind(view,
 * component). Each path builds the object through the constructor, which does the lookups once and
 * tags the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/express_shop_view: its views with ids.
 */
public class ExpressShopViewBinding extends ViewDataBinding {

    public final View cartView;
    public final TextView count;
    public final TextView countView;
    public final View homeView;
    public final View searchView;

    public ExpressShopViewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // An id missing from the inflated tree leaves its field null rather than failing here.
        this.cartView = root.findViewById(R.id.cart_view);
        this.count = root.findViewById(R.id.count);
        this.countView = root.findViewById(R.id.count_view);
        this.homeView = root.findViewById(R.id.home_view);
        this.searchView = root.findViewById(R.id.search_view);
        setRootTag(root);
    }

    public static ExpressShopViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ExpressShopViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExpressShopViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false still takes layout params from parent. Adding the view
        // by hand below keeps the return value the new root instead of parent.
        View root = inflater.inflate(R.layout.express_shop_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true. The one-argument overload
            // passes false, so it never reaches here.
            parent.addView(root);
        }
        return new ExpressShopViewBinding(bindingComponent, root);
    }

    public static ExpressShopViewBinding bind(View view) {
        return bind(view, null);
    }

    public static ExpressShopViewBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExpressShopViewBinding) {
            return (ExpressShopViewBinding) bound;
        }
        return new ExpressShopViewBinding(bindingComponent, view);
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
