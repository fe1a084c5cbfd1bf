/*
 * Abstract binding for a widget configuration screen: confirm and save buttons, plus and minus
 * image buttons, a seek bar, a value text and a divider. Its one variable is the configuring
 * activity.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.appwidget.configure.base.BaseWidgetConfigureActivity;

public abstract class WidgetConfigureBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final View divider;

    public final AppCompatButton confirmButton;

    public final AppCompatButton saveButton;

    public final AppCompatImageButton plusButton;

    public final AppCompatImageButton minusButton;

    public final TextView valueText;

    public final SeekBar seekBar;

    /**
     * Set through the abstract setActivity().
     */
    public BaseWidgetConfigureActivity activity;

    public WidgetConfigureBinding(DataBindingComponent bindingComponent, View root, AppCompatButton confirmButton, AppCompatImageButton plusButton, AppCompatButton saveButton, AppCompatImageButton minusButton, ConstraintLayout container, SeekBar seekBar, TextView valueText, View divider) {
        // 0 observable fields, so nothing here is watched for changes.
        super(0, root, bindingComponent);
        this.confirmButton = confirmButton;
        this.plusButton = plusButton;
        this.saveButton = saveButton;
        this.minusButton = minusButton;
        this.container = container;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.divider = divider;
    }

    /**
     * The only variable setter declared here; the subclass's implementation decides whether
     * setting the activity marks the binding dirty.
     */
    public abstract void setActivity(BaseWidgetConfigureActivity baseWidgetConfigureActivity);
}
