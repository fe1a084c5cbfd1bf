/*
 * Holds an icon image and a text label from one inflated layout. The constructor passes the root
 * and component to ViewDataBinding and stores the two views for callers to set directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class IconTextBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    static {
        NO_ID = 0;
    }

    public IconTextBinding(DataBindingComponent component, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Passes 0 as the observed-field count, since this binding has no observable variables.
        super(0, view, component);
        this.icon = appCompatImageView;
        this.label = appCompatTextView;
    }
}
