/*
 * Exposes three views of the tab layout, an image, a holder row and a label, as public fields,
 * with no variables and no binding logic. Callers set the image and text on those fields
 * themselves, and rebinding changes nothing because executeBindings is empty.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/tab: its views with ids.
 */
public class TabBinding extends ViewDataBinding {

    public final ImageView ivTabImage;
    public final LinearLayout llTabHolder;
    public final TextView tvTab;

    public TabBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup yields null if its id is missing from the layout. The fields are final, so
        // they keep the views found here even if the tree is rearranged later.
        this.ivTabImage = root.findViewById(R.id.iv_tab_image);
        this.llTabHolder = root.findViewById(R.id.ll_tab_holder);
        this.tvTab = root.findViewById(R.id.tv_tab);
        setRootTag(root);
    }

    public static TabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The layout is inflated detached and added only on request; attachToParent true with a null
     * parent throws at addView.
     */
    public static TabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TabBinding(bindingComponent, root);
    }

    public static TabBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Calling bind twice on the same tab view returns the same instance, so both calls see the
     * same three view fields.
     */
    public static TabBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TabBinding) {
            return (TabBinding) bound;
        }
        return new TabBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty: invalidateAll and every rebind leave the tab's image and text as the caller last set
     * them.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
