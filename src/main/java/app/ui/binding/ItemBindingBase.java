package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes its arguments straight to ViewDataBinding. DEFAULT_FLAG is set to 0 in the static block.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    
    public ItemBindingBase(int flag, View view, Object component) {
        super(flag, view, component);
    }
    
    static {
        DEFAULT_FLAG = 0;
    }
}
