/*
 * Abstract data-binding base for a layout with a ConstraintLayout root, three text views and two
 * image views. Subclasses implement setText, and the handler, view model and text fields hold
 * binding inputs.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.delivery.viewholder.AddressExposeViewHolder;
import app.home.model2.ArrivalNoticeComponentModel;

public abstract class TextImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView countView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView priceView;
    public final ConstraintLayout rootLayout;
    public AddressExposeViewHolder handler;
    public ArrivalNoticeComponentModel viewModel;
    public CharSequence text;

    /**
     * Argument order differs from field order: callers pass price, icon, root layout, label,
     * badge, then count. The final fields are assigned once here.
     */
    public TextImageBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView priceView, AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatTextView labelView, AppCompatImageView badgeView, AppCompatTextView countView) {
        super(0, root, bindingComponent);
        this.priceView = priceView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.countView = countView;
    }

    public abstract void setText(CharSequence text);
}
