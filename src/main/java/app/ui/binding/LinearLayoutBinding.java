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
    /** The binding's one layout (root) under the name the alarm corner's visibility row reads: the content it shows or hides. */
    public final LinearLayout contentView;

    public LinearLayoutBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout) {
        super(0, view, dataBindingComponent);
        this.root = linearLayout;
        this.contentView = linearLayout;
    }

}
