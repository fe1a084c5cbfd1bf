/*
 * Abstract binding base for an option row: it keeps a button, a spacer and a title view, plus the
 * name string and OptionItemViewModelData that a subclass binds into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import com.ralmelix.gds.component.Button;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionErrorData;

public abstract class OptionItemBinding2 extends androidx.databinding.ViewDataBinding {
    public final Button button;
    public final Space spacer;
    public final AppCompatTextView titleView;
    public String name;
    public com.ebay.kr.vip.presentation.option.viewmodels.OptionItemViewModelData viewModel;

    public OptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Button button, Space spacer, AppCompatTextView titleView) {
        // No observable local fields are registered with the base class.
        super(0, view, bindingComponent);
        this.button = button;
        this.spacer = spacer;
        this.titleView = titleView;
    }
}
