package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the home's empty row (NoDataViewHolder's item view, ViewBindingProvider kind 0):
 * the layout binds no views and no variables, so the binding only holds its root.
 */
public abstract class NoDataBinding extends ViewDataBinding {
    protected NoDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
