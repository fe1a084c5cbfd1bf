/*
 * Holds the layout's image view and its left and right relative layouts. The constructor stores
 * the three views it is given and adds no variables or binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class BadgeBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView icon;

    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public BadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView icon, RelativeLayout leftLayout, RelativeLayout rightLayout) {
        super(0, view, bindingComponent);
        this.icon = icon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
