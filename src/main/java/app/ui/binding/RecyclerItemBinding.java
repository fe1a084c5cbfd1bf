/*
 * Abstract binding that holds a RecyclerView and three labels. The constructor only stores them;
 * it declares no variables and no inflate helper.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemBinding extends ViewDataBinding {
    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelOne;

    public final RecyclerView recyclerView;
    /**
     * Assigned once in the static initializer; as a blank final it cannot be reassigned.
     */
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public RecyclerItemBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        // 0 observable fields, so no local field ids are tracked.
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

}
