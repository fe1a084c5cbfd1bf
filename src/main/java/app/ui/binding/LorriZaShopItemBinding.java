package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the Lorriza shop row (the item holder's card, as the binding factory's kind 5
 * looks its views up): the card's root, the shop box with its image, the delivery box with its
 * tinted background and its three time texts, the branch name and the status text (the parts of
 * the shop row that the row's current binding holds too). The root is held twice, as rootView and
 * as the rootLayout field, as the lookup hands it over.
 */
public final class LorriZaShopItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout shopView;
    public final AppCompatImageView shopImage;
    public final LinearLayout deliveryView;
    public final View backgroundView;
    public final AppCompatTextView deliveryHourText;
    public final AppCompatTextView deliveryMinuteText;
    public final AppCompatTextView deliveryDayText;
    public final AppCompatTextView branchNameText;
    public final TextView statusText;

    public LorriZaShopItemBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, ConstraintLayout shopView,
            AppCompatImageView shopImage, LinearLayout deliveryView, View backgroundView, AppCompatTextView deliveryHourText,
            AppCompatTextView deliveryMinuteText, AppCompatTextView deliveryDayText, AppCompatTextView branchNameText,
            TextView statusText) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.shopView = shopView;
        this.shopImage = shopImage;
        this.deliveryView = deliveryView;
        this.backgroundView = backgroundView;
        this.deliveryHourText = deliveryHourText;
        this.deliveryMinuteText = deliveryMinuteText;
        this.deliveryDayText = deliveryDayText;
        this.branchNameText = branchNameText;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
