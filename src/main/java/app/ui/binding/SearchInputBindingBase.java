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
    /** DEFAULT_FLAGS under the name the alarm keyword row reads before inflating. */
    public static final int DEFAULT_VALUE = 0;
    public final EditText inputField;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public AlarmKeywordViewHolder viewModel;
    /**
     * The same views under the names the alarm keyword row reads them by (KeywordViewProvider):
     * the clickable label without an id is the row's action, the three labels with consecutive ids
     * are the guide sub-text and the two guide texts (in their ids' order), the field is the
     * keyword input.
     */
    public final TextView actionView;
    public final TextView guideSubText;
    public final TextView guideText1;
    public final TextView guideText2;
    public final EditText keywordInput;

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
        this.actionView = firstTextView;
        this.guideSubText = secondTextView;
        this.guideText1 = thirdTextView;
        this.guideText2 = fourthTextView;
        this.keywordInput = editText;
    }
}
