package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * secondLayout is held but never returned. variant only feeds the switch in getRoot.
 */
public final class PairLayoutBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final ConstraintLayout secondLayout;

    public PairLayoutBinding(ConstraintLayout root, ConstraintLayout secondLayout, int variant) {
        this.variant = variant;
        this.root = root;
        this.secondLayout = secondLayout;
    }

    @Override
    public final View getRoot() {
        // Every variant uses the first layout as its root.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
