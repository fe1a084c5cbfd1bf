/*
 * Abstract data-binding base that keeps references to ten views of a constraint-layout item: the
 * root layout, five image views and four text views. It also carries one mutable holder-typed
 * variable. Concrete subclasses supply the rebind logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.syrotro.corner.AlarmBroadcastViewHolder;

public abstract class AbstractItemBinding2 extends ViewDataBinding {
    /**
     * Fixed to zero by the static initializer below rather than at its declaration.
     */
    public static final int DEFAULT_FLAG;

    public final ConstraintLayout root;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView topIcon;
    public final AppCompatImageView bottomIcon;
    public final AppCompatImageView badgeIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;
    /**
     * Not final and not set by the constructor, so it stays null until a subclass or caller
     * assigns it.
     */
    public AlarmBroadcastViewHolder itemListener;

    static {
        DEFAULT_FLAG = 0;
    }

    public AbstractItemBinding2(DataBindingComponent component, View view, ConstraintLayout root,
            AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView topIcon,
            AppCompatImageView bottomIcon, AppCompatImageView badgeIcon, TextView titleText, TextView subtitleText,
            TextView priceText, TextView discountText) {
        super(0, view, component);
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
    }
}
