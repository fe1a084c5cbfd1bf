/*
 * Holds the two constraint layouts and the text view of one layout for a concrete ViewDataBinding
 * subclass. The constructor stores the references unchanged and declares zero observed local
 * fields, so binding logic and change tracking rest with the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DualLayoutTextBindingBase extends ViewDataBinding {

    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final TextView textView;


    public DualLayoutTextBindingBase(DataBindingComponent component, View root, ConstraintLayout layout,
                                     ConstraintLayout subLayout, TextView textView){
        super(0, root, component);

        this.firstLayout = layout;
        this.secondLayout = subLayout;
        this.textView = textView;
    }
}
