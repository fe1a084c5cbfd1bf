package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import app.listing.StarDeliveryFilterData;

/**
 * Abstract row that only stores the five views it is given. Subclasses implement setFilterData.
 */
public abstract class SwitchRowBinding2 extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView label;
    public final AppCompatImageView secondIcon;
    public final View divider;
    public final SwitchCompat toggle;
    public final AppCompatImageView icon;
    // The same views under the names SwitchRowBinding3 binds them by and SwitchViewHolder reads
    // (the star delivery filter row: start and end icons, the switch and its label, also titleText).
    public final AppCompatImageView iconStart;
    public final AppCompatImageView iconEnd;
    public final SwitchCompat switchControl;
    public final AppCompatTextView labelText;
    public final AppCompatTextView titleText;

    public StarDeliveryFilterData mItem;

    /**
     * Views are assigned in parameter order. Both image views share a type, so swapping them still
     * compiles.
     */
    public SwitchRowBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, SwitchCompat switchCompat, AppCompatTextView appCompatTextView, View view2) {
        super(0, view, bindingComponent);
        this.icon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.toggle = switchCompat;
        this.label = appCompatTextView;
        this.divider = view2;
        this.iconStart = appCompatImageView;
        this.iconEnd = appCompatImageView2;
        this.switchControl = switchCompat;
        this.labelText = appCompatTextView;
        this.titleText = appCompatTextView;
    }

    public abstract void setItem(StarDeliveryFilterData deliveryFilterData);

    /** The row's filter data, under the name the mini filter row's sticky header sets it by. */
    public void setListener(StarDeliveryFilterData deliveryFilterData) {
        setItem(deliveryFilterData);
    }
}
