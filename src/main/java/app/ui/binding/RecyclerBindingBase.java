package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single RecyclerView passed in; subclasses reach it as contentLayout.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RecyclerView contentLayout;
    /** The included header's binding, for the layouts that have one above the list (null otherwise). */
    public final ListStateHolder header;

    public RecyclerBindingBase(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.contentLayout = recyclerView;
        this.header = null;
    }

    /** For layouts with an included header above the list: [header] is its binding. */
    public RecyclerBindingBase(DataBindingComponent bindingComponent, View view, ListStateHolder header, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.contentLayout = recyclerView;
        this.header = header;
    }

    /**
     * Inflates the home shopping program row (layout home_shopping_program_list_viewholder) and
     * binds its list (the RecyclerView, id 0x7f0a0796) as {@link #contentLayout}.
     */
    public static RecyclerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.ebay.kr.ralmelix.R.layout.home_shopping_program_list_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        RecyclerView list = root.findViewById(com.ebay.kr.ralmelix.R.id.id_7f0a0796);
        return new RecyclerBindingBaseImpl(null, root, list);
    }
}
