/*
 * Abstract data binding for a small item card. It holds a root ConstraintLayout, a card info view,
 * a CardView, an image and a badge, a price-with-coupon layout, a name text and a coupon text. It
 * also has public item and holder fields that subclasses bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.gmarket.feature.common.itemcard.priceWithCoupon.PriceWithCouponLayout;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.viewholder.ItemCardSmallViewHolder;

public abstract class ItemCardSmallBinding extends ViewDataBinding {

    public ItemCardSmallBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, CardInfoView cardInfoView, CardView cardView, AppCompatImageView imageView, AppCompatImageView badgeView, PriceWithCouponLayout priceLayout, TextView nameView, AppCompatTextView couponView) {
        // Passes 0 to the ViewDataBinding constructor and stores each view in its same-named final
        // field.
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.cardInfoView = cardInfoView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.priceLayout = priceLayout;
        this.nameView = nameView;
        this.couponView = couponView;
    }

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final AppCompatImageView badgeView;

    public final PriceWithCouponLayout priceLayout;

    public final TextView nameView;

    public final AppCompatTextView couponView;

    /**
     * item and holder are not set by the constructor and have no setters here, so they stay null
     * until assigned.
     */
    public ItemCard item;

    public ItemCardSmallViewHolder holder;

    public final CardInfoView cardInfoView;

    public final ConstraintLayout rootLayout;
}
