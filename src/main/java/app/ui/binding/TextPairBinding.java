/*
 * Abstract binding holding a title text view, a subtitle text view and a divider view, stored as
 * the constructor receives them; it declares no variables or binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final View dividerView;

    public final TextView subtitleView;

    public final TextView titleView;

    public TextPairBinding(DataBindingComponent dataBindingComponent, View view, TextView titleTextView, TextView subtitleTextView, View dividerView) {
        super(0, view, dataBindingComponent);
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
        this.dividerView = dividerView;
    }
}
