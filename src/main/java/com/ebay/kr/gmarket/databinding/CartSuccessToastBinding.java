/*
 * Binds the cart_success_toast layout to a background view and a Lottie animation view, and holds
 * no variables. inflate creates the tree and bind reuses any binding already tagged on it. Because
 * executeBindings is empty, playing or styling the animation is left to whoever holds the public
 * fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/cart_success_toast: its views with ids.
 */
public class CartSuccessToastBinding extends ViewDataBinding {

    public final View background;
    /**
     * Typed as a LottieAnimationView, so the view with the lottieView id must be that class, or
     * the assignment fails with a ClassCastException.
     */
    public final LottieAnimationView lottieView;

    public CartSuccessToastBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // The lookups are done once here; a missing id leaves the field null rather than throwing.
        this.background = root.findViewById(R.id.background);
        this.lottieView = root.findViewById(R.id.lottieView);
        setRootTag(root);
    }

    public static CartSuccessToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CartSuccessToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CartSuccessToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating into no parent, as the one-argument overload does, ignores layout params that
        // the layout's root would take from a container.
        View root = inflater.inflate(R.layout.cart_success_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CartSuccessToastBinding(bindingComponent, root);
    }

    public static CartSuccessToastBinding bind(View view) {
        return bind(view, null);
    }

    public static CartSuccessToastBinding bind(View view, Object bindingComponent) {
        // A second bind on the same view returns the first instance, since its tag still points at
        // it.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CartSuccessToastBinding) {
            return (CartSuccessToastBinding) bound;
        }
        return new CartSuccessToastBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // A rebind request changes nothing on screen here, because executeBindings writes to no
        // view.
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
