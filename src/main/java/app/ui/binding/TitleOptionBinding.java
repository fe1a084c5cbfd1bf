package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of an option group's title row (TitleViewHolder): the row ([titleLayout]), its image (the
 * coupon mark's view, which the holder loads the group's image into), the sold-out mark and the
 * title text.
 */
public class TitleOptionBinding implements ViewBinding {
    public final ConstraintLayout titleLayout;
    public final AppCompatImageView image;
    public final ImageView outOfStockImage;
    public final TextView titleText;

    public TitleOptionBinding(ConstraintLayout titleLayout, AppCompatImageView image, ImageView outOfStockImage, TextView titleText) {
        this.titleLayout = titleLayout;
        this.image = image;
        this.outOfStockImage = outOfStockImage;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return titleLayout;
    }
}
