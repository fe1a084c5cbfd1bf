/*
 * Plain view-binding holder for a constraint-layout row with a separator view and an icon. getRoot
 * returns the constraint layout passed as root, and there is no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRootBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View separator;
    public final AppCompatImageView icon;

    public ItemRootBinding(ConstraintLayout root, View separator, AppCompatImageView icon) {
        this.root = root;
        this.separator = separator;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
