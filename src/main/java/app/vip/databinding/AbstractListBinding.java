/*
 * Base binding for a row that holds a RecyclerView under a header view; inflate() builds the row
 * and returns a RecyclerItemBinding, which finds both views and passes them up to this
 * constructor.
 */
package app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;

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

    /**
     * Inflates layout/vip_buy_box_view_holder (the layout the data binder mapper binds with RecyclerItemBinding) and binds
     * it.
     */
    public static AbstractListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params; the root is added
        // by hand when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.vip_buy_box_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecyclerItemBinding(root);
    }
}
