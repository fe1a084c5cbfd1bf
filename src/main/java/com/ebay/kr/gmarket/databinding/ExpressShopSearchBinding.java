/*
 * Wraps a search screen layout holding a bottom button and a FrameLayout container, with no
 * variables. Callers reach both views through the fields after inflate or bind. Any content for
 * the container is added by callers, since executeBindings writes nothing.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/express_shop_search: its views with ids.
 */
public class ExpressShopSearchBinding extends ViewDataBinding {

    public final Button bottomButton;
    /**
     * A FrameLayout found by the id fragment_container; callers place child content inside it.
     */
    public final FrameLayout fragmentContainer;

    public ExpressShopSearchBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Both lookups use snake-case ids; a missing id leaves its field null.
        this.bottomButton = root.findViewById(R.id.bottom_button);
        this.fragmentContainer = root.findViewById(R.id.fragment_container);
        setRootTag(root);
    }

    public static ExpressShopSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ExpressShopSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExpressShopSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached so the parent only supplies layout params; added to the parent below
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.express_shop_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExpressShopSearchBinding(bindingComponent, root);
    }

    public static ExpressShopSearchBinding bind(View view) {
        return bind(view, null);
    }

    public static ExpressShopSearchBinding bind(View view, Object bindingComponent) {
        // Reuses an ExpressShopSearchBinding already tagged on the view, so bindingComponent only
        // matters for a newly built binding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExpressShopSearchBinding) {
            return (ExpressShopSearchBinding) bound;
        }
        return new ExpressShopSearchBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // The requested rebind runs an empty executeBindings, so no view changes.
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
