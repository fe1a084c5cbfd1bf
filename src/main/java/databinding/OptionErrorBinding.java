package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the option sheet's error row: the message saying why the options could not be
 * loaded, and its bound text.
 */
public abstract class OptionErrorBinding extends ViewDataBinding {
    public final AppCompatTextView messageText;

    /** Bound variable: the message shown; null shows none. */
    public String errorMessage;

    protected OptionErrorBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView messageText) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
    }
}
