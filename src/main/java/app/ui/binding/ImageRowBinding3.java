/*
 * Abstract data-binding base that holds one image view and registers no observable fields, leaving
 * the binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ImageRowBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int INIT_VALUE = 0;

    public final AppCompatImageView imageView;

    public ImageRowBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView) {
        super(0, view, bindingComponent);
        this.imageView = appCompatImageView;
    }
}
