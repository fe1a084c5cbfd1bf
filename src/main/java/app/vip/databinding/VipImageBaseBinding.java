/*
 * Abstract binding for a header row with an image, a title text and a divider, plus a mutable item
 * response that a subclass binds from. The views are fixed at construction, and defaultFlag is
 * always 0.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.vip.presentation.detail.data.GeneralPickStaticModuleHeaderResponse;

public abstract class VipImageBaseBinding extends ViewDataBinding {
    public static final int defaultFlag;
    public final ImageView icon;
    /**
     * VipImageBinding.executeBindings reads this at the next bind; setting it alone schedules
     * nothing.
     */
    public GeneralPickStaticModuleHeaderResponse item;
    public final View divider;
    public final AppCompatTextView titleText;

    public VipImageBaseBinding(DataBindingComponent component, View root, ImageView icon,
            AppCompatTextView titleText, View divider) {
        super(0, root, component);
        this.icon = icon;
        this.titleText = titleText;
        this.divider = divider;
    }

    static {
        defaultFlag = 0;
    }
}
