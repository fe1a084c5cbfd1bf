package com.google.firebase.messaging;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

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

    public n_2(ViewGroup root, View first, View second, View third, int layoutKind) {
        this.a = layoutKind;
        this.b = root;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public View getRoot() {
        return this.b;
    }
}
