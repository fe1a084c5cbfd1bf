/*
 * Declares the abstract data binding for an item card layout. The layout holds a card info view, a
 * card view, two frame layouts, a thumbnail and a badge image, a price-with-coupon layout and
 * three text views. The constructor stores each view in its matching field and registers no
 * observable fields, so all binding logic belongs to the concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;

public abstract class CardInfoBinding2 extends ViewDataBinding {

    @NonNull public final CardInfoView cardInfo;
    @NonNull public final CardView cardView;
    @NonNull public final AppCompatImageView badge;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView detailText;
    @NonNull public final FrameLayout leftFrame;
    @NonNull public final FrameLayout rightFrame;
    @NonNull public final PriceWithCouponLayout priceLayout;
    @NonNull public final AppCompatImageView thumbnail;
    @NonNull public final TextView titleText;


    /**
     * Callers must pass views in this parameter order, which differs from the field order: frames
     * come before the images, and the price layout comes before the three texts. Swapping two
     * views of the same type would compile but bind the wrong view.
     */
    public CardInfoBinding2(DataBindingComponent component, @NonNull View view, @NonNull CardInfoView cardInfo, @NonNull CardView cardView, @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame, @NonNull AppCompatImageView thumbnail, @NonNull AppCompatImageView badge,
        @NonNull PriceWithCouponLayout priceLayout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
        super(0, view, component);
        this.cardInfo = cardInfo;
        this.cardView = cardView;
        this.detailText = detailText;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.priceLayout = priceLayout;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.titleText = titleText;

    }
}
