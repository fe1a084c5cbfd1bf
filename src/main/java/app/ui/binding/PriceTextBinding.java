/*
 * Abstract binding for a layout with two text views and a RollingTextViewData variable. inflate()
 * delegates to DataBindingUtil, which returns the binding class registered for the layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.gmarketui.widget.RollingTextViewData;

public abstract class PriceTextBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    /**
     * A public field with no setter here, so assigning it marks nothing for a rebind.
     */
    public RollingTextViewData listener;

    public PriceTextBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        super(0, root, bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Inflates the rolling text layout into root (attached when attachToRoot is true).
     */
    public static PriceTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return is inferred as PriceTextBinding, so a different binding type
        // registered for this layout fails with a ClassCastException.
        return DataBindingUtil.inflate(inflater, 2131558867, root, attachToRoot);
    }
}
