/*
 * Binds the cart_recommender layout to a RecyclerView and a title TextView, with no variables.
 * inflate makes a new view tree and wraps it, and bind reuses a binding found on the view's tag.
 * The binding does no view updates of its own: callers fill both views directly through the public
 * fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/cart_recommender: its views with ids.
 */
public class CartRecommenderBinding extends ViewDataBinding {

    /**
     * Both fields are resolved once in the constructor and hold null where the layout lacks the
     * matching id.
     */
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public CartRecommenderBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.titleView = root.findViewById(R.id.title_view);
        // The tag placed here is what bind later reads back through getBinding to avoid creating a
        // duplicate binding.
        setRootTag(root);
    }

    public static CartRecommenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CartRecommenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CartRecommenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.cart_recommender, parent, false);
        // Adding the view by hand after inflating with attachToRoot false gives the same tree as
        // attaching during inflation, but parent must not be null on this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return new CartRecommenderBinding(bindingComponent, root);
    }

    public static CartRecommenderBinding bind(View view) {
        return bind(view, null);
    }

    public static CartRecommenderBinding bind(View view, Object bindingComponent) {
        // A view carrying a binding of another class does not match here, so it is wrapped again
        // by a new CartRecommenderBinding.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CartRecommenderBinding) {
            return (CartRecommenderBinding) bound;
        }
        return new CartRecommenderBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no variables to go stale, so this is always false.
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
