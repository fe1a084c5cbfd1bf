/*
 * Holds the views of one delivery-shop row so callers reach them through fields instead of
 * repeated lookups. Because the constructor is private, bind() is the only way to create one. It
 * takes the row's root, finds each child by id once, and keeps the results for the life of the
 * holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

/**
 * View binding of layout express_shop_item, a shop row of the lorriza delivery hours section: the
 * shop (image and branch name), the delivery time box (its tinted background and the hour, minute
 * and day texts) and the delivery status text shown in its place.
 */
public final class DetailDataHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final View shopView;
    public final ImageView shopImage;
    public final TextView branchNameText;
    public final View deliveryView;
    public final View backgroundView;
    public final TextView deliveryHourText;
    public final TextView deliveryMinuteText;
    public final TextView deliveryDayText;
    public final TextView statusText;

    /**
     * Private, so every instance comes from bind(), which fixes which found view goes into which
     * field.
     */
    private DetailDataHolder(LinearLayout rootView, View shopView, ImageView shopImage, TextView branchNameText,
                             View deliveryView, View backgroundView, TextView deliveryHourText,
                             TextView deliveryMinuteText, TextView deliveryDayText, TextView statusText) {
        this.rootView = rootView;
        this.shopView = shopView;
        this.shopImage = shopImage;
        this.branchNameText = branchNameText;
        this.deliveryView = deliveryView;
        this.backgroundView = backgroundView;
        this.deliveryHourText = deliveryHourText;
        this.deliveryMinuteText = deliveryMinuteText;
        this.deliveryDayText = deliveryDayText;
        this.statusText = statusText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must itself be the LinearLayout, or the cast throws ClassCastException. Nothing
     * here checks the lookups, so an id absent under the root leaves that field null, and the
     * error only shows up when a caller touches it.
     */
    public static DetailDataHolder bind(View root) {
        return new DetailDataHolder(
                (LinearLayout) root,
                root.findViewById(R.id.shop_view),
                root.findViewById(R.id.shop_image),
                root.findViewById(R.id.branch_name_text),
                root.findViewById(R.id.delivery_view),
                root.findViewById(R.id.background_view),
                root.findViewById(R.id.delivery_hour_text),
                root.findViewById(R.id.delivery_minute_text),
                root.findViewById(R.id.delivery_day_text),
                root.findViewById(R.id.status_text));
    }
}
