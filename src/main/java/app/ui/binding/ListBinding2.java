/*
 * Abstract data binding for a layout with an included header binding above a RecyclerView.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.IncludedViewBinding;

public abstract class ListBinding2 extends ViewDataBinding {

    /**
     * Stores the header binding and list in final fields and passes 0 to the ViewDataBinding
     * constructor.
     */
    public ListBinding2(DataBindingComponent _bindingComponent, View _root, IncludedViewBinding headerView, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }

    public final IncludedViewBinding headerView;

    public final RecyclerView recyclerView;
}
