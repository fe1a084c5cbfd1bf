/*
 * Holds the views of a checkbox row (the check box, its label and a separate touch view) and two
 * nullable bound values, a filter condition and an item state, for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import filter.TreeConditionData;
import app.search.holder.DeliveryViewHolder;

public abstract class CheckBoxBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    @Nullable
    public TreeConditionData viewModel;
    @Nullable
    public DeliveryViewHolder itemState;
    public final AppCompatCheckBox checkBox;
    public final AppCompatTextView label;
    public final View touchView;

    public CheckBoxBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatCheckBox checkBox,
            AppCompatTextView titleView, View touchView) {
        super(0, view, bindingComponent);
        this.checkBox = checkBox;
        // The titleView argument is kept under the name label.
        this.label = titleView;
        this.touchView = touchView;
    }
}
