/*
 * Holds the views of a constraint-layout row with a leading icon, a trailing icon and one label,
 * and returns the constraint layout as its root; there is no inflate method, so callers pass the
 * views in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconTextItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView leadingIcon;
    public final ImageView trailingIcon;
    public final TextView labelText;

    public IconTextItemBinding(ConstraintLayout rootLayout, ImageView leadingIcon, ImageView trailingIcon, TextView labelText) {
        this.rootLayout = rootLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
