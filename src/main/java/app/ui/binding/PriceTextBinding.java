package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.RollingTextViewData;

/**
 * Two text views and a listener field that the constructor leaves null until assigned.
 */
public abstract class PriceTextBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public RollingTextViewData listener;

    public PriceTextBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        super(0, root, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
