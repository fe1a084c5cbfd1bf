/*
 * Holds two RecyclerViews, a divider view and an included PairLayoutBinding for a subclass to
 * bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPairBinding extends ViewDataBinding {
    public final PairLayoutBinding child;
    public final RecyclerView primaryList;
    public final View divider;
    public final RecyclerView secondaryList;

    /**
     * The divider comes last among the parameters although its field is declared before
     * secondaryList, so callers follow this parameter order.
     */
    public ListPairBinding(DataBindingComponent bindingComponent, View view, PairLayoutBinding child, RecyclerView primaryList, RecyclerView secondaryList, View divider) {
        super(0, view, bindingComponent);
        this.child = child;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.divider = divider;
    }
}
