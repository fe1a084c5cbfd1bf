/*
 * Holds direct references to the five id'd views of the search_mini_shop layout, three text views
 * and two frame layouts, so callers can reach them without their own lookups. Instances come from
 * inflate for a fresh tree or from bind for an existing one, and both paths end in the
 * constructor, which resolves every view once. No variables are declared and executeBindings
 * writes nothing, so callers set all view content themselves through these fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/search_mini_shop: its views with ids.
 */
public class SearchMiniShopBinding extends ViewDataBinding {

    public final TextView displayTextView;
    public final FrameLayout fashionSquareLayout;
    public final FrameLayout normalLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    public SearchMiniShopBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup returns null when the id is absent from the tree passed in. A view handed to
        // bind that lacks one of these ids therefore leaves that field null instead of failing
        // here.
        this.displayTextView = root.findViewById(R.id.display_text_view);
        this.fashionSquareLayout = root.findViewById(R.id.fashion_square_layout);
        this.normalLayout = root.findViewById(R.id.normal_layout);
        this.subtitleView = root.findViewById(R.id.subtitleView);
        this.titleView = root.findViewById(R.id.title_view);
        setRootTag(root);
    }

    public static SearchMiniShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SearchMiniShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SearchMiniShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.search_mini_shop, parent, false);
        // parent is used only for inflation and for addView. When attachToParent is false it may
        // be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return new SearchMiniShopBinding(bindingComponent, root);
    }

    public static SearchMiniShopBinding bind(View view) {
        return bind(view, null);
    }

    public static SearchMiniShopBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SearchMiniShopBinding) {
            return (SearchMiniShopBinding) bound;
        }
        return new SearchMiniShopBinding(bindingComponent, view);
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
