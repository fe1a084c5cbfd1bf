/*
 * Keeps two nested bindings, firstRef and secondRef, set once from the constructor, and passes 1
 * with the root view to the base binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
    public final ViewDataHolder secondRef;
    public final WidgetConfigureBinding firstRef;

    public BaseCardBinding(DataBindingComponent bindingComponent, View root, WidgetConfigureBinding firstRef, ViewDataHolder secondRef) {
        super(1, root, bindingComponent);
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }
}
