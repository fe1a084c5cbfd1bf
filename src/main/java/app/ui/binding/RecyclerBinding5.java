/*
 * Abstract data binding with a single RecyclerView; inflate builds it from layout 2131558572
 * through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBinding5(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    /** Inflates and binds its layout (2131558572), as the data binding compiler writes it. */
    public static RecyclerBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding type is taken from the return type, so a layout whose binding is another
        // class fails here with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558572, root, attachToRoot);
    }
}
