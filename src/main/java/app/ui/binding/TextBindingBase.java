/*
 * Holds the top layout and text view that a subclass binding supplies once through the
 * constructor. Both fields are final and not null-checked.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class TextBindingBase extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout layoutTop;
    public final AppCompatTextView textView;

    public TextBindingBase(View view, AppCompatTextView textView, ConstraintLayout layoutTop, androidx.databinding.DataBindingComponent component) {
        super(0, view, component);
        this.layoutTop = layoutTop;
        this.textView = textView;
    }
}
