/*
 * View binding that keeps a root ConstraintLayout and one content view. getRoot returns the
 * layout, and the content view is reachable only through its field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View contentView;

    public RootViewBinding(ConstraintLayout rootLayout, View view) {
        this.rootLayout = rootLayout;
        this.contentView = view;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
