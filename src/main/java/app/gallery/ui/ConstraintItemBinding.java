/*
 * Holds four views of an item layout as final fields that the constructor sets once: an ImageView,
 * a RelativeLayout, a TextView and a ConstraintLayout. The constructor hands the root view and the
 * binding component to ViewDataBinding and keeps each view it is given. ConstraintItemBindingImpl
 * extends it with the rebind behaviour.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final RelativeLayout containerLayout;
    public final TextView titleView3;
    public final ConstraintLayout rootLayout;

    public ConstraintItemBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, TextView textView, ConstraintLayout constraintLayout) {
        super(0, view, bindingComponent);
        this.iconView = imageView;
        this.containerLayout = relativeLayout;
        this.titleView3 = textView;
        this.rootLayout = constraintLayout;
    }
}
