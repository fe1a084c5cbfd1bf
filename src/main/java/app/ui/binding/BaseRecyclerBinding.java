package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of two lists with an error layout and a divider, in the order the layout's mapper
 * passes them. The layout binds no variables.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final PairLayoutBinding errorBinding;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final View divider;

    public BaseRecyclerBinding(DataBindingComponent bindingComponent, View root, PairLayoutBinding errorBinding,
                               RecyclerView firstList, RecyclerView secondList, View divider) {
        super(0, root, bindingComponent);
        this.errorBinding = errorBinding;
        this.firstList = firstList;
        this.secondList = secondList;
        this.divider = divider;
    }
}
