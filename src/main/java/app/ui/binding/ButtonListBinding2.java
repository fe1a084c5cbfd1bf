/*
 * Abstract binding that holds an action button, an icon and a RecyclerView, all passed in by the
 * caller. It declares no bindable variables, so any rebinding logic belongs to a concrete
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {
    public static final int maxLength = 0;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final RecyclerView listView;

    public ButtonListBinding2(DataBindingComponent component, View root, AppCompatButton actionButton, AppCompatImageView iconView, RecyclerView listView) {
        // The 0 is the count of observable local fields, so this base class registers no change
        // listeners of its own.
        super(0, root, component);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.listView = listView;
    }
}
