package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for two-input bindings. Passing 0 to super registers no observable fields.
 */
public abstract class AbstractEditFieldBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final AppCompatEditText inputFirst;
    public String secondText;
    public final AppCompatEditText inputSecond;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    /** The edit texts under the names the price filter row and its search action read: inputFirst and inputSecond. */
    public final AppCompatEditText firstInput;
    public final AppCompatEditText secondInput;
    public String firstText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order is layouts then edit texts. Swapping two of the same type compiles but binds
     * the wrong view.
     */
    public AbstractEditFieldBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2) {
        super(0, view, bindingComponent);
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.inputFirst = appCompatEditText;
        this.inputSecond = appCompatEditText2;
        this.firstInput = appCompatEditText;
        this.secondInput = appCompatEditText2;
    }

    /**
     * firstText and secondText are set only through these setters.
     */
    public abstract void setFirstText(String value);

    public abstract void setSecondText(String value);

    /**
     * Applies the texts just set (setFirstText/setSecondText) to the views at once, as the price
     * inputs' accessibility delegate (app.option.accessibility.StateAccessibilityDelegate mode 14)
     * needs before it describes the focused input.
     */
    public void refresh() {
        executePendingBindings();
    }

}
