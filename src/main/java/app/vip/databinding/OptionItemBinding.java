/*
 * Holds the views of an option row and its OptionItemState for subclasses, whose executeBindings
 * fill those views; the constructor only stores what it is given.
 */
package app.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.option.viewmodels.OptionItemState;
import com.ralmelix.gds.component.Thumbnail;

public abstract class OptionItemBinding extends ViewDataBinding {
    public static final int NO_VIEW_IDS;
    /**
     * A plain field: assigning it marks nothing dirty, so subclasses rebind through invalidateAll.
     */
    public OptionItemState viewModel;
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final Thumbnail thumbnail;
    public final LinearLayout container;
    public final TextView titleView;
    /**
     * The row's buy and cart buttons (found by id in the row layout); DetailBindingFunction kind 24
     * enables both while the option is available and not pressed.
     */
    public final View buyButton;
    public final View cartButton;

    static {
        NO_VIEW_IDS = 0;
    }

    public OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout root,
            ImageView imageView, Thumbnail thumbnail, LinearLayout container, TextView titleView) {
        super(0, view, bindingComponent);
        this.root = root;
        this.imageView = imageView;
        this.thumbnail = thumbnail;
        this.container = container;
        this.titleView = titleView;
        // findViewById searches the row's own view, so a layout without these ids leaves the
        // fields null and callers must check them before use.
        this.buyButton = view.findViewById(R.id.option_buy_button);
        this.cartButton = view.findViewById(R.id.option_cart_button);
    }
}
