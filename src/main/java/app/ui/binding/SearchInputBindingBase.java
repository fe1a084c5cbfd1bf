package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.AlarmKeywordViewHolder;

/**
 * Base holding an input field and four labels for subclasses. viewModel starts null and is not
 * assigned here.
 */
public abstract class SearchInputBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final EditText inputField;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public AlarmKeywordViewHolder viewModel;

    static {
        // Assigned in a static block rather than inline, so it is not a compile-time constant and
        // reads from other classes are not inlined.
        DEFAULT_FLAGS = 0;
    }

    public SearchInputBindingBase(DataBindingComponent dataBindingComponent, View rootView,
                                      EditText editText,
                                      TextView firstTextView, TextView secondTextView,
                                      TextView thirdTextView, TextView fourthTextView) {
        super(0, rootView, dataBindingComponent);
        this.inputField = editText;
        this.firstLabel = firstTextView;
        this.secondLabel = secondTextView;
        this.thirdLabel = thirdTextView;
        this.fourthLabel = fourthTextView;
    }
}
