package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * secondLayout is the include's inner layout (getButton). variant only feeds the switch in getRoot.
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

    /**
     * The inner layout under the name the category screen reads it by: in the error include it is
     * the clickable button row (the only child view besides the root that the binding keeps).
     */
    public final ConstraintLayout getButton() {
        return this.secondLayout;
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
