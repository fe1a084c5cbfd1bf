/*
 * Holds two image views and three plain views of a layout for a subclass to bind; it keeps no
 * model and defines no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class IconBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;

    public IconBinding(
            androidx.databinding.DataBindingComponent dataBindingComponent,
            View view,
            AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2,
            View view2,
            View view3,
            View view4
    ) {
        // Arguments map by position: the first image becomes imageFirst and view2 to view4 become
        // the three dividers in order.
        super(0, view, dataBindingComponent);

        this.imageFirst = appCompatImageView;
        this.imageSecond = appCompatImageView2;
        this.dividerFirst = view2;
        this.dividerSecond = view3;
        this.dividerThird = view4;
    }
}
