/*
 * Abstract data-binding base that holds one text view for subclasses to bind; the 0 passed to
 * ViewDataBinding means it observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding6 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final TextView textView;

    public TitleBinding6(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(0, view, dataBindingComponent);
        this.textView = textView;
    }
}
