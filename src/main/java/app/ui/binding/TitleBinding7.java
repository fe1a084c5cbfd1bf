/*
 * Abstract binding for a title row made of a container and a title text view. It also carries two
 * variables, a customer-service section and a filter item, which the constructor leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import filter.FilterItem;
import vip.claim.CustomerServiceInfoSectionData;

public abstract class TitleBinding7 extends ViewDataBinding {
    public CustomerServiceInfoSectionData titleInfo;
    public final ConstraintLayout container;
    public final TextView titleView;
    public FilterItem titleModel;

    public TitleBinding7(DataBindingComponent component, View root, ConstraintLayout container, TextView titleView) {
        super(0, root, component);
        this.container = container;
        this.titleView = titleView;
    }
}
