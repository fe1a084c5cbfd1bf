/*
 * Abstract binding that holds a progress layout, five image views and four text views inside a
 * constraint layout. It also has a writable viewModel of a broadcast view holder type that nothing
 * here assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.syrotro.corner.BroadcastViewHolder2;

import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;

public abstract class ShoppingProgressBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    public final AppCompatImageView image5;
    public final ConstraintLayout layout;
    public final SyroTroProgressLayout progressLayout;
    public final TextView title;
    public final TextView price;
    public final TextView discount;
    public final TextView description;
    public BroadcastViewHolder2 viewModel;

    /**
     * Arguments come in the order layout, progress layout, five images, then title, price,
     * discount and description. The four text views share the TextView type, so passing them in
     * another order binds each field to the wrong view without any error.
     */
    public ShoppingProgressBinding(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout layout, SyroTroProgressLayout progressLayout, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4, AppCompatImageView image5, TextView title, TextView price, TextView discount, TextView description) {
        super(0, root, component);
        this.layout = layout;
        this.progressLayout = progressLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.title = title;
        this.price = price;
        this.discount = discount;
        this.description = description;
    }
}
