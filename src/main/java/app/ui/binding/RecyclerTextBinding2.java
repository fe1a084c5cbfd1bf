/*
 * Abstract data binding that keeps a ConstraintLayout, a RecyclerView and a text view as final
 * fields, assigned from the constructor in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    /**
     * It is assigned in the static block rather than at the declaration, so it is not a
     * compile-time constant and other classes read 0 at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout layout;
    public final RecyclerView recycler;
    public final AppCompatTextView text;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerTextBinding2(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(0, view, bindingComponent);
        this.layout = constraintLayout;
        this.recycler = recyclerView;
        this.text = appCompatTextView;
    }
}
