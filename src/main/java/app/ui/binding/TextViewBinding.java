/*
 * Abstract binding holding a label text view and a divider view, both given to the constructor,
 * with no variables or observable fields of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public final AppCompatTextView labelView;
    public final View dividerView;

    public TextViewBinding(DataBindingComponent component, View root, AppCompatTextView labelView, View dividerView) {
        super(0, root, component);
        this.labelView = labelView;
        this.dividerView = dividerView;
    }
}
