package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The name RecyclerListBinding4 (layout category_fragment) extends for ListPairBinding, the binding
 * of two lists with an error layout and a divider that the category screen reads; the arguments go
 * on in the order the layout's mapper passes them. The layout binds no variables.
 */
public abstract class BaseRecyclerBinding extends ListPairBinding {

    public BaseRecyclerBinding(DataBindingComponent bindingComponent, View root, PairLayoutBinding errorBinding,
                               RecyclerView firstList, RecyclerView secondList, View divider) {
        super(bindingComponent, root, errorBinding, firstList, secondList, divider);
    }
}
