package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a snackbar that shows one text. The layout binds no variables.
 */
public abstract class ItemSnackbarBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public ItemSnackbarBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
}
