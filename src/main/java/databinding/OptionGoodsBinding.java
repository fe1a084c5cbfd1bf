package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of an option sheet's goods row, as far as the code reads it: the view whose clicks
 * are tracked (the row's root).
 */
public abstract class OptionGoodsBinding extends ViewDataBinding {
    public final View trackingView;

    protected OptionGoodsBinding(DataBindingComponent bindingComponent, View root, View trackingView) {
        super(bindingComponent, root, 0);
        this.trackingView = trackingView;
    }
}
