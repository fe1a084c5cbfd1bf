/*
 * Abstract data-binding base for a card layout with two cards, two images and four text views,
 * which it receives from a subclass and keeps as final fields. The subclass also implements
 * setBanner, which takes a TimeSlots value; the item and the two banner fields are public and can
 * be assigned from outside.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.model2.TimeSlots;
import fresh.ServiceReserveViewHolder;

public abstract class CardItemBinding3 extends ViewDataBinding {
    public static final int DEFAULT_TYPE = 0;
    public final CardView topCard, bottomCard;
    public final AppCompatImageView leftImage, rightImage;
    public final AppCompatTextView titleText, subtitleText, priceText, badgeText;
    public ServiceReserveViewHolder item;

    public TimeSlots secondaryBanner;

    public TimeSlots primaryBanner;

    public abstract void setBanner(TimeSlots timeSlots);
    public CardItemBinding3(DataBindingComponent bindingComponent, View view, CardView topCard, CardView bottomCard, AppCompatImageView leftImage, AppCompatImageView rightImage, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView badgeText) {
        // The 0 tells ViewDataBinding that this binding watches no observable fields, so changes
        // reach the views only through setters such as setBanner.
        super(0, view, bindingComponent);
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
    }
}
