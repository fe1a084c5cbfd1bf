package com.google.firebase.messaging;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The view binding that several small layouts share: a root and the three views their code looks
 * up, in the order each caller passes them, and the number of the layout it was made for
 * ({@code layoutKind}; the root is returned whatever it is).
 */
public final class n_2 implements ViewBinding {
    public final int a;
    public final ViewGroup b;
    public final View c;
    public final View d;
    public final View e;
    /** Further views, for a layout whose code looks up six (none for the others). */
    public final View f;
    public final View g;
    public final View h;

    public n_2(ViewGroup root, View first, View second, View third, int layoutKind) {
        this.a = layoutKind;
        this.b = root;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = null;
        this.g = null;
        this.h = null;
    }

    /**
     * A layout with six looked-up views (the item page's sliding web page: its close button and
     * image, two rows, the content view and the web view), in its order; layout kind 0.
     */
    public n_2(ViewGroup root, View first, View second, View third, View fourth, View fifth, View sixth) {
        this.a = 0;
        this.b = root;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.h = sixth;
    }

    @Override
    public View getRoot() {
        return this.b;
    }

    /**
     * Binds the button row the item pages share (the item page's and the review page's error view,
     * the claim page's action button): its button (c), message (d) and title (e), layout kind 1.
     * A missing view throws with its resource name, as the generated bindings do.
     */
    public static n_2 a(View rootView) {
        int id = com.ebay.kr.ralmelix.R.id.retry_button;
        View button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = com.ebay.kr.ralmelix.R.id.error_message;
            View message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
                id = com.ebay.kr.ralmelix.R.id.error_title;
                View title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new n_2((ViewGroup) rootView, button, message, title, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Binds the quantity stepper of an option row (the selected option row's and the option
     * select row's stock include): its minus button (c), quantity field (d, a
     * StockQuantityEditText) and plus button (e), layout kind 2. A missing view throws with its
     * resource name, as the generated bindings do.
     */
    public static n_2 d(View rootView) {
        int id = com.ebay.kr.ralmelix.R.id.btnMinus;
        View minus = ViewBindings.findChildViewById(rootView, id);
        if (minus != null) {
            id = com.ebay.kr.ralmelix.R.id.tvQuantity;
            View quantity = ViewBindings.findChildViewById(rootView, id);
            if (quantity != null) {
                id = com.ebay.kr.ralmelix.R.id.btnPlus;
                View plus = ViewBindings.findChildViewById(rootView, id);
                if (plus != null) {
                    return new n_2((ViewGroup) rootView, minus, quantity, plus, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
