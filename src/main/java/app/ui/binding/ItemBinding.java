/*
 * Abstract data-binding base that keeps final references to seven views of one item, all handed in
 * by a subclass constructor. Binding code can then reach the thumbnail, icon, container, texts and
 * divider directly. It adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    /**
     * Always 0, and assigned in the static initializer rather than at the declaration.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView priceText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView thumbnail;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public ItemBinding(DataBindingComponent bindingComponent, View view, ImageView thumbnail, ImageView icon, RelativeLayout container, TextView titleText, TextView priceText, TextView subtitleText, View divider) {
        super(0, view, bindingComponent);
        this.thumbnail = thumbnail;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
