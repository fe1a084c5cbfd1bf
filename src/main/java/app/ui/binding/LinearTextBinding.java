/*
 * Abstract data binding for a LinearLayout that holds one TextView, with a SelectableViewHolder
 * view model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.SelectableViewHolder;

public abstract class LinearTextBinding extends ViewDataBinding {

    /**
     * Always 0, assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * mViewModel is not set here, so viewModel stays null until assigned.
     */
    public LinearTextBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout containerLayout, TextView textView) {
        super(0, _root, _bindingComponent);
        this.containerLayout = containerLayout;
        this.textView = textView;
    }

    public final LinearLayout containerLayout;

    public final TextView textView;

    public SelectableViewHolder viewModel;
}
