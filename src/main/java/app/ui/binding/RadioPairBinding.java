package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.syrotro.corner.TabSelectorViewHolder;

/**
 * Base binding for two radio buttons, each with a divider view; viewModel stays null until
 * something assigns it.
 */
public abstract class RadioPairBinding extends ViewDataBinding {
    public static final int NO_ID;
    public TabSelectorViewHolder viewModel;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final View firstDivider;
    public final View secondDivider;
    /**
     * The same views under the names the alarm corner's tab selector reads them by
     * (app.syrotro.corner.ViewSupplier): the broadcast tab is the first radio, the management tab
     * the second, each with the divider under it as its indicator.
     */
    public final RadioButton radioBroadcast;
    public final RadioButton radioManagement;
    public final View indicatorBroadcast;
    public final View indicatorManagement;

    static {
        NO_ID = 0;
    }

    /**
     * Views are stored in argument order: first and second radio, then first and second divider.
     */
    public RadioPairBinding(DataBindingComponent component, View view, RadioButton radioButton, RadioButton radioButton2, View view2, View view3) {
        super(0, view, component);
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.radioBroadcast = radioButton;
        this.radioManagement = radioButton2;
        this.indicatorBroadcast = view2;
        this.indicatorManagement = view3;
    }
}
