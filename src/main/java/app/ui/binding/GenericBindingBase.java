/*
 * Supplies a shared base for data bindings that passes the local field count, root view and
 * component unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBindingBase extends ViewDataBinding {

    public GenericBindingBase(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
