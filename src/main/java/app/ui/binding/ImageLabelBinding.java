/*
 * Abstract binding that stores an icon image and a text label for a layout; it only keeps the two
 * views passed to its constructor, and any binding logic belongs to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final TextView label;

    public ImageLabelBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, TextView label) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.label = label;
    }
}
