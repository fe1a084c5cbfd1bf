package app.vip.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for bindings that hold a list and a header view, both fixed at construction.
 */
public abstract class AbstractListBinding extends ViewDataBinding {
    public static final int ZERO;

    public final RecyclerView recyclerView;
    public final View headerView;

    static {
        ZERO = 0;
    }

    public AbstractListBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, View headerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }
}
