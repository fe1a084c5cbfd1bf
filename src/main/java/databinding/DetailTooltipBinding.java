package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the item page's tooltip (layout 2131558874): its text, its confirm button (shown
 * when showButton is set, labelled with buttonText) and its close button.
 */
public abstract class DetailTooltipBinding extends ViewDataBinding {
    public final AppCompatTextView textView;
    public final AppCompatTextView confirmButton;
    public final View closeButton;

    /** Bound variables. */
    public CharSequence tooltipText;
    public String buttonText;
    public Boolean showButton;

    protected DetailTooltipBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textView,
                                   AppCompatTextView confirmButton, View closeButton) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.confirmButton = confirmButton;
        this.closeButton = closeButton;
    }

    public abstract void setButtonText(String buttonText);

    public abstract void setShowButton(Boolean showButton);
}
