package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single RecyclerView passed in; subclasses reach it as contentLayout.
 */
public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RecyclerView contentLayout;

    public RecyclerBindingBase(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.contentLayout = recyclerView;
    }
}
