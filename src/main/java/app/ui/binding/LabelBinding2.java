/*
 * Declares a data binding for a label row: a LinearLayout root with one TextView, plus a
 * TitleViewHolder field for the concrete binding. The constructor only stores the views, and all
 * binding logic belongs to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.TitleViewHolder;

public abstract class LabelBinding2 extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public TitleViewHolder mDataHolder;
    public final LinearLayout rootLayout;
    public final TextView labelView;

    public LabelBinding2(DataBindingComponent bindingComponent, View container, LinearLayout layout,
                            TextView textView
    ) {
        super(0, container, bindingComponent);
        this.rootLayout = layout;
        this.labelView = textView;
    }

}
