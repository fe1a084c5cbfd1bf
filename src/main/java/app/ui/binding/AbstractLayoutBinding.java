/*
 * Abstract data binding that joins two nested bindings, a WidgetConfigureBinding and a
 * com.google.firebase.messaging.n_2 value, kept in final fields set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public final WidgetConfigureBinding primaryView;
    public final com.google.firebase.messaging.n_2 secondaryView;

    /**
     * The referralMainBinding argument is stored as primaryView.
     */
    public AbstractLayoutBinding(DataBindingComponent dataBindingComponent, View view, WidgetConfigureBinding referralMainBinding, com.google.firebase.messaging.n_2 secondaryView) {
        super(1, view, dataBindingComponent);
        this.primaryView = referralMainBinding;
        this.secondaryView = secondaryView;
    }
}
