/*
 * Binds layout vip_item_image_divided and exposes its RecyclerView rv_banner as rvBanner. inflate
 * builds a new tree and wraps it, while bind wraps an existing view and reuses any binding of this
 * class found on the view's tag. The overridden update hooks do nothing because no variables are
 * declared.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_item_image_divided: its views with ids.
 */
public class VipItemImageDividedBinding extends ViewDataBinding {

    public final RecyclerView rvBanner;

    public VipItemImageDividedBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Looked up once in the constructor, and null when the view has no child with id
        // rv_banner.
        this.rvBanner = root.findViewById(R.id.rv_banner);
        setRootTag(root);
    }

    public static VipItemImageDividedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipItemImageDividedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipItemImageDividedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // attachToRoot is false, so the inflater returns the new root itself and the parent serves
        // only for layout params. addView below runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.vip_item_image_divided, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipItemImageDividedBinding(bindingComponent, root);
    }

    public static VipItemImageDividedBinding bind(View view) {
        return bind(view, null);
    }

    public static VipItemImageDividedBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof VipItemImageDividedBinding) {
            return (VipItemImageDividedBinding) bound;
        }
        return new VipItemImageDividedBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as there are no variables to push into views.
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
