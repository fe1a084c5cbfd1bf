/*
 * Holds the thumbnail, badge, label and container of a delivery item and the values it binds; the
 * two setters are abstract for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.delivery.viewholder.ImageViewHolder;
import app.home.model2.TitleComponentModel;

public abstract class DeliveryItemBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final ConstraintLayout container;
    public final AppCompatImageView badge;
    public final AppCompatTextView label;
    public TitleComponentModel deliveryInfo;
    public String subtitle;
    /**
     * tagState has no setter in this class; it is a plain public field.
     */
    public ImageViewHolder tagState;

    /**
     * The container comes after the label here although its field is declared second, so callers
     * pass the views in this parameter order, not the field order.
     */
    public DeliveryItemBinding(View view, AppCompatImageView thumbnail,
                                   AppCompatImageView badge, AppCompatTextView label,
                                   ConstraintLayout container, DataBindingComponent bindingComponent) {
        super(0, view, bindingComponent);
        this.thumbnail = thumbnail;
        this.container = container;
        this.badge = badge;
        this.label = label;
    }

    public abstract void setDeliveryInfo(TitleComponentModel info);
    public abstract void setSubtitle(String subtitle);
}
