/*
 * Abstract data binding base that keeps the icon image view and divider view handed in by a
 * subclass, passing the root view and binding component on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView iconView;
    public final View dividerView;

    public IconBinding2(DataBindingComponent component, View view, ImageView imageView, View view2) {
        super(0, view, component);
        this.iconView = imageView;
        this.dividerView = view2;
    }
}
