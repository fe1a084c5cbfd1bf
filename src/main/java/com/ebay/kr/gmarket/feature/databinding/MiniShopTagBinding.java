/*
 * Wraps an inflated mini_shop_tag layout and exposes its one TextView, tvTagDesc, looked up by id.
 * The constructor tags the root so bind returns the same object for that view, and both inflate
 * paths end in that constructor.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_shop_tag: its views with ids.
 */
public class MiniShopTagBinding extends ViewDataBinding {

    /**
     * Must be a TextView if present, or construction throws ClassCastException; null when the
     * layout lacks the id.
     */
    public final TextView tvTagDesc;

    public MiniShopTagBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.tvTagDesc = root.findViewById(R.id.tv_tag_desc);
        // Tags the root; getBinding reads this tag in bind.
        setRootTag(root);
    }

    public static MiniShopTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniShopTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Inflation uses parent only for layout params. The view is added by addView when
     * attachToParent is true, and that call needs a non-null parent.
     */
    public static MiniShopTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_shop_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniShopTagBinding(bindingComponent, root);
    }

    public static MiniShopTagBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns an existing MiniShopTagBinding on the view, otherwise builds a new one around the
     * view.
     */
    public static MiniShopTagBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniShopTagBinding) {
            return (MiniShopTagBinding) bound;
        }
        return new MiniShopTagBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there is no variable to leave pending.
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
        // Nothing is observed, so every callback returns false.
        return false;
    }
}
