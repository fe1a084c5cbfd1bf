package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * The project's own small holder merged under one shrunk name: a pair of values ({@code b},
 * {@code c}) of a given kind ({@code a}), as the picture editor's edge pair keeps its two edges
 * (kind 19), and the view binding of the same-item layer's option text (layout
 * same_item_layer_option_text, made by {@link #E}): its root ({@code b}) and text view ({@code c}).
 */
public final class p1_2 implements ViewBinding {
    public final int a;
    public Object b;
    public Object c;

    /** A pair of the given kind; both values start empty. */
    public p1_2(int kind, boolean unused) {
        this.a = kind;
    }

    private p1_2(ConstraintLayout root, AppCompatTextView text) {
        this.a = 0;
        this.b = root;
        this.c = text;
    }

    /** The option text's root view. */
    @Override
    public View getRoot() {
        return (View) this.b;
    }

    /**
     * Inflates the same-item layer's option text under {@code parent} (not attached) and binds its
     * text view; a missing view throws with its resource name, as the generated bindings do.
     */
    public static p1_2 E(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.same_item_layer_option_text, parent, false);
        AppCompatTextView text = root.findViewById(R.id.same_item_option_text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.same_item_option_text)));
        }
        return new p1_2((ConstraintLayout) root, text);
    }
}
