/*
 * Abstract binding for a layout with an action button, header and body ConstraintLayouts, a
 * FlexboxLayout of tags, a thumbnail, an option list, title and price texts, and a divider. The
 * constructor stores every view as final. viewModel and selectedFlag are mutable slots that a
 * subclass binds from. setSelectedFlag is the one abstract member that subclasses must supply.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shop.viewdata.PaymentOption;

import com.ralmelix.gds.component.Button;
import com.google.android.flexbox.FlexboxLayout;

public abstract class VipDetailBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public PaymentOption viewModel;
    public final ConstraintLayout headerLayout;
    public final View divider;
    public final RecyclerView optionList;
    /**
     * The flag is boxed, so it can be null as well as true or false; subclasses receive it through
     * setSelectedFlag.
     */
    public Boolean selectedFlag;
    public final FlexboxLayout tagLayout;
    public final AppCompatTextView titleText;
    public final AppCompatImageView thumbnail;
    public final ConstraintLayout bodyLayout;
    public final AppCompatTextView priceText;

    public VipDetailBaseBinding(DataBindingComponent component, View root, Button actionButton,
            ConstraintLayout headerLayout, ConstraintLayout bodyLayout, FlexboxLayout tagLayout,
            AppCompatImageView thumbnail, RecyclerView optionList, AppCompatTextView titleText,
            AppCompatTextView priceText, View divider) {
        super(0, root, component);
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.tagLayout = tagLayout;
        this.thumbnail = thumbnail;
        this.optionList = optionList;
        this.titleText = titleText;
        this.priceText = priceText;
        this.divider = divider;
    }

    /**
     * Implementations decide how the flag is stored and whether a rebind follows; nothing in this
     * class reads selectedFlag.
     */
    public abstract void setSelectedFlag(Boolean selected);
}
