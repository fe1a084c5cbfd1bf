/*
 * Holds the views of an item detail layout: two icons, a title, two RelativeLayout rows, eight
 * texts and a divider. The constructor stores each argument in the field of the same position and
 * passes 0 observed fields to ViewDataBinding, so nothing here binds data and callers set the
 * views themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
    public static final int NO_ID;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final TextView titleFirst;
    public final RelativeLayout rowFirst;
    public final RelativeLayout rowSecond;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;
    public final TextView textSeventh;
    public final TextView textEighth;
    public final View divider;

    static {
        NO_ID = 0;
    }

    /**
     * The eight TextView parameters after the two rows map to textFirst through textEighth in
     * order; swapping two arguments of the same type would compile without error.
     */
    public ItemDetailBinding2(DataBindingComponent component, View view, ImageView imageView, ImageView imageView2, TextView textView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2) {
        super(0, view, component);
        this.iconFirst = imageView;
        this.iconSecond = imageView2;
        this.titleFirst = textView;
        this.rowFirst = relativeLayout;
        this.rowSecond = relativeLayout2;
        this.textFirst = textView2;
        this.textSecond = textView3;
        this.textThird = textView4;
        this.textFourth = textView5;
        this.textFifth = textView6;
        this.textSixth = textView7;
        this.textSeventh = textView8;
        this.textEighth = textView9;
        this.divider = view2;
    }
}
