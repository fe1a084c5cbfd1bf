/*
 * Abstract data binding base for a layout with an included header binding and two RecyclerViews.
 * The constructor stores them and passes 1 to the superclass, reserving one local observable field
 * slot.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoListBinding extends ViewDataBinding {

    public final ItemCardInfoBinding2 headerView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public TwoListBinding(DataBindingComponent bindingComponent, View root, ItemCardInfoBinding2 headerView, RecyclerView firstList, RecyclerView secondList) {
        super(1, root, bindingComponent);
        this.headerView = headerView;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
