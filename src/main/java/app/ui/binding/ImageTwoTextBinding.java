/*
 * Abstract data binding that only holds an icon image and two text views, with no binding logic of
 * its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageTwoTextBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The first text view becomes titleView and the second subtitleView; swapping them still
     * compiles but swaps the texts.
     */
    public ImageTwoTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, TextView textView, TextView textView2) {
        super(0, view, bindingComponent);
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
