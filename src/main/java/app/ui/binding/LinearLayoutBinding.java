package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.syrotro.corner.VisibilityViewHolder;

/**
 * Holder for a LinearLayout root. viewModel has no setter in this class.
 */
public abstract class LinearLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int sVersion = 0;
    public VisibilityViewHolder viewModel;
    public final LinearLayout root;

    public LinearLayoutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout) {
        super(0, view, dataBindingComponent);
        this.root = linearLayout;
    }

}
