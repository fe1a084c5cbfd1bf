/*
 * Wraps a search bar layout holding an EditText and three plain views found by id, with no
 * variables. Callers read input and attach listeners through the fields directly, since
 * executeBindings does nothing. The field names do not follow the ids they hold.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/express_shop_search_view: its views with ids.
 */
public class ExpressShopSearchViewBinding extends ViewDataBinding {

    /**
     * Holds the view with id btnBack, found in the constructor.
     */
    public final View firstView;
    public final EditText searchInput;
    /**
     * Holds the view with id btnClear.
     */
    public final View secondView;
    /**
     * Holds the view with id third_view.
     */
    public final View thirdView;

    public ExpressShopSearchViewBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.firstView = root.findViewById(R.id.btnBack);
        // searchInput is typed as EditText, so the view behind search_input must be one; any view
        // field is null if its id is absent.
        this.searchInput = root.findViewById(R.id.search_input);
        this.secondView = root.findViewById(R.id.btnClear);
        this.thirdView = root.findViewById(R.id.third_view);
        setRootTag(root);
    }

    public static ExpressShopSearchViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ExpressShopSearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExpressShopSearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated detached and joins the parent only on request; a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(R.layout.express_shop_search_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExpressShopSearchViewBinding(bindingComponent, root);
    }

    public static ExpressShopSearchViewBinding bind(View view) {
        return bind(view, null);
    }

    public static ExpressShopSearchViewBinding bind(View view, Object bindingComponent) {
        // A view already carrying this binding type returns that binding; otherwise a new one is
        // built and retags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExpressShopSearchViewBinding) {
            return (ExpressShopSearchViewBinding) bound;
        }
        return new ExpressShopSearchViewBinding(bindingComponent, view);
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
        // Always false, because no observable field is tracked.
        return false;
    }
}
