/*
 * Base binding that holds one image view and one text view for its subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView textView;

    public ViewBindingBase(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView, TextView textView) {
        // The 0 tells the data binding base class that this binding observes no fields.
        super(0, root, bindingComponent);
        this.imageView = appCompatImageView;
        this.textView = textView;
    }

}
