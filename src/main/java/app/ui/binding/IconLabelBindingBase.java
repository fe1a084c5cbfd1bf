/*
 * Holds the two views of an icon-and-label layout, an image and a text, next to two bound
 * variables: the banner component model and the holder kept in clickHandler. This class only
 * stores them; the subclass that implements executeBindings decides how the model fills the icon
 * and label.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.dispatch.WidgetViewHolder;
import app.home.model2.RepresentativeBannerComponentModel;

public abstract class IconLabelBindingBase extends ViewDataBinding {

    /**
     * Stays null until a subclass or caller sets it; nothing in this class reads it.
     */
    public RepresentativeBannerComponentModel sectionModel;
    public WidgetViewHolder clickHandler;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;

    public IconLabelBindingBase(DataBindingComponent component, View root, AppCompatImageView icon2, AppCompatTextView label2) {
        // Zero observable local fields are registered, so a change inside the model never starts a
        // rebind on its own.
        super(0, root, component);
        this.icon = icon2;
        this.label = label2;
    }
}
